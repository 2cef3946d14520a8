/*
 * Adapts single-argument callbacks from the contacts screen onto the view model, with kind
 * choosing the action. Kind 0 pushes a QueryUpdate, kind 1 an ItemsUpdate, and kind 3 or any other
 * value a FlagUpdate into viewModel.state. Kind 2 instead turns an address-to-lookup-key map, as
 * ContactSelectionHandler builds, into a list of recipients.
 */
package app.factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContactsMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ContactsViewModel viewModel;

    public ContactsMapper(ContactsViewModel contactsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                QueryUpdate queryUpdate = new QueryUpdate((CharSequence) obj, 1);
                this.viewModel.state.onNext(queryUpdate);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ItemsUpdate itemsUpdate = new ItemsUpdate(0, (List) obj);
                this.viewModel.state.onNext(itemsUpdate);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Map<String, String> map = (HashMap) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "hashmap");
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // A null lookup key leaves the recipient without a contact and skips the
                    // repository; the list follows the HashMap's iteration order.
                    arrayList.add(new model.Recipient(0L, key, value != null ? this.viewModel.contactRepo.findContactByLookupKey(value) : null, 0L, 9));
                }
                return arrayList;
            }
            case 3: {
                FlagUpdate flagUpdate = new FlagUpdate((Boolean) obj, 0);
                this.viewModel.state.onNext(flagUpdate);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 3 and this branch both emit FlagUpdate, told apart only by its second
                // argument.
                FlagUpdate flagUpdate = new FlagUpdate((Boolean) obj, 1);
                this.viewModel.state.onNext(flagUpdate);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
