// Library code (Realm's dynamic-object observable, image decoding, work requests, page indicator, locales and others) that the minifier merged into the app's ValueHolder; kept out of the build.
package app.realm.observe;

import animation.AnimValue;

import cache.BitmapCache;

import callback.Callback;

import decode.FunctionWrapper;
import decode.HeaderParser;

import engine.ActionRequest;

import extract.ConversationState;
import extract.Output;
import extract.SeekInfo;

import gif.AnimatedDrawable;

import app.helpers.Wrapper;

import indicator.IndicatorModel;

import init.Initializer;

import jobs.JobSpec;

import lazy.LazyMode;

import listen.ItemListener;

import app.theme.ThemeColors;
import loader.FavoritesUiState;

import locale.LocaleEntry;
import locale.Locales;

import location.LocationState;

import pool.BytePool;

import resource.BitmapResource;
import resource.ListUpdate;

import snapshot.MainThread;
import snapshot.ThreadMap;
import snapshot.ThreadMaps;

import state.VersionedState;

import store.KeyedStore;

import tasks.Task;

import transcode.GifTranscoder;
import transcode.LazyInit;

import util.Lazies;

import view.ViewState;

import work.JobConstraints;
import work.JobData;
import work.JobRequest;
import work.UriTriggers;

import wrap.OutputFactory;
import wrap.WrappedOutput;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.View;

import androidx.work.OverwritingInputMerger;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.rd.PageIndicatorView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Internal class to hold references to listeners and observers.
 */
public final class ValueHolderMerged implements ObservableOnSubscribe, LazyInit, ItemListener, ConversationState {

    public int kind;

    public Object primary;

    public Object secondary;

    public Object tertiary;

    /**
     * Kind 0, the state used by subscribe: object to observe, configuration to open, and Rx
     * options.
     */
    public ValueHolderMerged(RealmRxOptions options, DynamicRealmObject realmObject, RealmConfiguration proxyState) {
        this.kind = 0;
        this.tertiary = options;
        this.primary = realmObject;
        this.secondary = proxyState;
    }

    public ValueHolderMerged(View view) {
        this.kind = 1;
        this.primary = view;
        this.secondary = Lazies.of(LazyMode.NONE, new Initializer(this, 13));
        this.tertiary = new ViewState(view);
    }

    /**
     * tertiary caches one wrapped output per state for track.
     */
    public ValueHolderMerged(ConversationState output, OutputFactory factory) {
        this.kind = 14;
        this.primary = output;
        this.secondary = factory;
        this.tertiary = new SparseArray<>();
    }

