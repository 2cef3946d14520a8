/*
 * Delivers each Realm change notification to an RxJava Flowable emitter. The kind value decides
 * how both the changed value and the source are cast, and the source's options decide whether the
 * value is frozen. Kind 0 carries a RealmModel from an ObjectFlowableSource, and kind 1 carries a
 * DynamicRealmObject from a DynamicObjectSource. Any other kind carries RealmResults from a
 * RealmFlowableSubscriber, which passes 2 for a Realm and 3 for a DynamicRealm. Nothing is emitted
 * once the subscriber has cancelled.
 */
package app.realm.observe;

import engine.ObjectFlowableSource;

import flow.DynamicObjectSource;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A change listener that adds Realm objects and results to a RxJava Flowable.
 */
public final class FlowableChangeListener implements RealmChangeListener {
    /**
     * Must match both the runtime type of the values passed to onChange and the type of source, or
     * the casts throw ClassCastException when a change arrives.
     */
    public final int kind;
    public final FlowableOnSubscribe source;
    public final FlowableEmitter emitter;

    public FlowableChangeListener(FlowableOnSubscribe source, FlowableEmitter emitter, int kind) {
        this.kind = kind;
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onChange(Object object) {
        switch (kind) {
            case 2: {
                RealmResults results = (RealmResults) object;
                // Bail if the subscription has been canceled
                if (!emitter.isCancelled()) {
                    // With freezeOnDelivery set, results.h() is emitted in place of the live
                    // results; a RealmRxOptions built by its constructor always has this flag set.
                    emitter.onNext(((RealmFlowableSubscriber) source).options.freezeOnDelivery ? results.h() : results);
                }
                break;
            }
            case 0: {
                RealmModel realmObject = (RealmModel) object;
                // Bail if the subscription has been canceled
                if (!emitter.isCancelled()) {
                    emitter.onNext(((RealmRxOptions) ((ObjectFlowableSource) source).options).freezeOnDelivery ? RealmObject.freeze(realmObject) : realmObject);
                }
                break;
            }
            case 1: {
                DynamicRealmObject realmObject = (DynamicRealmObject) object;
                // Bail if the subscription has been canceled
                if (!emitter.isCancelled()) {
                    emitter.onNext(((RealmRxOptions) ((DynamicObjectSource) source).options).freezeOnDelivery ? (DynamicRealmObject) RealmObject.freeze(realmObject) : realmObject);
                }
                break;
            }
            default: {
                RealmResults results = (RealmResults) object;
                // bail if the subscription has been canceled
                if (!emitter.isCancelled()) {
                    emitter.onNext(((RealmFlowableSubscriber) source).options.freezeOnDelivery ? results.h() : results);
                }
            }
        }
    }
}
