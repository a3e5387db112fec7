/*
 * Context wrapper that takes the application context, assets, resources, theme and layout inflater
 * from the context in AppContextHolder instead of the wrapped base; all other system services
 * still come from the base.
 */
package SoltaRix;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

public class PluginContextWrapper
  extends ContextWrapper
{
  public PluginContextWrapper(Context context)
  {
    super(context);
  }
  
  public LayoutInflater getLayoutInflater()
  {
    // Looked up on every call, so it follows whichever context AppContextHolder holds at that
    // moment.
    return LayoutInflater.from(AppContextHolder.getContext());
  }
  
  @Override
  public Context getApplicationContext()
  {
    return AppContextHolder.getContext();
  }
  
  @Override
  public AssetManager getAssets()
  {
    return AppContextHolder.getContext().getAssets();
  }
  
  @Override
  public Resources getResources()
  {
    return AppContextHolder.getContext().getResources();
  }
  
  @Override
  public Object getSystemService(String name)
  {
    // Returns the inflater built from AppContextHolder.getContext(), so inflated views use that context rather
    // than this wrapper.
    if ("layout_inflater".equals(name)) {
      return getLayoutInflater();
    }
    return super.getSystemService(name);
  }
  
  @Override
  public Resources.Theme getTheme()
  {
    return AppContextHolder.getContext().getTheme();
  }
  
  @Override
  public void startActivity(Intent intent)
  {
    // Without an AdActivityLauncher, the wrapped base context starts the activity; with one, the
    // launcher receives the AppContextHolder context rather than this wrapper.
    if (AdActivityLauncher.getInstance() != null)
    {
      AdActivityLauncher.getInstance().startActivity(getApplicationContext(), intent);
      return;
    }
    super.startActivity(intent);
  }
}
