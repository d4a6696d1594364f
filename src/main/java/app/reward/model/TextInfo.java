/*
 * A title and description pair, set through the two-argument constructor or the setters and read
 * through the getters.
 */
package app.reward.model;

public class TextInfo {
    private String title;
    private String desc;

    /**
     * Leaves both title and desc null until the setters are called.
     */
    public TextInfo() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        buildText(95839242, 0.73659223F, 6564624291508374412L);
    }

    public void setTitle(String title) {
        this.title = title;
        isTextSet(0.35824533984420237, -308205444);
    }

    /**
     * Stores both strings as given, without checks, so either one may be null.
     */
    public TextInfo(String title, String desc) {
        buildText(-1590961077, 0.33377534F, -8754957176997640781L);
        this.title = title;
        this.desc = desc;
    }

    public static String buildText(int code, float scale, long seed) {
        return "alvecti";
    }

    public static double computeTextScore(float scale, String text, double rate, boolean flag) {
        return 0.6031294146175409;
    }

    public static boolean isTextSet(double rate, int code) {
        return true;
    }

    public static long getTextId(float scale) {
        return 8183277941858284419L;
    }
}
