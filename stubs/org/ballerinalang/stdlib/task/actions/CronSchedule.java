// Part of the stand-in for ballerina/task's natives (org.ballerinalang.stdlib.task, no registry serves it): the
// appointment schedule.
package org.ballerinalang.stdlib.task.actions;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.BitSet;
import java.util.Locale;

import org.ballerinalang.jvm.values.MapValue;

/**
 * A Quartz-style cron expression: "seconds minutes hours day-of-month month day-of-week [year]". Each field is
 * "*", "?" (any), a number or name (JAN-DEC, SUN-SAT with SUN = 1), a range a-b, a step x/n or a-b/n, or a
 * comma separated list of these. A time matches when every field matches; day-of-month and day-of-week both
 * have to match unless one of them is "?".
 */
final class CronSchedule {

    private static final String[] MONTHS = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT",
            "NOV", "DEC"};
    private static final String[] DAYS = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    private final BitSet seconds;
    private final BitSet minutes;
    private final BitSet hours;
    private final BitSet daysOfMonth;
    private final BitSet months;
    private final BitSet daysOfWeek;
    private final BitSet years;

    CronSchedule(String expression) {
        String[] fields = expression.trim().split("\\s+");
        if (fields.length < 6 || fields.length > 7) {
            throw new IllegalArgumentException("expected 6 or 7 fields: " + expression);
        }
        seconds = parse(fields[0], 0, 59, null, 0);
        minutes = parse(fields[1], 0, 59, null, 0);
        hours = parse(fields[2], 0, 23, null, 0);
        daysOfMonth = parse(fields[3], 1, 31, null, 0);
        months = parse(fields[4], 1, 12, MONTHS, 1);
        daysOfWeek = parse(fields[5], 1, 7, DAYS, 1);
        years = fields.length == 7 ? parse(fields[6], 1970, 2199, null, 0) : null;
    }

    /** The cron expression of an AppointmentData record; seconds default to 0, other fields to any. */
    static String fromAppointmentData(MapValue<String, Object> data) {
        return field(data, "seconds", "0") + " " + field(data, "minutes", "*") + " " + field(data, "hours", "*") + " "
                + field(data, "daysOfMonth", data.get("daysOfWeek") != null ? "?" : "*") + " "
                + field(data, "months", "*") + " " + field(data, "daysOfWeek", "?") + " " + field(data, "year", "*");
    }

    private static String field(MapValue<String, Object> data, String key, String absent) {
        Object value = data.get(key);
        return value == null ? absent : value.toString();
    }

    private static BitSet parse(String field, int min, int max, String[] names, int nameBase) {
        BitSet bits = new BitSet();
        for (String part : field.toUpperCase(Locale.ROOT).split(",")) {
            int step = 1;
            int slash = part.indexOf('/');
            if (slash >= 0) {
                step = Integer.parseInt(part.substring(slash + 1));
                part = part.substring(0, slash);
            }
            int from;
            int to;
            if (part.equals("*") || part.equals("?")) {
                from = min;
                to = max;
            } else if (part.indexOf('-') > 0) {
                from = value(part.substring(0, part.indexOf('-')), names, nameBase);
                to = value(part.substring(part.indexOf('-') + 1), names, nameBase);
            } else {
                from = value(part, names, nameBase);
                to = slash >= 0 ? max : from;
            }
            if (from < min || to > max || from > to || step < 1) {
                throw new IllegalArgumentException("value out of range in '" + field + "'");
            }
            for (int v = from; v <= to; v += step) {
                bits.set(v);
            }
        }
        return bits;
    }

    private static int value(String text, String[] names, int nameBase) {
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(text)) {
                    return i + nameBase;
                }
            }
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Quartz also accepts L, W and # in the day fields and LW in day-of-month; this stub
            // rejects all of them here as unsupported values.
            throw new IllegalArgumentException("unsupported cron value '" + text + "'");
        }
    }

    private boolean dayMatches(LocalDateTime t) {
        int dayOfWeek = t.getDayOfWeek().getValue() % 7 + 1;
        // Quartz refuses an expression that gives both day-of-month and day-of-week without a "?".
        // This stub accepts it and requires both days to match.
        return daysOfMonth.get(t.getDayOfMonth()) && daysOfWeek.get(dayOfWeek);
    }

    /** The first matching time after the given one, or null when none comes within the next ten years. */
    LocalDateTime next(LocalDateTime after) {
        LocalDateTime t = after.truncatedTo(ChronoUnit.SECONDS).plusSeconds(1);
        LocalDateTime limit = after.plusYears(10);
        while (t.isBefore(limit)) {
            if (years != null && !years.get(t.getYear())) {
                t = t.withDayOfYear(1).truncatedTo(ChronoUnit.DAYS).plusYears(1);
            } else if (!months.get(t.getMonthValue())) {
                t = t.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS).plusMonths(1);
            } else if (!dayMatches(t)) {
                t = t.truncatedTo(ChronoUnit.DAYS).plusDays(1);
            } else if (!hours.get(t.getHour())) {
                t = t.truncatedTo(ChronoUnit.HOURS).plusHours(1);
            } else if (!minutes.get(t.getMinute())) {
                t = t.truncatedTo(ChronoUnit.MINUTES).plusMinutes(1);
            } else if (!seconds.get(t.getSecond())) {
                t = t.plusSeconds(1);
            } else {
                return t;
            }
        }
        return null;
    }
}
