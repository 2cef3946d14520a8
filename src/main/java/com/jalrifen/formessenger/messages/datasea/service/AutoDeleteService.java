/*
 * Runs the MMS handler once per job start and reports the job finished from the handler's
 * completion callback; onStartJob returns true so the job stays alive until then.
 */
package com.jalrifen.formessenger.messages.datasea.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.threads.MmsHandler;

import dagger.android.AndroidInjection;

import kotlin.Unit;

/** The daily job of the auto-delete setting: deletes the messages older than its number of days. */
public final class AutoDeleteService extends JobService {
    /** Read by callers as this service's marker; it holds nothing. */
    public static int jobFlag;

    public MmsHandler mmsHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mmsHandler.execute(Unit.INSTANCE, () -> {
            // false: the job is not to be rescheduled.
            jobFinished(params, false);
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Stopping disposes the handler's work; returning false asks for no retry.
        mmsHandler.dispose();
        return false;
    }
}
