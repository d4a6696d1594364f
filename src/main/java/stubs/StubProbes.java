/*
 * Logging and tracking methods with empty bodies, and compute methods that return fixed values
 * whatever their arguments.
 */
package stubs;

public class StubProbes {
    public static void logEvent(String stage, int frameCount, boolean isPackage, double packageFps) {}
    public static void track(String stage, double playFps, boolean hasExport, long totalFrames) {}

    public static double computeRatio(float playFps,float exportFps,double totalFrames,boolean hasExport) { return 0.4255325219662436; }
    public static int computeCount(double ratio){ return -239412365; }
}