    /**
     * Each holder starts with a random id. The worker class name is both the spec's worker and the
     * first tag.
     */
    public ValueHolderMerged(Class className) {
        this.kind = 2;
        this.tertiary = new HashSet();
        this.primary = UUID.randomUUID();
        this.secondary = new JobSpec(((UUID) this.primary).toString(), className.getName());
        ((HashSet) this.tertiary).add(className.getName());
        ((JobSpec) this.secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    public ValueHolderMerged(int arg) {
        this.kind = arg;
        switch (arg) {
            case 5: {
                this.tertiary = new FavoritesUiState(8);
                break;
            }
            case 8: {
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                break;
            }
            case 11: {
                // Thread values start as an empty snapshot map; secondary is only a lock object
                // for setThreadValue.
                this.primary = new AtomicReference(ThreadMaps.EMPTY);
                this.secondary = new Object();
                break;
            }
            case 16: {
                this.secondary = new double[0];
                this.primary = new float[0];
                this.tertiary = new double[0];
                break;
            }
            default: {
                // Kinds without their own case get empty lists in both slots.
                this.secondary = Collections.EMPTY_LIST;
                this.primary = Collections.EMPTY_LIST;
            }
        }
    }

    public ValueHolderMerged(Context context, LocationManager manager) {
        this.kind = 4;
        this.tertiary = new LocationState();
        this.primary = context;
        this.secondary = manager;
    }

    public ValueHolderMerged(BytePool imageDecoder, InputStream inputStream, ArrayList parsers) {
        this.kind = 9;
        com.google.android.gms.internal.consent_sdk.h_2.h(imageDecoder, "Argument must not be null");
        this.secondary = imageDecoder;
        com.google.android.gms.internal.consent_sdk.h_2.h(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.primary = new ThemeColors(inputStream, imageDecoder);
    }

    public ValueHolderMerged(ParcelFileDescriptor parcelFileDescriptor, ArrayList parsers, BytePool imageDecoder) {
        this.kind = 10;
        com.google.android.gms.internal.consent_sdk.h_2.h(imageDecoder, "Argument must not be null");
        this.primary = imageDecoder;
        com.google.android.gms.internal.consent_sdk.h_2.h(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new ThemeColors(parcelFileDescriptor);
    }

    /**
     * Records the version at construction so isChainValid can later detect a change.
     */
    public ValueHolderMerged(VersionedState lifecycleStatus, ValueHolderMerged subject) {
        this.kind = 7;
        this.primary = lifecycleStatus;
        this.secondary = subject;
        this.tertiary = lifecycleStatus.version;
    }

    /**
     * Stores the application context so the shared instance does not hold on to the caller's
     * context.
     */
    public static ValueHolderMerged getInstance(Context context) {
        if (ValueHolderMerged.instance == null) {
            Context applicationContext = context.getApplicationContext();
            ValueHolderMerged.instance = new ValueHolderMerged(applicationContext, (LocationManager) applicationContext.getSystemService("location"));
        }
        return ValueHolderMerged.instance;
    }

    private final void noOp() {}

    /**
     * Precondition: secondary holds ascending positions and primary holds periods of the same
     * length.
     */
    public void insertSample(double position, float period) {
        float[] periods = ((float[]) this.primary);
        int index = Arrays.binarySearch(((double[]) this.secondary), position);
        if(index < 0) {
            // A negative binarySearch result encodes the insertion point as -(point) - 1, so -3
            // means insert at 2.
            index = -index - 1;
        }

        this.secondary = Arrays.copyOf(((double[]) this.secondary), periods.length + 1);
        this.primary = Arrays.copyOf(((float[]) this.primary), periods.length + 1);
        this.tertiary = new double[periods.length + 1];
        // Shifts the positions and periods after index one slot to the right, opening the slot written next.
        System.arraycopy(((double[]) this.secondary), index, ((double[]) this.secondary), index + 1, periods.length - index);
        System.arraycopy(((float[]) this.primary), index, ((float[]) this.primary), index + 1, periods.length - index);
        ((double[]) this.secondary)[index] = position;
        ((float[]) this.primary)[index] = period;
        double[] positions = (double[]) this.secondary;
        float[] updatedPeriods = (float[]) this.primary;
        double[] integrals = (double[]) this.tertiary;
        for (int i = 1; i < positions.length; i++) {
            integrals[i] = integrals[i - 1] + (positions[i] - positions[i - 1]) * (updatedPeriods[i - 1] + updatedPeriods[i]) / 2.0;
        }
    }

    /**
     * The request takes the holder's current id, spec and tags. The holder then moves to a fresh
     * id and spec copy, so a later build neither changes this request nor reuses its id.
     */
    public JobRequest buildWorkRequest() {
        UUID id = (UUID) this.primary;
        JobSpec spec = (JobSpec) this.secondary;
        HashSet workSpecTag = (HashSet) this.tertiary;
        JobRequest request = new JobRequest();
        request.id = id;
        request.spec = spec;
        request.tags = workSpecTag;

        // Network type and storage-not-low are left out on purpose: those are the only constraints
        // expedited jobs accept.
        int hasConstraints = spec.constraints.hasContentUriTriggers() || spec.constraints.requiresBatteryNotLow || spec.constraints.requiresCharging || spec.constraints.requiresDeviceIdle ? 1 : 0;
        JobSpec current = (JobSpec) this.secondary;
        if(current.expedited) {
            if(hasConstraints != 0) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }

            if(current.initialDelay > 0) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }

        // The new id is made first so that the copy's id can be replaced with it below.
        this.primary = UUID.randomUUID();
        // The next request built from this holder gets its own copy of the spec
        JobSpec previous = (JobSpec) this.secondary;
        // These defaults are all overwritten from the previous spec below.
        JobSpec copy = new JobSpec();
        copy.state = 1;
        copy.output = copy.input = JobData.EMPTY;
        copy.constraints = JobConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = previous.id;
        copy.workerClassName = previous.workerClassName;
        copy.state = previous.state;
        copy.inputMergerClassName = previous.inputMergerClassName;
        JobData input = previous.input;
        copy.input = new JobData(input);
        JobData output = previous.output;
        copy.output = new JobData(output);
        copy.initialDelay = previous.initialDelay;
        copy.intervalDuration = previous.intervalDuration;
        copy.flexDuration = previous.flexDuration;
        JobConstraints constraints = previous.constraints;
        JobConstraints constraintsCopy = new JobConstraints(0);
        constraintsCopy.requiredNetworkType = 1;
        constraintsCopy.triggerContentUpdateDelay = -1L;
        constraintsCopy.triggerMaxContentDelay = -1L;
        constraintsCopy.contentUriTriggers = new UriTriggers();
        constraintsCopy.requiresCharging = constraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = constraints.requiresDeviceIdle;
        constraintsCopy.requiredNetworkType = constraints.requiredNetworkType;
        constraintsCopy.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = constraints.requiresStorageNotLow;
        constraintsCopy.contentUriTriggers = constraints.contentUriTriggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = previous.runAttemptCount;
        copy.backoffPolicy = previous.backoffPolicy;
        copy.backoffDelayDuration = previous.backoffDelayDuration;
        copy.periodStartTime = previous.periodStartTime;
        copy.minimumRetentionDuration = previous.minimumRetentionDuration;
        copy.scheduleRequestedAt = previous.scheduleRequestedAt;
        copy.expedited = previous.expedited;
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy;
        this.secondary = copy;
        // The copy keeps the old id only until this line.
        copy.id = ((UUID) this.primary).toString();
        return request;
    }

    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch(this.kind) {
            default: {
                // Rewinds the descriptor so the decode starts at the beginning of the file.
                return BitmapFactory.decodeFileDescriptor(((ThemeColors) this.tertiary).rewind().getFileDescriptor(), null, options);
            }
            case 9: {
                ListUpdate stream = (ListUpdate) ((ThemeColors) this.primary).stream;
                // Reset first so bytes consumed by an earlier pass, such as header parsing, are
                // read again.
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            }
        }
    }

    @Override
    public ActionRequest transcode(ActionRequest resource, FunctionWrapper options) {
        Drawable drawable = (Drawable) resource.get();
        if(drawable instanceof BitmapDrawable) {
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), ((BitmapCache) this.primary));
            return ((Wrapper) this.secondary).transcode(bitmapResource, options);
        }

        if(!(drawable instanceof AnimatedDrawable)) {
            return null;
        }

        return ((GifTranscoder) this.tertiary).transcode(resource, options);
    }

