/*
 * Carries the display and reward values for one rewarded-video offer as a mutable bean, and every
 * field is given at construction and can be replaced through its setter. The reward count and unit
 * are kept as strings, so any arithmetic on the amount needs parsing by the caller. Unlike AdItem,
 * this class does not implement Serializable.
 */
package ad.config.model;

public class AdRewardInfo {
    // 广告icon
    private String iconUrl;

    // 广告标题
    private String title;

    // 广告adcode
    private String adCode;

    // 第x倍奖励
    private int multipleCount;

    // 观看视频文案
    private String text;

    // 奖励数量
    private String rewardCount;

    // 奖励单位
    private String rewardUnit;

    /**
     * Arguments must follow the field order: icon URL, title, ad code, multiple count, text,
     * reward count, reward unit. The strings sit in two runs of three, so swapping two neighbours
     * still compiles.
     */
    public AdRewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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
