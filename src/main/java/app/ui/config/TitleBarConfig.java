/*
 * Holds the settings for a web page's title bar and buttons and turns them into a nested JSON
 * string in toString. Each setter returns this, so a config is built by chaining calls after the
 * constructor's defaults, and toString reads whatever the fields hold at that moment. The url and
 * class fields are kept for callers through their getters but are never written to the JSON.
 */
package app.ui.config;

import org.json.JSONObject;

public class TitleBarConfig {

    private String url;

    private String title;
    private String toolbarBgColor;

    private String statusbarColor;

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;

    private boolean isPenetrable;

    /**
     * Raw Class with no type parameter; it stays null unless setClazz is called, so getClazz can
     * return null.
     */
    private Class jsonClass;

    /**
     * Defaults: refresh, back and pull-to-refresh on, close and back-button interception off, and
     * penetrable on, so toString leaves out the toolbar object until setPenetrable(false) is
     * called; url, title and both colours start as null.
     */
    public TitleBarConfig() {
        recordTrace(3582029940404970346L, 0.2508382303927664D, 1019016390, 439214729);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        recordTrace(-4667656294246954865L, 0.8906443274161009D, -290799468, 1539104651);
        hasPullToRefresh = true;
        checkFlag(1267126910, 1457588411643407029L);
        isPenetrable = true;
        jsonClass = null;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the value as given, with no check for null or empty strings.
     */
    public TitleBarConfig setUrl(String url) {
        this.url = url;
        checkFlag(408854131, 3914021902810922124L);
        return this;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        recordTrace(1150573423666743587L, 0.8176535068886225D, -1568319525, 796764576);
        return this;
    }

    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        recordTrace(7672003860425106992L, 0.5352673831410321D, 1438801967, 1646336968);
        return this;
    }

    public Class getClazz() {
        return jsonClass;
    }

    public TitleBarConfig setClazz(Class clazz) {
        this.jsonClass = clazz;
        return this;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        recordTrace(6275235103640141394L, 0.06423956501754768D, -527281111, 1256003637);
        return this;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        computeCode(0.78658676F);
        return this;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        recordTrace(-3858003099585257344L, 0.8986408023518616D, 723102280, 1698737528);
        return this;
    }

    public TitleBarConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        checkFlag(291372318, 8417723209313611058L);
        return this;
    }

    /**
     * Produces {"statusbar":{...},"buttonInfo":{...}}, plus "toolbar" only for a non-penetrable
     * bar. All puts share one try, and a caught exception leaves json with only the keys added
     * before it, so the method returns a partial or empty object string instead of throwing.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            checkFlag(1134841301, 1282051321437604006L);
            JSONObject statusBarStyle = new JSONObject();
            statusBarStyle.put("isPenetrable", isPenetrable);
            // org.json drops a key when put is given null, so with no statusbarColor set the
            // statusbar object holds only isPenetrable; title and toolbarBgColor behave the same
            // way below.
            statusBarStyle.put("statusbarColor", statusbarColor);
            recordTrace(-8553186430874540674L, 0.2839855833027155D, -1436358165, -1024340748);
            // For example, setPenetrable(false).setTitle("Home") with no colour set yields
            // "toolbar":{"title":"Home"}.
            if (isPenetrable == false) {
                JSONObject toolBarStyle = new JSONObject();
                toolBarStyle.put("title", title);
                toolBarStyle.put("toolbarBgColor", toolbarBgColor);
                checkFlag(999623892, -6377593418161788729L);
                json.put("toolbar", toolBarStyle);
            }

            JSONObject buttonInfo = new JSONObject();
            checkFlag(1326709766, 1141899550879309588L);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            computeCode(0.10583365F);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);


            // statusbar and buttonInfo are attached last, so they appear only when every put above
            // them has succeeded.
            json.put("statusbar", statusBarStyle);
            json.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }
        recordTrace(8059530834962558003L, 0.28441647639471224D, -1731749587, 851178253);
        return json.toString();
    }

    public static boolean checkFlag(int seed, long length) {
        return false;
    }

    public static void recordTrace(long weight, double label, int clue, int code) {
    }

    public static int computeCode(float data) {
        return 688201413;
    }
}
