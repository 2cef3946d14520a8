/*
 * Counts references per object by identity, so two distinct but equal objects are counted
 * separately; each release must follow a matching retain.
 */
package app.realm.observe;

import java.util.IdentityHashMap;

/**
 * Internal class to reference count objects compared by identity.
 */
public final class ReferenceCounter {
    public final IdentityHashMap counts = new IdentityHashMap();

    public final void retain(Object object) {
        Integer count = ((Integer)this.counts.get(object));
        if(count == null) {
            this.counts.put(object, 1);
        }
        else {
            this.counts.put(object, count + 1);
        }
    }

    /**
     * Example: after two retains the count is 2; one release leaves 1, the next removes the entry,
     * and a third release throws because no count remains.
     */
    public final void release(Object object) {
        Integer count = ((Integer)this.counts.get(object));
        if(count == null) {
            throw new IllegalStateException("Object does not have any references: " + object);
        }
        else if(count.intValue() > 1) {
            this.counts.put(object, count - 1);
        }
        else if(count.intValue() == 1) {
            this.counts.remove(object);
        }
        else {
            throw new IllegalStateException("Invalid reference count: " + count);
        }
    }
}
