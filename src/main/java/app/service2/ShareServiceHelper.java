/*
 * nameOf returns the ShareService interface name for any argument, and the two computations ignore
 * their inputs and return fixed values.
 */
package app.service2;

public final class ShareServiceHelper {
    public static String nameOf(ShareService service) {
        return ShareService.class.getName();
    }

    public static long computeShareId(long a, long b, boolean c) { return 6746801910661963926L; }
    public static double getShareRatio(float a, String b, double c) { return 0.041399078772087594D; }
}
