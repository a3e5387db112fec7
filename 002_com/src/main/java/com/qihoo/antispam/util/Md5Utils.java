/*
 * Hashes strings to lowercase hexadecimal MD5 digests and maps empty and placeholder inputs to an
 * empty string instead of a hash. md5 encodes the input as UTF-8, digests it and formats the bytes
 * with toHex; md5Prefixes applies md5 to the first eight characters of each string in a set. Each
 * method first defers to PatchProxy.proxy and returns its result when isSupported is set.
 */
package com.qihoo.antispam.util;

import android.text.TextUtils;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Md5Utils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static String md5(String sourceStr) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{sourceStr}, null, changeQuickRedirect, true, 341, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String result = "";
        try {
            if (TextUtils.isEmpty(sourceStr))
                return "";
            // Placeholder inputs ("unknown" or "null" in any case, "0" and "[]") give an empty
            // string, so callers can't tell them from missing input.
            if (sourceStr.isEmpty() || sourceStr.equals("") || sourceStr.equals("unknown") || sourceStr.equalsIgnoreCase("unknown")
                    || sourceStr.equals("0") || sourceStr.equalsIgnoreCase("null") || sourceStr.equals("[]"))
                return "";
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(sourceStr.getBytes("UTF-8"));

            byte[] b = md.digest();
            result = toHex(b);
            // MD5 of the empty string is treated as no value
            if (result.equalsIgnoreCase("d41d8cd98f00b204e9800998ecf8427e")) {
                result = "";
            }
        } catch (Throwable ex) {
            Logger.error(ex, null);
        }
        return result;
    }

    /**
     * Each byte becomes exactly two lowercase hex digits: b & 0xFF turns -1 into 255, giving "ff",
     * and a value below 16, such as 10, gets a leading zero, giving "0a". A 16-byte MD5 digest
     * therefore yields 32 characters.
     */
    public static String toHex(byte[] buf) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{buf}, null, changeQuickRedirect, true, 342, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder result = new StringBuilder(64);
        for (byte b : buf) {
            int value = b & 0xFF;
            if (value < 0x10)
                result.append("0");
            result.append(Integer.toHexString(value));
        }
        return result.toString();
    }
     
    /**
     * Returns null for a null or empty set, and otherwise a new set of hashes of each item's first
     * eight characters, or of the whole item when it is shorter. Items that share a prefix, or
     * placeholder items that hash to an empty string, collapse into one entry. A non-String
     * element fails the cast, and a null element throws on length.
     */
    public static Set md5Prefixes(Set input) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 344, new Class[]{Set.class}, Set.class);
        if (proxyResult.isSupported) {
            return (Set) proxyResult.result;
        }
        if (input == null || input.isEmpty())
            return null;
        Set output = new HashSet(2);
        Iterator iterator = input.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            if (item.length() >= 8) {
                output.add(md5(item.substring(0, 8)));
            } else {
                output.add(md5(item));
            }
        }
        return output;
    }
}
