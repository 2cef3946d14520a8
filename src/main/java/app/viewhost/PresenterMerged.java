/*
 * One abstract type holds three unrelated shapes, chosen by the constructor and recorded in kind:
 * kind 1 allocates paired float and int arrays, kind 2 keeps a read-only map from primitive class
 * to factory, and kind 3 stores a source, a view and a scope. state and payload hold different
 * types per kind, so a reader must check kind before casting them. getPrimitive works only on the
 * kind 2 map, and toString differs only for kind 3.
 */
package app.viewhost;

import app.ui.tasks.ComposeContent;
import app.flow.RequirementMessages;
import app.id.MessengerSource;
import app.id.MessengerView;
import app.keydata.KeyData;
import app.scope.TaskScope;
import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.Tr;
import com.google.android.gms.internal.ads.Yx;
import com.google.android.gms.internal.ads.xu;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Library code (key type manager and two other merged shapes) that the minifier merged into
 * Presenter; moved here as it was. Out of the build.
 */
public abstract class PresenterMerged {
    /**
     * Fixed by the constructor used; getPrimitive and toString depend on it to know what state
     * holds.
     */
    public final int kind;
    public final Object state;
    public final Object payload;
    /**
     * Not final: kind 2 stores the key class here, kind 3 the source, and kind 1 leaves it null.
     */
    public Object owner;

    public PresenterMerged(Class keyClass, xu[] arr_xu) {
        kind = 2;
        this.owner = keyClass;
        HashMap hashMap0 = new HashMap<>();
        // Only arr_xu[0] is registered. An empty array throws ArrayIndexOutOfBoundsException.
        for(int v = 0; v <= 0; ++v) {
            xu factory = arr_xu[v];
            // A factory whose primitive class is already a key throws rather than replacing the
            // earlier one.
            boolean containsKey = hashMap0.containsKey(factory.a);
            Class primitive = factory.a;
            if(containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        .concat(String.valueOf(primitive.getCanonicalName())));
            }
            hashMap0.put(primitive, factory);
        }
        // payload keeps the registered factory's primitive class, the only key the map holds.
        payload = arr_xu[0].a;
        // The map is read-only, keyed by each factory's primitive class.
        state = Collections.unmodifiableMap(hashMap0);
    }

    public PresenterMerged(MessengerSource source, MessengerView view, TaskScope scope) {
        kind = 3;
        this.owner = source;
        this.state = view;
        this.payload = scope;
    }

    /**
     * A negative count throws NegativeArraySizeException; a count of 0 gives two empty arrays.
     */
    public PresenterMerged(int count) {
        kind = 1;
        // Two floats per entry and one int per entry: a count of 3 gives 6 floats and 3 ints.
        state = new float[count * 2];
        payload = new int[count];
    }

    /**
     * Valid only for kind 2. A class with no factory throws IllegalArgumentException.
     */
    public Object getPrimitive(Ox key, Class primitiveClassObject) {
        // The Map cast assumes kind 2; for kind 1, state is a float array and the cast throws
        // ClassCastException.
        xu factory = (xu)((Map)state).get(primitiveClassObject);
        if(factory != null) {
            return factory.a(key);
        }
        throw new IllegalArgumentException(RequirementMessages.join("Requested primitive class ", primitiveClassObject.getCanonicalName(), " not supported."));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                // Only kind 3 includes createKeyData in its text.
                return getClass().getSimpleName() + ": " + createKeyData();
            default:
                // Kinds 1 and 2 get Object's default text of class name and hash.
                return super.toString();
        }
    }

    public abstract KeyData createKeyData();

    public abstract void clearKeys();

    public abstract void refresh();

    public abstract void addKeyListener(ComposeContent content);

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract Tr getKeyTemplate();

    public abstract int getVersion();

    public abstract Ox createKey(Yx format);

    public abstract String getKeyType();

    public abstract void validateKey(Ox key) throws GeneralSecurityException;

    public abstract int getKeyMaterialType();
}
