/*
 * Forwards ad scene start and stop callbacks to an optional stat listener. Each callback packs its
 * arguments into a two-entry map and sends it under a fixed event name.
 */
package SoltaRix;

import com.qihoo.plugin.advertising.listener.AdAllStatListener;
import com.qihoo.plugin.advertising.manager.AdSourceManager;

import java.util.HashMap;
import java.util.Map;

public class AdStatReporter extends AdEventReporter implements EventCallback {
	public final AdSourceManager adManager;
	public final AdAllStatListener listener;

	public AdStatReporter(AdSourceManager adManager, AdAllStatListener listener) {
		this.adManager = adManager;
		this.listener = listener;
	}

	@Override
	public void onStart(String sceneId, int code) {
		// With no listener this does nothing. Otherwise sceneId and code go out under the event
		// name "onError".
		if (this.listener != null) {
			Map params = new HashMap(2);
			params.put("sceneId", sceneId);
			params.put("code", Integer.valueOf(code));
			this.listener.onStat("onError", params);
		}
	}

	@Override
	public void onStop(String sceneId, int adNum) {
		// Follows the same pattern as onStart, but the map carries adNum and the event name is
		// "onFinish".
		if (this.listener != null) {
			Map params = new HashMap(2);
			params.put("sceneId", sceneId);
			params.put("adNum", Integer.valueOf(adNum));
			this.listener.onStat("onFinish", params);
		}
	}
}
