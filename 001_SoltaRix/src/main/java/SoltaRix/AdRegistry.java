package SoltaRix;

/**
 * Another name of ListenerRegistry (README, joined names); its INSTANCE is the one object of it.
 */
public class AdRegistry extends ListenerRegistry {
    public static final AdRegistry INSTANCE = new AdRegistry();
}
