/*
 * Pairs an AdDownloadDispatcher with a listener as an implementation of the downloader's c
 * interface. It declares no methods and only keeps both references.
 */
package SoltaRix;

public class ListenerHolder implements com.ss.android.socialbase.downloader.a.a.c {
    public final AdDownloadDispatcher owner;
    public final com.ss.android.a.a.b.b listener;

    public ListenerHolder(AdDownloadDispatcher owner, com.ss.android.a.a.b.b listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
