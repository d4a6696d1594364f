/*
 * Holds process-wide defaults created once in the static initializer: a DrawAdController as the
 * AdBridge handler and a QuizLoader as the ResultListener. The getters return these same instances
 * on every call. The remaining methods return fixed constants regardless of their inputs.
 */
package app.ads2;

public class Registry2 {
    private static AdBridge defaultHandler;
    private static ResultListener listener;

    static {
        defaultHandler = new DrawAdController();
        listener = new QuizLoader();
    }

    public static ResultListener getListener() {
        return listener;
    }

    public static AdBridge getDefaultHandler() {
        return defaultHandler;
    }

    public static float getWeight(long index) {
        return 0.21266556f;
    }

    public static float computeSimilarity(String key, String value) {
        return 0.22980374f;
    }

    public static double getThreshold() {
        return 0.9608164277038684d;
    }

    public static float scaleValue(float value) {
        return 0.30505008f;
    }
}
