/*
 * A Kotlin callback that clears a chat bubble's playing flag and then runs its invalidate callback
 * so it redraws. The duration argument is not read, and Unit is returned.
 */
package app.media;

import app.ui.card.ChatBubbleDrawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told by the voice clip player when a bubble's clip has played to its end: the bubble stops
 * showing itself as playing and redraws.
 */
public final class BubblePlaybackDone implements Function1 {
    public final ChatBubbleDrawer drawer;

    public BubblePlaybackDone(ChatBubbleDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object duration) {
        this.drawer.isPlaying = false;
        this.drawer.invalidateCallback.run();
        return Unit.INSTANCE;
    }
}
