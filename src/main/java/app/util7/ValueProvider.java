/*
 * Static accessors that each return one fixed value; computeTimeoutA and computeTimeoutB do not
 * use their is_tab or width arguments.
 */
package app.util7;

public final class ValueProvider {

    public static int getVersionCode() {
        return -1217547974;
    }

    public static long computeTimeoutA(boolean is_tab, float width) {
        return 2432760722853997621L;
    }

    public static long computeTimeoutB(boolean is_tab, float width) {
        return 4701633865158709627L;
    }

    public static String getLabel() {
        return "keytaincrp";
    }

}
