/*
 * Runnable that posts the stored payload. It reads the config from j.j() and derives the url from
 * the config's "x" and "s" values through f.c.a. It wraps the payload in a JSON body whose "t" is
 * "v", runs the body bytes through j.r().a, and sends the output through j.e().a as
 * application/octet-stream, with a ReportResponseCallback that holds an empty result object.
 */
package SoltaRix;

import android.content.Context;

import org.json.JSONObject;

public final class ReportUploadTask implements Runnable {
   public final String payload;
   public final Context context;
   public final com.ss.android.downloadlib.addownload.b.e model;

   public ReportUploadTask(String payload, Context context, com.ss.android.downloadlib.addownload.b.e model) {
      this.payload = payload;
      this.context = context;
      this.model = model;
   }

   @Override
   public void run() {
      JSONObject config = com.ss.android.downloadlib.addownload.j.j();
      String secret = config.optString("s");
      JSONObject result = new JSONObject();
      String url = com.ss.android.socialbase.appdownloader.f.c.a(config.optString("x"), secret);
      JSONObject body = new JSONObject();
      com.ss.android.downloadlib.g.l.a(body, "t", "v");
      com.ss.android.downloadlib.g.l.a(body, "p", this.payload);
      // getBytes() with no charset uses the platform default, which on Android is UTF-8.
      byte[] bytes = body.toString().getBytes();
      byte[] encoded = com.ss.android.downloadlib.addownload.j.r().a(bytes, bytes.length);
      com.ss.android.downloadlib.addownload.j.e()
            .a(url, encoded, "application/octet-stream;tt-data=a", 0, new ReportResponseCallback(this, result));
   }
}
