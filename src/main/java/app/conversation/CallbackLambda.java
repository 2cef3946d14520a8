/*
 * Turns a DetailsController into one-argument callbacks. Variant 0 takes a String and pushes it
 * onto nameChanges. Any other variant takes an MmsPart and asks the controller's navigator to open
 * that media in the current activity.
 */
package app.conversation;

import android.app.Activity;

import model.MmsPart;
import app.ui.ComposeNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final int variant;
    public final DetailsController owner;

    public CallbackLambda(DetailsController controller, int variant) {
        this.variant = variant;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // A null name fails here with an exception before anything is emitted.
                Intrinsics.checkNotNullParameter(str, "newName");
                this.owner.nameChanges.onNext(str);
                return Unit.INSTANCE;
            default:
                MmsPart composeNavigationEvent = (MmsPart) obj;
                Intrinsics.checkNotNull(composeNavigationEvent);
                DetailsController controller = this.owner;
                Activity activity = controller.getActivity();
                // With no activity there is no navigation and no error. An activity with an unset
                // navigator throws the uninitialized-property exception instead.
                if (activity != null) {
                    ComposeNavigator composeNavigator = controller.navigator;
                    if (composeNavigator != null) {
                        composeNavigator.openMedia(activity, composeNavigationEvent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
