/* Stand-in for Realm (see RealmModel): a query over the stored objects of one class, or over a list. */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final Realm realm;
    private final Supplier<List<E>> source;
    /** The open groups; each is a predicate built from its conditions, joined by AND unless or() came between. */
    private final Deque<Group<E>> groups = new ArrayDeque<>();
    private final List<Comparator<E>> order = new ArrayList<>();
    private String distinct;
    private long limit = -1;

    private static final class Group<E> {
        Predicate<E> predicate;
        boolean or;
        boolean not;

        void add(Predicate<E> condition) {
            if (not) {
                condition = condition.negate();
                not = false;
            }
            if (predicate == null) {
                predicate = condition;
            } else {
                predicate = or ? predicate.or(condition) : predicate.and(condition);
            }
            or = false;
        }
    }

    RealmQuery(Realm realm, Class<E> type, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
        groups.push(new Group<>());
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    // ---- conditions ----

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        groups.peek().add(row -> {
            for (Object value : RealmStore.values(row, field)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        if (casing == Case.INSENSITIVE && stored instanceof String && value instanceof String) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return Objects.equals(stored, value);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean text(Object stored, String value, Case casing, BiPredicate<String, String> test) {
        if (!(stored instanceof String) || value == null) {
            return false;
        }
        String s = (String) stored;
        if (casing == Case.INSENSITIVE) {
            return test.test(s.toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT));
        }
        return test.test(s, value);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return where(field, stored -> same(stored, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return where(field, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, stored -> same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return where(field, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return where(field, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return where(field, stored -> !same(stored, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return where(field, stored -> !same(stored, value, Case.SENSITIVE));
    }

    private RealmQuery<E> in(String field, Object[] values, Case casing) {
        List<Object> list = Arrays.asList(values);
        return where(field, stored -> {
            for (Object value : list) {
                if (same(stored, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return in(field, values, casing);
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return where(field, stored -> stored != null && compare(stored, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return where(field, stored -> stored != null && compare(stored, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return where(field, stored -> stored != null && compare(stored, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return where(field, stored -> stored != null && compare(stored, value) <= 0);
    }

    public RealmQuery<E> between(String field, long from, long to) {
        return where(field, stored -> stored != null && compare(stored, from) >= 0 && compare(stored, to) <= 0);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return where(field, stored -> text(stored, value, casing, String::contains));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return beginsWith(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return where(field, stored -> text(stored, value, casing, String::startsWith));
    }

    public RealmQuery<E> endsWith(String field, String value) {
        return where(field, stored -> text(stored, value, Case.SENSITIVE, String::endsWith));
    }

    public RealmQuery<E> isNull(String field) {
        return where(field, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String field) {
        return where(field, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String field) {
        groups.peek().add(row -> isEmptyValue(RealmStore.values(row, field)));
        return this;
    }

    public RealmQuery<E> isNotEmpty(String field) {
        groups.peek().add(row -> !isEmptyValue(RealmStore.values(row, field)));
        return this;
    }

    private static boolean isEmptyValue(List<Object> values) {
        for (Object value : values) {
            if (value instanceof String ? !((String) value).isEmpty() : value instanceof List ? !((List<?>) value).isEmpty() : value != null) {
                return false;
            }
        }
        return true;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group<E> group = groups.pop();
        Predicate<E> predicate = group.predicate != null ? group.predicate : row -> true;
        groups.peek().add(predicate);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().or = true;
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().not = true;
        return this;
    }

    // ---- order ----

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<E> comparator = (a, b) -> {
            Object x = RealmStore.values(a, field).get(0);
            Object y = RealmStore.values(b, field).get(0);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return compare(x, y);
        };
        order.add(sort == Sort.DESCENDING ? comparator.reversed() : comparator);
        return this;
    }

    public RealmQuery<E> sort(String[] fields, Sort[] sorts) {
        for (int i = 0; i < fields.length; i++) {
            sort(fields[i], sorts[i]);
        }
        return this;
    }

    /**
     * Whatever order the calls come in, distinct always applies after every sort and before the
     * limit; Realm applies sort, distinct and limit in the order they were called.
     */
    public RealmQuery<E> distinct(String field) {
        distinct = field;
        return this;
    }

    /**
     * Any value is kept: a limit of zero gives no rows and a negative one gives no limit at all,
     * whereas Realm's limit throws IllegalArgumentException for anything below 1.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    // ---- results ----

    private List<E> run() {
        Predicate<E> predicate = groups.getLast().predicate;
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) {
            if (predicate == null || predicate.test(row)) {
                rows.add(row);
            }
        }
        if (!order.isEmpty()) {
            Comparator<E> comparator = order.get(0);
            for (int i = 1; i < order.size(); i++) {
                comparator = comparator.thenComparing(order.get(i));
            }
            rows.sort(comparator);
        }
        if (distinct != null) {
            Set<Object> seen = new LinkedHashSet<>();
            rows.removeIf(row -> !seen.add(RealmStore.values(row, distinct).get(0)));
        }
        if (limit >= 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this::run);
    }

    public RealmResults<E> findAllAsync() {
        // The query runs at once through findAll on this thread, instead of loading in the
        // background as Realm's findAllAsync does.
        return findAll();
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * This gives null when nothing matches, whereas Realm's findFirstAsync never gives null: it
     * returns an object that is not yet loaded and turns invalid when there is no match.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    private List<Number> numbers(String field) {
        List<Number> numbers = new ArrayList<>();
        for (E row : run()) {
            for (Object value : RealmStore.values(row, field)) {
                if (value instanceof Number) {
                    numbers.add((Number) value);
                } else if (value instanceof Date) {
                    numbers.add(((Date) value).getTime());
                }
            }
        }
        return numbers;
    }

    public Number max(String field) {
        Number max = null;
        for (Number n : numbers(field)) {
            if (max == null || compare(n, max) > 0) {
                max = n;
            }
        }
        return max;
    }

    public Number min(String field) {
        Number min = null;
        for (Number n : numbers(field)) {
            if (min == null || compare(n, min) < 0) {
                min = n;
            }
        }
        return min;
    }

    /**
     * The total is always a long: each value is cut to its whole part and dates count as
     * milliseconds, so 1.5 and 2.5 sum to 1 + 2 = 3 here, whereas Realm sums a floating field as a
     * double and gives 4.0.
     */
    public Number sum(String field) {
        long sum = 0;
        for (Number n : numbers(field)) {
            sum += n.longValue();
        }
        return sum;
    }
}
