/*
 * WebChromeClient that passes each non-empty page title to an optional TitleCallback and supplies
 * a bundled play icon as the default video poster.
 */
package SoltaRix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qihoo.appstore.baselib.R;

public  class  TitleWebChromeClient extends WebChromeClient {

    public interface TitleCallback {
        void onTitleReceived(String title);
    }

    public TitleCallback titleCallback;

    public void setTitleCallback(TitleCallback cb) {
        titleCallback = cb;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.ic_play_circle_outline_black_48dp);
        } catch (Exception e) {
            // If decoding the resource throws, the platform's default poster is returned instead.
            return super.getDefaultVideoPoster();
        }
        return bitmap;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Null or empty titles and a missing callback are ignored; the superclass still runs
        // first.
        if(titleCallback != null && !TextUtils.isEmpty(title)) {
            titleCallback.onTitleReceived(title);
        }
    }

}
