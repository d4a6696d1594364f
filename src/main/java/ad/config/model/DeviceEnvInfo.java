/*
 * Carries a snapshot of the device environment: boolean flags for root, VPN, Wi-Fi, simulator,
 * charging, hooking, USB debugging, accessibility and running under Xposed, plus the OS version,
 * an opt string, an md5 string, a list of Xposed info strings and a list of accessibility service
 * records. It only stores what callers set, and nothing here detects any of these conditions. Many
 * setters call static helpers that ignore their arguments and either return fixed values or do
 * nothing, so each setter's only effect is its field assignment and call order does not matter. It
 * does not implement Serializable.
 */
package ad.config.model;

import java.util.List;

public class DeviceEnvInfo {

    /**
     * Boolean fields named isX are read by isX() and written by setX, e.g. isRoot is read by
     * isRoot() and written by setRoot.
     */
    private boolean isRoot;
    private boolean isVpn;
    private boolean isWifi;
    private boolean isSimulator;
    /**
     * Defaults to 0 until setOsVersion runs, and no range check is applied.
     */
    private int osVersion;
    private String opt;
    private boolean isCharging;
    private boolean isHook;
    private String md5;
    private boolean isUsbDebug;
    private boolean isAccessibility;
    /**
     * Null until set, and stored by reference, so callers reading it must handle null.
     */
    private List<String> xposedInfo;
    private boolean runInXposed;
    /**
     * Null until setAccessibilityServices is called; the caller's list is kept without copying.
     */
    private List<AccessibilityInfo> accessibilityServices;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    /**
     * This flag is set separately from accessibilityServices, and the two are never checked
     * against each other.
     */
    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    /**
     * Kept separately from xposedInfo, so a null or empty xposedInfo does not clear this flag.
     */
    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        // getDefaultFloat returns a constant whose result is dropped, so only the assignment above
        // matters.
        getDefaultFloat("fkkei", 0.38091522f, 5601964272531846792L, -111944398144188236L);
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        getDefaultTag(-1228180285, "ikxrbnfa", false);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        getDefaultTimestamp(2433780821290391688L);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        // reportMetrics has an empty body, so this call leaves the object unchanged.
        reportMetrics(0.9175189611275191d, -83989464, 0.060106014233540006d);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        getDefaultFloat("jirn", 0.056186974f, 7611980415736625741L, 8944734658389803017L);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        getDefaultTimestamp(-2664468453104831151L);
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        reportMetrics(0.5242746774723368d, -1909835571, 0.08321281683670578d);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        reportMetrics(0.2880160853891053d, -1333583056, 0.30018335193584034d);
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        reportMetrics(0.14878114401085762d, 1810700737, 0.42669126843344896d);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        reportMetrics(0.20395451094100747d, -764258938, 0.1363890385992298d);
    }

    /**
     * Of these helpers, getDefaultTimestamp, getDefaultFloat and getDefaultTag return fixed values
     * regardless of input, and reportMetrics does nothing.
     */
    public static long getDefaultTimestamp(long value) {
        return 6381580488609128423L;
    }

    public static float getDefaultFloat(String label, float factor, long first, long second) {
        return 0.079473555f;
    }

    public static void reportMetrics(double first, int count, double second) {
    }

    public static String getDefaultTag(int code, String label, boolean flag) {
        return "ddc";
    }

    /**
     * Because it is a static nested class, records can be built without a DeviceEnvInfo instance,
     * e.g. new DeviceEnvInfo.AccessibilityInfo().
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        /**
         * A plain stored flag, false by default, and not derived from the service or package
         * names.
         */
        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            // getDefaultStamp returns a constant regardless of its arguments, and the result is
            // discarded.
            getDefaultStamp(5389162301017186041L, "rgsehllj", 0.8994124632008699d, false);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            getDefaultStamp(2976299986978602191L, "tivrujew", 0.9532925964478937d, true);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            getDefaultStamp(5356486183866860542L, "irksalh", 0.12118919738079403d, true);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            getDefaultStamp(-2278243842049167845L, "mipi", 0.9810910601131665d, false);
        }

        public static long getDefaultStamp(long value, String label, double ratio, boolean flag) {
            return -6070997557383939211L;
        }

        /**
         * No setter here calls getDefaultRatio, which returns a fixed value.
         */
        public static double getDefaultRatio(int count, long value, String label) {
            return 0.4444227707864815d;
        }
    }
}
