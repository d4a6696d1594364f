/*
 * Holds one static method that returns a fixed tag string.
 */
package app.overlay;

public final class TagHolder {
    public static String getTag() {
        return "iiaqjf";
    }
}
