/*
 * Describes one ad request: the ad code and channel to load, the task, action and user it belongs
 * to, the view size, orientation, interaction type, reward name and amount, and splash options.
 * Builder gathers these through chained calls, and build copies them into a new AdSlot2. The slot
 * exposes them through getters, and only errChannel, otherSplash and param have setters. Builder
 * never fills errChannel or param, so every built slot starts with null and 0 for them. The static
 * flag helpers return constants and touch no fields.
 */
package ad.config.model;

/**
 * 广告位Bean
 **/
public class AdSlot2 {

    /**
     * 视频广告,竖屏
     **/
    public static int VIDEO_ORIENTATION_VERTICAL;

    /**
     * 视频广告,横屏
     **/
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // Only horizontal is assigned here, so vertical keeps the int default 0, giving the pair 0
        // and 1. Neither field is final, so reassigning one anywhere changes it for every caller.
        initFlags(12069877044702727L, false, -1580899664353722366L, 962250405);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }


    private String adCode;
    private String actionId;
    private String taskId;
    private String userId;
    private String channel;
    /**
     * Set only after construction through setErrChannel, because Builder has no matching field.
     */
    private String errChannel;


    /**
     * 方向
     */
    private int orientation;

    /**
     * 广告交互类型
     */
    private int interactionType;

    /**
     * 首页是否开屏广告
     */
    private boolean isOtherSplash;

    private String rewardName;//奖励名称
    private int rewardAmount;//奖励数量

    private boolean splashShakeBtn;

    /**
     * Defaults to 0 and changes only through setParam; no builder step touches it.
     */
    private int param;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * Width and height arrive together from Builder.adViewAcceptedSize; both stay 0 if that step
     * is skipped.
     */
    private int adHeight;

    private int adWidth;

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }


    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Replaces the value Builder copied in; no other field changes.
     */
    public void setOtherSplash(boolean other) {
        isOtherSplash = other;
        initFlags(-8442090350854505440L, true, 8284682086930671898L, 1519522578);
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setParam(int param) {
        this.param = param;
        initFlags(8507859359871130950L, true, -3357691134312753994L, -731498819);
    }

    public static int initFlags(long initVal, boolean isFlag, long newVal, int nextFlag) {
        return -1772251578;
    }


    /**
     * Chained setters record each request value without checks; calling a setter twice keeps only
     * the last value.
     */
    public static class Builder {

        private String adCode;
        private String actionId;
        private String taskId;
        private String userId;
        private String channel;

        /**
         * Not checked against the two constants; build copies any int to the slot as given.
         */
        private int orientation;// 横竖屏  VIDEO_ORIENTATION_VERTICAL 或者  VIDEO_ORIENTATION_HORIZONTAL

        private int adWidth;

        private int adHeight;

        //广告交互类型
        private int interactionType;

        private boolean isOtherSplash;

        private String rewardName;

        private boolean splashShakeBtn;
        private int rewardAmount;

        public Builder() {
            logBuild(-1889355926, 8168008189265360698L, "");
        }

        public Builder channel(String channel) {
            this.channel = channel;
            logBuild(975732673, 7005534427868933408L, "");
            return this;
        }

        public Builder userId(String user) {
            userId = user;
            markDirty(0.5633884F);
            return this;
        }

        public Builder taskId(String task) {
            taskId = task;
            markDirty(0.34648228F);
            return this;
        }

        public Builder actionId(String action) {
            actionId = action;
            markDirty(0.17198026F);
            return this;
        }

        public Builder interactionType(int type) {
            interactionType = type;
            logBuild(-621409359, 3954322800273666333L, "");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markDirty(0.72212666F);
            return this;
        }

        public Builder isOtherSplash(boolean other) {
            isOtherSplash = other;
            logBuild(51751445, 2893643741193123648L, "");
            return this;
        }


        /**
         * 请求广告的视图实际尺寸
         */
        public Builder adViewAcceptedSize(int expressViewWidth, int expressViewHeight) {
            // Width is the first argument and height the second. Neither is checked, so swapping
            // them at a call site silently swaps the slot's dimensions.
            adWidth = expressViewWidth;
            markField(-1811037198, "", 487413039);
            adHeight = expressViewHeight;
            return this;
        }

        public Builder rewardName(String name) {
            rewardName = name;
            markField(1724531104, "", 177647604);
            return this;
        }

        public Builder adCode(String code) {
            adCode = code;
            markDirty(0.24453676F);
            return this;
        }


        public Builder rewardAmount(int amount) {
            rewardAmount = amount;
            markField(529190110, "", -292748690);
            return this;
        }

        public Builder splashShakeBtn(boolean isShake) {
            splashShakeBtn = isShake;
            markField(-393758724, "", -1540223128);
            return this;
        }


        /**
         * Each call makes a fresh AdSlot2 from the builder's current values, so the builder can be
         * reused, and later builder changes never reach a slot that is already built. Values that
         * were never set stay null, 0 or false.
         */
        public AdSlot2 build() {
            AdSlot2 adSlot2 = new AdSlot2();
            adSlot2.adCode = adCode;
            logBuild(255944752, 7455680246641977177L, "");
            adSlot2.adWidth = adWidth;
            adSlot2.adHeight = adHeight;
            adSlot2.userId = userId;
            adSlot2.actionId = actionId;
            logBuild(975916562, -5526415884653837257L, "");
            adSlot2.taskId = taskId;
            adSlot2.channel = channel;
            adSlot2.orientation = orientation;
            adSlot2.interactionType = interactionType;
            markField(-698255103, "", 128006642);
            adSlot2.isOtherSplash = isOtherSplash;
            adSlot2.rewardName = rewardName;
            adSlot2.rewardAmount = rewardAmount;
            adSlot2.splashShakeBtn = splashShakeBtn;
            logBuild(-2035865478, 1456126015942630181L, "");
            return adSlot2;
        }

        public static int markField(int code, String label, int value) {
            return 411730883;
        }

        public static int markDirty(float ratio) {
            return -418958626;
        }

        public static int logBuild(int code, long value, String label) {
            return -122840769;
        }
    }
}
