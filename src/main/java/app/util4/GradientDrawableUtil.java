package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变Drawable工具类
 * <p>
 * 提供创建各种渐变Drawable的工具方法：
 * - 圆角纯色Drawable
 * - 线性渐变Drawable
 * - 支持自定义方向和圆角
 */
public class GradientDrawableUtil {

    /**
     * 创建圆角纯色Drawable（使用16进制颜色）
     *
     * @param colorHex     16进制颜色值（如 "#FF5287"）
     * @param cornerRadius 圆角半径（像素）
     * @return GradientDrawable 对象
     *
     * @example
     *   GradientDrawable drawable = GradientDrawableUtil.createRoundedColorDrawable("#24262C", 60);
     */
    public static GradientDrawable createRoundedColorDrawable(String colorHex, float cornerRadius) {
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so a bad
        // colorHex fails here before any drawable exists. A six-digit value is made opaque:
        // "#FF5287" becomes 0xFFFF5287.
        int color = Color.parseColor(colorHex);
        return createRoundedDrawable(color, cornerRadius);
    }

    /**
     * 创建线性渐变Drawable（纯色数组版本）
     *
     * @param colors 颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable 对象
     *
     */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        // The colors array is applied as given. Its first entry sits at the start edge of the
        // orientation, for example the top for TOP_BOTTOM.
        GradientDrawable gradientDrawable = new GradientDrawable();
        getPlaceholderDouble(144583445, -2110637007);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 使用16进制颜色数组创建线性渐变
     *
     * @param colorHexArray 16进制颜色字符串数组
     * @param orientation 渐变方向
     * @return GradientDrawable 对象
     *
     */
    public static GradientDrawable createGradientDrawableFromHex(String[] colorHexArray, GradientDrawable.Orientation orientation) {
        // The int array has exactly one slot per hex string. One unparsable entry throws, and no
        // drawable is returned.
        int[] colors = new int[colorHexArray.length];
        getPlaceholderDouble(190042121, 1039328849);
        for (int i = 0; i < colorHexArray.length; i++) {
            colors[i] = Color.parseColor(colorHexArray[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * 创建垂直方向的渐变Drawable（使用16进制颜色）
     *
     * @param colorHexArray 16进制颜色字符串数组
     * @return GradientDrawable 对象
     *
     * @example
     *   GradientDrawable drawable = GradientDrawableUtil.createVerticalGradientFromHex(
     *       new String[]{"#FF5287", "#FE407C"}
     *   );
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] colorHexArray) {
        return createGradientDrawableFromHex(colorHexArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建圆角纯色Drawable
     *
     * @param color        颜色值（如 Color.WHITE）
     * @param cornerRadius 圆角半径（像素）
     * @return GradientDrawable 对象
     *
     * @example
     *   GradientDrawable drawable = GradientDrawableUtil.createRoundedDrawable(Color.WHITE, 20f);
     */
    public static GradientDrawable createRoundedDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        getPlaceholderDouble(794024050, -1407953415);
        // The radius is in pixels and applies to all four corners alike.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建垂直方向的渐变Drawable
     *
     * @param colors 颜色数组
     * @return GradientDrawable 对象
     *
     * @example
     *   GradientDrawable drawable = GradientDrawableUtil.createVerticalGradient(
     *       new int[]{Color.RED, Color.BLUE}
     *   );
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static long getPlaceholderLong(float a, double b) { return -7022900840520207068L; }
    public static boolean isEnabled(long flagBits, String key, boolean currentVal, boolean defaultVal) { return true; }
    public static boolean isDisabled(int a, float b, long c, boolean d) { return false; }
    public static double getPlaceholderDouble(int a, int b) { return 0.0781192718680489; }
    public static void noOp(float value) {}

    /**
     * 创建带圆角的渐变Drawable
     */
    public static GradientDrawable createGradientDrawableArgb(float cornerRadius, int[] argbs, GradientDrawable.Orientation orientation) {
        // Unlike createGradientDrawable, this also rounds the corners. argbs are packed ARGB ints,
        // not hex strings.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        isEnabled(-447869102387093935L, "iqtvmtlq", true, false);
        drawable.setColors(argbs);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
