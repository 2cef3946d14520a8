package app.conversation;

import android.app.Activity;

import io.reactivex.subjects.PublishSubject;

/**
 * Zero-argument actions for the details screen. The variant picks the behaviour: close, dismiss
 * name, confirm, dismiss confirm, cancel pending, clear pending.
 */
public final class ActionLambda implements xc.a_2 {
    public final int variant;
    public final DetailsController owner;

    public ActionLambda(DetailsController controller, int variant) {
        this.variant = variant;
        this.owner = controller;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // The controller may be detached from its activity. In that case the close action
                // does nothing.
                Activity activity = this.owner.h();
                if (activity != null) {
                    activity.finish();
                }
                return kc.q_2.a;
            case 1:
                this.owner.nameState.setValue((Object) null);
                return kc.q_2.a;
            case 2:
                PublishSubject publishSubject = this.owner.confirmClicks;
                kc.q_2 unit = kc.q_2.a;
                publishSubject.d(unit);
                return unit;
            case 3:
                this.owner.confirmVisible.setValue(Boolean.FALSE);
                return kc.q_2.a;
            case 4:
                DetailsController controller = this.owner;
                // Variant 4 cancels any running task before it clears the pending state. Variant 5
                // only clears, leaving the task to finish on its own.
                ra.b task = controller.pendingTask;
                if (task != null) {
                    task.a();
                }
                controller.pendingTask = null;
                controller.pendingState.setValue(null);
                return kc.q_2.a;
            default:
                DetailsController controller2 = this.owner;
                controller2.pendingTask = null;
                controller2.pendingState.setValue(null);
                return kc.q_2.a;
        }
    }
}
