/*
 * Click listener that calls destroy on the held CSJDrawSelfAdWrapper whenever its view is clicked,
 * ignoring the view itself.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.csj.adnative.CSJDrawSelfAdWrapper;

public class CSJDrawClickListener
  implements View.OnClickListener
{
  public final CSJDrawSelfAdWrapper wrapper;
  
  public CSJDrawClickListener(CSJDrawSelfAdWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void onClick(View view)
  {
    this.wrapper.destroy();
  }
}
