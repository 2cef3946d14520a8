/*
 * Resolves which number to use for a contact by reading the contact's default number and pairing
 * its address with the contact's lookup key, or giving null when there is no default. runBlocking
 * drives invoke to completion on the calling thread, so the caller receives the pair or null
 * directly instead of a suspended result. The view model and activity are only held as fields;
 * invoke reads nothing but the contact.
 */
package app.factory;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import model.Contact;
import model.PhoneNumber;

/**
 * The number chosen for a contact with several numbers, as a pair of address and lookup key, run
 * blocking (its invoke takes the coroutine scope and continuation). The choice on screen goes
 * through ContactsViewModel (the selected contact); run here, where no dialog can wait for the
 * user, it takes the contact's default number, and gives null (the pick is cancelled) when the
 * contact has none.
 */
public final class PickNumberTask implements Function2 {
    public final ContactsViewModel viewModel;
    public final ContactsActivitySeaSea activity;
    public final Contact contact;

    /**
     * Only the first three arguments are kept; the continuation argument is not stored.
     */
    public PickNumberTask(ContactsViewModel viewModel, ContactsActivitySeaSea activity, Contact contact, Object continuation) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.contact = contact;
    }

    /** Runs task blocking on this thread (runBlocking); an interrupted wait gives null, as a cancelled pick. */
    public static Object runBlocking(PickNumberTask task) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
        } catch (InterruptedException e) {
            // The interrupt flag is set again because catching the exception clears it, so code
            // further up the stack can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PhoneNumber number = contact.getDefaultNumber();
        if (number == null) {
            return null;
        }
        // The address comes first and the lookup key second in the pair.
        return new Pair(number.getAddress(), contact.getLookupKey());
    }
}
