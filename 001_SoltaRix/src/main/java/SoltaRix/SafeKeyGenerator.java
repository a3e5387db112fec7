/*
 * Turns a CacheKey into a hex SHA-256 string, keeping results in a 1000-entry MemoryLruCache so
 * repeated keys skip hashing.
 */
package SoltaRix;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
  public final MemoryLruCache<CacheKey, String> loadIdCache = new MemoryLruCache<>(1000);

  public String getSafeKey(CacheKey key) {
    String safeKey;
    // The lock covers only lookup and insert, not hashing, so two threads missing on the same key
    // may both hash it and store the same value.
    synchronized (loadIdCache) {
      safeKey = loadIdCache.get(key);
    }
    if (safeKey == null) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(messageDigest);
        safeKey = HexUtils.toHexString(messageDigest.digest());
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
      }
      synchronized (loadIdCache) {
        loadIdCache.put(key, safeKey);
      }
    }
    return safeKey;
  }
}
