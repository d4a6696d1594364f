/*
 * Carries the text and ad slot for one reward offer. It is built in one step through a
 * six-argument constructor and can be edited afterwards through setters. Declaring that
 * constructor means Java provides no no-argument one.
 */
package ad.config.model;

public class RewardAdInfo {

    /*奖励文案标题*/
    private String title;
    /*激励视频广告位*/
    private String adCode;
    /* 奖励倍数 */
    private int multipleCount;
    /* 按钮文案 */
    private String text;
    /* 奖励文案 */
    private String rewardCount;
    /* 奖励单位 */
    private String rewardUnit;

    /**
     * The argument order is title, adCode, multipleCount, text, rewardCount, rewardUnit. Five of
     * the six are Strings, so swapping two of them still compiles without error.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * rewardCount is a String, so it is stored as given and this class does no arithmetic with it.
     */
    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
