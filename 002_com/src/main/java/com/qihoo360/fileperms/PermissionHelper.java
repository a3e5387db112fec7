/*
 * Calls android.os.FileUtils.setPermissions by reflection, looking up the class and the method
 * once and caching them in static fields. It returns the int that call yields. A missing class, an
 * exception from inside the call, an access failure or a non-Integer result all give -1.
 */
package com.qihoo360.fileperms;

import com.qihoo360.replugin.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionHelper {
    private static Class<?> fileUtilsClass;
    private static Method setPermissionsMethod;

    /**
     * if fail, return -1
     */
    public static int setPermissions(String path, int mode, int uid, int gid) {
        try {
            loadFileUtilsClass();
            if (setPermissionsMethod == null) {
                setPermissionsMethod = ReflectUtils.getMethod(fileUtilsClass, "setPermissions", String.class, int.class, int.class, int.class);
            }
            // The method is static, so the receiver is null; mode holds Unix permission bits, for
            // example octal 0755, which is 493.
            Object result = setPermissionsMethod.invoke(null, path, mode, uid, gid);
            if (result != null && result instanceof Integer) {
                return (Integer) result;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static void loadFileUtilsClass() throws ClassNotFoundException {
        if (fileUtilsClass == null) {
            fileUtilsClass = ReflectUtils.getClass("android.os.FileUtils");
        }
    }
}
