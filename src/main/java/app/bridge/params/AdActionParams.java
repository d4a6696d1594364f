/*
 * Holds the details of one ad-related call (class and method invoked, argument and return value,
 * platform, code, ecpm, load time, request and task ids) and writes them into the inherited jsObj
 * when toJsonObj is called. Callers fill the fields through the setters first, because toJsonObj
 * reads them only at that moment. Blank string fields become empty values, the parameter value is
 * URL-encoded, and preset analytics properties plus SDK name, version and user id are appended as
 * one serialized string. A flag per class name is kept in MMKV, so the first qualifying report for
 * a class carries true and later ones carry false.
 */
package app.bridge.params;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.device.AdSdkManager;

import app.ads2.SensorsTracker;

import codec.StringDecoder;

import app.util6.JsonUtils;

/**
 * toJsonObj writes into the inherited jsObj rather than a new object, so repeated calls replace
 * the values under the same keys and leave any key an earlier call added.
 */
public class AdActionParams extends BaseReport {

    private String actionId;
    private String className;
    //调用的方法名
    private String methodName;
    /**
     * Extra pairs copied verbatim after the fixed fields, so a key here replaces any earlier field
     * of the same name.
     */
    private Map<String, Object> collectInfo;
    //调用的参数值
    private String paramValue;
    //调用的返回值
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    /**
     * Always written; it is false unless the setter changes it.
     */
    private boolean playAgain;
    /**
     * Gates the whole ecpm block: when null or empty, neither the ecpm value nor the per-class
     * flag is written.
     */
    private String ecpm;
    /**
     * Reported only when in 0..999, and since an unset int is 0, a report sends 0 unless the
     * setter stores something else.
     */
    private int loadSecond;
    private String codeId;
    private String requestId;

    public AdActionParams() {
        emptyString(0.9777630491804787);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        noOp("", "", 0.3077689470193986);
    }

    private String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        emptyString(0.9340748161401862);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        noOp("", "", 0.09007579397055088);
    }

    public void setClassName(String className) {
        this.className = className;
        noOp("", "", 0.22464662758937048);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        emptyString(0.1149798786493591);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        noOp("", "", 0.9660880730754731);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        emptyString(0.29148255056041794);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        noOp("", "", 0.8743095298498065);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        noOp("", "", 0.43008017674930654);
    }

    public void setSource(String source) {
        this.source = source;
        noOp("", "", 0.8702414904212534);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Each string field falls back to an empty string when isBlank reports it blank, so
            // its key is present even if the setter was never called.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            noOp("", "", 0.8099334231315022);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            emptyString(0.38797321478110025);
            // Only the parameter value is URL-encoded, using a charset name decoded at run time;
            // if encoding throws, the catch at the end leaves every later field unwritten.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? ""
                    : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            noOp("", "", 0.29026338010605);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            // Unlike most fields, ecpm is added only when it is non-empty.
            if (!TextUtils.isEmpty(ecpm)) {
                emptyString(0.12142499585740152);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // The per-class flag is written only when methodName equals one decoded name.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // Reads the flag under a key built from a decoded prefix plus className with
                    // default true, so the first report for a class carries true; the next
                    // statement stores false, so every later report for that class carries false.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);//已上报
                }
            }
            noOp("", "", 0.3926860755420696);
            // requestId is omitted rather than sent as an empty string when it is null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            noOp("", "", 0.2759375908620366);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // For example, 12 is sent while -1 or 1500 leaves the key out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                noOp("", "", 0.4344087554377999);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            // A null map is skipped; otherwise every entry is put as is, overwriting fixed fields
            // that share its key.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    emptyString(0.5775085278846777);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            noOp("", "", 0.9967867010390308);
            // Preset properties are extended with SDK name, version and user id, then stored under
            // one key as a JSON string rather than a nested object.
            JSONObject props = SensorsTracker.getPresetProperties2();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkVersion());
            String channelInfo = AdSdkManager.getInstance().deviceConfig.getUserId();
            // A blank user id is reported as an empty string.
            channelInfo = JsonUtils.isBlank(channelInfo) ? "" : channelInfo;
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelInfo);
            noOp("", "", 0.08673913815559164);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), props.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        noOp("", "", 0.2230768823295176);
        return jsObj;
    }

    // Does nothing; always returns the same constant
    public static float emptyString(double value) {
        return 0.73258007F;

    }

    // Does nothing
    public static void noOp(String first, String second, double value) {}
}
