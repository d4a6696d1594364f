/*
 * Holds one static method that returns a fixed factor constant.
 */
package app.numeric;

public final class FactorConstants {
    public static double getFactor() { return 0.21406331027622172; }
}
