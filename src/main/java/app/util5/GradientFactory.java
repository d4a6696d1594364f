/*
 * Builds GradientDrawable backgrounds: linear gradients from color ints or color strings,
 * optionally with a corner radius, and rounded solid fills. The string variants parse each entry
 * with Color.parseColor and pass the ints on to the int-based builders. Overloads without an
 * orientation use TOP_BOTTOM. checkInput and nextSeed return constants and do not change the
 * drawables.
 */
package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientFactory {

    public static GradientDrawable createGradientFromColors(String[] colors, GradientDrawable.Orientation orientation) {
        int colorCount = colors.length;
        int[] colorInts = new int[colorCount];
        checkInput(0.5492552838690732, -1132050727, -185579656, true);
        for (int i = 0; i < colorCount; i++) {
            // parseColor throws IllegalArgumentException on unrecognised text, so one bad entry
            // aborts the whole call before any drawable is built.
            colorInts[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorInts, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        nextSeed();
        gradientDrawable.setOrientation(orientation);
        // The colors are spread evenly along the orientation in array order.
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromColors(String[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolid(String color,float radius) {
        return createRoundedSolid(Color.parseColor(color), radius);
    }

    public static GradientDrawable createRoundedGradient(float radius, int[] colors, final GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        nextSeed();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        // A single radius applies to all four corners.
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        checkInput(0.4017280095525657, 1495020417, 635454543, false);
        gradientDrawable.setCornerRadius(radius);
        // A solid color replaces any gradient colors, so this drawable has a uniform fill.
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static boolean checkInput(double ratio, int first, int second, boolean flag) {
        return true;
    }

    public static long nextSeed() {
        return -2174713412647074271L;
    }

}
