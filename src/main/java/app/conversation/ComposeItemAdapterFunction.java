/*
 * Packs several unrelated one-argument functions into one Function1, and the int given to the
 * constructor picks which body invoke runs. Some kinds read a Conversation or Recipient and return
 * its loaded or valid flag, a nonzero-id test, its title or its name. One kind indexes a recipient
 * list into a HashMap, one logs a load failure, and two build an ImageView or a tinted ProgressBar
 * from a Context. Others return Unit or hand their argument back. A kind with no case makes invoke
 * throw IllegalArgumentException, so the int must match one of the listed cases.
 */
package app.conversation;







import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;


import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;

import io.realm.RealmResults;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeItemAdapterFunction implements Function1 {
    // selects which function body invoke runs
    public final int kind;

    /**
     * The kind is stored unchecked, so an unsupported value only fails later, when invoke is
     * called.
     */
    public ComposeItemAdapterFunction(int i) {
        kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                Throwable error = (Throwable) obj;
                int flag = ConversationInfoActivitySea.DEFAULT_FLAG;
                return unit;
            case 1:
                model.Conversation conversation = (model.Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                return Boolean.valueOf(conversation.isLoaded());
            case 2:
                model.Recipient recipient = (model.Recipient) obj;
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                return recipient.getName();
            case 3:
                model.Conversation conversation2 = (model.Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation2, "conversation");
                return conversation2.getTitle();
            case 4:
                ConversationInfoState state = (ConversationInfoState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Mask 3 has bit 2 set and bit 4 clear, so the new state keeps threadId and data,
                // and hasError becomes true.
                return ConversationInfoState.copy(state, null, 3);
            case 5:
                model.Conversation conversation3 = (model.Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation3, "conversation");
                return Boolean.valueOf(conversation3.isValid());
            case 6:
                model.Conversation conversation4 = (model.Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation4, "conversation");
                // An id of 0 counts as not yet stored, so this returns false for it and true for
                // any other id.
                return Boolean.valueOf(conversation4.realmGet$id() != 0);
            case 8:
                ((Long) obj).getClass();
                return unit;
            case 12:
                List recipients = (List) obj;
                Intrinsics.checkNotNullParameter(recipients, "recipients");
                Iterable recipientItems = (Iterable) recipients;
                // recipients keyed by their contact's address
                HashMap map = new HashMap();
                for (Object recipientObj : recipientItems) {
                    model.Contact contact = ((model.Recipient) recipientObj).getContact();
                    // The key is the contact's lookup key; a recipient with no contact, or whose
                    // contact has no lookup key, is left out of the map.
                    String address = contact != null ? contact.getLookupKey() : null;
                    if (address != null) {
                        // If two recipients share a key, the later one in list order replaces the
                        // earlier one.
                        map.put(address, recipientObj);
                    }
                }
                return map;
            case 13:
                Log.e("ComposeItemAdapterSea", "Failed to load recipients", (Throwable) obj);
                return unit;
            case 17:
                ((Float) obj).getClass();
                return unit;
            case 18:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(2131755008);
                return imageView;
            case 19:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                ProgressBar progressBar = new ProgressBar(context2);
                // ColorStateList.valueOf wraps the single color int, so the indeterminate spinner
                // uses that tint in every view state.
                progressBar.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(-14575885));
                return progressBar;
            case 25:
                Boolean value = (Boolean) obj;
                // Fails on null, and otherwise returns the same Boolean unchanged.
                Intrinsics.checkNotNullParameter(value, "show");
                return value;
        }
        // The kinds that serve Compose internals are in ComposeItemAdapterFunctionMerged.java.
        throw new IllegalArgumentException("kind " + i);
    }
}
