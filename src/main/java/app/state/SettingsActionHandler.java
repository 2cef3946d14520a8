/*
 * Applies one settings change, selected by kind, to a SettingsViewModel. Kind 0 writes the send
 * delay preference, kind 9 cancels or schedules the daily auto-delete job, and every other kind
 * wraps the incoming value in a reducer and pushes it onto the view model's reducers subject.
 * Every branch returns Unit, so callers use it only for its effects. Each kind casts the item to
 * the type it expects (Integer, String or Boolean) without checking, so a mismatched item throws
 * ClassCastException.
 */
package app.state;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.factory.StateReducer;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import reducers.TextStateReducer;
import reply.SubscriptionIdStateUpdate;
import app.settings.SettingsViewModel;
import app.threads.FlowableMapper;
import app.threads.MmsHandler;
import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class SettingsActionHandler implements Function1, events.EventHandler {
    /**
     * Values outside 0 to 9 take the default branch, which sends a Boolean StateReducer like kinds
     * 2, 3 and 5 to 8.
     */
    public final int kind;
    public final SettingsViewModel presenter;

    public SettingsActionHandler(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.presenter = viewModel;
    }

    @Override
    public final Object invoke(Object p02) {
        Unit unit = Unit.INSTANCE;
        SettingsViewModel viewModel = this.presenter;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) p02;
                // A null duration throws here, before the preference is touched.
                Intrinsics.checkNotNullParameter(num, "duration");
                viewModel.prefs.sendDelay.set(num);
                return unit;
            case 1:
                ((PublishSubject) viewModel.reducers).onNext(new TextStateReducer((String) p02, 18));
                return unit;
            case 2:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 26));
                return unit;
            case 3:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 28));
                return unit;
            case 4:
                ((PublishSubject) viewModel.reducers).onNext(new SubscriptionIdStateUpdate(1, (Integer) p02));
                return unit;
            case 5:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 25));
                return unit;
            case 6:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 29));
                return unit;
            case 7:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 24));
                return unit;
            case 8:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 23));
                return unit;
            case 9:
                Integer num2 = (Integer) p02;
                // Zero days turns auto delete off; any other value keeps a daily job
                int cancelJob;
                // Null counts as nonzero here, so a null day count schedules the job rather than
                // cancelling it. For example, 0 gives cancelJob 1 and cancels, while 30 gives 0
                // and schedules.
                if (num2 == null || num2.intValue() != 0) {
                    cancelJob = 0;
                } else {
                    cancelJob = 1;
                }
                Context context = viewModel.context;
                if (cancelJob == 1) {
                    int jobFlag = AutoDeleteService.jobFlag;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Logger.debug();
                    Object systemService = context.getSystemService(JobScheduler.class);
                    // Throws if the JobScheduler service is unavailable, rather than failing later
                    // on the cast.
                    Intrinsics.checkNotNull(systemService);
                    ((JobScheduler) systemService).cancel(8120235);
                } else {
                    // cancelJob is only ever 0 or 1, so this throw is not reached.
                    if (cancelJob != 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int jobFlag = AutoDeleteService.jobFlag;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Logger.debug();
                    // Runs once a day and is persisted across reboots. Scheduling again with the
                    // same id replaces the earlier job instead of adding a second one.
                    JobInfo jobInfoBuild = new JobInfo.Builder(8120235, new ComponentName(context, (Class<?>) AutoDeleteService.class)).setPeriodic(TimeUnit.DAYS.toMillis(1L)).setPersisted(true).build();
                    Object systemService2 = context.getSystemService(JobScheduler.class);
                    Intrinsics.checkNotNull(systemService2);
                    ((JobScheduler) systemService2).schedule(jobInfoBuild);
                    // Only the scheduling path runs the view model's MmsHandler source, so turning
                    // auto delete on triggers it once while turning it off does not.
                    FlowableMapper.execute((MmsHandler) viewModel.source, unit);
                }
                return unit;
            default:
                ((PublishSubject) viewModel.reducers).onNext(new StateReducer((Boolean) p02, 27));
                return unit;
        }
    }
}
