/*
 * LiveData subclass whose overrides only make postValue and setValue public; both call through
 * unchanged.
 */
package SoltaRix;

import android.arch.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }
}
