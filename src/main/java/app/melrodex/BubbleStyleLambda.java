/*
 * Provides the Function2 lambdas for the bubble chat settings screen, chosen by kind. Kind 0 wraps
 * the screen in MaterialTheme and uses a remembered kind 1 instance as its content. Kind 1 gathers
 * the fragment's binding, colors, gradient picker flag, color adapter, presenter bubble styles and
 * pending text color, remembers four callbacks, and passes everything to n2_2.b. Kind 2 applies a
 * chosen text color, and any other kind applies a gradient color array; each updates the fragment
 * field, the live chat view and the preview square.
 */
package app.melrodex;

import android.graphics.drawable.PaintDrawable;

import colorchoose.ColorChooseAdapter;

import com.google.android.gms.internal.consent_sdk.n2_2;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

import previews.BubblePreviewBinding;

import screens.BubbleChatBinding;

import app.theme3.ThemePresenter;

import app.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 take a Composer and Integer flags. Kind 2 takes an Integer color and a
 * ChatTextTarget, and any other kind takes a GradientBubble and a ChatTextTarget.
 */
public final class BubbleStyleLambda implements Function2 {

    public final int kind;
    public final BubbleChatSettingsFragment owner;

    public BubbleStyleLambda(BubbleChatSettingsFragment bubbleChatSettingsFragment, int kind) {
        this.kind = kind;
        this.owner = bubbleChatSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BubbleChatSettingsFragment bubbleChatSettingsFragment = this.owner;
                Composer composer = (Composer) obj;
                int num = (Integer) obj2;
                // Compose skip check: flags whose low two bits equal 2 mark the inputs as
                // unchanged, and the body is skipped if the composer agrees. For example, num 2
                // gives shouldExecute(false, 0), while num 3 gives shouldExecute(true, 1).
                if (!composer.shouldExecute((num & 3) != 2, num & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner kind 1 lambda carries the real content, and kind 0 only supplies
                    // the theme around it.
                    BubbleStyleLambda bubbleStyleLambda = new BubbleStyleLambda(bubbleChatSettingsFragment, 1);
                    MaterialThemeKt.MaterialTheme(null, null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1384958137, true, bubbleStyleLambda, composer, 54), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            case 1:
                BubbleChatSettingsFragment bubbleChatSettingsFragment2 = this.owner;
                Composer composer2 = (Composer) obj;
                int num2 = (Integer) obj2;
                if (!composer2.shouldExecute((num2 & 3) != 2, num2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    BubbleChatBinding binding = bubbleChatSettingsFragment2.binding;
                    // binding must be non-null while the content composes; checkNotNull throws
                    // otherwise.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ThemeColors colors = bubbleChatSettingsFragment2.getColors();
                    // This value and the pendingTextColor read below are the ones that
                    // BubbleCallback kinds 1 and 2 and BubbleActionHandler kinds 1 and default
                    // change, so those changes reach this content on the next composition.
                    boolean boolValue = (Boolean) bubbleChatSettingsFragment2.gradientPickerVisible.getValue();
                    ColorChooseAdapter colorChooseAdapter = bubbleChatSettingsFragment2.colorChooseAdapter;
                    // colorChooseAdapter and presenter are set late; composing before either is
                    // assigned throws UninitializedPropertyAccessException.
                    if (colorChooseAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("colorChooseAdapter");
                        throw null;
                    }
                    ThemePresenter themePresenter = bubbleChatSettingsFragment2.presenter;
                    if (themePresenter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Integer num3 = (Integer) bubbleChatSettingsFragment2.pendingTextColor.getValue();
                    // Each callback is built once and reused from the composer's slot table unless
                    // the fragment instance changed; the Empty marker means no value is stored
                    // yet. The four remember steps must keep this order, because rememberedValue
                    // reads slots by position.
                    boolean instanceChanged = composer2.changedInstance(bubbleChatSettingsFragment2);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (instanceChanged || remembered == empty) {
                        remembered = new BubbleCallback(bubbleChatSettingsFragment2, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 bubbleCallback = (kotlin.jvm.functions.Function0) remembered;
                    boolean instanceChanged2 = composer2.changedInstance(bubbleChatSettingsFragment2);
                    Object remembered2 = composer2.rememberedValue();
                    if (instanceChanged2 || remembered2 == empty) {
                        remembered2 = new BubbleCallback(bubbleChatSettingsFragment2, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 bubbleCallback2 = (kotlin.jvm.functions.Function0) remembered2;
                    boolean instanceChanged3 = composer2.changedInstance(bubbleChatSettingsFragment2);
                    Object remembered3 = composer2.rememberedValue();
                    if (instanceChanged3 || remembered3 == empty) {
                        remembered3 = new BubbleActionHandler(bubbleChatSettingsFragment2, 1);
                        composer2.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function1 bubbleActionHandler = (kotlin.jvm.functions.Function1) remembered3;
                    boolean instanceChanged4 = composer2.changedInstance(bubbleChatSettingsFragment2);
                    Object remembered4 = composer2.rememberedValue();
                    if (instanceChanged4 || remembered4 == empty) {
                        remembered4 = new BubbleCallback(bubbleChatSettingsFragment2, 2);
                        composer2.updateRememberedValue(remembered4);
                    }
                    kotlin.jvm.functions.Function0 bubbleCallback3 = (kotlin.jvm.functions.Function0) remembered4;
                    // The callbacks go in as back (BubbleCallback 0), hide picker (BubbleCallback
                    // 1), pick color (BubbleActionHandler 1) and clear pending color
                    // (BubbleCallback 2). The null sits where BubbleContent stores a Modifier.
                    n2_2.b(binding, bubbleCallback, null, colors, boolValue, colorChooseAdapter,
                            (List) themePresenter.bubbleStyles, bubbleCallback2, num3, bubbleActionHandler, bubbleCallback3, composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Integer num4 = (Integer) obj;
                ChatTextTarget chatTextTarget = (ChatTextTarget) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num4, "color");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatTextTarget, "action");
                // Ordinal 2 sets the sent text color and ordinal 3 the received one. Any other
                // ordinal changes nothing and still returns Unit.
                int ordinal = chatTextTarget.ordinal();
                BubbleChatSettingsFragment bubbleChatSettingsFragment3 = this.owner;
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Each target updates three places in order: the fragment's color field,
                        // which BubbleActionHandler kind 2 later stores, then the live chat view,
                        // then the preview square through ThemeColors.applyColor.
                        int intValue = num4;
                        bubbleChatSettingsFragment3.textReceivedColor = intValue;
                        BubbleChatBinding binding1 = bubbleChatSettingsFragment3.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding1);
                        ((BubbleChatViewSea) binding1.bubbleChatView).setTextReceivedColor(intValue);
                        ThemeColors colors2 = bubbleChatSettingsFragment3.getColors();
                        BubbleChatBinding binding2 = bubbleChatSettingsFragment3.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        colors2.applyColor((SquareImageViewSea) ((BubblePreviewBinding) binding2.preview).textReceivedPreview, intValue);
                    }
                } else {
                    int intValue2 = num4;
                    bubbleChatSettingsFragment3.textSentColor = intValue2;
                    BubbleChatBinding binding3 = bubbleChatSettingsFragment3.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                    ((BubbleChatViewSea) binding3.bubbleChatView).setTextSentColor(intValue2);
                    ThemeColors colors3 = bubbleChatSettingsFragment3.getColors();
                    BubbleChatBinding binding4 = bubbleChatSettingsFragment3.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                    colors3.applyColor((SquareImageViewSea) ((BubblePreviewBinding) binding4.preview).textSentPreview, intValue2);
                }
                return Unit.INSTANCE;
            default:
                GradientBubble gradientBubble = (GradientBubble) obj;
                ChatTextTarget chatTextTarget2 = (ChatTextTarget) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gradientBubble, "gradientBubble");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatTextTarget2, "action");
                // Ordinal 0 updates the sent-bubble fields and ordinal 1 the received-bubble
                // fields. Other ordinals leave everything unchanged.
                int ordinal2 = chatTextTarget2.ordinal();
                BubbleChatSettingsFragment bubbleChatSettingsFragment4 = this.owner;
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        // The fragment field is assigned the GradientBubble's own array reference,
                        // so a later change to gradientBubble.colors also appears in
                        // bubbleReceivedColors.
                        int[] colorArray = gradientBubble.colors;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorArray, "colorArray");
                        bubbleChatSettingsFragment4.bubbleReceivedColors = colorArray;
                        BubbleChatBinding binding5 = bubbleChatSettingsFragment4.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                        ((BubbleChatViewSea) binding5.bubbleChatView).setBubbleReceivedColor(colorArray);
                        // The chat view gets the raw array, while the preview square gets a
                        // PaintDrawable that gradientDrawable builds from that same array.
                        PaintDrawable paintDrawable = ThemeColors.gradientDrawable(bubbleChatSettingsFragment4.getColors(), colorArray);
                        BubbleChatBinding binding6 = bubbleChatSettingsFragment4.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                        ((SquareImageViewSea) ((BubblePreviewBinding) binding6.preview).bubbleReceivedPreview).setBackground(paintDrawable);
                    }
                } else {
                    int[] colorArray2 = gradientBubble.colors;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorArray2, "colorArray");
                    bubbleChatSettingsFragment4.bubbleSentColors = colorArray2;
                    BubbleChatBinding binding7 = bubbleChatSettingsFragment4.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                    ((BubbleChatViewSea) binding7.bubbleChatView).setBubbleSentColor(colorArray2);
                    PaintDrawable paintDrawable2 = ThemeColors.gradientDrawable(bubbleChatSettingsFragment4.getColors(), colorArray2);
                    BubbleChatBinding binding8 = bubbleChatSettingsFragment4.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding8);
                    ((SquareImageViewSea) ((BubblePreviewBinding) binding8.preview).bubbleSentPreview).setBackground(paintDrawable2);
                }
                return Unit.INSTANCE;
        }
    }
}
