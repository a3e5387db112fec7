/*
 * Accepts an AdResponse only when its markup item exists and that item's data is non-null. A null
 * response fails the Kotlin parameter check and throws instead of returning false.
 */
package SoltaRix;

import kotlin.jvm.internal.Intrinsics;

public final class AdDataValidator implements BidErrorCallback<AdResponse> {
    @Override
    public boolean isValid(AdResponse bidError) {
        Intrinsics.checkNotNullParameter(bidError, "t");
        if (bidError.getMarkup() != null) {
            ItemWrapper itemWrapper = bidError.getMarkup();
            Intrinsics.checkNotNull(itemWrapper, "adm");
            if (itemWrapper.getData() != null) {
                return true;
            }
            return false;
        }
        return false;
    }
}
