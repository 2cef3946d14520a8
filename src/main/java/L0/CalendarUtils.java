/*
 * Static predicates that compare two Calendars by year, by day of year or by week. isSameDay
 * builds on isSameYear. isSameWeek compares weekYear values, so weeks that cross New Year still
 * match.
 */
package L0;

import java.util.Calendar;

/** Comparisons of two calendar times by day, week and year. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Both times fall on the same day of the same year. */
    public static boolean isSameDay(Calendar first, Calendar second) {
        return isSameYear(first, second) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** Both times fall in the same week of the same year. */
    public static boolean isSameWeek(Calendar first, Calendar second) {
        return weekYear(first) == weekYear(second) && first.get(Calendar.WEEK_OF_YEAR) == second.get(Calendar.WEEK_OF_YEAR);
    }

    /** Year to which the week of the given time belongs. */
    private static int weekYear(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int month = calendar.get(Calendar.MONTH);
        // For example, 30 December falling in week 1 counts toward the next year, so it matches a
        // week-1 date in the following January.
        if (month == Calendar.DECEMBER && week == 1) {
            return year + 1;
        }
        // A January week above 26 can only be the previous year's last week, as with 1 January
        // falling in week 52.
        if (month == Calendar.JANUARY && week > 26) {
            return year - 1;
        }
        return year;
    }

    /** Both times fall in the same year. */
    public static boolean isSameYear(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR);
    }
}
