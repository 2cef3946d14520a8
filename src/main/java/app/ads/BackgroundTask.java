/*
 * Runnable that packs one of three background jobs into five untyped slots, chosen by taskType.
 * Type 0 builds and loads a native ad, wiring a NativeAdLoadedHandler and a mode-0
 * MediationAdListener to the same NativeAdCallback. Type 1 flushes and releases an AudioTrack,
 * posts a notice on the main handler and updates the shared release bookkeeping in AudioOutput.
 * Every other value measures text inside a nested mutable snapshot. Callers must put arguments in
 * the slots the matching branch casts them from, or run() fails with ClassCastException.
 */
package app.ads;

import adsapi.AdLoaderBuilder;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Trace;

import audio.AudioOutput;
import audio.AudioTrackConfig;

import audioevents.AudioEventListener;

import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.M6;

import font.AsyncCallback;

import lists.EmptyValues;

import measure.TextMeasurement;

import nativead.NativeAdLoadedHandler;

import signal.ReleaseSignal;

import snapshot.MutableSnapshot;
import snapshot.Snapshot;
import snapshot.Snapshots;

import app.flow.state.DispatchTask;

import text.TextRangeUtils;
import text.TextState;

import unit.Density;
import unit.TextLocale;

public final class BackgroundTask implements Runnable {

    /**
     * 0 selects native-ad loading, 1 selects audio-track release, and any other value selects text
     * measurement.
     */
    public final int taskType;

    public final Object owner;
    public final Object context;
    public final Object data;
    public final Object callback;
    public final Object extra;

    /**
     * Slot order for type 0 is holder, Context, ad unit id, request id string, NativeAdCallback.
     * For type 1 it is AudioTrack, AudioEventListener, Handler, AudioTrackConfig, ReleaseSignal.
     * For the rest it is TextState, Density, text, TextLocale, AsyncCallback.
     */
    public BackgroundTask(Object reqAdHolder,
                          Object appContext,
                          Object adKey,
                          Object rawData,
                          Object listener,
                          int taskType) {

        this.taskType = taskType;

        this.owner = reqAdHolder;
        this.context = appContext;
        this.data = adKey;
        this.callback = rawData;
        this.extra = listener;
    }

    @Override
    public final void run() {

        if (taskType == 0) {

            AdHolder reqAdHolder = (AdHolder) this.owner;
            Context appContext = (Context) this.context;
            String adKey = (String) this.data;

            AdLoaderBuilder builder = new AdLoaderBuilder(appContext, adKey);
            String requestId = (String) this.callback;
            NativeAdCallback listener = (NativeAdCallback) this.extra;

            // The native handler and the listener share the same callback and request id, so
            // success and failure reach the same receiver.
            builder.setNativeAdHandler(new NativeAdLoadedHandler(appContext, requestId, adKey, listener, 3));
            builder.setAdListener(new MediationAdListener(reqAdHolder, listener, appContext, requestId, adKey));
            try {
                // keeps the RemoteException catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                // Native ad options are set on the builder's loader before build(). If that throws
                // RemoteException, the error is logged and the load still goes ahead.
                M6 adOptions = new M6(4, false, -1, false, 1, null, false, 0, 0, false, 1-1);
                builder.loader.j2(adOptions);
            } catch (RemoteException e) {
                F9_2.i("Failed to specify native ad options", e);
            }

            // Each load uses a fresh request from AdHolder.buildRequest().
            builder.build().loadAd(AdHolder.buildRequest());

        } else if (taskType==1) {

            AudioTrack audioTrack = (AudioTrack) owner;
            AudioEventListener resourceManager = (AudioEventListener) context;
            Handler mainThreadHandler = (Handler) data;
            AudioTrackConfig audioListener = (AudioTrackConfig) callback;
            ReleaseSignal audioEngineResources = (ReleaseSignal) extra;

            // The finally block runs even if flush or release throws, so the signal is still
            // opened and the pending count still drops.
            try {
                audioTrack.flush();
                audioTrack.release();
            } finally {
                // The notice is posted only when a listener exists and the main handler's thread
                // is still alive.
                if (resourceManager != null && mainThreadHandler.getLooper().getThread().isAlive()) {
                    mainThreadHandler.post(new DispatchTask(7, resourceManager, audioListener));
                }

                audioEngineResources.open();
                synchronized(AudioOutput.releaseLock) {
                    // The release that brings the count to zero shuts down the shared executor and
                    // clears the field. For example, with two pending releases the first leaves
                    // the count at 1 and the executor running, and the second drops it to 0 and
                    // shuts it down.
                    if (--AudioOutput.pendingReleaseCount == 0) {
                        AudioOutput.releaseExecutor.shutdown();
                        AudioOutput.releaseExecutor = null;
                    }

                }
            }
        } else {
            TextState param1TextState = (TextState) owner;
            Density param1Density = (Density) context;
            String param1Text = (String) data;
            TextLocale param1Locale = (TextLocale) callback;
            AsyncCallback param1AsyncCallback = (AsyncCallback) extra;
            // The trace section wraps the whole job and ends in the outer finally, so it closes
            // even when no snapshot can be created.
            Trace.beginSection("BackgroundTextMeasurement");
            try {
                Snapshot current = Snapshots.current();
                MutableSnapshot mutable;
                if (current instanceof MutableSnapshot) {
                    mutable = (MutableSnapshot) current;
                } else {
                    mutable = null;
                }
                MutableSnapshot snapshot;
                // A nested snapshot can be taken only from a current snapshot that is mutable. A
                // read-only current snapshot, or a null from takeNested, ends the job with
                // IllegalStateException.
                if (mutable == null || (snapshot = mutable.takeNested(null, null)) == null) {
                    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                }
                try {
                    // enter() returns the prior snapshot, which the finally block restores, so the
                    // thread leaves with its original snapshot even when measuring throws.
                    Snapshot previous = snapshot.enter();
                    try {
                        TextState resolved = TextRangeUtils.resolve(param1TextState, param1Density);
                        EmptyValues empty = EmptyValues.INSTANCE;
                        new TextMeasurement(param1Text, resolved, empty, empty, param1AsyncCallback, param1Locale).measure();
                    } finally {
                        Snapshot.restore(previous);
                    }
                } catch (Throwable e) {
                    // On any failure the nested snapshot is disposed and the error is rethrown, so
                    // apply is never reached.
                    snapshot.dispose();
                    throw e;
                }
                // Changes are applied and checked only after measuring succeeds, and the snapshot
                // is disposed afterwards.
                snapshot.apply().check();
                snapshot.dispose();
            } finally {
                Trace.endSection();
            }

        }
    }
}
