/*
 * Adapts an ad object that lives behind another class loader to the host's INativeAd type by
 * reflection. The constructor loads INativeAd by name through the given loader and caches that
 * copy's declared methods by name. Each getter then looks up its own name and invokes that method
 * on the target. Failures never propagate: a missing method, a failed invoke or a wrong result
 * type is printed, and the getter returns null, 0 or false. Only getAppInfoData does more than a
 * cast, handing its raw result to AppInfoConverter with the same loader.
 */
package com.qihoo.plugin.advertising.host;

import SoltaRix.AppInfoConverter;

import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdWrapper implements INativeAd {
    /**
     * Object whose methods are invoked; the cached Method objects come from classLoader's copy of
     * INativeAd, so the target must be an instance of that copy or invoke throws and the getter
     * returns its default.
     */
    public Object target;
    public ClassLoader classLoader;
    /**
     * The INativeAd class as resolved by classLoader, which can differ from the host's own
     * INativeAd; it stays null if loading fails.
     */
    public Class interfaceClass;
    /**
     * Keyed by simple method name only, so if the loaded interface declares overloads, the one
     * iterated last replaces the others. It stays empty when the constructor's lookup fails, and
     * then every getter returns its default.
     */
    public Map<String, Method> methodCache = new HashMap<>();

    public NativeAdWrapper(ClassLoader classLoader, Object target) {
        this.target = target;
        this.classLoader = classLoader;

        try {
            // Looked up by the host interface's fully qualified name so the methods match the
            // target's side of the class-loader boundary; a ClassNotFoundException lands in the
            // catch below.
            interfaceClass = classLoader.loadClass(INativeAd.class.getName());

            Method[] methods = interfaceClass.getDeclaredMethods();
            for (Method method : methods) {
                // Suppresses Java access checks on the later invoke calls.
                method.setAccessible(true);
                methodCache.put(method.getName(), method);
            }
        } catch (Exception e) {
            // Construction still completes after a failure; the wrapper is then inert and answers
            // only defaults.
            e.printStackTrace();
        }
    }

    @Override
    public String getAdLogoResName() {
        try {
            // Each getter repeats this pattern: look up by its own name, invoke with no arguments,
            // cast, and fall back to the default after the try block.
            Method method = methodCache.get("getAdLogoResName");
            if (method != null) {
                // A ClassCastException from an unexpected return type is caught below and turns
                // into null.
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int[] getAdLogoSize() {
        try {
            Method method = methodCache.get("getAdLogoSize");
            if (method != null) {
                return (int[]) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getAdSource() {
        try {
            Method method = methodCache.get("getAdSource");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getAdStyle() {
        try {
            Method method = methodCache.get("getAdStyle");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public AppInfoData getAppInfoData() {
        try {
            Method method = methodCache.get("getAppInfoData");
            if (method != null) {
                Object value = method.invoke(target);
                // The raw value is not cast to AppInfoData; AppInfoConverter receives it together
                // with classLoader, and its result or any exception it throws decides the return.
                return AppInfoConverter.convert(classLoader, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getAppName() {
        try {
            Method method = methodCache.get("getAppName");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getCreativeText() {
        try {
            Method method = methodCache.get("getCreativeText");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDesc() {
        try {
            Method method = methodCache.get("getDesc");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        try {
            Method method = methodCache.get("getIconUrl");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getImageHeight() {
        try {
            Method method = methodCache.get("getImageHeight");
            if (method != null) {
                // The boxed Integer from invoke is unboxed here; a null result throws
                // NullPointerException, which the catch turns into the 0 below.
                return (int) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A caller also gets 0 when the target really returns 0, so it cannot tell a failure from
        // a real value.
        return 0;
    }

    @Override
    public List<String> getImageList() {
        try {
            Method method = methodCache.get("getImageList");
            if (method != null) {
                // Unchecked cast: element types are not verified here, so a list holding
                // non-String items fails only when a caller reads an element.
                return (List<String>) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getImageWidth() {
        try {
            Method method = methodCache.get("getImageWidth");
            if (method != null) {
                return (int) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String getPkgName() {
        try {
            Method method = methodCache.get("getPkgName");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTitle() {
        try {
            Method method = methodCache.get("getTitle");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getVideoCoverImage() {
        try {
            Method method = methodCache.get("getVideoCoverImage");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getWebViewUrl() {
        try {
            Method method = methodCache.get("getWebViewUrl");
            if (method != null) {
                return (String) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isAppAd() {
        try {
            Method method = methodCache.get("isAppAd");
            if (method != null) {
                // Same unboxing rule as the int getters: a null or non-Boolean result ends in the
                // false returned below.
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isAppLandingPage() {
        try {
            Method method = methodCache.get("isAppLandingPage");
            if (method != null) {
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
