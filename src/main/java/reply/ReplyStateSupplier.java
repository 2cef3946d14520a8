package reply;

import E8.j0_2;

import app.ui.binding.ChatScreenBinding;
import app.chat.ChatListAdapter;
import clicks.ClickObservable;
import kaomoji.KaomojiPagerAdapter;
import app.ui.list.MultiTypeAdapter;
import mappers.ClickMapper;
import app.ui.ViewModelFactory;

import xc.a_2;

import yc.k_2;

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
 * Lazy supplier for the reply activity; kind picks the value that a() returns.
 */
public final class ReplyStateSupplier implements a_2 {
    public final int kind;
    public final SamReplyActivitySea activity;

    public ReplyStateSupplier(SamReplyActivitySea activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Each case reads an activity field and throws through k_2.M when it is still unset, so
        // a() must only be called after the activity has set that field.
        switch (this.kind) {
            case 0: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                // Image button clicks are mapped through ClickMapper into one click stream. Cases
                // 0, 1, 8, 9, 10, 11 and 12 differ only in the view.
                ClickObservable clicks = i_2.h((ImageView) binding.qib1);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 1: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h((ImageView) binding.qib2);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 2: {
                // Resolves ReplyViewModel from the activity's view model store, so repeated calls
                // within the same store give the same instance.
                ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                if (viewModelFactory != null) {
                    ViewModelStore viewModelStore = this.activity.getViewModelStore();
                    v2.b defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                    f5.b provider = new f5.b(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                    Ec.b modelClass = j0_2.n(ReplyViewModel.class);
                    return (ReplyViewModel) f5.b.e(provider, modelClass);
                }
                k_2.M("viewModelFactory");
                throw null;
            }
            case 3: {
                // Cases 3 to 6 return intent streams from the activity's view model.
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
            case 7: {
                int stability = SamReplyActivitySea.STABILITY;
                ChatListAdapter attachmentAdapter = this.activity.attachmentAdapterSea;
                if (attachmentAdapter != null) {
                    // Cast to PublishSubject; any other selection type throws ClassCastException.
                    return (PublishSubject) attachmentAdapter.selection;
                }
                k_2.M("attachmentAdapterSea");
                throw null;
            }
            case 8: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h(binding.contact);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 9: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h((ImageView) binding.qib4);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 10: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h(binding.image);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 11: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h((ImageView) binding.qib3);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 12: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                ClickObservable clicks = i_2.h(binding.imagePickerImageView);
                BiPredicate comparer = ObjectHelper.a;
                return new ObservableMap(clicks, ClickMapper.INSTANCE);
            }
            case 13: {
                int stability = SamReplyActivitySea.STABILITY;
                MultiTypeAdapter emojiAdapter = this.activity.emojiComposePagerAdapterSea;
                if (emojiAdapter != null) {
                    return emojiAdapter.clicks;
                }
                k_2.M("emojiComposePagerAdapterSea");
                throw null;
            }
            case 14: {
                int stability = SamReplyActivitySea.STABILITY;
                KaomojiPagerAdapter kaomojiAdapter = this.activity.pageKaoEmojiPageAdapter;
                if (kaomojiAdapter != null) {
                    return kaomojiAdapter.clicks;
                }
                k_2.M("pageKaoEmojiPageAdapter");
                throw null;
            }
            case 15: {
                int stability = SamReplyActivitySea.STABILITY;
                MultiTypeAdapter stickerAdapter = this.activity.stickerComposePagerAdapter;
                if (stickerAdapter != null) {
                    return stickerAdapter.clicks;
                }
                k_2.M("stickerComposePagerAdapter");
                throw null;
            }
            // Every kind not listed above, including negative values, lands here and returns a
            // stream built from the message edit text.
            default: {
                ChatScreenBinding binding = this.activity.mBinding;
                if (binding == null) {
                    k_2.M("mBinding");
                    throw null;
                }
                SeaEditText message = (SeaEditText) binding.message;
                k_2.n(message, "message");
                return h1_2.x(message);
            }
        }
    }
}
