/*
 * Both methods return the empty string, so neither ever returns null.
 */
package app.ads3;

public final class StringDefaults {

    public static String defaultString() {
        return "";
    }

    /**
     * 获取空字符串
     */
    public static String emptyString() {
        return "";
    }
}
