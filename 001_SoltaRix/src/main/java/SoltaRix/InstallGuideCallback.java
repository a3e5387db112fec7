/*
 * Implements the install-guide a callback by forwarding it to the stored appdownloader installer's
 * a method, keeping the f.a owner as a field.
 */
package SoltaRix;

public class InstallGuideCallback implements com.ss.android.downloadlib.guide.install.a {
	
    public final com.ss.android.downloadlib.f.a owner;
    public final com.ss.android.socialbase.appdownloader.c.i installer;

    public InstallGuideCallback(com.ss.android.downloadlib.f.a owner, com.ss.android.socialbase.appdownloader.c.i installer) {
        this.owner = owner;
        this.installer = installer;
    }

    @Override
    public void a() {
        installer.a();
    }
}
