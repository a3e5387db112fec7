package SoltaRix;

/**
 * Another name of ListenerRegistry (README, joined names).
 */
public class AdCallbackRegistry extends ListenerRegistry {
}
