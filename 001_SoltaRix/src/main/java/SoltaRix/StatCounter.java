/*
 * Holds a public, mutable map of string keys to integer counts.
 */
package SoltaRix;

import java.util.HashMap;
import java.util.Map;

public class StatCounter {
    public Map<String, Integer> counts = new HashMap<String, Integer>();

}
