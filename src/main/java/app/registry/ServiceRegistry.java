/*
 * Holds the ServiceStore it is given, plus a HashMap cache that each instance creates empty.
 */
package app.registry;

import services.ServiceStore;

import android.content.Context;

import java.util.HashMap;

public final class ServiceRegistry {
    public final ServiceStore store;
    public final HashMap cache;

    public ServiceRegistry(final Context context, final ServiceStore store) {
        this.store = store;
        cache = new HashMap();
    }
}
