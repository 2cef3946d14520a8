/*
 * Turns a batch of picked contacts into a map from phone address to contact lookup key, then hands
 * that map out of the contacts screen. The kind field, fixed by which constructor runs, picks the
 * role. Kind 0 builds the map and blocks on PickNumberTask when a contact's number is ambiguous.
 * Kind 1 takes a finished map and either opens the compose screen with it or returns it as the
 * activity result, then closes the activity.
 */
package app.factory;

import android.content.Intent;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

import bindings.ContactsBinding;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ContactSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ContactsViewModel viewModel;
    public final ContactsActivitySeaSea activity;

    public ContactSelectionHandler(ContactsViewModel contactsViewModel, ContactsActivitySeaSea contactsActivitySeaSea) {
        this.kind = 0;
        this.viewModel = contactsViewModel;
        this.activity = contactsActivitySeaSea;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<destruct>");
                Object first = pair.getFirst();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                util.ValueHolder holder = (util.ValueHolder) first;
                // The pair's second value forces the number picker even for contacts that already
                // have a default number.
                boolean alwaysPick = (Boolean) pair.getSecond();
                Iterable iterable = (Iterable) holder.getValue();
                // Capacity comes from Kotlin's mapCapacity for the contact count (10 when the
                // Iterable is not a Collection) and is raised to at least 16; 30 contacts give 30
                // / 0.75 + 1 = 41, while 3 contacts give 5, lifted to 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (model.Contact contact : (Iterable<model.Contact>) iterable) {
                    kotlin.Pair entry;
                    // Contacts with several numbers and no usable default let the user pick one.
                    if (contact.getNumbers().size() != 1 && (contact.getDefaultNumber() == null || alwaysPick)) {
                        // A contact with exactly one number never reaches the picker; zero or
                        // several numbers with no default, or several numbers while alwaysPick is
                        // set, block here until the picker returns a pair.
                        entry = (kotlin.Pair) PickNumberTask.runBlocking(new PickNumberTask(this.viewModel, this.activity, contact, null));
                        // A null pick abandons the whole batch: entries gathered so far are
                        // dropped and an empty map is returned.
                        if (entry == null) {
                            return new HashMap();
                        }
                    } else {
                        model.PhoneNumber defaultNumber = contact.getDefaultNumber();
                        String address;
                        // Prefers the default number's address, falling back to the first listed
                        // number when there is no default or its address is null.
                        if (defaultNumber == null || (address = defaultNumber.getAddress()) == null) {
                            Object firstNumber = contact.getNumbers().get(0);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(firstNumber);
                            address = ((model.PhoneNumber) firstNumber).getAddress();
                        }
                        String lookupKey = contact.getLookupKey();
                        entry = new kotlin.Pair(address, lookupKey);
                    }
                    // A repeated address overwrites the earlier lookup key, so that address maps
                    // to the last contact that produced it.
                    linkedHashMap.put(entry.getFirst(), entry.getSecond());
                }
                // The plain HashMap copy does not keep the order in which contacts were added.
                return new HashMap(linkedHashMap);
            }
            default: {
                HashMap map = (HashMap) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(map);
                boolean startCompose = this.viewModel.startCompose;
                ContactsActivitySeaSea contactsActivity = this.activity;
                ContactsBinding contactsBinding = contactsActivity.mBinding;
                // Reading the binding before the activity has set it throws
                // UninitializedPropertyAccessException instead of continuing with null.
                if (contactsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                SeaLiteEditText queryEdit = (SeaLiteEditText) contactsBinding.searchInput;
                android.support.v4.media.session.g_2.H(queryEdit);
                if (startCompose) {
                    Intent intent = new Intent(contactsActivity, (Class<?>) ComposeActivitySeaSea.class);
                    intent.putExtra("chips", map);
                    contactsActivity.startActivity(intent);
                } else {
                    Intent intentPutExtra = new Intent().putExtra("chips", map);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    // -1 is Activity.RESULT_OK, so the caller receives the map under "chips" as a
                    // successful result.
                    contactsActivity.setResult(-1, intentPutExtra);
                }
                contactsActivity.finish();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Giving the activity first, the reverse of the other constructor's argument order, is what
     * selects kind 1.
     */
    public ContactSelectionHandler(ContactsActivitySeaSea contactsActivitySeaSea, ContactsViewModel contactsViewModel) {
        this.kind = 1;
        this.activity = contactsActivitySeaSea;
        this.viewModel = contactsViewModel;
    }
}
