/*
 * MD5 helpers: the raw digest of a byte array, its hex form through HexUtil, and the hex digest of
 * a string's bytes.
 */
package SoltaRix;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static byte[] md5Digest(byte[] bytes) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable the result is null, and md5Hex hands that null on to HexUtil.
        return digest != null ? digest.digest(bytes) : null;
    }

    public static String md5Hex(byte[] bytes) {
        return HexUtil.toHexString(md5Digest(bytes));
    }

    public static String md5HexFromString(String value) {
        if (value == null) {
            return "";
        }
        // getBytes uses the platform default charset, so the hash depends on that encoding; a null
        // string yields an empty string, not a hash.
        return md5Hex(value.getBytes());
    }
}