    /**
     * The main thread reads its slot directly. Other threads read the current snapshot map without
     * locking and get null if they never stored a value.
     */
    public Object getThreadValue() {
        long threadId = ThreadMaps.currentThreadId();
        if(threadId == MainThread.ID) {
            return this.tertiary;
        }

        ThreadMap threadLocalMap = (ThreadMap) ((AtomicReference) this.primary).get();
        int index = threadLocalMap.find(threadId);
        return index >= 0 ? threadLocalMap.values[index] : null;
    }

    @Override
    public void finish() {
        ((ConversationState) this.primary).finish();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        DynamicRealmObject realmObject = (DynamicRealmObject) this.primary;
        // An invalid object ends subscribe without emitting, completing or setting a disposable.
        if(!RealmObject.isValid(realmObject)) {
            return;
        }

        DynamicRealm realm = DynamicRealm.getInstance((RealmConfiguration) this.secondary);
        RealmRxOptions realmRxOptions = (RealmRxOptions) this.tertiary;
        ((ReferenceCounter) realmRxOptions.objectRefCounts.get()).retain(realmObject);
        ObservableChangeListener observableChangeListener = new ObservableChangeListener(this, emitter, 1);
        realmObject.addChangeListener(observableChangeListener);
        // The opened realm and the listener are handed to the disposable task, so disposing ends
        // the listening.
        emitter.setDisposable(Disposables.a(new Task(10, this, realm, observableChangeListener, false)));
        // The first emission carries a null changeset, which marks it as the initial value rather
        // than a change.
        emitter.onNext(new ObjectChange(realmRxOptions.freezeOnDelivery ? (DynamicRealmObject) RealmObject.freeze(realmObject) : realmObject, null));
    }

