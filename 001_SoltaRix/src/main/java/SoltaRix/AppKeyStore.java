package SoltaRix;

/**
 * The GDT app key, as GDTAdImpl gave it to the SDK.
 */
public class AppKeyStore {
    public static String appKey;
}
