/*
 * Dynamic proxy handler for splash callbacks. Each intercepted call is matched by method name, and
 * its first argument, the SDK's ad object, is wrapped in an AdRequestNativeWrapper built with the
 * wrapper's class loader. The wrapped ad is then handed to the matching method of the stored
 * ISplashAdStateListener. Names not in the list are ignored, and every call returns null.
 */
package SoltaRix;

import android.view.View;

import com.qihoo.plugin.advertising.host.AdRequestNativeWrapper;
import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.listener.ISplashAdStateListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Forwards splash callbacks from the proxied SDK listener to the host listener
public class SplashAdProxyHandler implements InvocationHandler {
   public final ISplashAdStateListener listener;
   public final AdSdkImplementWrapper wrapper;

   public SplashAdProxyHandler(AdSdkImplementWrapper wrapper, ISplashAdStateListener listener) {
      this.wrapper = wrapper;
      this.listener = listener;
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      // Matching is by name only and is case-sensitive, so "onADClicked" and "onAdShow" must match
      // the SDK's spelling exactly; parameter types are not checked.
      String name = method.getName();
      if ("onAdShow".equals(name)) {
         Object ad = args[0];
         View view = (View) args[1];
         this.listener.onAdShow(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)), view);
      } else if ("onADClicked".equals(name)) {
         Object ad = args[0];
         this.listener.onADClicked(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)));
      } else if ("onADDismissed".equals(name)) {
         Object ad = args[0];
         this.listener.onADDismissed(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)));
      } else if ("onAdLoad".equals(name)) {
         Object ad = args[0];
         // onAdLoad passes its second argument through unwrapped, as a plain Object.
         this.listener.onAdLoad(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)), args[1]);
      } else if ("onAdSkip".equals(name)) {
         Object ad = args[0];
         this.listener.onAdSkip(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)));
      } else if ("onAdTimeOver".equals(name)) {
         Object ad = args[0];
         this.listener.onAdTimeOver(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)));
      } else if ("onError".equals(name)) {
         Object ad = args[0];
         // The boxed Integer in args[1] is unboxed to the int the listener expects, and args[2] is
         // cast to String.
         int code = (Integer) args[1];
         String message = (String) args[2];
         this.listener.onError(new AdRequestNativeWrapper(ad, AdSdkImplementWrapper.getClassLoader(this.wrapper)), code, message);
      }

      return null;
   }
}
