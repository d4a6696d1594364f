/*
 * Mutable holder for a code, a label and an enabled flag. The constructor sets those three fields
 * and leaves timestamp at 0. Its call to check has no effect on the fields, and each static helper
 * returns a fixed value whatever its arguments.
 */
package app.config4;

public class ConfigHolder {
    public int code;
    public boolean enabled;
    public String label;
    public long timestamp;

    public ConfigHolder(int code, String label, boolean enabled) {
        check(5817156303647310551L, 0.37556098731948084D, -275740575);
        this.code = code;
        this.label = label;
        this.enabled = enabled;
    }

    public static boolean check(long seed, double ratio, int count) {return true;}
    public static float scale(float value) {return 0.15995902F;}
    public static void report(double value, int count) {}
    public static int pickValue(float value, long seed) {return 1829970667;}
    public static float computeScore(String s, double f) {return 0.05486244F;}
}
