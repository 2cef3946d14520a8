/*
 * Runs the conversation details screen's actions as one Function1, and the kind fixed at
 * construction picks the branch in invoke. Every branch works through the shared
 * ConversationViewModel: its navigator starts activities, its cache, preferences and settings
 * executors run archive changes and deletion, its payload subject takes state changes, and its
 * context reaches the clipboard. Each branch casts the argument to the type its kind expects. A
 * wrong argument type throws ClassCastException, and every branch returns Unit.
 */
package app.conversation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;

import io.reactivex.subjects.Subject;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import model.Contact;
import model.Conversation;
import model.Recipient;

/**
 * What the conversation details screen does with its clicks and its conversation, chosen by kind:
 * 0 opens the conversation's notification settings, 1 moves it in or out of the archive, 2 deletes
 * it, 3 marks the screen's state as failed when the conversation is gone, 4 copies a recipient's
 * name, 5 opens a recipient's contact (or adds it to the contacts when there is none).
 */
public final class ThreadActionHandler implements Function1 {
    /**
     * One view model is shared by all kinds of handler built for the screen; invoke only reads its
     * members.
     */
    public final ConversationViewModel presenter;
    public final int kind;

    public ThreadActionHandler(ConversationViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ConversationViewModel presenter = this.presenter;
        switch (kind) {
            case 0: {
                Conversation conversation = (Conversation) value;
                // The threadId extra carries the conversation's id, so the notification settings
                // open for this conversation only.
                Intent intent = new Intent(presenter.navigator.context, NotificationPrefsActivitySea.class)
                        .putExtra("threadId", conversation.realmGet$id());
                presenter.navigator.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                Conversation conversation = (Conversation) value;
                // The executors take a list of ids, so the single id is wrapped in a one-element
                // list.
                List ids = CollectionsKt.listOf(conversation.realmGet$id());
                // The current archived flag picks the executor, so repeated clicks toggle. An
                // archived conversation goes to cache and any other to preferences, each with a
                // completion callback that does nothing.
                if (conversation.isArchived()) {
                    presenter.cache.execute(ids, () -> Unit.INSTANCE);
                } else {
                    presenter.preferences.execute(ids, () -> Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Conversation conversation = (Conversation) value;
                // Deletion runs at once through settings with a no-op completion; nothing in this
                // branch asks for confirmation.
                presenter.settings.execute(CollectionsKt.listOf(conversation.realmGet$id()), () -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                Conversation conversation = (Conversation) value;
                // A Realm object reports isValid false once it has been deleted or its realm
                // closed. Only then is the error state pushed.
                if (!conversation.isValid()) {
                    // Kind 4 of ComposeItemAdapterFunction marks the state as an error.
                    ((Subject) presenter.payload).onNext(new ComposeItemAdapterFunction(4));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String name = (String) value;
                Context context = presenter.context;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The name becomes the primary clip, labelled "Recipient", and replaces whatever
                // was on the clipboard.
                clipboard.setPrimaryClip(ClipData.newPlainText("Recipient", name));
                // A short toast from a string resource confirms the copy.
                Toast.makeText(context, 2131952410, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default: {
                Recipient recipient = (Recipient) value;
                Contact contact = recipient.getContact();
                Intent intent;
                // With a lookup key the view intent opens the stored contact. Otherwise the insert
                // intent opens a new-contact form with the recipient's address filled in as its
                // phone number.
                if (contact != null && contact.getLookupKey() != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contact.getLookupKey()));
                } else {
                    intent = new Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE)
                            .putExtra(ContactsContract.Intents.Insert.PHONE, recipient.getAddress());
                }
                presenter.navigator.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
