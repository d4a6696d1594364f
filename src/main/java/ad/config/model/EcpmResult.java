/*
 * Pairs a success flag with an ecpm value kept as a string and parsed to a double on each read,
 * falling back to 0.0 when the string cannot be parsed.
 */
package ad.config.model;

public class EcpmResult {

    private final String ecpm;
    private final boolean success;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        // logError has an empty body, so this call does nothing; both fields are final and set
        // only in this constructor.
        logError("yrnudxip", 0.8717446f, "ilcwrguura", -797658112);
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        try {
            // Parsing happens on every call: "1.25" gives 1.25, " 2.5 " gives 2.5 because
            // surrounding whitespace is trimmed, and null or "abc" throws and falls through to the
            // catch.
            return Double.parseDouble(this.ecpm);
        } catch (Exception e) {
            logError("bejrojc", 0.96893835f, "wwlnweci", -689192248);
            // A real "0" also yields 0.0, so the value alone cannot tell zero from bad input.
            return 0.0d;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static void logError(String tag, float factor, String message, int code) {
    }

    public static String getDefaultKey(long value) {
        return "idycb";
    }

    public static double getDefaultBalance(int first, int second, double amount, boolean flag) {
        return 0.3841523064602066d;
    }
}
