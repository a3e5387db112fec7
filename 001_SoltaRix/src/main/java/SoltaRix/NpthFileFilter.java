/*
 * Filename filter that accepts only non-null names ending in ".npth", e.g. "x.npth" but not
 * "x.npth.bak".
 */
package SoltaRix;

import java.io.File;
import java.io.FilenameFilter;

public class NpthFileFilter implements FilenameFilter {
    public final CrashStore crashStore;

    public NpthFileFilter(CrashStore crashStore) {
        this.crashStore = crashStore;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name != null && name.endsWith(".npth");
    }
}
