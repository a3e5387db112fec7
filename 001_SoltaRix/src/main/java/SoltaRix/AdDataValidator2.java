package SoltaRix;

public final class AdDataValidator2 implements BidErrorCallback<BidError> {
  @Override
  public boolean isValid(BidError t) {
    // A null t throws; true only when both adm and its data are non-null.
    Preconditions.checkParameterIsNotNull(t, "t");
    if (t.getAdm() != null) {
      ItemWrapper adm = t.getAdm();
      Preconditions.checkExpressionValueIsNotNull(adm, "adm");
      if (adm.getData() != null) {
        return true;
      }
    }
    return false;
  }
}
