/*
 * Starts a Flowable over a RealmResults. On subscription it opens a Realm or DynamicRealm for the
 * stored configuration, retains the results in the options' results counter, registers a
 * FlowableChangeListener on them and emits the current results at once. Later changes reach the
 * emitter through that listener. The emitter's disposable wraps a Task holding this subscriber,
 * the opened realm and the listener. Kind 0 selects Realm; any other value selects DynamicRealm.
 */
package app.realm.observe;

import tasks.Task;

import platform.LooperCapabilities;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.realm.BaseRealm;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.l_2;

/**
 * An on subscribe implementation that is listening for results changes and adds to the RxJava
 * emitter.
 */
public final class RealmFlowableSubscriber implements FlowableOnSubscribe {
    public final int kind;
    public final RealmRxOptions options;
    public final RealmResults results;
    public final RealmConfiguration configuration;

    public RealmFlowableSubscriber(RealmRxOptions options, RealmResults results, RealmConfiguration configuration, int value) {
        this.kind = value;
        this.options = options;
        this.results = results;
        this.configuration = configuration;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        switch (this.kind) {
            case 0: {
                RealmResults results = this.results;
                // When results.A.i() is false, subscribe returns without emitting, setting a
                // disposable or completing the emitter.
                if(results.A.i()) {
                    Realm realm = Realm.getInstance(this.configuration);
                    RealmRxOptions options = this.options;
                    ((ReferenceCounter) options.resultsRefCounts.get()).retain(results);
                    FlowableChangeListener listener = new FlowableChangeListener(this, emitter, 2);
                    BaseRealm baseRealm = results.y;
                    baseRealm.c();
                    ((LooperCapabilities) baseRealm.C.capabilities).checkCanDeliver("Listeners cannot be used on current thread.");
                    OsResults osResults = results.A;
                    osResults.a(results, new l_2(listener));
                    emitter.setDisposable(Disposables.a(new Task(11, this, realm, listener, false)));
                    // The first value is emitted after the listener is registered, so the
                    // subscriber gets the current results immediately instead of waiting for the
                    // first change.
                    emitter.onNext((options.freezeOnDelivery ? results.h() : results));
                }
                return;
            }
            default: {
                RealmResults results = this.results;
                if(results.A.i()) {
                    DynamicRealm realm = DynamicRealm.getInstance(this.configuration);
                    RealmRxOptions options = this.options;
                    ((ReferenceCounter) options.resultsRefCounts.get()).retain(results);
                    // Kind 3 makes FlowableChangeListener treat this as a results source, handled
                    // the same as the 2 used for a Realm above.
                    FlowableChangeListener listener = new FlowableChangeListener(this, emitter, 3);
                    BaseRealm baseRealm = results.y;
                    baseRealm.c();
                    ((LooperCapabilities) baseRealm.C.capabilities).checkCanDeliver("Listeners cannot be used on current thread.");
                    OsResults osResults = results.A;
                    osResults.a(results, new l_2(listener));
                    emitter.setDisposable(Disposables.a(new Task(12, this, realm, listener, false)));
                    emitter.onNext((options.freezeOnDelivery ? results.h() : results));
                }
            }
        }
    }
}
