/*
 * No-op base for image request targets: every lifecycle and load callback is empty, and only the
 * TaskController given to setRequest is stored and handed back by getRequest, so subclasses
 * override just the callbacks they need.
 */
package SoltaRix;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget<Z> implements RequestTarget<Z>
{
  public TaskController request;

  @Override
  public void onLoadStarted(Drawable paramDrawable)
  {
  }

  @Override
  public void setRequest(TaskController paramPHRequest)
  {
    request = paramPHRequest;
  }

  @Override
  public void onLoadFailed(Exception paramException, Drawable paramDrawable)
  {
  }

  @Override
  public void onLoadCleared(Drawable paramDrawable)
  {
  }

  @Override
  public TaskController getRequest()
  {
    return request;
  }

  @Override
  public void onDestroy()
  {
  }

  @Override
  public void onStart()
  {
  }

  @Override
  public void onStop()
  {
  }
}
