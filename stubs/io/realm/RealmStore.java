/* Stand-in for Realm (see RealmModel): the objects of one configuration, kept in memory. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new LinkedHashMap<>();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Changed on every commit, so that live results know to evaluate their query again. */
    long version;
    /**
     * The version that live results on the main thread show: as with Realm, a commit of another thread
     * reaches them when their change listeners run, so a list never holds rows that its adapter was not told of.
     */
    volatile long mainVersion;
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(path(configuration), name -> new RealmStore());
    }

    static synchronized void deleteAll(RealmConfiguration configuration) {
        STORES.remove(path(configuration));
    }

    /** As with Realm, a database lies in the files folder of its application. */
    private static String path(RealmConfiguration configuration) {
        File folder = Realm.filesFolder;
        return folder == null ? configuration.getRealmFileName() : new File(folder, configuration.getRealmFileName()).getPath();
    }

    synchronized List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> type) {
        return new ArrayList<>((List<E>) table(type));
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    /** The version that live results read on this thread show. */
    long visibleVersion() {
        return Looper.myLooper() == Looper.getMainLooper() ? mainVersion : version;
    }

    /** Runs the listeners after a commit, on the looper of the committing thread when it has one. */
    void committed() {
        long committed;
        synchronized (this) {
            committed = ++version;
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        if (Looper.myLooper() != null) {
            mainVersion = committed; // the listeners run on the committing looper, so the main thread shows it now
        }
        new Handler(looper).post(() -> {
            mainVersion = Math.max(mainVersion, committed);
            for (Runnable listener : listeners) {
                listener.run();
            }
        });
    }

    // ---- fields of the stored classes ----

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)
                        || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The values that a dotted field path reaches from an object; a list on the way gives each element's. */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = get(field(o.getClass(), names[i]), o);
                if (value instanceof RealmList && i < names.length - 1) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    // ---- writing ----

    /** Stores a copy of the object, or writes its values into the stored object with the same primary key. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copy(Realm realm, E object, boolean update, Map<Object, Object> done) {
        if (object == null || isManaged(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<?> type = object.getClass();
        Field key = primaryKey(type);
        Object target = null;
        if (key != null) {
            Object id = get(key, object);
            for (Object stored : table(type)) {
                if (Objects.equals(get(key, stored), id)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id);
                    }
                    target = stored;
                    break;
                }
            }
        }
        boolean created = target == null;
        if (created) {
            try {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                target = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't create " + type.getName(), e);
            }
        }
        done.put(object, target);
        for (Field field : fields(type)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copy(realm, value, update || primaryKey(value.getClass()) != null, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? copy(realm, element, true, done) : element);
                }
                list.realm = realm;
                value = list;
            }
            set(field, target, value);
        }
        if (created) {
            table(type).add(target);
            managed.add(target);
            if (target instanceof RealmObject) {
                ((RealmObject) target).realm = realm;
            }
        }
        return (E) target;
    }

    /** A copy that is not stored, down to the given depth of linked objects. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, int depth, Map<Object, Object> done) {
        if (object == null || depth < 0) {
            return null;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            done.put(object, copy);
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmModel) {
                    value = detach(value, depth - 1, done);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? detach(element, depth - 1, done) : element);
                    }
                    value = list;
                }
                set(field, copy, value);
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes an object out of its table, and out of the lists and links of the other stored objects. */
    synchronized void delete(Object object) {
        if (!managed.remove(object)) {
            return;
        }
        table(object.getClass()).remove(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).deleted = true;
        }
        for (List<Object> table : tables.values()) {
            for (Object stored : table) {
                for (Field field : fields(stored.getClass())) {
                    Object value = get(field, stored);
                    if (value == object) {
                        set(field, stored, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(element -> element == object);
                    }
                }
            }
        }
    }
}
