/*
 * Formats nullable timestamps into long or short date strings through one formatter map shared
 * across calls.
 */
package app.animation5;

import androidx.compose.material3.internal.CalendarModel_androidKt;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatCache {

    public final LinkedHashMap cache = new LinkedHashMap();

    public final String formatDate(Long timestamp, Locale locale, boolean longFormat) {
        return timestamp == null ? null : CalendarModel_androidKt.formatWithSkeleton(timestamp, longFormat ? "yMMMMEEEEd" : "yMMMd", locale, this.cache);
    }

    /**
     * Every DateFormatCache equals every other and all hash to one constant, so Composer.changed
     * in DateRangeText never counts a new instance as a change.
     */
    @Override
    public final boolean equals(Object other) {
        return !(other instanceof DateFormatCache) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
