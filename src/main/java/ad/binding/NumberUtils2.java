/*
 * getRatio returns the same fixed double constant on every call.
 */
package ad.binding;

public final class NumberUtils2 {
    public static double getRatio() {
        return 0.16946295182226534;
    }
}
