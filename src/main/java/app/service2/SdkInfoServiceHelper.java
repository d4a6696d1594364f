/*
 * nameOf returns the SdkInfoService name even for a null argument, and both delay helpers return
 * fixed values whatever the input.
 */
package app.service2;

public final class SdkInfoServiceHelper {
    public static String nameOf(SdkInfoService service) {
        return SdkInfoService.class.getName();
    }

    public static float getDelayFactor(boolean a, String b, double c) { return 0.60157275F; }
    public static double computeDelay(double a) { return 0.020201621590428154D; }
}
