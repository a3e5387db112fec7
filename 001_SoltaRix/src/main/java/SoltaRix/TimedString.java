/*
 * Pairs a message with the wall-clock millisecond time at which of() created it.
 */
package SoltaRix;

public class TimedString {
    public String msg;
    public long timestamp;

    public static TimedString of(String msg) {
        TimedString timedString = new TimedString();
        timedString.msg = msg;
        timedString.timestamp = System.currentTimeMillis();
        return timedString;
    }
}
