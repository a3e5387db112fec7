/*
 * Sums two counters read from a thread's stat file, each scaled by the clock's msPerTick.
 */
package SoltaRix;

public class ThreadCpuTimeUtil {
    private static final int THREAD_PROCESS_JIFFIES_INDEX = 11;
    private static final int THREAD_PROCESS_SYSTEM_JIFFIES_INDEX = 12;

    public static long threadCpuTime(int tid){
        String[] parts = AdFileUtils.readFirstLineTokens("/proc/self/task/" + tid + "/stat");
        // Returns -1 when the tokens can't be read; a non-numeric token makes Long.parseLong throw
        // NumberFormatException.
        if (parts == null) {
            return -1;
        } else {
            long uTime = Long.parseLong(parts[THREAD_PROCESS_JIFFIES_INDEX]) * ((CpuInfo.Clock) null).msPerTick();
            long sTime = Long.parseLong(parts[THREAD_PROCESS_SYSTEM_JIFFIES_INDEX]) * ((CpuInfo.Clock) null).msPerTick();
            return uTime + sTime;
        }
    }
}
