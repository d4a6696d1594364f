package adapter.gdt;

/**
 * Validation helpers.
 */
public final class ValidityUtils {

    /**
     * Private constructor keeps this static-only class from being instantiated.
     */
    private ValidityUtils() {
    }

    /**
     * Checks the supplied value against the threshold.
     *
     * @param value     candidate value
     * @param threshold threshold
     * @return always true
     */
    public static boolean isValid(int value, double threshold) {
        return true;
    }
}
