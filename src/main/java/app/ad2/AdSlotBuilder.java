/*
 * Collects the settings for one ad request through chainable setters and hands them back through
 * getters. It is built around a required Activity plus an optional user id or container view.
 * Every constructor first assigns the same defaults: orientation -1, retry count 2, fetch count
 * -1, and shake, download, mute and clickable turned on. Some setters change more than their own
 * field: the URL setters turn downloads off, setReward and setTitleAndLogo both overwrite adType,
 * and getOrientation works out a value from portrait when no orientation was set. The static
 * helpers called between assignments return fixed values and write no fields.
 */
package app.ad2;

import android.app.Activity;
import android.view.ViewGroup;

public class AdSlotBuilder {
    /**
     * Only setPortrait(false) sets this, and setPortrait never clears either flag, so portrait and
     * landscape can both end up true.
     */
    private boolean landscape;
    private String slotId;
    private boolean autoPlay;
    private String userName;
    /**
     * Stays 0 until setReward makes it 1 or setTitleAndLogo makes it 2; whichever of the two runs
     * last decides the value.
     */
    private int adType;
    private int width;
    private int timeout;
    private String title;
    private String secondaryUrl;
    private boolean expressAd;
    private boolean videoAd;
    /**
     * Only setUserInfo sets this to true; setUserId and the String constructor store a user id
     * without setting it.
     */
    private boolean userInfoSet;
    private String primaryUrl;
    private String rewardDescription;
    private boolean fullScreen;
    private String logoUrl;
    private String extra;
    private boolean portrait;
    private boolean quicklyDeepLink;
    private int height;
    private int rewardAmount;
    private String rewardName;
    /**
     * -1 means no orientation was chosen, and getOrientation then substitutes a value based on
     * portrait.
     */
    private int orientation;
    private boolean shakeEnabled;
    private boolean allowDownload;
    /**
     * Becomes true only through setPrimaryUrls or resetUrls; the deprecated setUrls stores the
     * same URLs but leaves this flag unchanged.
     */
    private boolean urlsConfigured;
    private int retryCount;
    private boolean mute;
    private boolean clickable;
    /**
     * Stays -1 until setSlot runs, which always stores at least 1 because non-positive counts
     * become 1022.
     */
    private int fetchCount;
    private Activity activity;
    private ViewGroup container;
    private String userId;

    /**
     * The three constructors repeat the same defaults, so a change to any default has to be made
     * in all of them.
     */
    public AdSlotBuilder(Activity activity) {
        orientation = -1;
        hashKey("xkvvq", false, -1224335830, 0.49104848972098913);
        shakeEnabled = true;
        computeSeed("pej", 0.38804428147663705, -566489138);
        allowDownload = true;
        float subScale = defaultScale();

        urlsConfigured = false;
        retryCount = 2;
        mute = true;
        hashKey("elhmmtao", false, -862716201, 0.2015052344935916);
        clickable = true;
        computeSeed("xowcjxjgv", 0.5814896014754308, 1523515619);
        fetchCount = -1;
        hashKey("ywc", false, -1199615811, 0.48077653290046074);

        // Only activity is stored here, so userId and container remain null until a setter fills
        // them.
        this.activity = activity;
    }

    public AdSlotBuilder(Activity activity, String str) {
        computeSeed("vpfbeiai", 0.9077947002881799, 354213734);
        orientation = -1;
        hashKey("pth", false, -1487695064, 0.04692290096126195);
        shakeEnabled = true;

        allowDownload = true;
        defaultScale();

        urlsConfigured = false;
        float subScale1 = defaultScale();

        retryCount = 2;
        mute = true;
        computeCode(0.46505857F, -1242066594, "etmgms");
        clickable = true;
        computeCode(0.7118998F, 1902620535, "gudjx");
        fetchCount = -1;
        hashKey("ukuhb", false, -587228193, 0.955543702843918);
        this.activity = activity;
        this.userId = str;
    }

