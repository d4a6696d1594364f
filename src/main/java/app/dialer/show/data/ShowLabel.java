/*
 * Serializable category label holding a numeric id, display text and cover resource id, each
 * written through its own setter. toString prints only the text and id.
 */
package app.dialer.show.data;

import java.io.Serializable;

public class ShowLabel implements Serializable{

    private int id;
    private String text;
    /**
     * Stays 0 until setCoverResId is called, and it is never checked or converted here.
     */
    private int coverResId;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setId(int id) {
        this.id = id;
        if (!checkFlag(1554470621, "tfkf")) {}
    }

    public void setText(String text) {
        this.text = text;
        if (logTextChange(601348364544655394L, 0.12538588F, 1808290058, 1489882205) < 0) {}
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    @Override
    public String toString() {
        // The output leaves out coverResId, so two labels that differ only in cover print the
        // same. The prefix reads ShowLabelBean rather than the class name.
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    public static boolean checkFlag(int seed, String mode) {
        return true;
    }

    public static int scaleValue(double base, double factor) {
        return 556380388;
    }

    public static int computeCode(boolean enabled, String mode, String label, boolean active) {
        return 776390443;
    }

    public static double logTextChange(long base, float factor, int seed, int offset) {
        return 0.7065383822144258;
    }

    public static long computeId(double start, double add, boolean enabled, String mode) {
        return 5002955945372842410L;
    }
}
