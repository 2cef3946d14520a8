package app.conversation;

import android.app.Activity;

import app.model.ComposeNavigationEvent;
import app.ui.ComposeNavigator;

/**
 * One-argument callbacks. Variant 0 forwards an edited name, and every other variant opens a media
 * item.
 */
public final class CallbackLambda implements xc.k_2 {
    public final int variant;
    public final DetailsController owner;

    public CallbackLambda(DetailsController controller, int variant) {
        this.variant = variant;
        this.owner = controller;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // The new name must not be null. It is pushed to nameChanges without trimming or
                // checking for empty text.
                yc.k_2.o(str, "newName");
                this.owner.nameChanges.d(str);
                return kc.q_2.a;
            default:
                ComposeNavigationEvent composeNavigationEvent = (ComposeNavigationEvent) obj;
                yc.k_2.j(composeNavigationEvent);
                DetailsController controller = this.owner;
                Activity activity = controller.h();
                // With no activity attached, the media click is dropped. A missing navigator
                // throws instead.
                if (activity != null) {
                    ComposeNavigator composeNavigator = controller.navigator;
                    if (composeNavigator != null) {
                        composeNavigator.openMedia(activity, composeNavigationEvent);
                    } else {
                        yc.k_2.M("navigator");
                        throw null;
                    }
                }
                return kc.q_2.a;
        }
    }
}
