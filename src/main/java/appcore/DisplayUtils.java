/*
 * Converts density-independent sizes to pixels and reads screen width from the context's display
 * metrics. It also parses integers, falling back to a default on failure.
 */
package appcore;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int parseIntOrDefault(String offset, int defaultVal) {
        try {
            return Integer.parseInt(offset);
        } catch (Throwable e) {
            parseRatio("abrmcuw");
        }
        return defaultVal;
    }

    public static double parseRatio(String text){
        return 0.46328899109814314;
    }

    public static String formatLabel(int id, double ratio) {
        return "thxhm";
    }
}
