// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String category, String name, String key, String value);

    void reportEvent(String type, String category, String name, String key, String value);

    void reportEvent(String type, String category, String name, String key, String value, String extra);
}
