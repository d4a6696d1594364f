package app.util6;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson, and the blank-string test the bridges use around it.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** Null when the text is blank or not JSON of that class. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJsonType(json, clazz);
    }

    /** Null when the text is blank or not JSON of that type. */
    public static <T> T fromJsonType(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
