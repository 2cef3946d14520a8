/*
 * Supplies a lazily computed string: the device-localized label for the mobile phone number type.
 * kind is stored but never read, so every instance returns the same label.
 */
package callbacks;

import android.provider.ContactsContract;

import app.data2.ContactRepository;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a value on demand, for a lazy. kind 26 (the only kind callers make) gives the label of
 * the mobile number type in the device's language, from a ContactRepository's context; the same
 * job as app.flow.state.DispatchTask kind 26.
 */
public final class ValueProvider implements Function0 {
    public final Object target;
    public final int kind;

    public ValueProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For TYPE_MOBILE, getTypeLabel returns the system's localized string; the "Mobile"
        // argument is used only for TYPE_CUSTOM. target must be a ContactRepository, and the
        // CharSequence result is turned into a String.
        return ContactsContract.CommonDataKinds.Phone.getTypeLabel(((ContactRepository) this.target).context.getResources(),
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, "Mobile").toString();
    }
}
