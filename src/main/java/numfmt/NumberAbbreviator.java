/*
 * Turns numbers into short display strings and parses locale-formatted text with a fallback.
 * Values below 10,000 are formatted plainly with grouping. Values from 10,000 to 99,999 get one
 * rounded decimal and a K. Values of 100,000 or more, and negative values, go through a TreeMap
 * lookup of the largest threshold not above the value. The parse helpers return the first optional
 * default, or 0, when parsing fails.
 */
package numfmt;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Map;
import java.util.TreeMap;

import util.locale.LocaleUtils;

public abstract class NumberAbbreviator {

    /**
     * Keys are thresholds: floorEntry picks the largest key not above the value, so 5,000,000 maps
     * to "M", and anything from 10^9 up, however large, maps to "B".
     */
    public static final TreeMap<Long, String> longSuffixes;
    public static final TreeMap<Double, String> doubleSuffixes;

    static {
        longSuffixes = new TreeMap<>();
        longSuffixes.put(1_000L, "K");
        longSuffixes.put(1_000_000L, "M");
        longSuffixes.put(1_000_000_000L, "B");

        doubleSuffixes = new TreeMap<>();
        doubleSuffixes.put(1_000.0, "K");
        doubleSuffixes.put(1_000_000.0, "M");
        doubleSuffixes.put(1_000_000_000.0, "B");
    }

    public static String formatPlainDouble(double number) {
        // Uses the default locale, not the app locale used in the abbreviation paths. In a US
        // default locale 9999 becomes "9,999", and by NumberFormat's defaults 1234.5678 becomes
        // "1,234.568".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);
        nf.setParseIntegerOnly(false);
        return nf.format(number);
    }

    public static String abbreviateLong(long value) {
        if (value >= 100_000 || value < 0) {
            return abbreviateBoxedLong(value);
        }
        if (value < 10_000) {
            return formatPlainDouble(value);
        }
        // For 10,000 to 99,999 the index is 1, so the suffix is K. 12,345 gives 12.345, which %.1f
        // rounds to "12.3K"; 99,960 rounds up to "100.0K".
        int index = (int) (Math.log(value) / Math.log(1000));
        String str = String.format(LocaleUtils.getAppLocale(), "%.1f%c", value / Math.pow(1000, index), "KMBT".charAt(index - 1));
        // A decimal-comma locale yields "12,3K"; the replacement turns it into "12.3K".
        if (str.contains(",")) {
            str = str.replaceAll(",", ".");
        }
        return str;
    }

    public static String abbreviateDouble(double value) {
        if (value >= 100_000 || value < 0) {
            return abbreviateBoxedDouble(value);
        }
        if (value < 10_000) {
            return formatPlainDouble(value);
        }
        // Same selection as abbreviateLong: 45,678.9 gives 45.6789, formatted as "45.7K".
        int index = (int) (Math.log(value) / Math.log(1000));
        String str = String.format(LocaleUtils.getAppLocale(), "%.1f%c", value / Math.pow(1000, index), "KMBT".charAt(index - 1));
        if (str.contains(",")) {
            str = str.replaceAll(",", ".");
        }
        return str;
    }

    public static String abbreviateBoxedLong(Long value) {
        // Long.MIN_VALUE cannot be negated without overflow, so it is shifted by one before the
        // sign is split off.
        if (value == Long.MIN_VALUE)
            return abbreviateBoxedLong(Long.MIN_VALUE + 1);
        if (value < 0)
            return "-" + abbreviateBoxedLong(-value);
        // Small values, including the magnitude of small negatives, are formatted plainly: -500
        // becomes "-500".
        if (value < 10_000)
            return formatPlainDouble(value);

        Map.Entry<Long, String> e = longSuffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Integer division truncates. 1,234,567 with threshold 1,000,000 divides by 100,000 to
        // give 12, so the output is "1.2M", and 1,299,999 also gives "1.2M". For -12,345 the K
        // threshold gives 123 and "-12.3K".
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // Double.toString always keeps at least one decimal digit, so exactly 2,000,000 shows
        // "2.0M".
        return truncated / 10.0 + suffix;
    }

    public static String abbreviateBoxedDouble(Double value) {
        if (value == Double.MIN_VALUE)
            return abbreviateBoxedDouble(1d);
        if (value < 0)
            return "-" + abbreviateBoxedDouble(-value);
        if (value < 10_000)
            return formatPlainDouble(value);

        Map.Entry<Double, String> e = doubleSuffixes.floorEntry(value);
        Double divideBy = e.getKey();
        String suffix = e.getValue();

        double truncated = value / (divideBy / 10); //the number part of the output times 10
        return truncated / 10.0 + suffix;
    }

    public static double parseDoubleOrDefault(String value, double... defaultValue) {
        // Only the first default is used; extra values are ignored.
        double returnValue = defaultValue.length > 0 ? defaultValue[0] : 0;
        try {
            NumberFormat n = NumberFormat.getInstance();
            n.setGroupingUsed(true);
            n.setParseIntegerOnly(false);
            try {
                // NumberFormat.parse reads from the start and stops at the first character it
                // cannot use, so "12abc" gives 12, while "abc" throws ParseException, which is
                // printed, and the default is returned. A null value throws, and the outer catch
                // returns the default silently.
                returnValue = n.parse(value).doubleValue();
            } catch (ParseException p) {
                p.printStackTrace();
            }
        } catch (Exception e) {
        }
        return returnValue;
    }

    public static int parseIntOrDefault(String value, int... defaultValue) {
        int returnValue = defaultValue.length > 0 ? defaultValue[0] : 0;
        try {
            NumberFormat n = NumberFormat.getInstance();
            n.setGroupingUsed(true);
            try {
                // Fractions are parsed, then dropped by intValue, so "3.9" gives 3; a parsed long
                // wider than int wraps as Long.intValue does.
                returnValue = n.parse(value).intValue();
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        } catch (Exception pe) {
        }
        return returnValue;
    }

}
