/*
 * Parses and formats date strings with SimpleDateFormat, and when no pattern is given it tries
 * every DatePattern constant and settles on one result. Each parse attempt turns failure into null
 * through parse2. The successful candidates' millisecond times go to closestTimestamp, which picks
 * one, and detectFormat maps that time back to the pattern that produced it. The reformat methods
 * chain either detection or an explicit pattern with a parse and a format2 call, so unparseable
 * input comes out as null rather than an exception.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils {

    /**
     * A new formatter is built on each call, so SimpleDateFormat's mutable parse state is never
     * shared between calls or threads; it uses the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat newFormat(String fmt) {
        return new SimpleDateFormat(fmt);
    }

    // picks a timestamp from the candidates parsed with different patterns
    private static Date closestTimestamp(List<Long> timestamps) {
        // Zero doubles as "nothing chosen": it stays zero for a null or empty list, and then the
        // method returns null.
        long target = 0;
        Map<Long, long[]> diffs = new HashMap<>();
        List<Long> vs = new ArrayList<>();
        long min = -1;
        if (timestamps != null && timestamps.size() > 0) {
            if (timestamps.size() > 1) {
                // Records every pair's absolute gap. Pairs with an equal gap share one map key, so
                // the last such pair found keeps it. Example: [1000, 1500, 5000] gives gaps 500,
                // 4000 and 3500.
                for (int i = 0; i < timestamps.size(); i++) {
                    for (int j = i + 1; j < timestamps.size(); j++) {
                        long diff = Math.abs(timestamps.get(i) - timestamps.get(j));
                        vs.add(diff);
                        diffs.put(diff, new long[]{timestamps.get(i), timestamps.get(j)});
                    }
                }
                // Starting from the first gap, the nested loop leaves min as the smallest gap,
                // which is 500 for the example.
                min = !vs.isEmpty() ? vs.get(0) : -1;
                for (int i = 0; i < vs.size(); i++) {
                    for (int j = i + 1; j < vs.size(); j++) {
                        min = Math.min(min, vs.get(j));
                    }
                }
                if (min != -1) {
                    if (vs.size() > 1) {
                        // With three or more candidates, the later member of the closest pair
                        // wins: 1500 in the example.
                        target = Math.max(diffs.get(min)[0], diffs.get(min)[1]);
                    } else if (vs.size() == 1) {
                        long va = diffs.get(min)[0];
                        long vb = diffs.get(min)[1];
                        // the two candidates are close together: take the later one
                        if (Math.abs(va - vb) < 100000000000L) {
                            target = Math.max(diffs.get(min)[0], diffs.get(min)[1]);
                        } else {
                            // When the two candidates are at least 100000000000 ms apart, the one
                            // nearer the current clock is kept; on a tie va is kept.
                            long cur = new Date().getTime();
                            if (Math.abs(va - cur) > Math.abs(vb - cur)) {
                                target = vb;
                            } else {
                                target = va;
                            }
                        }
                    }
                }
            } else {
                // A single candidate is used as is.
                target = timestamps.get(0);
            }
        }

        // A chosen time of exactly 0 cannot be told apart from no candidate and also yields null.
        return target != 0 ? new Date(target) : null;
    }

    /**
     * Returns null when no pattern parses the string.
     */
    public static DatePattern detectFormat(String dts) {
        Map<Long, DatePattern> maps = new HashMap<>();
        List<Long> reformats = new ArrayList<>();
        for (DatePattern v : DatePattern.values()) {
            Date sd = parse2(dts, v.getPattern());
            if (sd != null) {
                reformats.add(sd.getTime());
                // Patterns that yield the same time share a key, so the later one in enum order is
                // returned for that time.
                maps.put(sd.getTime(), v);
            }
        }
        Date closest = closestTimestamp(reformats);
        return closest != null ? maps.get(closest.getTime()) : null;
    }

    // parse
    public static Date parse2(String dateStr, String fmt) {
        // A null string, a parse failure or an invalid pattern all give null, because every
        // exception is swallowed.
        if (dateStr != null) {
            try {
                return newFormat(fmt).parse(dateStr);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static Date parseAs(String dateStr, DatePattern fmt) {
        Date sd = null;
        // Without a pattern, the result is the time closestTimestamp picks from all successful
        // parses, not necessarily the first pattern that parses.
        if (fmt == null) {
            List<Long> reformats = new ArrayList<>();
            for (DatePattern f : DatePattern.values()) {
                Date u = parse2(dateStr, f.getPattern());
                if (u != null)
                    reformats.add(u.getTime());
            }
            sd = closestTimestamp(reformats);
        } else sd = parse2(dateStr, fmt.getPattern());
        return sd;
    }

    // format
    public static String format2(Date date, String fmt) {
        // A null date or a formatting failure such as a bad pattern gives null.
        if (date != null) {
            try {
                return newFormat(fmt).format(date);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static String formatAs(Date date, DatePattern fmt) {
        return fmt != null ? format2(date, fmt.getPattern()) : null;
    }

    // re-format
    public static String reformatTo(String dateStr, DatePattern toFmt) {
        return reformatFrom(dateStr, null, toFmt);
    }

    public static String reformat(String dateStr, String fmtFrom, String fmtTo) {
        String target = null;
        if (fmtFrom == null) {
            // Detection already parses with every pattern; the detected pattern is then used for a
            // second parse, whose result is formatted.
            DatePattern f = detectFormat(dateStr);
            target = f != null ? format2(parse2(dateStr, f.getPattern()), fmtTo) : null;
        } else target = format2(parse2(dateStr, fmtFrom), fmtTo);
        return target;
    }

    public static String reformatFrom(String dateStr, DatePattern fmtFrom, DatePattern fmtTo) {
        // fmtTo must not be null, because getPattern is called on it in both branches.
        return fmtFrom == null ? reformat(dateStr, null, fmtTo.getPattern()) : reformat(dateStr, fmtFrom.getPattern(), fmtTo.getPattern());
    }
}
