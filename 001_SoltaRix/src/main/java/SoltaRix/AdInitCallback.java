package SoltaRix;

/**
 * What a config reader registers when it hands out its app configs (ListenerRegistry.register);
 * no member of it is called in this commit.
 */
public class AdInitCallback {
}
