/*
 * Wraps each per-object Realm change, together with its change set, in an ObjectChange and pushes
 * it to an RxJava Observable emitter unless that emitter is disposed. The source's tertiary value
 * supplies the RealmRxOptions whose freezeOnDelivery flag decides whether a frozen copy or the
 * live object goes out.
 */
package app.realm.observe;

import app.notification2.TransportRequest;

import io.realm.ObjectChangeSet;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectChangeListener;

/**
 * An object listener that adds changes to the RxJava emitter.
 */
public final class ObservableChangeListener implements RealmObjectChangeListener {

    /**
     * 0 expects a TransportRequest. Any other value expects a ValueHolder whose tertiary is
     * RealmRxOptions, and a DynamicRealmObject; ValueHolder.subscribe passes 1.
     */
    public final int kind;
    public final ObservableOnSubscribe source;
    public final ObservableEmitter emitter;

    public ObservableChangeListener(ObservableOnSubscribe source, ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onChange(RealmModel object, ObjectChangeSet changeset) {
        switch (this.kind) {
            default: {
                DynamicRealmObject model = (DynamicRealmObject) object;
                // Bail if subscription disposed.
                if (!emitter.isDisposed()) {
                    // The source is cast through Object to ValueHolder, so a source of another
                    // type fails only when a change arrives, not at construction.
                    emitter.onNext(new ObjectChange(((RealmRxOptions) ((ValueHolder) (Object) source).tertiary).freezeOnDelivery ? (DynamicRealmObject) RealmObject.freeze(model) : model, changeset));
                }
                break;
            }
            case 0: {
                ObservableEmitter emitter = this.emitter;
                if (!emitter.isDisposed()) {
                    // Same delivery as the default branch, but the source is a TransportRequest
                    // and any RealmModel is accepted without being narrowed to DynamicRealmObject.
                    emitter.onNext(new ObjectChange(((RealmRxOptions) ((TransportRequest) (Object) source).tertiary).freezeOnDelivery ? RealmObject.freeze(object) : object, changeset));
                }
                break;
            }
        }
    }
}
