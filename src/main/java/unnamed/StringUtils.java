/*
 * Null-tolerant string checks and number parsers that return 0 instead of throwing when the input
 * is null, empty or not a valid number.
 */
package unnamed;

public class StringUtils {
    public static boolean isEmpty(String str) {
        // Only null and the empty string count as empty; " " does not.
        return (str == null || "".equals(str));
    }

    public static int toIntOrZero(String str) {
        int result = 0;
        try {
            if (!isEmpty(str)) {
                // Integer.parseInt does not trim, so " 5" gives 0, and "2147483648" overflows int
                // and also gives 0.
                result = Integer.parseInt(str);
            }
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    public static long toLongOrZero(String str) {
        long result = 0;
        try {
            if (!isEmpty(str)) {
                result = Long.parseLong(str);
            }
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    public static double toDoubleOrZero(String str) {
        double result = 0;
        try {
            if (!isEmpty(str)) {
                // Unlike the integer parsers, Double.parseDouble trims surrounding whitespace, so
                // " 5" gives 5.0; "NaN" is accepted and returned as NaN.
                result = Double.parseDouble(str);
            }
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    public static float toFloatOrZero(String str) {
        float result = 0;
        try {
            if (!isEmpty(str)) {
                result = Float.parseFloat(str);
            }
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

}
