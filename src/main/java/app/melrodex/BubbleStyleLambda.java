package app.melrodex;

import android.graphics.drawable.PaintDrawable;

import colorchoose.ColorChooseAdapter;

import com.google.android.gms.internal.consent_sdk.n2_2;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

import g0.Q0_2;

import j0.T_2;
import j0.r_2;

import java.util.List;

import kc.q_2;

import previews.BubblePreviewBinding;

import screens.BubbleChatBinding;

import app.theme3.ThemePresenter;

import app.theme.ThemeColors;

import xc.n_2;

/**
 * One class serves several lambdas and the kind chosen at construction picks which body g runs; 0
 * and 1 are composable content, 2 applies a text color and any other kind applies a gradient
 * bubble.
 */
public final class BubbleStyleLambda implements n_2 {

    public final int kind;
    public final BubbleChatSettingsFragment owner;

    public BubbleStyleLambda(BubbleChatSettingsFragment bubbleChatSettingsFragment, int kind) {
        this.kind = kind;
        this.owner = bubbleChatSettingsFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BubbleChatSettingsFragment bubbleChatSettingsFragment = this.owner;
                r_2 composer = (r_2) obj;
                int num = (Integer) obj2;
                // The low bit and the (num & 3) != 2 test decide whether this group must run; when
                // it need not, U skips it so the previous output is kept.
                if (!composer.R(num & 1, (num & 3) != 2)) {
                    composer.U();
                } else {
                    // Kind 0 only wraps kind 1 in a remembered composable, so the real screen
                    // content sits one level down.
                    BubbleStyleLambda bubbleStyleLambda = new BubbleStyleLambda(bubbleChatSettingsFragment, 1);
                    Q0_2.b(null, null, null,
                            r0.g_2.e(-1384958137, bubbleStyleLambda, composer), composer, 3072);
                }
                return q_2.a;
            case 1:
                BubbleChatSettingsFragment bubbleChatSettingsFragment2 = this.owner;
                r_2 composer2 = (r_2) obj;
                int num2 = (Integer) obj2;
                if (!composer2.R(num2 & 1, (num2 & 3) != 2)) {
                    composer2.U();
                } else {
                    // The binding is read on every recomposition and j asserts it is non-null, so
                    // this content must not compose after the view is destroyed.
                    BubbleChatBinding binding = bubbleChatSettingsFragment2.binding;
                    yc.k_2.j(binding);
                    ThemeColors colors = bubbleChatSettingsFragment2.getColors();
                    boolean boolValue = (Boolean) bubbleChatSettingsFragment2.gradientPickerVisible.getValue();
                    ColorChooseAdapter colorChooseAdapter = bubbleChatSettingsFragment2.colorChooseAdapter;
                    // A lateinit-style check; composing before the adapter is assigned fails
                    // through M rather than passing null on.
                    if (colorChooseAdapter == null) {
                        yc.k_2.M("colorChooseAdapter");
                        throw null;
                    }
                    ThemePresenter themePresenter = bubbleChatSettingsFragment2.presenter;
                    if (themePresenter == null) {
                        yc.k_2.M("presenter");
                        throw null;
                    }
                    Integer num3 = (Integer) bubbleChatSettingsFragment2.pendingTextColor.getValue();
                    // Each callback is remembered in its own slot and rebuilt only when the
                    // fragment instance changes or the slot is still empty, so recompositions
                    // reuse the same objects.
                    boolean instanceChanged = composer2.h(bubbleChatSettingsFragment2);
                    Object remembered = composer2.O();
                    // The sentinel stored in a slot that has never been written.
                    T_2 empty = j0.m.a;
                    if (instanceChanged || remembered == empty) {
                        remembered = new BubbleCallback(bubbleChatSettingsFragment2, 0);
                        composer2.j0(remembered);
                    }
                    // The four remember blocks must keep this order, since slots are read back by
                    // position.
                    xc.a_2 bubbleCallback = (xc.a_2) remembered;
                    boolean instanceChanged2 = composer2.h(bubbleChatSettingsFragment2);
                    Object remembered2 = composer2.O();
                    if (instanceChanged2 || remembered2 == empty) {
                        remembered2 = new BubbleCallback(bubbleChatSettingsFragment2, 1);
                        composer2.j0(remembered2);
                    }
                    xc.a_2 bubbleCallback2 = (xc.a_2) remembered2;
                    boolean instanceChanged3 = composer2.h(bubbleChatSettingsFragment2);
                    Object remembered3 = composer2.O();
                    if (instanceChanged3 || remembered3 == empty) {
                        remembered3 = new BubbleActionHandler(bubbleChatSettingsFragment2, 1);
                        composer2.j0(remembered3);
                    }
                    xc.k_2 bubbleActionHandler = (xc.k_2) remembered3;
                    boolean instanceChanged4 = composer2.h(bubbleChatSettingsFragment2);
                    Object remembered4 = composer2.O();
                    if (instanceChanged4 || remembered4 == empty) {
                        remembered4 = new BubbleCallback(bubbleChatSettingsFragment2, 2);
                        composer2.j0(remembered4);
                    }
                    xc.a_2 bubbleCallback3 = (xc.a_2) remembered4;
                    // Argument order has to match what n2_2.b expects; the null third argument is
                    // left empty here while BubbleContent passes a color picker in that position.
                    n2_2.b(binding, bubbleCallback, null, colors, boolValue, colorChooseAdapter,
                            (List) themePresenter.bubbleStyles, bubbleCallback2, num3, bubbleActionHandler, bubbleCallback3, composer2, 0);
                }
                return q_2.a;
            case 2:
                Integer num4 = (Integer) obj;
                ChatTextTarget chatTextTarget = (ChatTextTarget) obj2;
                yc.k_2.o(num4, "color");
                yc.k_2.o(chatTextTarget, "action");
                // Only ordinals 2 and 3 are handled here; 2 sets the sent text color, 3 the
                // received one, and any other ordinal is ignored.
                int ordinal = chatTextTarget.ordinal();
                BubbleChatSettingsFragment bubbleChatSettingsFragment3 = this.owner;
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        int intValue = num4;
                        // The field, the live chat view and the small preview square are all
                        // updated together so they stay in agreement.
                        bubbleChatSettingsFragment3.textReceivedColor = intValue;
                        BubbleChatBinding binding1 = bubbleChatSettingsFragment3.binding;
                        yc.k_2.j(binding1);
                        ((BubbleChatViewSea) binding1.bubbleChatView).setTextReceivedColor(intValue);
                        ThemeColors colors2 = bubbleChatSettingsFragment3.getColors();
                        BubbleChatBinding binding2 = bubbleChatSettingsFragment3.binding;
                        yc.k_2.j(binding2);
                        colors2.applyColor((SquareImageViewSea) ((BubblePreviewBinding) binding2.preview).textReceivedPreview, intValue);
                    }
                } else {
                    int intValue2 = num4;
                    bubbleChatSettingsFragment3.textSentColor = intValue2;
                    BubbleChatBinding binding3 = bubbleChatSettingsFragment3.binding;
                    yc.k_2.j(binding3);
                    ((BubbleChatViewSea) binding3.bubbleChatView).setTextSentColor(intValue2);
                    ThemeColors colors3 = bubbleChatSettingsFragment3.getColors();
                    BubbleChatBinding binding4 = bubbleChatSettingsFragment3.binding;
                    yc.k_2.j(binding4);
                    colors3.applyColor((SquareImageViewSea) ((BubblePreviewBinding) binding4.preview).textSentPreview, intValue2);
                }
                return q_2.a;
            default:
                GradientBubble gradientBubble = (GradientBubble) obj;
                ChatTextTarget chatTextTarget2 = (ChatTextTarget) obj2;
                yc.k_2.o(gradientBubble, "gradientBubble");
                yc.k_2.o(chatTextTarget2, "action");
                int ordinal2 = chatTextTarget2.ordinal();
                BubbleChatSettingsFragment bubbleChatSettingsFragment4 = this.owner;
                // Ordinal 0 sets the sent bubble gradient and 1 the received one; other ordinals
                // do nothing.
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        int[] colorArray = gradientBubble.colors;
                        yc.k_2.o(colorArray, "colorArray");
                        // The array itself is stored, not a copy, so changing
                        // gradientBubble.colors later also changes the fragment's field.
                        bubbleChatSettingsFragment4.bubbleReceivedColors = colorArray;
                        BubbleChatBinding binding5 = bubbleChatSettingsFragment4.binding;
                        yc.k_2.j(binding5);
                        ((BubbleChatViewSea) binding5.bubbleChatView).setBubbleReceivedColor(colorArray);
                        // The preview background is rebuilt from the same array so it matches the
                        // chat view.
                        PaintDrawable paintDrawable = ThemeColors.gradientDrawable(bubbleChatSettingsFragment4.getColors(), colorArray);
                        BubbleChatBinding binding6 = bubbleChatSettingsFragment4.binding;
                        yc.k_2.j(binding6);
                        ((SquareImageViewSea) ((BubblePreviewBinding) binding6.preview).bubbleReceivedPreview).setBackground(paintDrawable);
                    }
                } else {
                    int[] colorArray2 = gradientBubble.colors;
                    yc.k_2.o(colorArray2, "colorArray");
                    bubbleChatSettingsFragment4.bubbleSentColors = colorArray2;
                    BubbleChatBinding binding7 = bubbleChatSettingsFragment4.binding;
                    yc.k_2.j(binding7);
                    ((BubbleChatViewSea) binding7.bubbleChatView).setBubbleSentColor(colorArray2);
                    PaintDrawable paintDrawable2 = ThemeColors.gradientDrawable(bubbleChatSettingsFragment4.getColors(), colorArray2);
                    BubbleChatBinding binding8 = bubbleChatSettingsFragment4.binding;
                    yc.k_2.j(binding8);
                    ((SquareImageViewSea) ((BubblePreviewBinding) binding8.preview).bubbleSentPreview).setBackground(paintDrawable2);
                }
                return q_2.a;
        }
    }
}
