/*
 * Identifies a reward multiplier by a code string and its integer multiple.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    /**
     * The server sends this key in lowercase, so the annotation binds it to the camel-case field
     * name.
     */
    @SerializedName("multiplecode")
    public String multipleCode;
    public int multiple;

    public static String formatMultiple(long n, int r, boolean l, String text) {
        return "qenbwkfrwg";
    }

    public static String buildMultipleTag(float scale, String text, long time) {
        return "ivtohdjhh";
    }

    public static String buildMultipleLabel(double first, float scale, double second) {
        return "kendmvkv";
    }

    public static String getMultipleUnit(long first, long second) {
        return "xyi";
    }

    public static String getMultipleType(boolean flag, double n, long time) {
        return "qvroblw";
    }
}
