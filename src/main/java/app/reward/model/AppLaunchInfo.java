/*
 * Describes an app to launch: its display name, package name, jump link and a free-form JSON
 * extension object.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 唤起app信息
 *
 */
public class AppLaunchInfo {
    public String name;//app标题
    /**
     * The JSON key is the Java keyword package, which cannot be a field name, so Gson is told to
     * bind it to packageName.
     */
    @SerializedName("package")
    public String packageName;//包名
    public String url;//跳转链接
    public JSONObject ext;//扩展

    public static String buildKey(double x, boolean y, int q, long seed) {
        return "bidvypu";
    }

    public static boolean isCodeValid(long h, long z, float m) {
        return false;
    }

    public static int getCode() {
        return -1902563227;
    }
}
