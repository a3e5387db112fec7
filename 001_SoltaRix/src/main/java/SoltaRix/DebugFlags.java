package SoltaRix;

/**
 * 调试开关，由 AdSdkFacade.init 设置。AdDebugFlags is another name of it.
 */
public class DebugFlags {
    public static boolean enabled;
}
