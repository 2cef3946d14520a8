/*
 * Picks a step by kind on each invoke. Only kind 1 exists; any other kind throws
 * IllegalArgumentException naming it, when first invoked rather than when built.
 */
package app.startup;

import app.blocked.ui.BlockedMessagesFragment;
import app.threads.FlowableMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step the blocked-messages presenter runs for one of its screen's streams; kind selects it.
 * Kind 1 is the unblock stream: the conversations with the given thread ids are unblocked with
 * the presenter's UnblockConversations (its source), and the screen's selection is cleared.
 */
public final class PresenterAction implements Function1 {
    public final int kind;
    public final LanguagePresenter presenter;
    public final BlockedMessagesFragment view;

    public PresenterAction(int kind, LanguagePresenter presenter, BlockedMessagesFragment view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                // value must be a List; any other type fails this cast before anything is
                // unblocked.
                List threadIds = (List) value;
                // The unblock runs before the selection is cleared; if it throws, the selection
                // stays as it was.
                FlowableMapper.execute((FlowableMapper) this.presenter.source, threadIds);
                this.view.getBlockedMessagesAdapter().clearSelection();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("PresenterAction kind " + this.kind);
        }
    }
}
