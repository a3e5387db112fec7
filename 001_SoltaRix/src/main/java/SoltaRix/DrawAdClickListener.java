/*
 * Destroys the given draw ad wrapper whenever the view it is attached to is clicked.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.csj.adnative.CSJDrawTempAdWrapper;

public class DrawAdClickListener implements View.OnClickListener {
  public final CSJDrawTempAdWrapper wrapper;
  public DrawAdClickListener(CSJDrawTempAdWrapper wrapper) {
    this.wrapper = wrapper;
  }
  @Override
  public void onClick(View v) {
    wrapper.destroy();
  }
}
