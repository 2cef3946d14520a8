/*
 * Supplies defaults for a lazy value or composition local; invoke never reads kind and always
 * returns null, so instances of every kind behave the same when first called.
 */
package app.flow.state;

import kotlin.jvm.functions.Function0;

/**
 * The default-value factory of a lazy value or a composition local; kind says which one. The app's
 * callers only hand it to lazy() or to a provider, which calls invoke when the value is first
 * needed. No default is known for any kind, so each gives null (the local or lazy value is unset
 * until provided).
 */
public final class ProviderSpec implements Function0 {
    public final int kind;

    public ProviderSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
