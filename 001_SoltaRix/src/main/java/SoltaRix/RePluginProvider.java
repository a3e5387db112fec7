/*
 * Implements IRePluginProvider by forwarding each call unchanged to the matching RePlugin static
 * method: host context, plugin class loader and plugin context by plugin name, the
 * host-initialized check and the plugin-installed check.
 */
package SoltaRix;

import android.content.Context;

import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.base.interfaces.IRePluginProvider;

public class RePluginProvider
  implements IRePluginProvider
{
  @Override
  public Context fetchHostContext()
  {
    return RePlugin.getHostContext();
  }
  
  @Override
  public ClassLoader fetchPluginClassloader(String pluginName)
  {
    return RePlugin.fetchClassLoader(pluginName);
  }
  
  @Override
  public Context fetchPluginContext(String pluginName)
  {
    return RePlugin.fetchContext(pluginName);
  }
  
  @Override
  public boolean isHostInitialized()
  {
    return RePlugin.isHostInitialized();
  }
  
  @Override
  public boolean isPluginInstalled(String pluginName)
  {
    return RePlugin.isPluginInstalled(pluginName);
  }
}
