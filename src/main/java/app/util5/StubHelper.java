/*
 * logStub ignores its arguments and has an empty body.
 */
package app.util5;

public final class StubHelper {

    public static void logStub(String tag, float score, double ratio, int seed) {
    }
}
