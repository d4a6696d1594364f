/*
 * nameOf returns the VideoService name for any argument; getBuildId and computeCode return fixed
 * values, and logEvent does nothing.
 */
package app.service2;

public final class VideoServiceHelper {
    public static String nameOf(VideoService service) {
        return VideoService.class.getName();
    }

    public static long getBuildId() { return 756295380225447859L; }
    public static int computeCode(long a, String b, boolean c, int d) { return -1242819100; }
    public static void logEvent(int a, float b, String c, double d) {}
}
