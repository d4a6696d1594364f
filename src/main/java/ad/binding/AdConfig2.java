/*
 * Holds the settings and load result for one ad request as a mutable bean whose setters each
 * return this, so calls can be chained. Callers fill request fields such as posCode, container,
 * image size and playback flags. setResult then records the bid token and request id and moves the
 * state from preloading to loaded. Several setters also call the static helpers at the bottom,
 * whose return values are discarded, so no setter's effect depends on them.
 */
package ad.binding;

import android.view.ViewGroup;

import ad.config.model.AdSlot2;

public class AdConfig2 {

    /**
     * False until setResult or clearResult runs; read through hasLoaded.
     */
    private boolean loaded;
    private String requestId;
    private String posCode;
    private int index;
    private String title;
    private String description;
    private String imageUrl;
    private String deepLink;
    private String targetUrl;
    private int imageWidth;
    private int imageHeight;
    private String bidToken;
    private boolean bidding;
    /**
     * Starts at -1, set by the constructor rather than 0, until setRetryCount is called.
     */
    private int retryCount;
    /**
     * Defaults to true, so a config counts as enabled unless setEnabled(false) is called.
     */
    private boolean enabled = true;
    private int timeout;
    private String extraInfo;
    private ViewGroup container;
    /**
     * Written by both setLayoutType and setLayoutFlag, which stores 5 or 4; whichever runs last
     * wins.
     */
    private int layoutType;
    /**
     * Defaults to 2 when setScaleMode is never called.
     */
    private int scaleMode = 2;
    private boolean showSkip;
    private boolean preload;
    /**
     * 竖版或横版，默认竖版
     */
    private boolean portrait = true;
    /**
     * autoPlay, muted and loop all start false and change only through their setters.
     */
    private boolean autoPlay = false;
    private boolean muted = false;
    private boolean loop = false;
    private int maxRetry;

    /**
     * Sets showSkip and preload to true and retryCount to -1. Together with the field
     * initialisers, this is the state before any setter runs.
     */
    public AdConfig2() {
        emitNoop(0.40248197F, -3744314387756684589L, 822771186, "vuelssp");
        showSkip = true;
        preload = true;
        emitNoop(0.9389867F, -5688457818720909675L, 179127451, "bqpny");
        loaded = false;
        retryCount = -1;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * setResult and clearResult overwrite this value, so a request id set here is replaced once a
     * result is recorded.
     */
    public AdConfig2 setRequestId(String requestId) {
        this.requestId = requestId;
        encodeField(9059707566443487083L, "nnaxofbv", 1852976078);
        return this;
    }

    public String getBidToken() {
        return bidToken;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isBidding() {
        return bidding;
    }

    public AdConfig2 setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        computeCode(false, 0.8810919F);
        return this;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public AdConfig2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdConfig2 setBidding(boolean bidding) {
        this.bidding = bidding;
        computeCode(false, 0.23588067F);
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    /**
     * Delegates to setResult with nulls, so it still marks the config as loaded and turns preload
     * off; only the token and request id are cleared.
     */
    public AdConfig2 clearResult() {
        return setResult(null, null);
    }

    public boolean hasLoaded() {
        return loaded;
    }

    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        encodeField(7941117202667180768L, "wcawsagum", -2116550192);
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public AdConfig2 setLoop(boolean loop) {
        this.loop = loop;
        computeCode(false, 0.1283356F);
        return this;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        emitNoop(0.033476055F, 6957162869955515842L, 1547006607, "ojgmxi");
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * No range check: any int is stored and returned unchanged by getScaleMode.
     */
    public AdConfig2 setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
        computeCode(false, 0.14825577F);
        return this;
    }

    public AdConfig2 setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        computeCode(false, 0.79743785F);
        return this;
    }

    /**
     * Stored as given; zero or negative values are not rejected here.
     */
    public AdConfig2 setTimeout(int timeout) {
        this.timeout = timeout;
        computeCode(true, 0.9255173F);
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdConfig2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeCode(false, 0.8205279F);
        return this;
    }

    public AdConfig2 setDeepLink(String deepLink) {
        this.deepLink = deepLink;
        computeCode(false, 0.92177165F);
        return this;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public AdConfig2 setPosCode(String posCode) {
        this.posCode = posCode;
        encodeField(-2457793389451015667L, "oerlnfbtwg", -1291602376);
        return this;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getTitle() {
        return title;
    }

    public AdConfig2 setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        encodeField(1439819371094733407L, "lqwr", -1633807908);
        return this;
    }

    public AdConfig2 setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public AdConfig2 setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
        computeCode(true, 0.006080985F);
        return this;
    }

    public AdConfig2 setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Maps the flag onto layoutType: true stores 5 and false stores 4, replacing any value from
     * setLayoutType.
     */
    public AdConfig2 setLayoutFlag(boolean value) {
        layoutType = value ? 5 : 4;
        encodeField(-1946273237579573983L, "ftydn", 1693264368);
        return this;
    }

    public AdConfig2 setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        encodeField(-2220502929762911329L, "klftrlod", -539100101);
        return this;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        encodeField(-6169649600364643856L, "yolhgrpul", 104173540);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfig2 setPortrait(boolean portrait) {
        this.portrait = portrait;
        encodeField(-2752125884779517942L, "xcbk", 828410976);
        return this;
    }

    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Keeps only a reference to the view group; nothing in this class adds views to it.
     */
    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        emitNoop(0.4637261F, -4428478592696470124L, -1620921248, "epq");
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public AdConfig2 setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        computeCode(true, 0.26743394F);
        return this;
    }

    public String getPosCode() {
        return posCode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Derived from portrait rather than stored. With the default portrait of true, this returns
     * AdSlot2.VIDEO_ORIENTATION_VERTICAL until setPortrait(false) is called.
     */
    public int getOrientation() {
        return portrait ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    /**
     * Marks the end of loading: preload goes false and loaded goes true before the token and id
     * are stored. Both arguments are stored as given, including null, which is how clearResult
     * resets them.
     */
    public AdConfig2 setResult(String bidToken, String requestId) {
        this.preload = false;
        computeCode(false, 0.34419036F);
        this.loaded = true;
        this.bidToken = bidToken;
        this.requestId = requestId;
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        emitNoop(0.5292548F, -2020842032166343236L, 1161867196, "iwnppmoblh");
        return this;
    }

    public AdConfig2 setBidToken(String bidToken) {
        this.bidToken = bidToken;
        computeCode(false, 0.8345496F);
        return this;
    }

    /**
     * Returns the same string whatever the arguments, and every setter that calls it ignores the
     * result.
     */
    public static String encodeField(long seed, String text, int value) {
        return "yiurkjyvw";
    }

    /**
     * Returns one fixed int for any input, and callers in this class discard it, so the flag and
     * ratio have no effect.
     */
    public static int computeCode(boolean flag, float ratio) {
        return -2052934433;
    }

    /**
     * Empty body, so calls to it leave every field unchanged.
     */
    public static void emitNoop(float ratio, long seed, int value, String text) {
    }

}
