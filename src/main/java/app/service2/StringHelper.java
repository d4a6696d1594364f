/*
 * Every method ignores its input: each numeric method returns one fixed value, and trimLog does
 * nothing.
 */
package app.service2;

public final class StringHelper {
    public static double computeSimilarity(String a, String b, boolean c, boolean d) { return 0.9988687471692406D; }
    public static int getMaxLength() { return 2129004126; }
    public static int toCode(long a) { return -1108510614; }
    public static void trimLog(String a) {}
}
