/*
 * Handles response fields for a d_2 download ad. A flag from d_2 stops repeat handling, d_2
 * computes an APK size from the fields, and that size is passed to the e_2.b callback.
 */
package SoltaRix;

import com.ss.android.downloadlib.addownload.d_2;
import com.ss.android.downloadlib.addownload.e_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkSizeCallback implements com.ss.android.socialbase.downloader.network.j {
    public final d_2 downloadAd;
    public final e_2.b callback;

    public ApkSizeCallback(d_2 d2, e_2.b callback) {
        this.downloadAd = d2;
        this.callback = callback;
    }

    @Override
    public void a(Map<String, String> responseFields) {
        // 1. 防重入
        if (d_2.a(this.downloadAd).get()) return;

        // 2. 标记已处理
        d_2.a(this.downloadAd).set(true);

        // 3. 计算APK大小
        long apkSize = d_2.a(this.downloadAd, responseFields);

        // The JSON of size and available space is built only for a positive size. The callback
        // below still receives a zero or negative size.
        if (apkSize > 0L) {
            try {
                JSONObject sizeJson = new JSONObject();
                sizeJson.putOpt("apk_size", apkSize);
                sizeJson.putOpt("available_space", d_2.c());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.callback.a(apkSize);

    }
}
