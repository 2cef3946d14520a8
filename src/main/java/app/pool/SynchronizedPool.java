/*
 * Subclass of A_2 that wraps the inherited a and j in one private monitor, so calls from several
 * threads never run them at once.
 */
package app.pool;

import L4.A_2;

import yc.k_2;

public final class SynchronizedPool extends A_2 {
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 6);
        this.lock = new Object();
    }

    @Override
    public final Object a() {
        Object obj;
        synchronized (this.lock) {
            obj = super.a();
        }
        return obj;
    }

    @Override
    public final boolean j(Object instance) {
        boolean released;
        // k_2.o gets the instance and its name before the lock is taken.
        k_2.o(instance, "instance");
        synchronized (this.lock) {
            released = super.j(instance);
        }
        return released;
    }
}
