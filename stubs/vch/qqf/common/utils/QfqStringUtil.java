// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Locale;

/** JSON through Gson, plus string checks and formatting. */
public class QfqStringUtil {
    private static final Gson gson = new Gson();
    private static final Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();

    public static boolean isStringEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        if (object instanceof JSONObject || object instanceof JSONArray) {
            return object.toString();
        }
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String prettyFormatJson(Object object) {
        String json = object instanceof String ? (String) object : toJson(object);
        if (isStringEmpty(json)) {
            return json;
        }
        try {
            return prettyGson.toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            return json;
        }
    }
}
