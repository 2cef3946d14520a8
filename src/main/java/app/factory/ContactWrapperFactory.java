/*
 * Exposes StarredItem's one-argument constructor as a Kotlin function reference, so a mapping call
 * can turn each Contact into a new StarredItem.
 */
package app.factory;

import recipients.StarredItem;

import model.Contact;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ContactWrapperFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance; arity 1 matches the one Contact argument that invoke takes.
     */
    public static final ContactWrapperFactory WRAP_CONTACT = new ContactWrapperFactory(1, StarredItem.class, "<init>", "<init>(Lcom/jalrifen/formessenger/messages/domainsea/model/Contact;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Contact p0 = (Contact) obj;
        // A null contact fails here, before any StarredItem is created.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new StarredItem(p0);
    }

    public ContactWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
