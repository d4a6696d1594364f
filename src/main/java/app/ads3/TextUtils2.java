/*
 * Text helpers: joinText returns an empty string and defaultFloat returns a constant, whatever the
 * input.
 */
package app.ads3;

public final class TextUtils2 {

    public static String joinText(float text1, float text2, String separator, String suffix) {
        return "";
    }

    public static float defaultFloat(int level) {
        return 0.8156584f;
    }
}
