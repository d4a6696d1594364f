/*
 * Holds a serializable snapshot of ad and app configuration as plain fields with paired getters
 * and setters, and does no validation or derivation of its own. The nested types group related
 * settings: BottomNavigationList for bottom tab layouts, RiskIndicator for numeric thresholds and
 * switches, and Download with its list of GuideInfo entries for the download prompt. Setters store
 * the given references as they are and getters hand back the same references, so lists, maps and
 * arrays are shared between whoever set them and whoever reads them. BottomNavigationList,
 * GuideInfo and Download are inner classes, so each instance is tied to an enclosing AdConfig2,
 * while RiskIndicator is static and stands alone.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 加载广告的配置相关
 */
public class AdConfig2 implements Serializable {
    /**
     * banner广告位置
     */
    private String brp;
    private String aci;
    private String trackMInit;
    /**
     * The interval values are kept as a raw int array; nothing here checks its length or contents,
     * and it stays null until set.
     */
    private int[] liveStateInterval; // 直播状态监测间隔

    /*========================== H5页面UI相关配置 ========================*/
    /**
     * 底部tab配置
     */
    private BottomNavigationList bottomNavigationList;
    /**
     * This layout is kept alongside bottomNavigationList; this class does not choose between the
     * two, so that choice belongs to whoever reads the config.
     */
    private BottomNavigationList verifyBottomNavigationList; // 审核模式-底部
    /**
     * Each element carries its own channel ids in BottomNavigationList.channel, so one layout can
     * be tagged with several channels.
     */
    private List<BottomNavigationList> channelNavigationList; //自定义运营tab配置

    /*========================== 埋点相关配置 ========================*/
    private Map<String, Object> extData;


    /*========================== 分享相关配置 ========================*/
    /**
     * 微信appID
     */
    private String xiQuAppID;

    /**
     * 首页引导页
     */
    private String mg;

    /**
     * umeng 统计appKey
     */
    private String umengAppkey;

    /**
     * umeng 信息推送 secrets
     */
    private String umengMessageSecret;

    /**
     * 是否展示页面浮窗广告描述文案
     */
    private String showRewardVideoTips;
    /**
     * This text is paired with showRewardVideoTips, and both are plain strings; no rule here ties
     * one to the other.
     */
    private String rewardVideoTips;

    /**
     * 是否展示隐私协议弹窗
     */
    private String requirePrivacyAgreement;

    /**
     * RiskIndicator is a static nested class, so it can be created without an AdConfig2 instance,
     * unlike Download and BottomNavigationList.
     */
    private RiskIndicator riskIndicator; //风控指标阈值
    private String weChatAppID;//微信appId
    /**
     * Download is an inner class, so building one outside AdConfig2 needs the form config.new
     * Download(), and its serialized form includes the enclosing AdConfig2.
     */
    private Download download; //下载弹窗的资源

    /**
     * Getters return fields as stored and supply no defaults: unset object fields come back null,
     * so nested objects such as riskIndicator or download need a null check before they are read.
     */
    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * This returns the same array the setter received, so writing into it changes this config for
     * every holder.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Setters assign without checks: passing null clears a value, and any earlier value is
     * replaced outright.
     */
    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    /**
     * The caller's list itself is stored, so later edits to that list show through
     * getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    /**
     * The map is kept by reference with Object values, so readers must cast each entry to the type
     * they expect.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * 底部tab
     */
    public class BottomNavigationList implements Serializable {

        /**
         * 起始高亮的下标
         */
        private int defaultIndex;

        /**
         * 底部不定长导航
         * 起始高亮的下标
         */
        private int defaultIndexV2;

        /**
         * 底部栏
         */
        private List<Map<String, Object>> list;
        /**
         * Channel id strings attached to this layout; the field stays null unless set, since no
         * default list is created.
         */
        private List<String> channel; // 渠道id
        public List<String> getChannel() {
            return channel;
        }

        /**
         * defaultIndex and defaultIndexV2 are separate values with no range check against the size
         * of list. Both default to 0, which selects the first entry when list is non-empty.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * Each tab is an untyped map, so its fields are read by key with casts rather than through
         * accessors.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * 风控指标阈值
     */
    public static class RiskIndicator implements Serializable {
        /**
         * The thresholds are ints that default to 0 and the two switches default to false, so a
         * config that omits a field reads back as zero or false rather than null.
         */
        private int ctr;  // 点击通过率
        private int ctrDisplayCount;  // 曝光阈值
        private int ecpm; //ecpm
        private int ecpmCount; //采样数
        private int ecpmDuration; //采样时间
        private int clickManyTimesInterval; //多次点击间隔
        private int displayCount;// 展示次数
        private int feedLimit; // 获取feed流限频
        private int multiClickCount; //多次点击-阈值次数
        private int multiAdCount; //相近广告数-阈值次数
        private int splashLimit;//开屏广告限制
        /**
         * limit sits beside feedLimit and splashLimit as its own value, and none of the three is
         * derived from another.
         */
        private int limit; //频率限制
        private boolean showExitNow;//是否立即显示退出
        private boolean enablePhoneCheck; //开启手机检测

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }

    /**
     * This inner class holds a package name and a url. Its instances fill Download.list, and
     * creating one needs an enclosing AdConfig2.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * This inner class bundles the download prompt settings: a switch, three int counts or times,
     * and the guide list, which default to false, 0 and null.
     */
    public class Download implements Serializable {
        //开关
        private boolean onoff;
        //轮询间隔
        private int interval;
        //弹框次数
        private int ejectCount;
        //自动到时间
        private int autoTime;
        //引导列表
        private List<GuideInfo> list;

        /**
         * autoTime and interval are bare ints, and this class states no unit for them.
         */
        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * This returns the stored list itself, which is null if the config left it out.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }
}
