package SoltaRix;

/**
 * Counts each code id's shows (type 1) and clicks (type 2) in this process.
 */
public class AdStatCounter extends StatCounter {
    public static final AdStatCounter INSTANCE = new AdStatCounter();

    public static AdStatCounter getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String codeId, int type) {
        String key = codeId + "_" + type;
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }
}
