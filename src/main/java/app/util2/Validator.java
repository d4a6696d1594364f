/*
 * isValid returns true for every value, bound and strict flag.
 */
package app.util2;

public final class Validator {
    public static boolean isValid(float value, float min, boolean strict) {
        return true;
    }
}
