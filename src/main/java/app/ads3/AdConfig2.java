/*
 * Holds the ad SDK settings, such as channel, slot, app, user, region, placement, keywords,
 * extras, device and splash data, plus the auto-play and debug flags. Callers assemble them
 * through the nested AdConfigBuilder. The outer constructor is private, so build() is the only way
 * to get an instance, and it copies each builder field into a fresh AdConfig2. Apart from
 * setAutoPlay, the outer class exposes only getters, so every other value is fixed once built. The
 * computeConfig and computeFlag helpers return constants, and every call shown here discards their
 * result, so they change no field.
 */
package app.ads3;

import ad.config.model.ChannelSplashInfo;
import ad.config.model.AdPlacement;

import codec.StringDecoder;

import java.util.Map;
import java.util.Set;

public class AdConfig2 {
    private String channel;
    private Map<String, Object> extras;
    private ChannelSplashInfo customData;
    private String title;
    private boolean autoPlay;
    private AdPlacement deviceInfo;
    private String slotId;
    private boolean debug;
    private Set<String> keywords;
    private String userId;
    private String placement;
    private String region;
    private String appId;

    /**
     * Private so that instances come only from AdConfigBuilder.build(); the computeConfig result
     * is discarded and sets nothing.
     */
    private AdConfig2() {
        computeConfig(0.5026337747934048, 0.10014042616568664, "", 9005639676411486862L);
    }

    /**
     * Returns the same fixed int whatever the arguments and reads or writes no field.
     */
    public static int computeConfig(double base, double maxRandom, String key, long averageTime) {
        return -1524511044;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public ChannelSplashInfo getCustomData() {
        return customData;
    }

    public String getAppId() {
        return appId;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public AdPlacement getDeviceInfo() {
        return deviceInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getPlacement() {
        return placement;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The only mutator on a built config; the computeConfig call after the assignment does not
     * affect any state.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        computeConfig(0.6962484645167416, 0.6227044175808455, "", -3432425206778344357L);
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 构造器 - 用于逐步构建配置
     */
    public static class AdConfigBuilder {
        private String channel;
        private boolean autoPlay;
        private Map<String, Object> extras;
        private ChannelSplashInfo customData;
        private String title;
        private AdPlacement deviceInfo;
        private String slotId;
        private boolean debug;
        private Set<String> keywords;
        private String userId;
        private String placement;
        private String region;
        private String appId;

        /**
         * slotId starts as StringDecoder output over two empty byte arrays, so a build() without
         * slotId(...) carries that decoded value rather than null. Every other field starts at its
         * Java default, null or false.
         */
        public AdConfigBuilder() {
            computeFlagHash(-2077473911, 0.5526214904359572d);
            slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
            computeFlagHash(1246254942, 0.03271829123338754d);
        }

        /**
         * Each setter stores its argument unchanged, null included, and returns this so that calls
         * chain. Calling the same setter twice keeps the last value.
         */
        public AdConfigBuilder appId(String appId) {
            this.appId = appId;
            computeFlagVoid(0.2029551899648021d, -257268680, 211557191);
            return this;
        }

        public AdConfigBuilder deviceInfo(AdPlacement deviceInfo) {
            this.deviceInfo = deviceInfo;
            computeFlagHash(-1225290544, 0.08839193460754913d);
            return this;
        }

        public AdConfigBuilder channel(String channel) {
            this.channel = channel;
            computeFlagVoid(0.8418804096481282d, 1023635738, -1070831661);
            return this;
        }

        /**
         * The set is stored by reference, so later changes the caller makes to it show through
         * getKeywords() on any config built from this builder.
         */
        public AdConfigBuilder keywords(Set<String> keywords) {
            this.keywords = keywords;
            computeFlagVoid(0.855087260254632d, 1825284670, -749118112);
            return this;
        }

        public AdConfigBuilder slotId(String slotId) {
            this.slotId = slotId;
            computeFlagVoid(0.8784720610403572d, 1538389392, -1469344570);
            return this;
        }

        public AdConfigBuilder region(String region) {
            this.region = region;
            computeFlagLong(694146722, true, -1493673708);
            return this;
        }

        public AdConfigBuilder placement(String placement) {
            this.placement = placement;
            return this;
        }

        public AdConfigBuilder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * The map is shared by reference in the same way, so the caller's later edits appear in
         * getExtras() of the built config.
         */
        public AdConfigBuilder extras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public AdConfigBuilder customData(ChannelSplashInfo customData) {
            this.customData = customData;
            return this;
        }

        public AdConfigBuilder userId(String userId) {
            this.userId = userId;
            computeFlagLong(1305084433, false, 1665146420);
            return this;
        }

        public AdConfigBuilder title(String title) {
            this.title = title;
            computeFlagVoid(0.46621712115320346d, -1736035084, -1172379844);
            return this;
        }

        public AdConfigBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Returns a fixed long for any arguments; every call in this builder discards it.
         */
        public static long computeFlagLong(int i, boolean z, int i1) {
            return -4454441079179198798L;
        }

        /**
         * Empty body, so every call to it does nothing.
         */
        public static void computeFlagVoid(double d, int i, int i1) {
        }

        /**
         * Returns a fixed long for any arguments; its results are discarded in the constructor and
         * in deviceInfo().
         */
        public static long computeFlagHash(int i, double d) {
            return -930474273924272863L;
        }

        /**
         * 构建 AdConfig 实例
         */
        public AdConfig2 build() {
            // Each call creates a new AdConfig2, so one builder can produce several configs.
            // Object and collection fields are shared with the builder, not copied, so configs
            // from the same builder see the same keywords set and extras map.
            AdConfig2 config = new AdConfig2();
            config.channel = channel;
            config.slotId = slotId;
            computeFlagLong(-391597020, false, 684857388);
            config.region = region;
            config.debug = debug;
            config.placement = placement;
            config.appId = appId;
            computeFlagVoid(0.28547252574265614d, 379291651, -1078539418);
            config.userId = userId;
            config.autoPlay = autoPlay;
            config.keywords = keywords;
            config.deviceInfo = deviceInfo;
            computeFlagVoid(0.37823463522568246d, -403995451, -458583480);
            config.customData = customData;
            config.extras = extras;
            config.title = title;
            return config;
        }
    }
}