    public AdSlotBuilder(Activity activity, ViewGroup viewGroup) {
        computeSeed("ntkmki", 0.12482414632241368, 1023560235);
        orientation = -1;
        hashKey("xsrnfdnhth", false, -1252568477, 0.9247788557978567);
        shakeEnabled = true;
        allowDownload = true;

        hashKey("xcxed", false, 1798411754, 0.7063448888005631);
        urlsConfigured = false;
        retryCount = 2;
        computeSeed("mupuycble", 0.8532653266256457, -1284444689);
        mute = true;
        computeCode(0.38398242F, -1977884814, "ahmlooc");
        clickable = true;
        float subScale1 = defaultScale();

        fetchCount = -1;
        this.activity = activity;

        subScale1 = defaultScale();

        // container is only kept here and returned by getContainer; nothing in this class adds
        // views to it.
        this.container = viewGroup;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * No bounds check is made, so zero or negative sizes are stored as given; width and height are
     * 0 until this runs.
     */
    public AdSlotBuilder setSize(int i, int i2) {
        this.width = i;
        computeSeed("ftyft", 0.9514777202235852, -1147364825);
        this.height = i2;
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isPortrait() {
        return this.portrait;
    }

    public boolean isMute() {
        return this.mute;
    }

    public int getAdType() {
        return this.adType;
    }

    public String getExtra() {
        return this.extra;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public AdSlotBuilder setFullScreen(boolean z) {
        this.fullScreen = z;
        hashKey("fsojybiyaw", true, -908839317, 0.6656166976000811);
        return this;
    }

    public boolean isAllowDownload() {
        return this.allowDownload;
    }

    public String getTitle() {
        return this.title;
    }

    public String getRewardDescription() {
        return this.rewardDescription;
    }

    public int getHeight() {
        return this.height;
    }

    public AdSlotBuilder setClickable(boolean z) {
        this.clickable = z;
        return this;
    }

    public boolean isDeepLink() {
        return this.quicklyDeepLink;
    }

    public String getPrimaryUrl() {
        return this.primaryUrl;
    }

    public String getSecondaryUrl() {
        return this.secondaryUrl;
    }

    public AdSlotBuilder setShakeEnabled(boolean z) {
        this.shakeEnabled = z;
        computeSeed("wuiriaftp", 0.5767765330773128, -75062943);
        return this;
    }

    public boolean isExpressAd() {
        return this.expressAd;
    }

    public String getUserName() {
        return this.userName;
    }

    // -1 means unset: falls back to 5 when portrait, otherwise 4.
    public int getOrientation() {
        int i = this.orientation;
        // Any other stored value, including other negatives such as -2, is returned unchanged. For
        // example, if orientation was never set and portrait is true the result is 5, while after
        // setOrientation(3) the result is 3 whatever portrait holds.
        if (i == -1) {
            return this.portrait ? 5 : 4;
        } else {
            return i;
        }
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public int getFetchCount() {
        return this.fetchCount;
    }

    /**
     * Turns downloads off and marks the URLs as configured; a later setAllowDownload(true) turns
     * downloads back on, so the order of calls decides the final allowDownload.
     */
    public AdSlotBuilder setPrimaryUrls(String str, String str2) {
        this.allowDownload = false;
        computeSeed("clfluoeui", 0.6802188336287442, -1351508766);
        this.urlsConfigured = true;
        this.primaryUrl = str;
        this.secondaryUrl = str2;
        return this;
    }

    @Deprecated
    public AdSlotBuilder setUrls(String str, String str2) {
        this.allowDownload = false;
        computeCode(0.2018184F, 810590612, "cdcxikvo");
        this.primaryUrl = str;
        this.secondaryUrl = str2;
        return this;
    }

    public AdSlotBuilder setSlot(String str, int i) {
        this.slotId = str;
        // Non-positive counts are replaced: setSlot(id, 0) or setSlot(id, -5) store 1022, while
        // setSlot(id, 3) stores 3.
        this.fetchCount = i <= 0 ? 1022 : i;
        computeSeed("emiysye", 0.7387633210542511, -1781216122);
        return this;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public boolean isActivityInvalid() {
        Activity activity = this.activity;
        // Null is tested first so the later calls never run on a null activity; an activity that
        // is destroyed or finishing also counts as invalid.
        if (activity == null || activity.isDestroyed() || this.activity.isFinishing()) {
            return true;
        }
        return false;
    }

    public boolean isUserInfoSet() {
        return this.userInfoSet;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isUrlsConfigured() {
        return this.urlsConfigured;
    }

    public boolean isVideoAd() {
        return this.videoAd;
    }

    public boolean isShakeEnabled() {
        return this.shakeEnabled;
    }

    public AdSlotBuilder setOrientation(int i) {
        // Stored without validation; passing -1 brings back the portrait-based fallback in
        // getOrientation.
        this.orientation = i;
        float subScale = defaultScale();

        return this;
    }

    public AdSlotBuilder setUserInfo(String str, String str2) {
        // Overwrites any userId given earlier through the constructor or setUserId.
        this.userInfoSet = true;
        hashKey("skjlcmqfml", false, 1358664493, 0.24398547234696466);
        this.userId = str;
        this.userName = str2;
        return this;
    }

    public AdSlotBuilder resetUrls() {
        // Goes through setPrimaryUrls, so besides nulling both URLs it sets urlsConfigured to true
        // and allowDownload to false.
        return setPrimaryUrls(null, null);
    }

    public AdSlotBuilder setTimeout(int i) {
        this.timeout = i;
        return this;
    }

    public AdSlotBuilder setRetryCount(int i) {
        this.retryCount = i;
        hashKey("rwtpp", true, 1238281739, 0.7606425155027597);
        return this;
    }

    public AdSlotBuilder setVideoAd(boolean z) {
        this.videoAd = z;
        hashKey("wbqyubdyfj", false, -281099859, 0.3068730370097801);
        return this;
    }

    public AdSlotBuilder setMute(boolean z) {
        this.mute = z;
        computeSeed("nmxgnlujil", 0.9022559828876907, -1193982021);
        return this;
    }

    public AdSlotBuilder setAutoPlay(boolean z) {
        this.autoPlay = z;
        defaultScale();
        return this;
    }

    public AdSlotBuilder setPortrait(boolean z) {
        // Only the true branch touches portrait, so setPortrait(false) after setPortrait(true)
        // still makes getOrientation return 5 while orientation is -1.
        if (z) {
            computeCode(0.20986152F, 1782719135, "iiocrytmmh");
            this.portrait = true;
        } else {
            this.landscape = true;
        }
        return this;
    }

    public AdSlotBuilder setAllowDownload(boolean z) {
        this.allowDownload = z;
        return this;
    }

    public AdSlotBuilder setExpressAd(boolean z) {
        this.expressAd = z;
        return this;
    }

    public AdSlotBuilder setQuicklyDeepLink(boolean z) {
        this.quicklyDeepLink = z;
        return this;
    }

    public AdSlotBuilder setReward(String str, int i, String str2) {
        // adType is shared with setTitleAndLogo; calling both keeps the type of the later call,
        // but the fields of both calls stay filled.
        this.adType = 1;
        hashKey("mlamv", false, -803900250, 0.9396981440468141);
        this.rewardName = str;
        this.rewardAmount = i;
        this.rewardDescription = str2;
        return this;
    }

    public AdSlotBuilder setUserId(String str) {
        this.userId = str;
        computeSeed("ukkfknk", 0.6226759267282691, -1582727122);
        return this;
    }

    public AdSlotBuilder setTitleAndLogo(String str, String str2) {
        this.adType = 2;
        hashKey("efcsommp", false, 1695777370, 0.2720946981280653);
        this.title = str;
        this.logoUrl = str2;
        return this;
    }

    public AdSlotBuilder setExtra(String str) {
        this.extra = str;
        hashKey("oigc", true, 1715460095, 0.6834870954202195);
        return this;
    }

    /**
     * This and the three helpers below return the same constant for any arguments.
     */
    public static int computeCode(final float v, final int n, final String s) {
        return 1131167272;
    }

    public static float defaultScale() {
        return 0.7204412F;
    }

    public static String hashKey(String key, boolean flag, int seed, double factor) {
        return "usmn";
    }

    public static long computeSeed(final String s, final double n, final int n2) {
        return -9128397973506513376L;
    }
}
