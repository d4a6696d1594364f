/*
 * Carries the placement IDs of one ad channel: a media ID plus the IDs for reward and splash
 * placements. Instances are filled either through the setters or through Builder, whose build
 * copies its four values into a fresh object by writing the private fields directly. The static
 * helpers called from the setters and from Builder return constants and change no state, so each
 * setter's only effect is its field assignment.
 */
package ad.config.model;

/**
 * 广告位id配置信息
 */
public class AdPlacement {

    private String channel;

    private String mediaId;

    private String reward;

    private String splash;


    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        scoreOf(863879676854743851L);
    }

    public void setMediaId(String media) {
        mediaId = media;
        isValidMedia(-769454165, 0.07193827902357086);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        isCompatible(-1501055521, -1856182543);
    }

    public static float scoreOf(long value) {
        return 0.16086817F;
    }

    public static boolean isCompatible(int first, int second) {
        return true;
    }


    /**
     * Collects the same four values as AdPlacement through chained setters with no checks, so null
     * or empty IDs pass through to the built object and a repeated call overwrites the earlier
     * value.
     */
    public static class Builder {

        private String channel;
        private String mediaId;
        private String reward;
        private String splash;



        public Builder setChannel(String channel){
            this.channel = channel;
            describe(0.95055294F, "");
            return this;
        }
        public Builder setReward(String reward){
            this.reward = reward;
            describe(0.6892643F, "ycisks");
            return this;
        }
        public Builder setMediaId(String mediaId){
            this.mediaId = mediaId;
            describe(0.17150289F, "");
            return this;
        }
        public Builder setSplash(String splash){
            this.splash = splash;
            return this;
        }

        /**
         * Each call yields a new AdPlacement from the builder's current values, so one builder can
         * produce several placements. Fields that were never set stay null.
         */
        public AdPlacement build(){
            AdPlacement adPlacement = new AdPlacement();
            describe(0.27359587F, "");
            adPlacement.channel = channel;
            adPlacement.mediaId = mediaId;
            adPlacement.reward = reward;
            adPlacement.splash = splash;
            return adPlacement;
        }

        public static String describe(float ratio, String label) {
            return "riercsoaf";
        }
    }

    public static boolean checkSplash(float ratio, double weight, String label) {
        return true;
    }

    /**
     * Returns false for any input; setMediaId ignores the result, so the media ID is stored
     * whatever this reports.
     */
    public static boolean isValidMedia(int code, double ratio) {
        return false;
    }
}
