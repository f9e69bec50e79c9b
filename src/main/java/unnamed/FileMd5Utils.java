/*
 * Computes a file's MD5 digest as a lowercase hex string by streaming the file through
 * MessageDigest, returning null when the path is not a regular file or when any step throws.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileMd5Utils {

    public static String computeFileMd5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[100 * 1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Signum 1 keeps the number non-negative; toString(16) drops leading zeros, so a
            // digest whose first byte is 0x0a gives 31 digits and gets one '0' prepended.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            String toString = bigInt.toString(16);
            // pad the hex string to the full 32 characters
            while (toString.length() > 0 && toString.length() < 32) {
                toString = '0' + toString;
            }
            in.close();
            return toString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
