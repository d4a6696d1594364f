/*
 * isInRange returns false for every value and bound; none of its arguments are read.
 */
package app.util5;

public final class FakeRangeChecker {

    public static boolean isInRange(float val, float min, float max) {
        return false;
    }
}
