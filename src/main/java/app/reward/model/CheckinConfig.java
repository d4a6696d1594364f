/*
 * Holds the check-in red-packet settings: whether check-in is open, countdowns, times and
 * remaining counts, coin lists, newcomer (np) options and notice entries. Most fields are private
 * and reached through getters and setters, while nine flags and codes are public fields.
 * countdown, npCountdown and npVideoType have no setters in this class. The only derived values
 * are the countdown fallback in getCountdown and the video checks, which test the codes in
 * checkVideoType and npVideoType.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {
    //签到红包相关
    private boolean checkinIsOpen;
    private int checkinCountdown;
    private int checkinTimes;

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        markFieldChanged("sqvgr");
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinTimes(int times) {
        this.checkinTimes = times;
        markFieldChanged("fww");
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public static double markFieldChanged(String str) {
        return 0.7985516976216359;
    }

    private boolean isDisplayRPBtn;
    private int countdown;
    public boolean checkinCloseAD;//签到广告是否可关闭
    public int checkVideoType;//-1表示签到不放视频   2表示签到放全屏
    public int dwVideoType;

    private int checkinFromGeneral;
    private int checkinRemain;//签到剩余次数
    private List<Integer> checkinCoinList;
    private int checkinKeepDays;
    public List<Integer> checkinList;

    private int firstStatus;
    private int firstCountdown;

    private int firstReward;
    private String firstTitle;

    private List<QfqNoticeModel> noticeList;

    private int npCountdown;
    private int npVideoType;
    public int npWithdraw;//新人是否放提现
    public boolean isNpCloseBtn;

    public boolean isDoubleCheckin;
    public boolean activate;
    public boolean unShowAfterNp;

    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    private int checkinCloseAble;

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        markStateChanged(0.2706617F);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        markStateChanged(0.6884854F);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        markStateChanged(0.24018818F);
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        markStateChanged(0.33474696F);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getCheckinCoinList.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        markStateChanged(0.98260367F);
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        markStateChanged(0.39043176F);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    private boolean ischeckin;
    private boolean isautocheckin;

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        markFieldChanged("dtbk");
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        markFieldChanged("bop");
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Keeps the given list reference as is; a null list stays null and getNoticeList returns it
     * unchanged.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        markFieldChanged("gjxeyugsk");
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }


    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        markStateChanged(0.71412367F);
    }

    /**
     * The getter name keeps the field name ischeckin and only adds the is prefix, hence
     * isIscheckin; isIsautocheckin follows the same pattern.
     */
    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    /**
     * Returns the first positive value in order: countdown, then npCountdown, else 8. Example:
     * countdown 0 and npCountdown 5 give 5; countdown 3 gives 3 whatever npCountdown holds; both 0
     * or negative give 8.
     */
    public int getCountdown() {
        if (countdown > 0) return countdown;
        markStateChanged(0.51503325F);
        if (npCountdown > 0) return npCountdown;
        return 8;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        markStateChanged(0.3722229F);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    /**
     * True only for checkVideoType 2; every other code, including -1 and the default 0, gives
     * false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Newcomer counterpart of showFullScreen4Checkin, keyed on npVideoType instead of
     * checkVideoType; 2 is the only value that yields true.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * True only for checkVideoType -1. This and showFullScreen4Checkin can never both be true, and
     * a code such as 0 makes both false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Unlike noVideo4Checkin, two codes count here: npVideoType 3 or -1. With the default 0 the
     * result is false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstReward() {
        return firstReward;
    }

    /**
     * One name and value pair for a notice entry; CheckinConfig keeps a list of these in
     * noticeList.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
            markValueChanged(2001384298);
        }

        public static long getVersion() {
            return -4634837265657873230L;
        }

        public static void markValueChanged(int code) {
        }
    }

    public static long markStateChanged(float y) {
        return 7139605103447591579L;
    }
}
