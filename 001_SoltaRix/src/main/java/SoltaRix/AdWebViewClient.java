/*
 * WebViewClient for an ad page: it reports the first finished page load as a show and routes link
 * navigations. onPageFinished fires onShow once, using the pageShow latch.
 * shouldOverrideUrlLoading sends http(s) links to the listener as clicks once 800 ms have passed
 * since construction. tel: and sms: links go to an ACTION_VIEW activity, and any other URL is
 * parsed as an intent URI and launched if an activity resolves it. Both timing and the latch are
 * fixed at construction, so one instance serves one page session.
 */
package SoltaRix;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public class AdWebViewClient extends WebViewClient {
    /**
     * Wall-clock time when the client was created. It is the reference point for the 800 ms click
     * gate.
     */
    public long loadTime;
    public Listener mListener;
    /**
     * Latch that keeps onShow firing at most once per instance.
     */
    public boolean pageShow;

    public interface Listener {
        void onClick();

        void onShow();
    }

    /**
     * Without a listener, onShow and onClick never fire, and http(s) links always return false, so
     * the WebView loads them itself.
     */
    public AdWebViewClient() {
        this.pageShow = false;
        this.loadTime = System.currentTimeMillis();
    }

    public AdWebViewClient(Listener listener) {
        this.mListener = listener;
        this.pageShow = false;
        this.loadTime = System.currentTimeMillis();
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        // Only the first finished page fires onShow. Later pages or redirects that finish on the
        // same client do not fire it again.
        if (!this.pageShow) {
            this.pageShow = true;
            if (this.mListener != null) {
                this.mListener.onShow();
            }
        }
        super.onPageFinished(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent;
        try {
            if (url.startsWith("http") || url.startsWith("https")) {
                // clicks right after loading are not counted
                if (this.mListener != null && Math.abs(System.currentTimeMillis() - this.loadTime) > 800) {
                    this.mListener.onClick();
                    AdClickReporter.report(url, true);
                    return true;
                }
                return false;
            } else if (url.startsWith("tel:") || url.startsWith("sms:")) {
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                // The intent: URI is parsed into an Intent and forced to ACTION_VIEW with
                // CATEGORY_BROWSABLE. Component and selector are cleared so resolution depends
                // only on action, category and data. A malformed string throws, and the catch
                // below handles it.
                intent = Intent.parseUri(url, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            // The activity is started only when at least one activity matches. In both cases the
            // method returns true, so the WebView never tries to load a non-http scheme itself.
            List<ResolveInfo> queryIntentActivities = webView.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if ((queryIntentActivities == null || queryIntentActivities.size() <= 0) ? false : true) {
                webView.getContext().startActivity(intent);
                return true;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
