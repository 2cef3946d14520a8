/*
 * One stateless class serves several screens. kind is stored but never read, and inject has an
 * empty body for every kind.
 */
package shared;

import dagger.android.AndroidInjector;

/**
 * The activity module that several screens share (ArchiveActivity 15, NotificationPrefsActivitySea
 * 18); it holds no state. Kind 5 is also the injector of the MMS receiver, which has no injected
 * fields, so inject does nothing.
 */
public final class SharedModule implements AndroidInjector {
    public final int kind;

    public SharedModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final void inject(Object instance) {
    }
}
