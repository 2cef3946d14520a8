/*
 * Turns epoch-millisecond timestamps into text for the default locale, choosing the pattern by how
 * near the timestamp is to the current time. Every public method goes through getFormat, which
 * looks the pattern up under a locale-and-pattern key and builds a new SimpleDateFormat on each
 * call, so no formatter object is shared between calls.
 */
package app.theme;

import L0.CalendarUtils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter
{
    public final LinkedHashMap formatCache;

    public DateFormatter(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        this.formatCache = new LinkedHashMap();
    }

    /**
     * The key joins language, country and pattern with underscores, e.g. "en_US_h:mm a". A miss
     * stores the pattern under that key and a hit reuses the stored one. The locale is read on
     * every call, so a change of default locale applies to the next call.
     */
    public final SimpleDateFormat getFormat(final String s) {
        Object pattern = s;
        final Locale locale = Locale.getDefault();
        final StringBuilder sb = new StringBuilder();
        sb.append(locale.getLanguage());
        sb.append("_");
        sb.append(locale.getCountry());
        sb.append("_");
        sb.append(s);
        final String key = sb.toString();
        final LinkedHashMap formatCache = this.formatCache;
        final Object value = formatCache.get(key);
        if (value == null) {
            formatCache.put(key, s);
        }
        else {
            pattern = value;
        }
        return new SimpleDateFormat((String)pattern, locale);
    }

    public final String formatFullDateTime(final long n) {
        // format(Object) reads the boxed long as milliseconds since the epoch, in the default time
        // zone.
        final String format = this.getFormat("M/d/y, h:mm:ss a").format(n);
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(...)");
        return format;
    }

    public final String formatRelativeTime(final long n) {
        final Calendar instance = Calendar.getInstance();
        final Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(n);
        Intrinsics.checkNotNull((Object)instance);
        // Tests run from narrowest to widest, so a timestamp from today shows only a time such as
        // "9:05 PM". Within the same week it gives the short weekday, within the same year the
        // month and day, and anything older a numeric date with a two-digit year.
        final SimpleDateFormat simpleDateFormat = CalendarUtils.isSameDay(instance, instance2) ? this.getFormat("h:mm a") : (CalendarUtils.isSameWeek(instance, instance2) ? this.getFormat("E") : (CalendarUtils.isSameYear(instance, instance2) ? this.getFormat("MMM d") : this.getFormat("MM/d/yy")));
        final String format = simpleDateFormat.format(n);
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(...)");
        return format;
    }

    public final String formatDateTime(final long n) {
        final Calendar instance = Calendar.getInstance();
        final Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(n);
        Intrinsics.checkNotNull((Object)instance);
        SimpleDateFormat dateFormat;
        // Same order as formatRelativeTime without the week step; past today, the time is kept
        // next to the date.
        if (CalendarUtils.isSameDay(instance, instance2)) {
            dateFormat = this.getFormat("h:mm a");
        }
        else if (CalendarUtils.isSameYear(instance, instance2)) {
            dateFormat = this.getFormat("MMM d h:mm a");
        }
        else {
            dateFormat = this.getFormat("MMM d yyyy h:mm a");
        }
        final String format = dateFormat.format(n);
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(...)");
        return format;
    }

    public final String formatTime(final long n) {
        final String format = this.getFormat("h:mm a").format(n);
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(...)");
        return format;
    }
}
