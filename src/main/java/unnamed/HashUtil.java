/*
 * Turns text into its MD5 digest written as hexadecimal.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /**
     * The MD5 of the text as 32 lowercase hex digits.
     */
    public static String hash(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
            // %02x pads each byte to two digits and prints a negative byte unsigned, so 5 gives
            // "05" and -1 gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
