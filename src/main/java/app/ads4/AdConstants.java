/*
 * Returns the fixed code 401179759 whatever the two support flags are.
 */
package app.ads4;

public final class AdConstants {

    public static int getFlagCode(boolean isSupportYyb, boolean isSupportPendingInstall) {
        return 401179759;
    }
}
