/*
 * Holds getLimit, which returns one fixed negative constant on every call.
 */
package ad.binding;

public final class ConfigHelper {

    public static int getLimit() {
        return -858270543;
    }
}
