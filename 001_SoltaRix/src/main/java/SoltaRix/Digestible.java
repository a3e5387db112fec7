/*
 * Declares equals and hashCode alongside updateDigest, which feeds the value's contents into a
 * MessageDigest and may throw when an encoding is not supported.
 */
package SoltaRix;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface Digestible {
   @Override
   boolean equals(Object o);

   @Override
   int hashCode();

   void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
