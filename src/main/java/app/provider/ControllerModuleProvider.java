/*
 * Adapts ControllerModule to a javax.inject Provider: each get asks the module anew for the thread
 * id, whatever kind holds.
 */
package app.provider;

import app.module.ControllerModule;

import javax.inject.Provider;

/** Provides a value of a ControllerModule; kind 0 (the only one) is the thread id. */
public final class ControllerModuleProvider implements Provider {
    public final ControllerModule module;
    public final int kind;

    public ControllerModuleProvider(ControllerModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return module.provideThreadId();
    }
}
