/*
 * Handles a click on one of two preference rows in the conversation details list, with kind
 * choosing the row: 0 for the row tied to primaryBadge, and any other value for the secondaryBadge
 * row. Each path reads and clears its preference flag through the adapter's prefs, hides the
 * matching badge view in the holder's binding, and then emits an event on one of the adapter's
 * subjects.
 */
package app.conversation;

import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;

import java.util.ArrayList;

import model.Recipient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Clears the "new" badge of a preference row once and forwards the click to the adapter.
 */
public final class BadgeCallback implements Function1 {
    public final int kind;
    public final DetailsAdapter owner;
    public final PreferenceViewHolder holder;

    public BadgeCallback(DetailsAdapter owner, PreferenceViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object unit) {

        switch (kind) {
            case 0: {
                DetailsAdapter adapter = this.owner;

                // After the first click the preference reads false, so later clicks skip this
                // block and only emit the event.
                if ((Boolean) adapter.prefs.primaryBadge.get()) {
                    adapter.prefs.primaryBadge.set(Boolean.FALSE);
                    ((PreferenceViewSea) holder.binding.badgeView).setShowBadgeNew(false);
                }

                DetailsAdapter dialogAdapter = this.owner;
                Iterable list = (Iterable) dialogAdapter.items;
                ArrayList result = new ArrayList();
                for (Object object : list) {
                    if (object instanceof ConversationInfoRecipient)
                        result.add(object);
                }

                // firstOrNull gives null when the adapter's items hold no
                // ConversationInfoRecipient, which leaves value at 0.
                ConversationInfoRecipient item = (ConversationInfoRecipient) CollectionsKt.firstOrNull(result);
                // Example: with no recipient item, or one whose value is null, selectionClicks
                // receives 0L; otherwise it receives the id of the first recipient in items order.
                long value = 0L;
                if (item != null) {
                    Recipient data = item.value;
                    if (data != null) {
                        value = data.realmGet$id();
                    }
                }

                Long inputUri = value;
                dialogAdapter.selectionClicks.onNext(inputUri);
                return Unit.INSTANCE;
            }
            default: {
                DetailsAdapter dialogAdapter = this.owner;
                if ((Boolean) dialogAdapter.prefs.secondaryBadge.get()) {
                    dialogAdapter.prefs.secondaryBadge.set(Boolean.FALSE);
                    ((PreferenceViewSea) holder.binding.otherBadgeView).setShowBadgeNew(false);
                }

                dialogAdapter.secondaryClicks.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
