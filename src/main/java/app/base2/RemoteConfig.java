/*
 * Holds one flat set of feature flags, counts, intervals and string codes, with defaults placed by
 * the no-argument constructor and each value read and written through a getter and setter pair.
 * Setters store the argument exactly as given, with no range, null or format check, so any int,
 * including zero or a negative, and any String, including null, is kept. Fields the constructor
 * does not assign start at the Java defaults of false, 0 or null. The static helpers called
 * between assignments and after many stores read and write no field, so the last write to each
 * field alone decides what a getter returns.
 */
package app.base2;

/**
 * All fields are per instance and none is static, so two instances never share values; only the
 * three helper methods are static.
 */
public class RemoteConfig {

    private boolean onSwitch;
    /**
     * expiredAt is the only long field and gets no constructor default, so a new instance reports
     * 0 until setExpiredAt runs.
     */
    private long expiredAt;
    /**
     * pullUpNumber starts at 10 and pullUpInterval at 1800; neither value is bounded by any code
     * in this class.
     */
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean resNotice;

    /**
     * 二次开屏,及开关
     */
    private boolean openSplash2;
    /**
     * splash2Time starts at 30 while openSplash2 stays false, so a fresh object carries a time
     * value even though the flag before it is off.
     */
    private int splash2Time;
    /**
     * 二次开屏,可以控制新的模块开屏广告
     */
    private boolean openModuleSplash;
    /**
     * 加速间隔时间
     */
    private int speedUpInterval;
    /**
     * 引导
     */
    private boolean isGuide;
    /**
     * 日历
     */
    private boolean supportWriteCalendar;
    /**
     * gdtHideInteractionAfterSigning, hasWalkNotice and hideInteractionAfterSigning get no
     * constructor default and so start false, unlike hideInteractionAfterSigningNew, which the
     * constructor sets to true.
     */
    private boolean gdtHideInteractionAfterSigning;

    private boolean hasWalkNotice;

    private boolean hideInteractionAfterSigning;


    private boolean hideInteractionAfterSigningNew;

    private int maxPacketTimes;

    /**
     * calendarDeeplink has no default and stays null until setCalendarDeeplink runs, so code
     * reading it from a fresh instance must handle null.
     */
    private String calendarDeeplink;

    private String userLabelAnchor;

    private boolean isNativeWithdraw;

    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;

    private boolean showFullScreenInstead;

    private boolean isSupportAutoSign;

    /**
     * Kept as one String with the default "10,5"; nothing in this class parses or checks it, so
     * its format is defined only by the code that reads it.
     */
    private String occurrenceOfVideoInterval;

    private boolean carouseEndsShowingAd;

    private boolean isShowReceivePacketTips;

    /**
     * tips  间隔时间
     */
    private int receivePacketTipsInterval;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo;
    private boolean showFloatPacket;

    /**
     * 新人翻倍
     */
    private boolean isDoubleNewcomerReward;

    /**
     * floatEntrance, newcomerAllAdCode and newcomerAdCode all start null; fragmentPackAdCode and
     * occurrenceOfVideoInterval are the only String fields the constructor fills.
     */
    private String floatEntrance;

    /**
     * 新人场景所有广告位
     */
    private String newcomerAllAdCode;
    private String newcomerAdCode;

    /**
     * Of these five, only rewardSplashDelayTime gets a constructor default (3); the two booleans
     * start false and tabClickInterval and intervalUploadBatteryStatus start 0.
     */
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private int rewardSplashDelayTime;
    private int tabClickInterval;
    private int intervalUploadBatteryStatus;

    /**
     * 角色
     */
    private boolean isOpenCharacter;

