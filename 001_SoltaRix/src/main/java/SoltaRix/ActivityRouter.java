package SoltaRix;

/**
 * Another name of AdActivityLauncher (README, joined names).
 */
public class ActivityRouter extends AdActivityLauncher {
}
