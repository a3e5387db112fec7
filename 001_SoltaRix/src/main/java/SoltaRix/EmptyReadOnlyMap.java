/*
 * An immutable empty Map: every query answers as an empty map, and its four mutators (clear, put,
 * putAll, remove) throw UnsupportedOperationException. Equality follows the Map contract, so it
 * equals any empty Map and its hash code is 0, as an empty map's must be.
 */
package SoltaRix;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyReadOnlyMap implements Map, Serializable, kotlin.jvm.internal.markers.KMappedMarker {
   /**
    * Shared instance. The constructor is public, but every instance behaves identically.
    */
   public static final EmptyReadOnlyMap EMPTY_MAP = new EmptyReadOnlyMap();

   public EmptyReadOnlyMap() {
      super();
   }

   @Override
   public final boolean containsValue(Object value) {
      // A non-null argument is never a Void instance, and instanceof is false for null, so
      // containsNullValue is never reached and the result is false for every input.
      return value instanceof Void?this.containsNullValue((Void)value):false;
   }

   @Override
   public final Set<Map.Entry> entrySet() {
      return this.emptyEntries();
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      // Any empty Map compares equal, for example a new HashMap. Non-maps and non-empty maps do
      // not.
      if(o instanceof Map) {
         result = ((Map)o).isEmpty();
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Set<Object> keySet() {
      return this.emptyKeys();
   }

   @Override
   public final int size() {
      return this.emptySize();
   }

   @Override
   public final Collection values() {
      return this.emptyValues();
   }

   public boolean containsNullValue(Void value) {
      // Throws if the argument is null; otherwise returns false.
      Intrinsics.checkNotNull(value, "value");
      return false;
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      return false;
   }

   /**
    * Helpers behind entrySet, keySet, size and values. The collection helpers return the JDK's
    * shared immutable empty collections.
    */
   public Set<Map.Entry> emptyEntries() {
      return java.util.Collections.emptySet();
   }

   public Set<Object> emptyKeys() {
      return java.util.Collections.emptySet();
   }

   public int emptySize() {
      return 0;
   }

   public Collection emptyValues() {
      return java.util.Collections.emptyList();
   }

   @Override
   public Void get(Object key) {
      return null;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public String toString() {
      return "{}";
   }
}
