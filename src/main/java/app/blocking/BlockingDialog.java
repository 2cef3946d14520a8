/*
 * Collects the distinct recipient addresses of the chosen conversations and asks the user to
 * confirm in an AlertDialog. show does the lookup and builds the title and plural message, then
 * passes the thread ids and addresses to apply through the confirm button's lambda, so cancelling
 * changes nothing. In apply the blocking client call is subscribed on the IO scheduler and not
 * waited for. The repository update follows at once on the calling thread.
 */
package app.blocking;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import app.data2.ConversationRepository;

import com.jalrifen.formessenger.messages.R;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import model.Conversation;
import model.Recipient;

import pa.AnalyticsTracker;

/**
 * Asks the user to confirm blocking or unblocking conversations, then blocks or unblocks their
 * numbers with the blocking client in use and marks the conversations.
 */
public final class BlockingDialog {
    public final ConversationRepository conversationRepository;
    public final BlockingClient blockingClient;
    /**
     * Only read when blocking, where its blockingProvider value is stored with the blocked
     * threads.
     */
    public final AnalyticsTracker prefs;

    public BlockingDialog(ConversationRepository conversationRepository, BlockingClient blockingClient, AnalyticsTracker prefs) {
        this.conversationRepository = conversationRepository;
        this.blockingClient = blockingClient;
        this.prefs = prefs;
    }

    /**
     * Shows the confirmation for the conversations with these thread ids: block them when block is
     * true, unblock them otherwise. Conversations without recipients give nothing to confirm.
     */
    public final void show(Activity activity, List conversations, boolean block) {
        // The list is read as Long thread ids without a check on its element type.
        List<Long> threadIds = (List<Long>) conversations;
        // A LinkedHashSet keeps each address once in first-seen order: threads with numbers A, B
        // and B, C give "A, B, C".
        Set<String> addressSet = new LinkedHashSet<>();
        for (Long threadId : threadIds) {
            Conversation conversation = conversationRepository.findThreadById(threadId);
            // Ids with no stored conversation add nothing, so a list of only such ids shows no
            // dialog either.
            if (conversation != null) {
                for (Recipient recipient : conversation.getRecipients()) {
                    addressSet.add(recipient.getAddress());
                }
            }
        }
        List<String> addresses = new ArrayList<>(addressSet);
        if (addresses.isEmpty()) {
            return;
        }
        int title = block ? R.string.blocking_block_title : R.string.blocking_unblock_title;
        int description = block ? R.plurals.blocking_block_description : R.plurals.blocking_unblock_description;
        // The plural form follows the number of thread ids, not addresses: two conversations with
        // three numbers pick the quantity for 2, and the joined addresses fill the string's
        // argument.
        String message = activity.getResources().getQuantityString(description, threadIds.size(), TextUtils.join(", ", addresses));
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.btn_confirm, (dialog, which) -> apply(threadIds, addresses, block))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    private void apply(List<Long> threadIds, List<String> addresses, boolean block) {
        if (block) {
            blockingClient.block(addresses).subscribeOn(Schedulers.io()).subscribe();
            conversationRepository.markBlocked(threadIds, prefs.blockingProvider.get(), null);
        } else {
            blockingClient.unblock(addresses).subscribeOn(Schedulers.io()).subscribe();
            // markUnblocked takes a primitive long array, so the boxed ids are unboxed first.
            conversationRepository.markUnblocked(CollectionsKt.toLongArray(threadIds));
        }
    }
}
