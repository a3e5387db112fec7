package SoltaRix;

/**
 * 共享字符串管理类
 */
public class SharedStrings {
    /**
     * 共享字符串值
     */
    public static String value;
}
