/*
 * Reads a field by name through reflection, private ones included, looking first in the object's
 * class and then in each superclass up to but not including Object.
 */
package app.reflect;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import java.lang.reflect.Field;

public class ReflectUtils {

    public static Object getFieldValue(Object object, String fieldName) {
        MethodTrace.enter(12896);
        Object value = null;
        // A null object or a null or empty name gives null at once.
        if (object == null || TextUtils.isEmpty(fieldName)) {
            MethodTrace.exit(12896);
            return null;
        }
        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            // Any failure here, such as a missing field, is swallowed and the search moves to the
            // superclass. The first class that declares the name wins, so a subclass field hides a
            // superclass field of the same name. A null result cannot tell a missing field from
            // one holding null.
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                value = field.get(object);
                break;
            } catch (Exception e) {
            }
        }
        if (value == null)
            new StringBuilder("get field ").append(fieldName).append(" not found in ").append(object.getClass().getName());
        MethodTrace.exit(12896);
        return value;
    }
}
