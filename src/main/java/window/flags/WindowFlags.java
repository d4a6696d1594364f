/*
 * Static helpers that OR one fixed bit into a window flags int, but only on API 23 (M) or higher;
 * on older versions they return the input unchanged.
 */
package window.flags;

import android.os.Build;

public class WindowFlags {

    /**
     * API 23 及以上时加上 0x02000000 标志位。
     */
    public static int withDisplayFlagA(int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For example, on API 23, flags 0x00000001 become 0x02000001; a bit that is already
            // set stays the same.
            flags = flags | 0x02000000;
        }
        return flags;
    }

    /**
     * API 23 及以上时加上 0x04000000 标志位。
     */
    public static int withDisplayFlagB(int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags | 0x04000000;
        }
        return flags;
    }
}
