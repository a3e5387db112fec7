// Stand-in for RePlugin's ReflectUtils: class and method look-up by name.
package com.qihoo360.replugin.utils;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Class<?> getClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /** The method declared in cls or a superclass, made accessible; null when there is none. */
    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return null;
    }
}
