/*
 * Click listener that passes every click, with the clicked view, straight to the held
 * BaiduDataBinder's handleClick.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.baidu.parser.BaiduDataBinder;

public final class BaiduClickListener2
  implements View.OnClickListener
{
  public final BaiduDataBinder binder;
  
  public BaiduClickListener2(BaiduDataBinder binder)
  {
    this.binder = binder;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.binder.handleClick(view);
  }
}
