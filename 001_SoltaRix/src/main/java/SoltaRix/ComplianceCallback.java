/*
 * Handles the boolean answer from a compliance dialog for one download, which is identified by two
 * long values.
 */
package SoltaRix;

public class ComplianceCallback implements com.ss.android.downloadlib.g.c.a<Boolean, Object> {
   public final com.ss.android.downloadlib.addownload.compliance.b compliance;
   public final long downloadId;
   public final long filterWord;

   public ComplianceCallback(com.ss.android.downloadlib.addownload.compliance.b compliance, long downloadId, long filterWord) {
      this.compliance = compliance;
      this.downloadId = downloadId;
      this.filterWord = filterWord;
   }

   @Override
   public Object a(Boolean confirmed) {
      // A true answer gives the compliance object a value built from both longs and reports a
      // try-show event. A false answer passes only filterWord to its other method. Either way the
      // method returns null.
      if (confirmed.booleanValue()) {
         this.compliance.a(com.ss.android.downloadlib.addownload.b.b.a(this.downloadId, this.filterWord));
         EventReporter.report("lp_app_dialog_try_show", this.filterWord);
      } else {
         this.compliance.b(this.filterWord);
      }

      return null;
   }
}
