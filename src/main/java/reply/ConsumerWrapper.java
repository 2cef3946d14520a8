/*
 * Adapts one wrapped function object to RxJava's BiFunction, Consumer, Function and Predicate
 * callbacks and to the androidx commit-content listener, so one class can be handed to any of
 * those APIs. Inside each RxJava callback, the kind fixed at construction decides which concrete
 * type the target is cast to and which result type is expected. An instance therefore works only
 * through a callback whose switch, or whose default branch, expects its target's class.
 * onCommitContent ignores kind and always treats the target as an AppCompatEditText. A mismatched
 * kind fails with ClassCastException when the callback runs, not at construction.
 */
package reply;

import app.compose.ActionLambda;
import app.dispatch2.ViewActionHandler;
import app.factory.SelectorFunction;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsStateHandler;
import kotlin.Unit;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalrifen.formessenger.messages.featuresea.settingsea.SettingsActivitySea;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public final class ConsumerWrapper implements BiFunction, Consumer, Function, Predicate, OnCommitContentListener {
    // Selects which wrapped object and which cast each callback uses.
    public final int kind;
    /**
     * The wrapped object, whose real class must match what the kind's branch casts to. For
     * example, kind 0 needs a SelectorFunction for the two-argument apply, and kind 15 needs a
     * ComposeActionHandler for accept.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched pair only fails when a callback
     * runs.
     */
    public ConsumerWrapper(Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and hands it to the
     * target edit text's receive-content pipeline. Returns true only when performReceiveContent
     * reports nothing left over. Returns false when any part is unconsumed or when the permission
     * request fails.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat binding, int n, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Permission is requested only on API 25 and later, and only when the lowest flag bit is
        // set. With other flags the content is forwarded without requesting permission.
        if (sdkInt >= 25 && (n & 1) != 0) {
            try {
                binding.requestPermission();
            }
            catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                // Returning here means the edit text never sees the content.
                return false;
            }
            Parcelable parcelable = (Parcelable) binding.unwrap();
            // The caller's bundle is copied so the extra added below does not change the bundle
            // the input method passed in. A null bundle gets a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Keeps the platform content info object reachable through the extras, which only
            // happens on the permission path above.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat info;
        // The clip holds a single item built from the content URI, labelled with the content's
        // description.
        ClipData clipData = new ClipData(binding.getDescription(), new ClipData.Item((info = binding).getContentUri()));
        // The builder picks its implementation by API level (31 and up, or earlier), with the
        // same clip and source value 2.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat content = builder.build();
        // performReceiveContent returns whatever was not consumed, so null means every item was
        // taken.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, content) == null;
    }

    /**
     * One-argument mapping. Kind 8 runs a ConversationActionConsumer for its effect and returns
     * Unit.INSTANCE. Kinds 6 and 10, and every other kind, call an ErrorConsumerWrapper and cast
     * its result to String. A null input throws from checkNotNullParameter before the target is
     * called.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 6: {
                Intrinsics.checkNotNullParameter(object, "p0");
                return (String) ((ErrorConsumerWrapper) this.target).invoke(object);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(object, "p0");
                ((ConversationActionConsumer) this.target).invoke(object);
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(object, "p0");
                return (String) ((ErrorConsumerWrapper) this.target).invoke(object);
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "p0");
                return (String) ((ErrorConsumerWrapper) this.target).invoke(object);
            }
        }
    }

    /**
     * Side-effect callback with no null check, so null reaches the target. Kinds 1, 2, 3, 9, 11,
     * 12 and 18 go to a ConversationActionConsumer. Kinds 4, 5 and 7 go to a ReplyBindingConsumer,
     * 15 to a ComposeActionHandler, 23 and 26 to a ViewActionHandler, and 24 and 25 to an
     * ErrorConsumerWrapper.
     */
    @Override
    public final void accept(Object object) {
        Object target = this.target;
        switch (this.kind) {
            case 1: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 2: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 3: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 4: {
                ((ReplyBindingConsumer) target).invoke(object);
                return;
            }
            case 5: {
                ((ReplyBindingConsumer) target).invoke(object);
                return;
            }
            case 7: {
                ((ReplyBindingConsumer) target).invoke(object);
                return;
            }
            case 9: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 11: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 12: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 15: {
                ((ComposeActionHandler) target).invoke(object);
                return;
            }
            case 18: {
                ((ConversationActionConsumer) target).invoke(object);
                return;
            }
            case 23: {
                int i = SettingsActivitySea.ZERO;
                ((ViewActionHandler) target).invoke(object);
                return;
            }
            case 24: {
                int i = SettingsActivitySea.ZERO;
                ((ErrorConsumerWrapper) target).invoke(object);
                return;
            }
            case 25: {
                int i = SettingsActivitySea.ZERO;
                ((ErrorConsumerWrapper) target).invoke(object);
                return;
            }
            case 26: {
                ((ViewActionHandler) target).invoke(object);
                return;
            }
            case 27: {
                ((SettingsStateHandler) target).invoke(object);
                return;
            }
            case 28: {
                ((SettingsStateHandler) target).invoke(object);
                return;
            }
            // Catches kinds 27 and 28 and every kind not listed above, including kinds meant for
            // other callbacks. Such an instance used as a Consumer casts its target to
            // SettingsStateHandler.
            default: {
                ((SettingsStateHandler) target).invoke(object);
                return;
            }
        }
    }

    /**
     * Filter callback: kind 14 asks a ComposeActionHandler, and every other kind asks a
     * ReplyPermissionAction. The result is cast to Boolean and unboxed, so a non-Boolean result
     * throws ClassCastException and a null result throws NullPointerException.
     */
    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 14: {
                Intrinsics.checkNotNullParameter(object, "p0");
                return (Boolean) ((ComposeActionHandler) this.target).invoke(object);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(object, "p0");
                return (Boolean) ((ReplyPermissionAction) this.target).invoke(object);
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "p0");
                return (Boolean) ((ReplyPermissionAction) this.target).invoke(object);
            }
        }
    }

    /**
     * Combiner: kind 0 casts the SelectorFunction's result to List, and kind 13 runs an
     * ActionLambda and returns Unit.INSTANCE. Every other kind casts the SelectorFunction's result
     * to CharSequence. Both inputs are null-checked first, p0 before p1.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(object, "p0");
                Intrinsics.checkNotNullParameter(object2, "p1");
                return (List) ((SelectorFunction) this.target).invoke(object, object2);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(object, "p0");
                Intrinsics.checkNotNullParameter(object2, "p1");
                ((ActionLambda) this.target).invoke(object, object2);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "p0");
                Intrinsics.checkNotNullParameter(object2, "p1");
                return (CharSequence) ((SelectorFunction) this.target).invoke(object, object2);
            }
        }
    }
}
