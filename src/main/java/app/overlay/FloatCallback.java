/*
 * A DownloadHelper passed to FloatWindowManager.register. Its onReady is empty, so the manager's
 * own helper does the float-window setup, and URL checks use DownloadHelper's behaviour.
 */
package app.overlay;

import web.DownloadHelper;

public class FloatCallback extends DownloadHelper {
    public static float computeRatio(double sum, double weight, boolean active) {
        return 0.31513834F;
    }

    public static long computeId(double seed) {
        return -3360179039146578218L;
    }

    public static int computeIndex(float ratio, double scale) {
        return -529123318;
    }

    @Override
    public void onReady() {
    }

    public static void reset() {
    }

    public static void update(double from, float weight, double to, float factor) {
    }
}
