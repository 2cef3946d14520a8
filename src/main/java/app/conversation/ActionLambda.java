/*
 * Turns one DetailsController into six parameterless callbacks, and variant picks the action. 0
 * finishes the hosting activity, 1 clears nameState and 2 emits Unit on confirmClicks. 3 sets
 * confirmVisible to false, 4 cancels the pending task, and 5 or any other value only forgets it.
 * Each returns Unit.INSTANCE to fit Function0.
 */
package app.conversation;

import android.app.Activity;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int variant;
    public final DetailsController owner;

    public ActionLambda(DetailsController controller, int variant) {
        this.variant = variant;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Activity activity = this.owner.getActivity();
                // When getActivity returns null, variant 0 does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                this.owner.nameState.setValue((Object) null);
                return Unit.INSTANCE;
            case 2:
                PublishSubject publishSubject = this.owner.confirmClicks;
                Unit unit = Unit.INSTANCE;
                publishSubject.onNext(unit);
                return unit;
            case 3:
                this.owner.confirmVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                DetailsController controller = this.owner;
                io.reactivex.disposables.Disposable task = controller.pendingTask;
                // The task is disposed before the field is nulled, so running work stops;
                // pendingState is cleared afterwards either way.
                if (task != null) {
                    task.dispose();
                }
                controller.pendingTask = null;
                controller.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                // Unlike variant 4 this does not dispose pendingTask; it only drops the reference
                // and clears pendingState.
                DetailsController controller2 = this.owner;
                controller2.pendingTask = null;
                controller2.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
