/*
 * Pool-style multimap: each key owns a stack of values, and entries sit on a circular doubly
 * linked list around a sentinel head. put links new keys just before the head; get pops a value
 * and moves its entry right after the head; removeLast walks backward from the entry before the
 * head, dropping emptied keys until it finds a value. Keys the map does not keep are passed to
 * offer().
 */
package SoltaRix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {

    /**
     * Sentinel whose next and prev point to itself when the list is empty, so no link step needs a
     * null check.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    /**
     * Adds the value under the key, creating an entry for a key that is not yet mapped.
     */
    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            makeHead(entry);
            keyToEntry.put(key, entry);
        } else {
            // The key already in the map stays; the equal key passed in is not stored and is
            // handed to offer().
            key.offer();
        }
        entry.add(value);
    }

    /**
     * Removes and returns the last value added for the given key and marks it as the most recently used
     * item, or null if no value exists for the key.
     */
    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        // Even a get that finds no value links the entry, so empty entries stay mapped until
        // removeLast drops them.
        makeTail(entry);
        return entry.popValue();
    }

    /**
     * Removes and returns the least recently used value or null if the map is empty.
     */
    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;
        while (!last.equals(head)) {
            V removed = last.popValue();
            if (removed != null) {
                return removed;
            }
            // removeEntry leaves last.prev untouched, so stepping to last.prev afterwards still
            // walks the list.
            removeEntry(last);
            keyToEntry.remove(last.key);

            last.key.offer();
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        boolean hadAtLeastOneItem = false;
        result.append("GroupedLinkedMap( ");
        LinkedEntry<K, V> current = head.next;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            result.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Cuts the trailing ", ", e.g. giving "GroupedLinkedMap( {k:2} )".
            result.delete(result.length() - 2, result.length());
        }
        return result.append(" )").toString();
    }

    public final void makeHead(LinkedEntry<K, V> entry) {
        // A new entry links to itself, so removing it first is a no-op; a linked entry is unlinked
        // before relinking.
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    public final void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    public static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    private static class LinkedEntry<K, V> {
        public final K key;
        public List<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        // Used only for the head;
        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            next = prev = this;
            this.key = key;
        }

        public V popValue() {
            final int valueSize = size();
            // Values leave in reverse order of adding: after adding a then b, the first pop
            // returns b.
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
