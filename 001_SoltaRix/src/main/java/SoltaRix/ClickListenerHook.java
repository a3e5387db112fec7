/*
 * Runs an extra listener before a view's existing click listener. It reads View's hidden
 * ListenerInfo through reflection and replaces its mOnClickListener field with a dynamic proxy.
 * Any reflection failure is printed and reported as an "error" event.
 */
package SoltaRix;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ClickListenerHook {

    public static void hookClickListener(final View view, final View.OnClickListener listener) {
        try {
            Class viewClass = Class.forName("android.view.View");

            Method getListenerInfoMethod = viewClass.getDeclaredMethod("getListenerInfo");
            getListenerInfoMethod.setAccessible(true);
            Object listenerInfo = getListenerInfoMethod.invoke(view);

            Class listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
            Field mOnClickListenerField = listenerInfoClz.getDeclaredField("mOnClickListener");
            final Object mOnClickListener = mOnClickListenerField.get(listenerInfo);

            // The proxy is built with the app context's class loader and implements only
            // OnClickListener. So every call it receives is treated as onClick, with the clicked
            // view as its single argument.
            mOnClickListenerField.set(listenerInfo, Proxy.newProxyInstance(AppContextHolder.getContext().getClassLoader(), new Class[]{View.OnClickListener.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                    // 先回调传入的监听，再转发给原有的点击监听
                    if(listener != null) {
                        listener.onClick((View)objects[0]);
                    }
                    method.invoke(mOnClickListener, objects[0]);
                    return null;
                }
            }));


        } catch (Exception e) {
            e.printStackTrace();
            // The field is set only as the last step of the try block. When an earlier reflective
            // step throws, the view keeps its original listener.
            AdEventReporter.report("error", "hook click listener fail");
        }
    }

}