    /**
     * Assigns defaults to a subset of the fields. The helper calls between assignments discard
     * their results and change no field, so their position relative to the assignments has no
     * effect on the final state. Example: after construction getPullUpInterval() returns 1800,
     * getSpeedUpInterval() 240, getMaxPacketTimes() 3 and getReceivePacketTipsInterval() 120.
     */
    public RemoteConfig() {
        notifyChanged(0.7352995F, 0.5722348F, 0.2654375334056992, -500918217);
        // onSwitch and resNotice are set to false explicitly, which matches the Java default, so a
        // new instance reads false either way.
        onSwitch = false;
        pullUpNumber = 10;
        markState(false, false);
        pullUpInterval = 1800;
        notifyChanged(0.7120262F, 0.6646994F, 0.9404048123939996, -509581279);
        resNotice = false;
        markState(false, true);
        splash2Time = 30;
        // openModuleSplash defaults to true although openSplash2 is left false, so the two splash
        // flags start in opposite states.
        openModuleSplash = true;
        notifyChanged(0.4602511F, 0.28179675F, 0.3025834034744551, 485204688);
        speedUpInterval = 240;
        markState(true, false);
        maxPacketTimes = 3;
        // isNativeWithdraw, hideInteractionAfterSigningNew, showFullScreenInstead,
        // autoShowWithdrawDialog, isSupportAutoSign, isShowReceivePacketTips, isRewardVideo and
        // isDoubleNewcomerReward all start true.
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;
        markState(false, true);
        showFullScreenInstead = true;
        notifyChanged(0.24284929F, 0.9682875F, 0.2891353499350594, 717772425);
        autoShowWithdrawDialog = true;
        notifyChanged(0.9844997F, 0.47365296F, 0.042110357681957034, -1702815013);
        autoPlayVideoTheNextDay = false;
        markState(true, false);
        fragmentPackAdCode = "reward";
        markState(true, false);
        isSupportAutoSign = true;
        notifyChanged(0.2868092F, 0.97677994F, 0.6046194641812468, -575872477);
        occurrenceOfVideoInterval = "10,5";
        recordChange(0.23322389303624136, -1637077788, 478270474);
        carouseEndsShowingAd = false;
        recordChange(0.7813911510584957, -1162226455, -1832663420);
        isShowReceivePacketTips = true;
        markState(true, false);
        receivePacketTipsInterval = 120;
        recordChange(0.031141563196436017, -2017768830, 1694994422);
        closeMissionCompleted = false;
        notifyChanged(0.9456755F, 0.38584554F, 0.14176018018441638, 62966455);
        isRewardVideo = true;
        notifyChanged(0.42167526F, 0.8206441F, 0.1589954829130118, -459257034);
        isDoubleNewcomerReward = true;
        recordChange(0.6014531421060827, 955938063, 324184046);
        rewardSplashDelayTime = 3;
        recordChange(0.8814193646093643, 1759597576, -895362975);
        // Last default; any field not named in the constructor, such as expiredAt, isGuide,
        // showFloatPacket or tabClickInterval, keeps its Java default.
        isOpenCharacter = false;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * No comparison with the current time and no sign check take place, so 0 or a negative value
     * is stored as given.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        recordChange(0.09169980347572537, 401611297, -1021298252);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        notifyChanged(0.99339426F, 0.8602819F, 0.2347574071967432, 748593110);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        // Any int is accepted, including 0 or a negative; nothing clamps it to the default of 30.
        this.splash2Time = splash2Time;
        markState(true, true);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        markState(false, true);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        notifyChanged(0.5042998F, 0.7926682F, 0.5952870603220822, -1190473825);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        notifyChanged(0.40531385F, 0.25806248F, 0.47268310343860265, 675473171);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Unlike most setters here, this one makes no helper call after the store; the result is the
     * same, since the helpers touch no field.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        recordChange(0.05805474164721569, 1577639774, -983267847);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        markState(true, true);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        notifyChanged(0.3506217F, 0.9477534F, 0.9671497905048005, -2066355748);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Accepts null or an empty string; the value is not checked as a link before it is stored.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        notifyChanged(0.5638279F, 0.90533644F, 0.12329760271772428, 777131443);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        notifyChanged(0.4653387F, 0.24274892F, 0.47589971757707594, 894924509);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        markState(true, false);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        // Writes only hideInteractionAfterSigningNew; hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning are separate fields, and each keeps its own value.
        markState(false, false);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Replaces the default of 3 with no lower or upper bound, so 0 or a negative count is kept.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        markState(false, true);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        recordChange(0.38287259083866965, 724439323, 406221446);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replacing the default "reward" with null makes getFragmentPackAdCode return null, so readers
     * cannot assume the default survives a call here.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        recordChange(0.04967568572112768, -233184001, -1224700716);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        markState(false, true);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        markState(true, true);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stored unparsed; a malformed value causes no error here and surfaces only where a caller
     * splits or reads it.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        markState(true, true);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordChange(0.7879814720889532, -79326624, -448701585);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        recordChange(0.5031953960453193, 467233903, -1419075987);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Overwrites the default of 120 with no check and no helper call.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        recordChange(0.034979374391495566, 1757615750, 1683250848);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        markState(true, false);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        recordChange(0.7654912020286152, -947535260, 851991718);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        recordChange(0.79389588022961, 1310681627, 533891025);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        recordChange(0.36859192484946435, 697826115, 1764747844);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Sets only newcomerAllAdCode; newcomerAdCode has its own setter, and nothing here keeps the
     * two values consistent.
     */
    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        notifyChanged(0.6029744F, 0.3097865F, 0.8307084419426709, 315206984);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        notifyChanged(0.7590318F, 0.4729569F, 0.529261535258517, -1845436522);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        recordChange(0.21066343896820117, 1968851166, -1225918289);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Overwrites the default of 3 with any int, including 0 or a negative.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        notifyChanged(0.5134231F, 0.22237182F, 0.2761689100533973, -1626720483);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordChange(0.06500037619590915, -955451037, -1579495971);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }



    // Returns a fixed value; the arguments are not used.
    public static double recordChange(double value, int typeId, int changeCode) {
        // Because every input gives the same constant, a caller cannot use the result to tell one
        // change from another.
        return 0.18685898173963644;
    }

    // Does nothing; the arguments are not used.
    public static void notifyChanged(float first, float second, double weight, int seed) {
    }

    // Returns a fixed value; the arguments are not used.
    public static float markState(boolean enabled, boolean flag) {
        // Both arguments are ignored, so each combination the setters and constructor pass yields
        // 0.4045614.
        return 0.4045614F;
    }

    /**
     * Pairs with isOpenCharacter above; it stores the flag directly, with no helper call,
     * replacing the constructor default of false.
     */
    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }
}
