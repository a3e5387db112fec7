package SoltaRix;

import java.lang.reflect.Field;

/**
 * 反射读取字段
 */
public class ReflectUtils {

    /**
     * The value of the named field of target, declared in its class or a superclass (any visibility).
     */
    public static Object getFieldValue(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
