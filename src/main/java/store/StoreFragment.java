package store;

import androidx.fragment.app.Fragment;

import bindings.ContactsBinding;

/**
 * A store page that shows a list under the main screen's header (toolbar, search field, list).
 * TaskDispatcher kind 1 pads its list below the system bars and that header. The store's home tab,
 * app.store.StoreHomeFragment, is another screen: its layout has no single list.
 */
public class StoreFragment extends Fragment {
    /** The page's views; set while its view exists. */
    public ContactsBinding binding;
}
