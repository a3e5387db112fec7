package SoltaRix;

/**
 * 调试开关，由 AdSdkFacade.init 设置。
 */
public class DebugFlags {
    public static boolean enabled;
}
