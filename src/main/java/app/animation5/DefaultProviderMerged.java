// Library code (Compose and lifecycle composition-local defaults) merged into app/animation5/DefaultProvider.java by the minifier; kept out of the build.
package app.animation5;

import app.saveable.LocalLifecycleOwner;
import app.saveable.LocalMap;
import errors.TransactionException;
import owners.RegistryOwnerLocal;
import owners.StoreOwnerLocal;
import runtime.ComposeDebug;
import runtime.DynamicProvider;
import tokens.DefaultIndication;
import units.DpValue;
import java.util.LinkedHashMap;
import java.util.Locale;
import search.StringUtils;

import kotlin.jvm.functions.Function0;

/** The composition-local defaults of the indexes that DefaultProvider no longer serves. */
final class DefaultProviderMerged implements Function0 {
    /**
     * The branch that invoke takes; it is set once at construction and never changes, so each
     * instance always returns the same kind of default.
     */
    public final int index;

    DefaultProviderMerged(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int providerIndex = this.index;

        DynamicProvider local;
        // Index 8 has no case of its own, so it falls to the default branch and yields null, as
        // does any negative index.
        switch (providerIndex) {
            case 0:
                // Indexes 0 and 4 return one shared instance on every call. Indexes 1, 2, 3, 5 and
                // 9 build a new object each time, so callers of those never share state.
                return DefaultStateHolder.INSTANCE;
            case 1:
                return new DefaultTheme();
            case 2:
                return new ContentColor();
            case 3:
                return new DpValue(0);
            case 4:
                return DefaultIndication.INSTANCE;
            case 5:
                return new TextStyleHolder();

            case 6:
                // The result depends on the process default locale at call time.
                String language = Locale.getDefault().getLanguage();
                return StringUtils.matches(language, "en");

            case 7:
                // Index 7 must never be read; it reports a failure and then throws.
                ComposeDebug.fail("Unexpected call to default provider");
                // The throw ends the branch even if fail returns normally, so this index never
                // produces a value.
                throw new TransactionException();

            case 9:
                // A fresh empty map on every call keeps separate defaults from sharing entries,
                // and LinkedHashMap keeps its entries in insertion order.
                return new LocalMap(new LinkedHashMap());
            case 10:
                // Only the provider is read; there is no default value
                local = LocalLifecycleOwner.LOCAL;
                return null;
            case 11:
                // Index 11 throws when no LocalLifecycleOwner is provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                // Indexes 10, 12 and above default to null.
                local = RegistryOwnerLocal.LOCAL;
                return null;
            default:
                local = StoreOwnerLocal.LOCAL;
                return null;
        }
    }
}
