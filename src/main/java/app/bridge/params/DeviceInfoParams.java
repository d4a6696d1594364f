/*
 * Gathers a device profile into the inherited jsObj when toJsonObj runs: system property, SDK
 * level, package name, screen size, manufacturer, model, locale, OAID, two stored integers,
 * network and install details and the WebView user agent. The context comes from the AdSdkManager
 * singleton, so reporting depends on that manager having one. Caller-supplied ext values fill only
 * keys not already present, and preset analytics properties with SDK name, version and user id are
 * appended as one serialized string, as in AdActionParams.
 */
package app.bridge.params;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.device.AdSdkManager;

import app.ads2.SensorsTracker;

import codec.StringDecoder;

import app.util6.DisplayUtils;
import app.util6.AppInfoUtils2;
import app.util6.NetworkUtils2;
import app.util6.DeviceSignals;
import app.util6.PrefStore;
import app.util6.JsonUtils;

public class DeviceInfoParams extends BaseReport {

    private String oaid;
    /**
     * Optional extras merged last, and only for keys the report has not already set.
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        fixedValue(0.879261498504413, "", 0.48867953F, 0.0011604562283065167);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        noOp("", 8616899877207467841L, -294019777);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Every helper below receives this context, so a null here ends the method through the
            // outer catch.
            Context context = AdSdkManager.getInstance().getContext();
            emptyString(0.8685172F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceSignals.getSystemProperty(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(context) + "");
            fixedValue(0.9388430255942297, "", 0.012922823F, 0.003958112018661364);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceSignals.getLocale(context));
            emptyString(0.7336542F);
            // oaid is put as is; org.json removes the key when the value is null instead of
            // storing a null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            // Two integers read from PrefStore with default 0, so a missing preference is reported
            // as 0.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            // These helpers write their own keys straight into jsObj.
            NetworkUtils2.putLinkProperties(context, jsObj);
            emptyString(0.88746345F);
            AppInfoUtils2.putInstallInfo(context, jsObj);
            // The user agent is read in its own try block so that a failure here skips only this
            // key and the rest of the report is still built.
            try {
                emptyString(0.9009277F);
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                String ua = webSettings.getUserAgentString();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ua);
                webView.destroy();
                fixedValue(0.17335089618068356, "", 0.7656199F, 0.16236837331024934);
            } catch (Throwable ignored) {
            }
            // Extra device details are added only when containsString returns false for the
            // manager's device string.
            if (!DeviceSignals.containsString(context, AdSdkManager.getInstance().getDeviceString())) {
                emptyString(0.85734063F);
                DeviceSignals.fillDeviceInfo(context, jsObj);
            }
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    fixedValue(0.8373266636666311, "", 0.7453543F, 0.5181110594961188);
                    // Extra values never override keys already set
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                    emptyString(0.18884128F);
                }
            }
            // Stored under one key as a JSON string, with a blank user id sent as an empty string.
            JSONObject props = SensorsTracker.getPresetProperties2();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkVersion());
            emptyString(0.81420416F);
            String channelInfo = AdSdkManager.getInstance().deviceConfig.getUserId();
            channelInfo = JsonUtils.isBlank(channelInfo) ? "" : channelInfo;
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelInfo);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), props.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        fixedValue(0.7522279325525524, "", 0.15172833F, 0.01529648063748934);
        return jsObj;
    }

    // Does nothing; always returns an empty string
    public static String emptyString(float value) {
return "";
    }

    // Does nothing
    public static void noOp(String text, long number, int flag) {}

    // Does nothing; always returns the same constant
    public static long fixedValue(double first, String text, float value, double second) {
        return -4755421041648295731L;
    }
}
