// Stand-in for the live SDK's JSON-to-fields helper (obfuscated name kept as the code calls it;
// not served by any registry).
package o7;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

public class g {

    /**
     * Sets each field of target (an instance of type) named by a key of json to that key's value.
     * A nested object fills the object already in the field, or a new one made with its no-argument
     * constructor. Keys with no such field are skipped; a value of the wrong type throws.
     */
    public static void a(JSONObject json, Class<?> type, Object target) throws JSONException, ReflectiveOperationException {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Field field = findField(type, key);
            if (field == null || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = json.get(key);
            Class<?> ft = field.getType();
            if (value == JSONObject.NULL) {
                if (!ft.isPrimitive()) {
                    field.set(target, null);
                }
            } else if (ft == int.class || ft == Integer.class) {
                field.set(target, json.getInt(key));
            } else if (ft == long.class || ft == Long.class) {
                field.set(target, json.getLong(key));
            } else if (ft == float.class || ft == Float.class) {
                field.set(target, (float) json.getDouble(key));
            } else if (ft == double.class || ft == Double.class) {
                field.set(target, json.getDouble(key));
            } else if (ft == boolean.class || ft == Boolean.class) {
                field.set(target, json.getBoolean(key));
            } else if (ft == String.class) {
                field.set(target, json.getString(key));
            } else if (ft == JSONObject.class || ft == JSONArray.class) {
                field.set(target, value);
            } else if (value instanceof JSONObject) {
                Object nested = field.get(target);
                if (nested == null) {
                    nested = ft.getDeclaredConstructor().newInstance();
                    field.set(target, nested);
                }
                a((JSONObject) value, ft, nested);
            } else {
                throw new JSONException(key + " cannot be set from " + value);
            }
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
