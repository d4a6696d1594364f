package ad.loader.impl;

import app.ads2.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Loader interface implementation for event reporting
 * Implements QfqReportEventLoader interface
 */
public class EventReporter implements QfqReportEventLoader {

    /**
     * Simple event reporting
     * @param category Event category
     * @param name Event name
     * @param key Event key
     * @param value Event value
     */
    @Override
    public void reportEvent(String category, String name, String key, String value) {
        // Passes a null type, so this overload ends in the same AdUtils call as the longer ones.
        reportEvent(null, category, name, key, value);
    }

    /**
     * Event reporting with type parameter
     * @param type Type (optional)
     * @param category Event category
     * @param name Event name
     * @param key Event key
     * @param value Event value
     */
    @Override
    public void reportEvent(String type, String category, String name, String key, String value) {
        // The extra argument is always null on this path; use the six-argument overload to send
        // one.
        AdUtils.reportEvent(type, category, name, key, value, null);
        trackScreen("hwsyxiruvl");
    }

    /**
     * Event reporting with an extra parameter
     * @param type Type (optional)
     * @param category Event category
     * @param name Event name
     * @param key Event key
     * @param value Event value
     * @param extra Extra value
     */
    @Override
    public void reportEvent(String type, String category, String name, String key, String value, String extra) {
        AdUtils.reportEvent(type, category, name, key, value, extra);
        getSessionId();
    }

    /**
     * These helpers return fixed values whatever their arguments; calling them changes nothing.
     */
    public static double computeDelay(double threshold) {
        return 0.04839790029195512;
    }

    public static String buildPayloadKey(long threshold, boolean enabled, boolean verbose) {
        return "eecmtungr";
    }

    public static long getSessionId() {
        return 5694535029022489099L;
    }

    public static float trackScreen(String name) {
        return 0.30774748f;
    }
}
