/*
 * Supplies on demand the streams and objects the reply activity wires together, one per kind
 * value. Kinds 0, 1, 8, 9, 10, 11 and 12 map the click observable of a view in the activity's
 * binding through ClickMapper. Kind 2 obtains the ReplyViewModel from the activity's
 * ViewModelStore, and kinds 3 to 6 return subjects held by that view model. Kinds 7 and 13 to 15
 * return adapter selection and click streams, and any other value wraps the message text field.
 * invoke() stores nothing, so each call repeats its lookup or builds a new mapped stream.
 */
package reply;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.ChatScreenBinding;
import app.chat.ChatListAdapter;
import clicks.ClickObservable;
import kaomoji.KaomojiPagerAdapter;
import app.ui.list.MultiTypeAdapter;
import mappers.ClickMapper;
import app.ui.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;

/**
 * Lazy supplier for the reply activity; kind picks the value that invoke() returns.
 */
public final class ReplyStateSupplier implements Function0 {
    /**
     * Selects the branch of invoke(); it is fixed at construction, so one instance always takes
     * the same branch.
     */
    public final int kind;
    /**
     * Its fields are read each time invoke() runs, not at construction, so values the activity
     * sets after this supplier is built are seen.
     */
    public final SamReplyActivitySea activity;

    public ReplyStateSupplier(SamReplyActivitySea activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each case reads an activity field and throws through throwUninitializedPropertyAccessException when it is still unset, so
        // invoke() must only be called after the activity has set that field.
        switch (this.kind) {
            // This view case and the others build a fresh ObservableMap on each call over the
            // ClickObservable for one binding view, mapping each click through
            // ClickMapper.INSTANCE. Two calls to invoke() give two distinct ObservableMap objects
            // for the same view.
            case 0: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // qib1 is cast to ImageView here, as are qib2, qib3 and qib4 in their cases, so a
                // different view type in the layout fails with ClassCastException.
                ClickObservable clicks = i_2.h((ImageView) binding.qib1);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 1: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h((ImageView) binding.qib2);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            // Case 2 requires viewModelFactory to be set. It builds a ViewModelProvider from the
            // activity's store, factory and default creation extras. provider.get returns the
            // ReplyViewModel already held in that store, or creates one through the factory, so
            // repeated calls within one store give the same view model.
            case 2: {
                ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                if (viewModelFactory != null) {
                    ViewModelStore viewModelStore = this.activity.getViewModelStore();
                    androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                    androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                    kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ReplyViewModel.class);
                    return (ReplyViewModel) provider.get(modelClass);
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Cases 3 to 6 go through getViewModel() and return a subject field of the view model
            // by reference, so all callers share that subject.
            case 3: {
                int stability = SamReplyActivitySea.STABILITY;
                return this.activity.getViewModel().replyIntent;
            }
            case 4: {
                int stability = SamReplyActivitySea.STABILITY;
                return this.activity.getViewModel().sendIntent;
            }
            case 5: {
                int stability = SamReplyActivitySea.STABILITY;
                return this.activity.getViewModel().stateIntent;
            }
            case 6: {
                int stability = SamReplyActivitySea.STABILITY;
                return this.activity.getViewModel().toggleIntent;
            }
            // Case 7 requires attachmentAdapterSea to be set and returns its selection cast to
            // PublishSubject; if selection holds another type, the cast throws ClassCastException.
            case 7: {
                int stability = SamReplyActivitySea.STABILITY;
                ChatListAdapter attachmentAdapter = this.activity.attachmentAdapterSea;
                if (attachmentAdapter != null) {
                    return (PublishSubject) attachmentAdapter.selection;
                }
                Intrinsics.throwUninitializedPropertyAccessException("attachmentAdapterSea");
                throw null;
            }
            // Case 8 maps clicks of binding.contact, and case 10 does the same for binding.image;
            // neither is cast to ImageView the way the qib views are.
            case 8: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h(binding.contact);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 9: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h((ImageView) binding.qib4);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 10: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h(binding.image);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 11: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h((ImageView) binding.qib3);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 12: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h(binding.imagePickerImageView);
                BiPredicate comparer = ObjectHelper.equalsPredicate();
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            // Cases 13 to 15 return the existing clicks stream of the emoji, kaomoji and sticker
            // adapters, and each throws if its adapter field is still unset.
            case 13: {
                int stability = SamReplyActivitySea.STABILITY;
                MultiTypeAdapter emojiAdapter = this.activity.emojiComposePagerAdapterSea;
                if (emojiAdapter != null) {
                    return emojiAdapter.clicks;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emojiComposePagerAdapterSea");
                throw null;
            }
            case 14: {
                int stability = SamReplyActivitySea.STABILITY;
                KaomojiPagerAdapter kaomojiAdapter = this.activity.pageKaoEmojiPageAdapter;
                if (kaomojiAdapter != null) {
                    return kaomojiAdapter.clicks;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pageKaoEmojiPageAdapter");
                throw null;
            }
            case 15: {
                int stability = SamReplyActivitySea.STABILITY;
                MultiTypeAdapter stickerAdapter = this.activity.stickerComposePagerAdapter;
                if (stickerAdapter != null) {
                    return stickerAdapter.clicks;
                }
                Intrinsics.throwUninitializedPropertyAccessException("stickerComposePagerAdapter");
                throw null;
            }
            // Any kind outside 0 to 15, negatives included, reaches this default, which works on
            // binding.message cast to SeaEditText.
            default: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                SeaEditText message = (SeaEditText) binding.message;
                // Fails at once with an exception naming message if the binding's message view is
                // null, before that view is passed on.
                Intrinsics.checkNotNullExpressionValue(message, "message");
                return h1_2.x(message);
            }
        }
    }
}
