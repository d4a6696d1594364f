/*
 * Reports splash as disabled: isEnabled always returns false.
 */
package app.ads4;

public final class SplashDefaults {

    public static boolean isEnabled() {
        return false;
    }
}
