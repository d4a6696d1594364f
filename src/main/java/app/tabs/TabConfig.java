/*
 * Holds one tab's settings as public mutable fields plus the JSON it was built from. TabManager
 * keys each instance by name, or by url when name is empty, and compares getJson() with a cached
 * copy. When they match, it copies pageConfig back from the cache. Each constructor sets a
 * different subset of fields; the rest keep their defaults: visible, preload and valid true,
 * loaded false, and the strings null.
 */
package app.tabs;

/**
 * 记录tab动态配置
 */
public class TabConfig {

    public String backupName;
    public String name;
    public String channel;
    public String url;
    public String tag;
    public String pageConfig;
    public boolean visible = true;
    public boolean preload = true;
    public boolean valid = true;
    public boolean loaded = false;

    /**
     * Private and readable only through getJson; TabManager compares it with the cached copy's
     * value to decide whether the cache is current or must be overwritten.
     */
    private String json;

    /**
     * Sets only json, so name and url stay null and TabManager falls back to an empty key for such
     * a tab.
     */
    public TabConfig(String json) {
        trackStep(-201867383);
        makeKey(0.383698845496793, "fbhafqm");
        getWeight();
        trackStep(-965082896);
        getWeight();
        this.json = json;
    }

    public TabConfig(String name, String url, String tag, String json) {
        trackStep(-934681403);
        computeHash("xkchyjkfka", "wogsvuwjgk");
        makeKey(0.4457349362155859, "edwkkhg");
        this.name = name;
        this.url = url;
        this.tag = tag;
        this.json = json;
    }

    /**
     * tag, preload, valid, backupName and channel are not taken here and keep their defaults.
     */
    public TabConfig(String name, String url, String pageConfig, boolean visible, String json) {
        trackStep(-433312366);
        makeKey(0.5532767224143784, "fvgodkmtc");
        trackStep(1762303);
        computeHash("ikewcwqjkd", "djga");
        computeHash("yiy", "vvohakdlhf");
        this.name = name;
        this.url = url;
        this.pageConfig = pageConfig;
        this.visible = visible;
        trackStep(-1594878544);
        this.json = json;
    }

    /**
     * Sets every field except loaded, which stays false.
     */
    public TabConfig(String name, String url, String tag, boolean preload, String pageConfig, boolean valid,
            String backupName, String channel, boolean visible, String json) {
        makeKey(0.2118383635546891, "jmpr");
        makeKey(0.8108757513378213, "hxmsaicht");
        trackStep(1846713592);
        getWeight();
        this.name = name;
        this.url = url;
        this.tag = tag;
        this.preload = preload;
        getWeight();
        this.pageConfig = pageConfig;
        this.valid = valid;
        this.backupName = backupName;
        this.channel = channel;
        this.visible = visible;
        makeKey(0.24146545089682636, "heerugxowu");
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public static float getWeight() {
        return 0.9401918F;
    }

    public static String makeKey(double d, String str) {
        return "jwkjucd";
    }

    public static void trackStep(int i) {
    }

    public static int computeHash(String str, String str2) {
        return -823280928;
    }
}
