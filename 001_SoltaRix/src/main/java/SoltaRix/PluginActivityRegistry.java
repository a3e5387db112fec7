/*
 * Builds, once per process, a map from the RePlugin plugin's activity class names to their
 * ActivityInfo, plus a PluginClassLoader limited to those names. init finds the map by reading the
 * plugin Context's fields through reflection, up to three levels deep, looking for a HashMap whose
 * values are ActivityInfo and whose keys name subclasses of Activity. If the search fails or
 * throws, the map is left empty. The class loader combines the plugin context's loader, the map's
 * key set and the parent of the host class loader.
 */
package SoltaRix;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import com.qihoo360.replugin.RePlugin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class PluginActivityRegistry
{
    /**
     * Holder-class idiom: the JVM creates the instance the first time getInstance touches this
     * class, and does it only once even with concurrent callers.
     */
    private static class SingletonHolder
    {
        public static final PluginActivityRegistry instance = new PluginActivityRegistry();

        public static PluginActivityRegistry getInstance()
        {
            return instance;
        }
    }

    public HashMap<String,ActivityInfo> activityInfos;
    public ClassLoader classLoader;

    /**
     * The constructor runs init, so the first getInstance call needs RePlugin's plugin context to
     * be available.
     */
    public PluginActivityRegistry()
    {
        init();
    }

    public static PluginActivityRegistry getInstance()
    {
        return PluginActivityRegistry.SingletonHolder.getInstance();
    }

    public HashMap<String,ActivityInfo> getActivityInfos()
    {
        return activityInfos;
    }

    public ClassLoader getClassLoader2()
    {
        return classLoader;
    }

    public final void init()
    {
        HashMap<String,ActivityInfo> activityInfos = loadActivities(RePlugin.getPluginContext());
        if(activityInfos == null)
        {
            activityInfos = new HashMap<String,ActivityInfo>();
        }

        ClassLoader classLoader = RePlugin.getPluginContext().getClassLoader();
        ClassLoader parent = RePlugin.getHostClassLoader().getParent();
        // HashMap.keySet is a view of the map, so the loader sees the same names that
        // activityInfos holds.
        this.classLoader = new PluginClassLoader(classLoader, activityInfos.keySet(), parent);

        this.activityInfos = activityInfos;
    }

    public HashMap<String,ActivityInfo> loadActivities(Context cxt)
    {
        HashMap<String, ActivityInfo> rtn = null;

        try
        {
            // Only fields declared on the concrete context class are searched, not those of its
            // superclasses. Any exception during the search is caught here and yields null, which
            // init replaces with an empty map.
            rtn = (HashMap<String, ActivityInfo>) findActivityMap(cxt, cxt.getClass().getDeclaredFields());
            AdLogger.log("ContextProxy", "activities = " + rtn);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return rtn;
    }

    /**
     * 在 Context 的字段中向下查找两层，找到键为类名、值为 ActivityInfo 且类继承自 Activity 的 HashMap
     */
    public final Object findActivityMap(Context cxt, Field[] fields)
    {
        // The search follows declared field types, not runtime types. It reads context fields,
        // then the fields declared by each one's type, then the fields of those types that are
        // declared exactly as java.util.HashMap. The first map that qualifies is returned.
        if(fields != null && fields.length > 0)
        {
            for(Field field : fields)
            {
                Class fieldType = field.getType();
                AdLogger.log("ContextProxy", "pluginCxtField name =" + field.getName() + ", type name = "+fieldType.getName());
                if(isIgnoredType(fieldType))
                {
                    continue;
                }

                // This read is not wrapped in try, so an exception here ends the whole search in
                // loadActivities.
                Object fieldObj = ReflectUtils.getFieldValue(cxt, field.getName());
                Field[] subFields = fieldType.getDeclaredFields();
                if(subFields == null || subFields.length == 0)
                {
                    continue;
                }

                for(Field subField : subFields)
                {
                    Class type = subField.getType();
                    AdLogger.log("ContextProxy", "field name =" + subField.getName() + ", type name = "+ type.getName());
                    if(isIgnoredType(type))
                    {
                        continue;
                    }

                    Object subObj;
                    try
                    {
                        subObj = ReflectUtils.getFieldValue(fieldObj, subField.getName());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        subObj = null;
                    }

                    // A null or unreadable second-level value is skipped, because its fields
                    // cannot be read.
                    if(subObj == null)
                    {
                        continue;
                    }

                    Field[] innerFields = type.getDeclaredFields();
                    if(innerFields == null || innerFields.length == 0)
                    {
                        continue;
                    }

                    for(Field innerField : innerFields)
                    {
                        AdLogger.log("ContextProxy", "subField name =" + innerField.getType().getName());
                        if(!isIgnoredType(innerField.getType()) && TextUtils.equals(innerField.getType().getName(), HashMap.class.getName()))
                        {
                            Object obj = ReflectUtils.getFieldValue(subObj, innerField.getName());
                            HashMap<String,Object> temp;
                            try
                            {
                                temp = (HashMap<String,Object>) obj;
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                temp = null;
                            }

                            if(temp != null && !temp.isEmpty())
                            {
                                // HashMap iteration order is not fixed, so which entry is checked
                                // first can vary. A non-ActivityInfo value or a BroadcastReceiver
                                // superclass abandons the whole map. A class whose ancestry
                                // reaches Activity makes the method return the map.
                                for(String next : temp.keySet())
                                {
                                    Object value = temp.get(next);
                                    AdLogger.log("ContextProxy","map key = " + next + ", value = " + value);
                                    if(!(value instanceof ActivityInfo))
                                    {
                                        break;
                                    }

                                    Class superClass = ReflectUtils.loadClass(next, false, cxt.getClassLoader()).getSuperclass();
                                    AdLogger.log("ContextProxy"," superClass = "+ superClass.getName());

                                    if(TextUtils.equals(superClass.getName(), BroadcastReceiver.class.getName())){
                                        break;
                                    }

                                    if(TextUtils.equals(superClass.getName(), Activity.class.getName())){
                                        return temp;
                                    }

                                    // The walk goes up the class chain and stops at the root.
                                    // Example: a class extending a subclass of Activity reaches
                                    // Activity on the second step and returns the map. If no
                                    // superclass matches, the next key is tried.
                                    while(superClass.getSuperclass() != null && !TextUtils.equals(superClass.getName(), Activity.class.getName()))
                                    {
                                        superClass = superClass.getSuperclass();
                                        AdLogger.log("ContextProxy"," superClass = "+ superClass.getName());
                                        if(TextUtils.equals(superClass.getName(), Activity.class.getName()))
                                        {
                                            return temp;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns null when no field chain leads to a matching map.
        return null;
    }

    public final boolean isIgnoredType(Class cls)
    {
        // Skips primitives and abstract types. Interfaces also carry the abstract modifier, so a
        // field of type Context or Map is skipped. The four classes named below are skipped by
        // exact name.
        boolean rtn = cls.isPrimitive() || Modifier.isAbstract(cls.getModifiers());
        rtn = rtn ||
                TextUtils.equals(cls.getName(), ClassLoader.class.getName()) ||
                TextUtils.equals(cls.getName(), Resources.class.getName()) ||
                TextUtils.equals(cls.getName(), File.class.getName()) ||
                TextUtils.equals(cls.getName(), Class.class.getName());
        if(rtn){
            AdLogger.log("ContextProxy",cls.getName()+" is Ignore");
        }
        return rtn;
    }
}
