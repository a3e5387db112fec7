/*
 * Signs a request by turning its parameter map into one hex token that depends only on the keys
 * and values.
 */
package com.qihoo360.network.token;

import com.qihoo.antispam.util.Md5Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The request token "etk": MD5 hex of the request's parameters as "k1=v1&k2=v2...", keys sorted.
 */
public class TokenUtils {
    public static String getEtk(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys, so the caller's map order does not matter: {b=2, a=1} joins
        // as "a=1&b=2". A null key throws NullPointerException.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value joins as empty, so {a=null} and {a=""} give the same token. Nothing is
            // escaped.
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        try {
            return Md5Utils.toHex(MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
