/*
 * Forwards each click on its view to the held BaiduDataBinder's handleClick, passing the clicked
 * view along unchanged.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.baidu.parser.BaiduDataBinder;

public final class BaiduViewClickListener
  implements View.OnClickListener
{
  public final BaiduDataBinder binder;
  
  public BaiduViewClickListener(BaiduDataBinder binder)
  {
    this.binder = binder;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.binder.handleClick(view);
  }
}
