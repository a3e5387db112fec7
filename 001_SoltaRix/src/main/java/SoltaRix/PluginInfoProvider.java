/*
 * DebugConfig.Info implementation returning a constant package name, version code 58 and version
 * name, whatever application was passed in.
 */
package SoltaRix;

import com.qihoo.plugin.advertising.AdvertisingApplication;

public class PluginInfoProvider implements DebugConfig.Info {
    public final AdvertisingApplication application;
	
	public PluginInfoProvider(AdvertisingApplication paramAdvertisingApplication) {
		application = paramAdvertisingApplication;
	}
	
	@Override
	public String getPackageName() {
		return "com.qihoo.plugin.advertising";
	}
	
	@Override
	public int getVersionCode() {
		return 58;
	}
	
	@Override
	public String getVersionName() {
		return "1.2.23";
	}
}
