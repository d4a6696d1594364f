/*
 * Singleton that holds ad and popup switches parsed from one JSON object, exposed through plain
 * getters. fetchConfig passes a lambda calling parseConfig to the config service's removeListener,
 * and parseConfig copies values out of the sections "AdshowPopup", "dialerAdType", "ad_Config",
 * "ad_config" and the top-level "isHelpSettingDialer" into fields. The getters read those fields
 * with no synchronization or fallbacks of their own.
 */
package app.config2;

import org.json.JSONObject;

import app.service2.ServiceManager;

public class DialerWithdrawConfigManager {
    /**
     * On every non-null payload this is recomputed from scratch, unlike most fields below.
     */
    private boolean dialerEnabled;
    private String dialerAdType; // 广告类型
    private boolean wechatEnabled;
    private String wechatAdType;
    private boolean adshowPopupEnabled;
    private boolean popupWindow;
    /**
     * backProbability and tabProbability hold raw ints from "DialerNewinteraction"; parseConfig
     * applies no range check to them.
     */
    private int backProbability;
    private int tabProbability;
    private String permissionBackAdType;
    private boolean permissionBackEnabled;
    private boolean permissionBottomEnabled;
    //播放视频
    private String playVideoAdType; // 广告类型
    private int playVideoFrequency; // 广告插入频次
    private boolean playVideoEnabled;
    private boolean helpSettingDialer; // 帮助设置默认拨号
    private DialerWithdrawConfigManager() {

    }

    public static DialerWithdrawConfigManager getInstance() {
        return Holder.getInstance();
    }

    public void fetchConfig() {
        ServiceManager.getConfigService().removeListener(data -> {
            parseConfig(data);
        });
    }

    /**
     * Sections are optional: most fields change only when their enclosing object is present, so
     * values from an earlier parse survive a payload that omits that section. A null payload
     * changes nothing.
     */
    private void parseConfig(JSONObject data) {
        if (data != null) {
            String logMessage = "DialerWithdrawConfigManager:data--->" + data.toString();
            JSONObject AdshowPopup = data.optJSONObject("AdshowPopup");
            if (AdshowPopup != null) {
                // optBoolean gives false when "onoff" is missing.
                adshowPopupEnabled = AdshowPopup.optBoolean("onoff");
            }
            JSONObject dialerAdTypeObject = data.optJSONObject("dialerAdType");
            // a missing "dialerAdType" object turns the flag off
            dialerEnabled = dialerAdTypeObject != null && dialerAdTypeObject.optInt("dialerSettingDialer") == 1;
            // "ad_Config" with a capital C is a different key from the lowercase "ad_config" read
            // further down, since JSON keys are case-sensitive.
            JSONObject adConfig = data.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject dialerSettingWechatObject = adConfig.optJSONObject("DialerSettingWechat");
                if (dialerSettingWechatObject != null) {
                    wechatEnabled = dialerSettingWechatObject.optBoolean("onoff");
                    wechatAdType = dialerSettingWechatObject.optString("adType");
                }
                // Read straight from ad_Config, so it drops to false whenever ad_Config is present
                // but lacks "PopupWindow".
                popupWindow = adConfig.optBoolean("PopupWindow");
                JSONObject dialerSettingDialerObject = adConfig.optJSONObject("DialerSettingDialer");
                if (dialerSettingDialerObject != null) {
                    // optString yields "" for a missing "adType", whereas the field stays null if
                    // "DialerSettingDialer" never appeared.
                    dialerAdType = dialerSettingDialerObject.optString("adType");
                }
                //新交互

                JSONObject messaginSettingInshell = adConfig.optJSONObject("DialerNewinteraction");
                if (messaginSettingInshell != null) {
                    // Each probability becomes 0 when its key is missing from a present
                    // "DialerNewinteraction".
                    backProbability = messaginSettingInshell.optInt("backProbability");
                    tabProbability = messaginSettingInshell.optInt("tabProbability");
                }

                JSONObject permissionBack = adConfig.optJSONObject("PermissionBack");
                if (permissionBack != null) {
                    permissionBackEnabled = permissionBack.optBoolean("onoff");
                    permissionBackAdType = permissionBack.optString("adType");
                }

                JSONObject dialerPlayVideo = adConfig.optJSONObject("DialerPlayVideo");
                if (dialerPlayVideo != null) {
                    playVideoEnabled = dialerPlayVideo.optBoolean("onoff");
                    playVideoAdType = dialerPlayVideo.optString("adType");
                    // A missing "adFrequency" stores 0.
                    playVideoFrequency = dialerPlayVideo.optInt("adFrequency");
                }

            }

            // Only "permissionbottom" is read from this lowercase object.
            JSONObject adconfigbottom = data.optJSONObject("ad_config");
            if (adconfigbottom != null) {
                JSONObject dialerSettingWechatbottom = adconfigbottom.optJSONObject("permissionbottom");
                if (dialerSettingWechatbottom != null) {
                    permissionBottomEnabled = dialerSettingWechatbottom.optBoolean("onoff");
                }
            }
            // Read at the top level on every non-null payload; an absent key resets it to false.
            helpSettingDialer=data.optBoolean("isHelpSettingDialer");
        }
    }

    /**
     * Before any parse, boolean getters return false, int getters 0 and String getters null.
     */
    public boolean getPermissionBottomEnabled() {
        return permissionBottomEnabled;
    }

    public boolean getDialerEnabled() {
        return dialerEnabled;
    }

    public boolean getWechatEnabled() {
        return wechatEnabled;
    }

    public String getWechatAdType() {
        return wechatAdType;
    }

    public String getDialerAdType() {
        return dialerAdType;
    }


    public boolean getPopupWindow() {
        return popupWindow;
    }

    public boolean getAdshowPopupEnabled() {
        return adshowPopupEnabled;
    }

    public int getBackProbability() {
        return backProbability;
    }

    public int getTabProbability() {
        return tabProbability;
    }

    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }

    public boolean getPermissionBackEnabled() {
        return permissionBackEnabled;
    }

    public String getPlayVideoAdType() {
        return playVideoAdType;
    }

    public int getPlayVideoFrequency() {
        return playVideoFrequency;
    }

    public boolean getPlayVideoEnabled() {
        return playVideoEnabled;
    }
    public boolean getHelpSettingDialer(){
        return helpSettingDialer;
    }

    public static class Holder {
        /**
         * JVM class initialization runs this once, even if several threads call getInstance
         * together.
         */
        private static DialerWithdrawConfigManager INSTANCE = new DialerWithdrawConfigManager();

        private Holder() {
        }

        public static DialerWithdrawConfigManager getInstance() {
            return Holder.INSTANCE;
        }
    }
}
