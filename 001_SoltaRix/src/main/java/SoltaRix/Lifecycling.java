/*
 * Turns any lifecycle observer object into a GenericLifecycleObserver. Full and generic observers
 * are adapted or returned directly. Any other class is classified once as 1 (reflective dispatch)
 * or 2 (generated adapter classes), and the result is cached in callbackCounts, while the adapter
 * constructors for type 2 are cached in adapterConstructors. computeObserverVersion fills
 * adapterConstructors exactly when it returns 2, so getObserver reads that map only after seeing
 * version 2. Both maps are plain static HashMaps with no locking.
 */
package SoltaRix;

import android.arch.lifecycle.CompositeGeneratedAdaptersObserver;
import android.arch.lifecycle.FullLifecycleObserver;
import android.arch.lifecycle.FullLifecycleObserverAdapter;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.ReflectiveGenericLifecycleObserver;
import android.arch.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lifecycling {
    // 1: reflective callbacks, 2: generated adapters
    public static Map<Class, Integer> callbackCounts = new HashMap<>();
    public static Map<Class, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors = new HashMap<>();

    public static GenericLifecycleObserver getObserver(Object observer) {
        if (observer instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) observer);
        } else if (observer instanceof GenericLifecycleObserver) {
            return (GenericLifecycleObserver) observer;
        } else {
            Class klass = observer.getClass();
            // Version 2 means adapterConstructors holds a non-empty list for this class.
            if (getObserverVersion(klass) == 2) {
                List constructors = adapterConstructors.get(klass);
                int size = constructors.size();
                int start = 0;
                // A single adapter gets the single-adapter observer; several, collected from the
                // superclass and interfaces, are wrapped together in a composite.
                if (size == 1) {
                    GeneratedAdapter adapter = createAdapter((Constructor) constructors.get(0), observer);
                    return new SingleGeneratedAdapterObserver(adapter);
                } else {
                    GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];

                    for (int index = start; index < constructors.size(); ++index) {
                        adapters[index] = createAdapter((Constructor) constructors.get(index), observer);
                    }

                    return new CompositeGeneratedAdaptersObserver(adapters);
                }
            } else {
                // Version 1: callbacks are dispatched by reflection.
                return new ReflectiveGenericLifecycleObserver(observer);
            }
        }
    }

    public static int getObserverVersion(Class<?> klass) {
        if (callbackCounts.containsKey(klass)) {
            return callbackCounts.get(klass);
        } else {
            // The recursion through computeObserverVersion also caches the versions of the
            // superclass and interfaces it visits.
            int version = computeObserverVersion(klass);
            callbackCounts.put(klass, version);
            return version;
        }
    }

    public static boolean isLifecycleObserver(Class<?> klass) {
        // Null-safe, because getSuperclass returns null for Object and for interfaces.
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }

    public static int computeObserverVersion(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be derived
        // and reflection is used.
        if (klass.getCanonicalName() == null) {
            return 1;
        } else {
            // A generated adapter for the class itself takes precedence over everything else.
            Constructor constructor = getAdapterConstructor(klass);
            if (constructor != null) {
                adapterConstructors.put(klass, Collections.singletonList(constructor));
                return 2;
            } else if (ClassInfoCache.instance.hasLifecycleAnnotations(klass)) {
                return 1;
            } else {
                Class superclass = klass.getSuperclass();
                List constructors = null;
                // One reflective observer ancestor makes the whole class reflective.
                if (isLifecycleObserver(superclass)) {
                    if (getObserverVersion(superclass) == 1) {
                        return 1;
                    }

                    // Copied so that adding interface adapters leaves the superclass's cached list
                    // unchanged.
                    constructors = new ArrayList(adapterConstructors.get(superclass));
                }

                Class[] interfaces = klass.getInterfaces();
                int count = interfaces.length;

                for (int index = 0; index < count; ++index) {
                    Class intrface = interfaces[index];
                    if (isLifecycleObserver(intrface)) {
                        if (getObserverVersion(intrface) == 1) {
                            return 1;
                        }

                        if (constructors == null) {
                            constructors = new ArrayList();
                        }

                        constructors.addAll(adapterConstructors.get(intrface));
                    }
                }

                // Example: a class with no adapter of its own, whose superclass and one interface
                // each have one adapter, ends with a two-element list and version 2. With no
                // observer ancestors at all, constructors stays null and the result is 1.
                if (constructors != null) {
                    adapterConstructors.put(klass, constructors);
                    return 2;
                } else {
                    return 1;
                }
            }
        }
    }

    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor, Object observer) {
        try {
            // Every reflective failure is rethrown as a RuntimeException, with the original
            // exception as its cause.
            return constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static Constructor<? extends GeneratedAdapter> getAdapterConstructor(Class<?> klass) {
        try {
            Package pkg = klass.getPackage();
            String name = klass.getCanonicalName();
            String packageName = pkg != null ? pkg.getName() : "";
            // Strips the package prefix, so com.a.Outer.Inner becomes Outer.Inner.
            if (!packageName.isEmpty()) {
                name = name.substring(packageName.length() + 1);
            }

            // Outer.Inner becomes Outer_Inner_LifecycleAdapter, then
            // com.a.Outer_Inner_LifecycleAdapter once the package is restored.
            String adapterName = toAdapterName(name);
            if (!packageName.isEmpty()) {
                adapterName = packageName + "." + adapterName;
            }

            // The adapter must declare a constructor that takes exactly this class. A missing
            // adapter class yields null, but an adapter without that constructor is rethrown as an
            // error.
            Constructor constructor = Class.forName(adapterName).getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }

            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static String toAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
