package SoltaRix;

/**
 * Another name of AdAppInfo (README, joined names).
 */
public class AppInfo extends AdAppInfo {
}
