package SoltaRix;

public final class AdDataValidator implements BidErrorCallback<BidError> {
    @Override
    public boolean isValid(BidError bidError) {
        Preconditions.checkNotNullParameter(bidError, "t");
        if (bidError.getMarkup() != null) {
            ItemWrapper itemWrapper = bidError.getMarkup();
            Preconditions.checkNotNull(itemWrapper, "adm");
            if (itemWrapper.getData() != null) {
                return true;
            }
            return false;
        }
        return false;
    }
}
