package app.conversation;

import android.view.View;



/**
 * Long-click handler shared by several adapters; {@code kind} selects which pair of
 * {@code target} and {@code payload} objects it works on. Always consumes the event.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the case in onLongClick, which in turn fixes the types that target and payload must
     * have.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemLongClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                DetailsAdapter adapter = (DetailsAdapter) target;
                Object content = adapter.items.get(((AvatarViewHolder) payload).getAdapterPosition());
                ConversationInfoRecipient item = content instanceof ConversationInfoRecipient ? (ConversationInfoRecipient) content : null;
                if (item != null && item.value != null) {
                    // A long press on a recipient emits its id on mediaClicks; entries that are
                    // not recipients are ignored.
                    adapter.mediaClicks.onNext(item.value.realmGet$id());
                }

                return true;
            }
        }
        // Kinds that no adapter builds any more are consumed as well.
        return true;
    }
}
