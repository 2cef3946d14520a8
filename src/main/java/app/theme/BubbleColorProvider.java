/*
 * Supplies a BubbleChat's lazy values: kind 0 returns the colors' gradient stops, any other kind
 * the gradient colors, both for a null recipient.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
import model.Recipient;

public final class BubbleColorProvider implements Function0 {
    public final BubbleChat receiver;

    // Which of the bubble's lazy values this provider computes
    public final int kind;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return this.receiver.colors.getGradientStops((Recipient)null);
            // Any kind other than 0, not just 1, lands here.
            default:
                return this.receiver.colors.getGradientColors((Recipient)null);
        }
    }

    public BubbleColorProvider(BubbleChat receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