    public Locales getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        // Lock on tertiary (the kind 5 state) so concurrent callers rebuild and publish the cache
        // together.
        synchronized((FavoritesUiState) this.tertiary) {
            Locales cachedLocales = (Locales) this.secondary;
            // The cache is keyed on the identity of the default LocaleList; a different instance
            // triggers a rebuild.
            if(cachedLocales == null || localeList != this.primary) {
                int size = localeList.size();
                ArrayList entries = new ArrayList(size);
                for(int i = 0; i < size; ++i) {
                    entries.add(new LocaleEntry(localeList.get(i)));
                }

                Locales createdLocales = new Locales(entries);
                this.primary = localeList;
                this.secondary = createdLocales;
                return createdLocales;
            }

            return cachedLocales;
        }
    }

    public ImageHeaderParser$ImageType getImageType() throws IOException {
        switch(this.kind) {
            default: {
                BytePool pool = (BytePool) this.primary;
                ThemeColors rewinder = (ThemeColors) this.tertiary;
                // Parsers are tried in order, each on a fresh stream over the rewound descriptor.
                // The first type other than UNKNOWN wins; an empty list yields UNKNOWN.
                for(Object parser: ((ArrayList) this.secondary)) {
                    ListUpdate stream = null;
                    ImageHeaderParser$ImageType type;
                    try {
                        stream = new ListUpdate(new FileInputStream(rewinder.rewind().getFileDescriptor()), pool);
                        type = ((HeaderParser) parser).typeOf(stream);
                    }
                    catch(Throwable throwable) {
                        // Close errors are ignored so that the parser's own exception is the one
                        // rethrown.
                        if(stream != null) {
                            try {
                                stream.close();
                            }
                            catch(IOException ignored) {
                            }
                        }

                        // Rewound on failure too, so the descriptor is left at the start whatever
                        // happens.
                        rewinder.rewind();
                        throw throwable;
                    }

                    try {
                        stream.close();
                    }
                    catch(IOException ignored) {
                    }

                    rewinder.rewind();
                    if(type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
            }
            case 9: {
                ListUpdate stream = (ListUpdate) ((ThemeColors) this.primary).stream;
                stream.reset();
                // Kind 9 parses from the shared buffered stream, reset first.
                return android.support.v4.media.session.g_2.E(((BytePool) this.secondary), stream, ((ArrayList) this.tertiary));
            }
        }
    }

    /**
     * Returns the running integral of a piecewise linear period curve at x, clamped to [0, 1].
     */
    public double interpolate(double x) {
        if(x < 0) {
            x = 0;
        }
        else if(x > 1) {
            x = 1;
        }

        int index = Arrays.binarySearch(((double[]) this.secondary), x);
        if(index > 0) {
            return 1.0;
        }

        if(index != 0) {
            int upper = -index - 1;
            int lower = -index - 2;
            float[] periods = (float[]) this.primary;
            float upperPeriod = periods[upper];
            float lowerPeriod = periods[lower];
            double[] positions = (double[]) this.secondary;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            // For example, positions [0, 1], periods [1, 3], tertiary[0] = 0 and x = 0.5 give
            // slope 2. The result is 0.25 + 0.5 = 0.75, the integral of 1 + 2t from 0 to 0.5.
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            // tertiary[lower] is the accumulated integral up to positions[lower]; the rest
            // integrates the line from there to x.
            return (x * x - lowerPosition * lowerPosition) * slope / 2.0 + ((x - lowerPosition) * (lowerPeriod - slope * lowerPosition) + ((double[]) this.tertiary)[lower]);
        }

        return 0.0;
    }

    public double sineWave(double x, double phase) {
        // interpolate yields cycles, so multiplying by 2π turns them into radians.
        return Math.sin((this.interpolate(x) + phase) * (Math.PI * 2));
    }

    public IndicatorModel getOrCreateState() {
        // Created on first use and kept afterwards.
        if(((IndicatorModel) this.primary) == null) {
            this.primary = new IndicatorModel();
        }

        return (IndicatorModel) this.primary;
    }

	public static ValueHolderMerged instance;

    public boolean isChainValid() {
        // True if this link's recorded version no longer matches, or any link further along the
        // secondary chain reports a change. The chain ends at a null secondary.
        return ((VersionedState) this.primary).version != this.tertiary || this.secondary != null && ((ValueHolderMerged) this.secondary).isChainValid();
    }

    public void setIndicatorState(AnimValue usageStats) {
        ((ValueHolderMerged) (((ValueHolderMerged) this.primary).secondary)).primary = usageStats;
        ((PageIndicatorView) this.tertiary).invalidate();
    }

    @Override
    public void publish(SeekInfo batchItem) {
        ((ConversationState) this.primary).publish(batchItem);
    }

    public void setThreadValue(Object object) {
        long threadId = ThreadMaps.currentThreadId();
        // The main thread keeps its value in tertiary and needs no lock.
        if (threadId == MainThread.ID) {
            this.tertiary = object;
            return;
        }
        // Writers serialise on secondary. A new thread's value is published by swapping in a new
        // map, so readers in getThreadValue see either the old map or the new one.
        synchronized (this.secondary) {
            ThreadMap threadLocalMap = (ThreadMap) ((AtomicReference) this.primary).get();
            int index = threadLocalMap.find(threadId);
            if (index >= 0) {
                threadLocalMap.values[index] = object;
                return;
            }
            ((AtomicReference) this.primary).set(threadLocalMap.with(threadId, object));
        }
    }

    @Override
    public Output track(int state, int endpoint) {
        ConversationState output = (ConversationState) this.primary;
        // Outputs for endpoint 3 are wrapped once per state and cached, so repeated calls return
        // the same wrapper. Other endpoints pass straight through.
        if(endpoint == 3) {
            SparseArray outputs = ((SparseArray) this.tertiary);
            WrappedOutput existing = (WrappedOutput) outputs.get(state);
            if (existing != null) {
                return existing;
            }
            WrappedOutput created = new WrappedOutput(output.track(state, endpoint), ((OutputFactory) this.secondary));
            outputs.put(state, created);
            return created;
        }

        return output.track(state, endpoint);
    }

    public void removeObserver() {
        KeyedStore store = (KeyedStore) this.primary;
        String key = (String) this.secondary;
        List list = (List) store.get(key);
        if (list != null) {
            list.remove((Callback) this.tertiary);
        }
        // A list emptied by the removal is not written back to the store.
        if (list != null && !list.isEmpty()) {
            store.put(key, list);
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 16: {
                // Lists positions and their periods.
                return "pos =" + Arrays.toString(((double[]) this.secondary)) + " period=" + Arrays.toString(((float[]) this.primary));
            }
            default: {
                return super.toString();
            }
        }
    }
}
