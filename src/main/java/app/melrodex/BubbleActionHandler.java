/*
 * Turns one Function1 class into five handlers for a BubbleChatSettingsFragment, chosen by kind.
 * Kind 0 records the last ChatTextTarget. Kind 1 selects a color in the text color dialog and
 * clears pendingTextColor. Kind 2 stores the current style and colors through AnalyticsTracker and
 * then opens MainActivity. Kind 3 applies an unlocked bubble style to the live chat view, and any
 * other kind routes a ChatTextTarget either to the gradient picker or to the owner's N().
 */
package app.melrodex;


import android.content.Context;
import android.content.Intent;

import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import dialogs.ColorChooseTextDialog;

import kotlin.Unit;

import pa.AnalyticsTracker;

import screens.BubbleChatBinding;

import styles.BubbleStyleItem;

/**
 * kind is fixed at construction and picks one branch of invoke. Every branch reads or writes only
 * the owner fragment and the argument it is given.
 */
public final class BubbleActionHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final BubbleChatSettingsFragment owner;

    public BubbleActionHandler(BubbleChatSettingsFragment bubbleChatSettingsFragment, int kind) {
        this.kind = kind;
        this.owner = bubbleChatSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch is wrapped so that a Throwable from any branch, including a checked
        // IOException from the Appendable calls, leaves invoke through rethrow with its type
        // unchanged.
        try {
            switch (this.kind) {
                case 0:
                    ChatTextTarget chatTextTarget = (ChatTextTarget) obj;
                    BubbleChatSettingsFragment bubbleChatSettingsFragment = this.owner;
                    // This branch only records the target and changes nothing else.
                    bubbleChatSettingsFragment.lastAction = chatTextTarget;
                    return Unit.INSTANCE;
                case 1:
                    Integer num = (Integer) obj;
                    BubbleChatSettingsFragment bubbleChatSettingsFragment2 = this.owner;
                    ColorChooseTextDialog colorChooseTextDialog = bubbleChatSettingsFragment2.colorChooseTextDialog;
                    // colorChooseTextDialog is set late, so running this branch before it is
                    // assigned throws UninitializedPropertyAccessException.
                    if (colorChooseTextDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("colorChooseTextDialog");
                        throw null;
                    }
                    colorChooseTextDialog.adapter.selectColor(num);
                    // pendingTextColor is cleared only after the adapter has the color, so the
                    // pending value is used once. BubbleStyleLambda kind 1 reads it as the color
                    // it passes on.
                    bubbleChatSettingsFragment2.pendingTextColor.setValue(null);
                    return Unit.INSTANCE;
                case 2:
                    Unit unit = (Unit) obj;
                    // The Unit argument is only null-checked. All the data comes from the owner's
                    // fields.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    BubbleChatSettingsFragment bubbleChatSettingsFragment3 = this.owner;
                    // Values are stored in a fixed order: style, received colors, sent colors,
                    // then the two text colors. Each goes through the object that the
                    // AnalyticsTracker call returns for the same 0L and 3 arguments.
                    AnalyticsTracker.bubbleStyle(bubbleChatSettingsFragment3.M(), 0L, 3).set(bubbleChatSettingsFragment3.bubbleStyle);
                    int[] receivedColors = bubbleChatSettingsFragment3.bubbleReceivedColors;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receivedColors, "<this>");
                    // Joins the received colors with ';' and no prefix or suffix, because the
                    // empty appends change nothing. For example, {-1, 255} becomes "-1;255", and
                    // an empty array becomes "".
                    StringBuilder builder = new StringBuilder();
                    ((Appendable) builder).append((CharSequence) "");
                    int count = 0;
                    for (int color : receivedColors) {
                        // count is raised before the test, so a separator goes in front of every
                        // element except the first.
                        if (++count > 1) {
                            ((Appendable) builder).append((CharSequence) ";");
                        }
                        ((Appendable) builder).append((CharSequence) String.valueOf(color));
                    }
                    ((Appendable) builder).append((CharSequence) "");
                    String type = builder.toString();
                    AnalyticsTracker.bubbleReceivedColor(bubbleChatSettingsFragment3.M(), 0L, 3).set(type);
                    int[] sentColors = bubbleChatSettingsFragment3.bubbleSentColors;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentColors, "<this>");
                    // Same join for the sent colors, for example {16, 32, 48} becomes "16;32;48".
                    StringBuilder builder2 = new StringBuilder();
                    ((Appendable) builder2).append((CharSequence) "");
                    int count2 = 0;
                    for (int color2 : sentColors) {
                        if (++count2 > 1) {
                            ((Appendable) builder2).append((CharSequence) ";");
                        }
                        ((Appendable) builder2).append((CharSequence) String.valueOf(color2));
                    }
                    ((Appendable) builder2).append((CharSequence) "");
                    String type2 = builder2.toString();
                    AnalyticsTracker.bubbleSentColor(bubbleChatSettingsFragment3.M(), 0L, 3).set(type2);
                    // Text colors are single ints, so they are stored without any joining.
                    AnalyticsTracker.textSentColor(bubbleChatSettingsFragment3.M(), 0L, 3).set(bubbleChatSettingsFragment3.textSentColor);
                    AnalyticsTracker.textReceivedColor(bubbleChatSettingsFragment3.M(), 0L, 3).set(bubbleChatSettingsFragment3.textReceivedColor);
                    Context context = bubbleChatSettingsFragment3.getContext();
                    // MainActivity starts only after every value is stored. With a null context
                    // the branch throws instead of returning.
                    if (context != null) {
                        bubbleChatSettingsFragment3.startActivity(new Intent(context, (Class<?>) MainActivity.class));
                        return Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                case 3:
                    BubbleStyleItem bubbleStyleItem = (BubbleStyleItem) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bubbleStyleItem, "bubble");
                    // Locked styles are ignored. The branch returns Unit and leaves bubbleStyle
                    // and the preview unchanged.
                    if (!bubbleStyleItem.locked) {
                        BubbleChatSettingsFragment bubbleChatSettingsFragment4 = this.owner;
                        // The chained assignment updates the owner's bubbleStyle and the local
                        // variable together, so the chat view shows exactly the stored string.
                        String style = bubbleChatSettingsFragment4.bubbleStyle = bubbleStyleItem.style;
                        BubbleChatBinding binding = bubbleChatSettingsFragment4.binding;
                        // binding must be non-null when a style is tapped; checkNotNull throws
                        // otherwise.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((BubbleChatViewSea) binding.bubbleChatView).setStyleChatView(style);
                    }
                    return Unit.INSTANCE;
                default:
                    ChatTextTarget chatTextTarget2 = (ChatTextTarget) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatTextTarget2, "action");
                    // Ordinals 0 and 1 show the gradient picker by setting gradientPickerVisible
                    // to true, and BubbleCallback kind 1 later sets it back to false. Ordinals 2
                    // and 3 both call N(). Any higher ordinal throws NoWhenBranchMatchedException.
                    int ordinal = chatTextTarget2.ordinal();
                    BubbleChatSettingsFragment bubbleChatSettingsFragment5 = this.owner;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                bubbleChatSettingsFragment5.N();
                            } else {
                                bubbleChatSettingsFragment5.N();
                            }
                        } else {
                            bubbleChatSettingsFragment5.gradientPickerVisible.setValue(Boolean.TRUE);
                        }
                    } else {
                        bubbleChatSettingsFragment5.gradientPickerVisible.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as those declared by Appendable) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
