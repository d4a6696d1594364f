/*
 * Collects settings for a reward pop-up through chained setters, each storing one field and
 * returning this, and turns them into a JSON string in toString. The mode field chooses the
 * layout: 0 and 1 write the reward fields, with mode 1 also allowing a bottom button, while any
 * other mode writes only the non-empty text1 to text3 lines. A top button block is added when its
 * text is set or multipleCount is positive, and a close button block is always added, under a key
 * chosen by the topCloseButton flag. Only mode and the three button data strings have getters.
 */
package ad.binding;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {
    /**
     * Layout selector read by toString: 0 or 1 gives the reward layout and any other value gives
     * the text layout; the int default of 0 means the reward layout.
     */
    private int mode;
    private String title;
    private String topButtonData;
    private String text1;
    private String text2;
    private String text3;
    private String desc;
    private String channel;
    private String taskId;
    private String actionId;
    private String adCode;
    private int adType;
    /**
     * Kept as a string so both setRewardCount overloads fit; toString sets hasReward to 1 whenever
     * it is non-empty.
     */
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String coinDesc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private String topButtonText;
    /**
     * Read only in mode 1; when false, no bottomButtonInfo is written.
     */
    private boolean bottomButtonEnabled;
    private String bottomButtonData;
    private String closeButtonText2;


    public int getMode() {
        return this.mode;
    }

    public String getTopButtonData() {
        return this.topButtonData;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    /**
     * Written as topButtonInfo.able, and only outside modes 0 and 1.
     */
    private int able;
    private boolean video;
    private String closeText;
    private String closeData;
    private String closeButtonText;
    private int time;
    /**
     * Written as the close block's visible flag, so it is 0 unless setVisible(true) is called.
     */
    private boolean visible;
    private int multipleCount;
    private boolean noCache;
    private boolean enabledFlag;
    /**
     * Chooses whether the close block goes under topCloseButton or under closeButton; the other
     * key is never written.
     */
    private boolean topCloseButton;

    /**
     * Countdown for the bottom button; any value above 0 makes hasTimer 1.
     */
    private int timerTime;

    public RewardDialogInfo() {
        // Preset so the top button carries data even if setTopButtonData is never called.
        this.topButtonData = "click-double";
        // 弹窗默认3s后可点击关闭
        this.time = 3;
        // The bottom button timer also starts at 3, so hasTimer is 1 unless setTimerTime passes 0
        // or less.
        this.timerTime = 3;
    }

    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogInfo setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setRewardCount(int rewardCount) {
        // Converts through String.valueOf, so 0 becomes "0", which is non-empty and still yields
        // hasReward 1.
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setRewardCount(String rewardCount) {
        // A null or empty value here makes toString write hasReward 0.
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    /*
    设置icon url
     */
    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    /*
    额外的奖励翻倍次数，相加后倍数信息为 multipleCount+1
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        // Example: 2 yields multipleCount 3 in topButtonInfo, and any value above 0 forces that
        // block out even with no top button text.
        this.multipleCount = multipleCount;
        return this;
    }

    /*
    设置关闭按钮文案
     */
    public RewardDialogInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogInfo setTimerTime(int timerTime) {
        this.timerTime = timerTime;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogInfo setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    @Override
    public String toString() {
        // Android's JSONObject.put removes the key when the value is null, so unset string fields
        // are simply absent from the output.
        JSONObject jsonObject = new JSONObject();
        // An exception while building the object is caught below, and the fields put before it
        // stay in the returned string.
        try {
            // 通用信息
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1: 0);
            if (this.mode == 0 || this.mode == 1) {
                // Example: rewardCount "50" gives hasReward 1; null gives 0 with rewardCount
                // omitted, and "" gives 0 with rewardCount written as an empty string.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0: 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                // A null or empty unit falls back to a fixed default unit string.
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                jsonObject.put("coinDesc", coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                // A non-empty text or a non-empty data value is enough to emit extraButton; a null
                // partner is left out of it.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonJsonObject = new JSONObject();
                    extraButtonJsonObject.put("text", extraButtonText);
                    extraButtonJsonObject.put("data", extraButtonData);
                    jsonObject.put("extraButton", extraButtonJsonObject);
                }
                // 添加底部的按钮
                if (mode == 1 && bottomButtonEnabled) {
                    JSONObject bottomInfoObject = new JSONObject();
                    // The bottom button's label comes from closeText and falls back to a default
                    // string when that is empty.
                    bottomInfoObject.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    bottomInfoObject.put("hasTimer", timerTime > 0 ? 1 : 0);
                    bottomInfoObject.put("time", timerTime);
                    // Empty data falls back to "inherit", as the close button data does.
                    bottomInfoObject.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", bottomInfoObject);
                }
            } else {
                // Text layout: each line is written only when non-empty, and none of the reward
                // fields above appear.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            // Example: mode 2 with no top text and multipleCount 0 writes no topButtonInfo, while
            // multipleCount 1 writes it with multipleCount 2 and the default label.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topInfoObject = new JSONObject();
                topInfoObject.put("multipleCount", multipleCount + 1);
                topInfoObject.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topInfoObject.put("data", topButtonData);
                if (this.mode != 0 && this.mode != 1) {
                    topInfoObject.put("able", able);
                }
                topInfoObject.put("isVideo", video ? 1 : 0);
                jsonObject.put("topButtonInfo", topInfoObject);
            }
            // Unlike the other blocks, the close button block is built on every call and in every
            // mode.
            JSONObject closeButtonJsonObject = new JSONObject();
            closeButtonJsonObject.put("visible", visible ? 1 : 0);
            closeButtonJsonObject.put("time", time);
            closeButtonJsonObject.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            // Both labels fall back to fixed default strings when empty.
            closeButtonJsonObject.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeButtonJsonObject.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            if (topCloseButton) {
                // 顶部关闭按钮
                jsonObject.put("topCloseButton", closeButtonJsonObject);
            } else {
                jsonObject.put("closeButton", closeButtonJsonObject);
            }
        } catch (Exception e) {
            // Logged rather than rethrown, so the caller gets the partial JSON built so far.
            Log.e("iws", e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * Ignores all three arguments and returns the same float constant.
     */
    public static float weightOf(String first, boolean flag, String second) {
        return 0.007405281F;
    }

    public static long defaultStamp() {
        return -3014652803209515878L;
    }

    /**
     * Returns the same long constant for any input value.
     */
    public static long mixStamp(long value) {
        return -6918391992047777227L;
    }

}
