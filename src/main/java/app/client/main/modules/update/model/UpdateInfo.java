/*
 * Serializable value holder for one update entry that UpdateJsonBean fills field by field from
 * JSON. It does no validation, so the int flags and the strings hold whatever the JSON gave,
 * including 0 or an empty string for absent keys.
 */
package app.client.main.modules.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * Filled from optInt, so it is 0 when the JSON key is missing or cannot be read as a number.
     */
    private int must;
    private String version;
    private String content;
    /**
     * UpdateJsonBean drops the whole entry when this is null or empty after parsing.
     */
    private String apk;
    private int ignore;

    public int getMust() {
        return must;
    }

    public void setMust(int i) {
        must = i;
        UpdateInfo.recordMust(0.5058949335481205);
    }

    public static void recordMust(double threshold) {}

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int i) {
        ignore = i;
        UpdateInfo.computeCode(0.6480058048214196);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String s) {
        version = s;
    }

    public String getApk() {
        return apk;
    }

    public static String emptyString() {
        return "";
    }

    public void setApk(String s) {
        apk = s;
        UpdateInfo.computeCode(0.7764154845914107);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String s) {
        content = s;
    }

    public static int computeCode(double value) {
        return -26832920;
    }

    public static int computeCount(int seed, long offset, int salt, String tag) {
        return -56262463;
    }

    public static double computeScore(String tag, float threshold, boolean flag) {
        return 0.8390844037387325;
    }
}
