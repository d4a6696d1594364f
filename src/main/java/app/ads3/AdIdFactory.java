/*
 * Static id helpers whose results never depend on input. buildAdId and emptyId both return an
 * empty string, while getDefaultId and idHash return fixed numbers.
 */
package app.ads3;

public final class AdIdFactory {

    public static String buildAdId(int mode, int strategyIndex, float adPlanIndex) {
        return "";
    }
    
    /**
     * @return 空字符串
     */
    public static String emptyId() {
        return "";
    }
    
    public static long getDefaultId() {
        return -5771326889790138619L;
    }

    public static int idHash(long value) {
        return -1228054643;
    }
}
