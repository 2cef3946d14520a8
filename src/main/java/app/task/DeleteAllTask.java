/*
 * Forces a chat bubble view to be measured and laid out again, then redrawn; kind is stored but
 * never read by run.
 */
package app.task;

import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;

/**
 * Posted to a chat bubble after it is bound (kind 14): lays the bubble out again, so that its
 * outline is rebuilt for the new position and side, and redraws it.
 */
public final class DeleteAllTask implements Runnable {
    public final ChatViewSeaSea view;
    public final int kind;

    public DeleteAllTask(ChatViewSeaSea view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.requestLayout();
        view.invalidate();
    }
}
