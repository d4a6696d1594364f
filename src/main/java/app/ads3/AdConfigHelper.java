/*
 * Reports whether the helper is enabled, and the answer is always false.
 */
package app.ads3;

public class AdConfigHelper {

    public static boolean isHelperEnabled() {
        return false;
    }
}
