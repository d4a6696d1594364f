/*
 * Plain data holder for a package name, an option string, a callback and an int timestamp. It has
 * no instance logic, and its static methods ignore their arguments and return fixed values.
 */
package app.ad.response;

public class PickHelper {
    public String pkgName;
    public String opt;
    public String callback;
    public  int timestamp;

    public static String pickEmptyText(boolean flag) {
        return "";
    }

    public static int pickIntCode(int code, boolean flag, String text) {
        return 1597766584;
    }

    public static int pickIntCodeB(double seed, double seed1, boolean flag, long seedL) {
        return -1858352116;
    }

    public static long pickLongCode(String text, boolean flag, boolean flag1) {
        return 7001853998147448447L;
    }

    public static int pickIntCodeC(String text) {
        return 902915704;
    }
}
