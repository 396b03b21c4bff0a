// Part of the Cloud Firestore stand-in: maps model objects to document data by their getters
// (getX / isX give property x) and back by their setters; a null @z field is written as now.
package c.d.e.x;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps model objects to document data through public no-argument getters, and maps data back
 * through one-argument setters. When a getter returns null and its field carries annotation z,
 * this stub stores the device's current time at mapping. Firestore instead leaves such a value for
 * its server to set.
 */
final class ObjectMapper {

    private static String property(String name, String prefix) {
        String rest = name.substring(prefix.length());
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    static Map<String, Object> toMap(Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterTypes().length != 0 || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String field;
            if (name.startsWith("get") && name.length() > 3) {
                field = property(name, "get");
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                field = property(name, "is");
            } else {
                continue;
            }
            try {
                Object fieldValue = method.invoke(value);
                if (fieldValue == null && isServerTimestamp(value.getClass(), field)) {
                    fieldValue = new Date();
                }
                data.put(field, fieldValue);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not read " + field, e);
            }
        }
        return data;
    }

    private static boolean isServerTimestamp(Class<?> type, String field) {
        try {
            return type.getDeclaredField(field).isAnnotationPresent(z.class);
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                if (!method.getName().startsWith("set") || method.getName().length() <= 3
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                String field = property(method.getName(), "set");
                if (data.containsKey(field)) {
                    method.invoke(object, convert(data.get(field), method.getParameterTypes()[0]));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map to " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> target) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (target == Date.class) return new Date(number.longValue());
            if (target == int.class || target == Integer.class) return number.intValue();
            if (target == long.class || target == Long.class) return number.longValue();
            if (target == double.class || target == Double.class) return number.doubleValue();
        }
        if (value == null && target.isPrimitive()) {
            return target == boolean.class ? Boolean.FALSE : convert(0, target);
        }
        return value;
    }
}
