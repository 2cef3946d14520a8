/*
 * A ThreadLocal whose initialValue makes a new ReferenceCounter the first time a thread calls get,
 * so no counter is ever shared between threads.
 */
package threads;

import app.realm.observe.ReferenceCounter;

/**
 * The reference counts of one kind of observed Realm value (3 results, 4 lists, 5 objects), one
 * counter per thread: each thread gets its own on first use, so the counts need no locking.
 */
public final class PerThread extends ThreadLocal<ReferenceCounter> {
    public final int kind;

    public PerThread(int kind) {
        this.kind = kind;
    }

    @Override
    protected ReferenceCounter initialValue() {
        return new ReferenceCounter();
    }
}
