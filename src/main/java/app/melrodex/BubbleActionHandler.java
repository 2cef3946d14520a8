package app.melrodex;

import H2.L_2;

import android.content.Context;
import android.content.Intent;

import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import dialogs.ColorChooseTextDialog;

import kc.q_2;

import prefs.AnalyticsTracker;

import screens.BubbleChatBinding;

import styles.BubbleStyleItem;

/**
 * Single-argument callbacks for the bubble settings screen, chosen by kind.
 */
public final class BubbleActionHandler implements xc.k_2 {

    public final int kind;
    public final BubbleChatSettingsFragment owner;

    public BubbleActionHandler(BubbleChatSettingsFragment bubbleChatSettingsFragment, int kind) {
        this.kind = kind;
        this.owner = bubbleChatSettingsFragment;
    }

    @Override
    public final Object b(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ChatTextTarget chatTextTarget = (ChatTextTarget) obj;
                    BubbleChatSettingsFragment bubbleChatSettingsFragment = this.owner;
                    bubbleChatSettingsFragment.currentTarget = chatTextTarget;
                    return q_2.a;
                case 1:
                    Integer num = (Integer) obj;
                    BubbleChatSettingsFragment bubbleChatSettingsFragment2 = this.owner;
                    ColorChooseTextDialog colorChooseTextDialog = bubbleChatSettingsFragment2.colorChooseTextDialog;
                    if (colorChooseTextDialog == null) {
                        yc.k_2.M("colorChooseTextDialog");
                        throw null;
                    }
                    // Forwards the chosen color to the dialog adapter and then clears the pending
                    // color so it is applied only once.
                    colorChooseTextDialog.adapter.selectColor(num);
                    bubbleChatSettingsFragment2.pendingTextColor.setValue(null);
                    return q_2.a;
                case 2:
                    q_2 unit = (q_2) obj;
                    yc.k_2.o(unit, "<unused var>");
                    BubbleChatSettingsFragment bubbleChatSettingsFragment3 = this.owner;
                    // Saves the style, both gradients and both text colors, then opens
                    // MainActivity; the order of the writes has no effect on each other.
                    AnalyticsTracker.bubbleStyle(bubbleChatSettingsFragment3.M(), 0L, 3).b(bubbleChatSettingsFragment3.bubbleStyle);
                    int[] receivedColors = bubbleChatSettingsFragment3.bubbleReceivedColors;
                    yc.k_2.o(receivedColors, "<this>");
                    // Joins the colors with ';', for example {-1, 255} becomes "-1;255"; an empty
                    // array gives "".
                    StringBuilder builder = new StringBuilder();
                    ((Appendable) builder).append((CharSequence) "");
                    int count = 0;
                    for (int color : receivedColors) {
                        // The separator goes in front of every element after the first, so the
                        // string never ends with ';'.
                        if (++count > 1) {
                            ((Appendable) builder).append((CharSequence) ";");
                        }
                        ((Appendable) builder).append((CharSequence) String.valueOf(color));
                    }
                    ((Appendable) builder).append((CharSequence) "");
                    String type = builder.toString();
                    AnalyticsTracker.bubbleReceivedColors(bubbleChatSettingsFragment3.M(), 0L, 3).b(type);
                    int[] sentColors = bubbleChatSettingsFragment3.bubbleSentColors;
                    yc.k_2.o(sentColors, "<this>");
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
                    AnalyticsTracker.bubbleSentColors(bubbleChatSettingsFragment3.M(), 0L, 3).b(type2);
                    AnalyticsTracker.textSentColor(bubbleChatSettingsFragment3.M(), 0L, 3).b(bubbleChatSettingsFragment3.textSentColor);
                    AnalyticsTracker.textReceivedColor(bubbleChatSettingsFragment3.M(), 0L, 3).b(bubbleChatSettingsFragment3.textReceivedColor);
                    Context context = bubbleChatSettingsFragment3.context;
                    if (context != null) {
                        bubbleChatSettingsFragment3.E(new Intent(context, (Class<?>) MainActivity.class));
                        return q_2.a;
                    }
                    yc.k_2.M("context");
                    throw null;
                case 3:
                    BubbleStyleItem bubbleStyleItem = (BubbleStyleItem) obj;
                    yc.k_2.o(bubbleStyleItem, "bubble");
                    // Locked styles are ignored, and neither the field nor the view changes.
                    if (!bubbleStyleItem.locked) {
                        BubbleChatSettingsFragment bubbleChatSettingsFragment4 = this.owner;
                        // The field and the view take the same value in a single step.
                        String style = bubbleChatSettingsFragment4.bubbleStyle = bubbleStyleItem.style;
                        BubbleChatBinding binding = bubbleChatSettingsFragment4.binding;
                        yc.k_2.j(binding);
                        ((BubbleChatViewSea) binding.bubbleChatView).setStyleChatView(style);
                    }
                    return q_2.a;
                default:
                    ChatTextTarget chatTextTarget2 = (ChatTextTarget) obj;
                    yc.k_2.o(chatTextTarget2, "action");
                    int ordinal = chatTextTarget2.ordinal();
                    BubbleChatSettingsFragment bubbleChatSettingsFragment5 = this.owner;
                    // Ordinals 0 and 1 (bubble colors) open the gradient picker, while 2 and 3
                    // (text colors) call N; an unknown ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new L_2();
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
                    return q_2.a;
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
