/*
 * Treats an AdResponse as valid only when it has markup and that markup carries data. A null
 * response fails the Kotlin parameter check instead of returning false.
 */
package SoltaRix;

import kotlin.jvm.internal.Intrinsics;

public final class AdDataValidator2 implements BidErrorCallback<AdResponse> {
  @Override
  public boolean isValid(AdResponse t) {
    Intrinsics.checkParameterIsNotNull(t, "t");
    if (t.getMarkup() != null) {
      ItemWrapper adm = t.getMarkup();
      Intrinsics.checkExpressionValueIsNotNull(adm, "adm");
      if (adm.getData() != null) {
        return true;
      }
    }
    return false;
  }
}
