package app.state2;

import java.util.WeakHashMap;

/**
 * Holds one shared map whose keys are weakly referenced, so entries vanish once a key is otherwise
 * unreachable.
 */
public abstract class ReferenceCache {
    public static final WeakHashMap cache = new WeakHashMap();

}
