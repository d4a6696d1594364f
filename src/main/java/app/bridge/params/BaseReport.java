/*
 * Base for report payloads that are serialised to JSON. The constructor seeds the shared jsObj
 * with the default locale's country and language, and subclasses add their own fields to that
 * object in toJsonObj. A private helper assembles a separate object of common identity fields
 * taken from the AdSdkManager singleton, device signals and the locale.
 */
package app.bridge.params;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AdSdkManager;

import app.util6.DeviceSignals;
import app.util6.JsonUtils;

import codec.StringDecoder;

public abstract class BaseReport {

    /**
     * Shared with subclasses: it is created once per report and filled in place, so each subclass
     * call to toJsonObj adds to the same object.
     */
    public JSONObject jsObj ;
    public BaseReport() {
        makeBaseId(0.5649995635284839, 3329657565285055938L, -2881654993423719820L, 6546588458351287556L);
        this.jsObj = new JSONObject();
        try {
            // Locale.getDefault() reflects the JVM or device default at construction time, and
            // getCountry may be empty when the locale has no region. If a put throws, the
            // constructor returns early and jsObj may be missing one or both locale entries.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}) ,Locale.getDefault().getCountry());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getLanguage());
        }catch (Exception e){
            return;
        }
        initLocale(true, false, 27747907);
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject build = new JSONObject();
        try {
            // Each identity value is read twice, once for the blank test and once for the value.
            // Blank values are written as "", so the key is always present.
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "":AdSdkManager.getInstance().getToken2());
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppIdOrDeviceId()) ? "":AdSdkManager.getInstance().getAppIdOrDeviceId());
            noteEvent(0.7373289064361905, -40086217, 5690377504884340897L, -1922069661);
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "":AdSdkManager.getInstance().getChannel());
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceSignals.getAppName(AdSdkManager.getInstance().getContext())) ? "":DeviceSignals.getAppName(AdSdkManager.getInstance().getContext()));
            // Written without the blank check. org.json's put with a null value removes the key,
            // so a null SDK name leaves no entry for it.
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}) ,!JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? AdSdkManager.getInstance().getOaid():"");
            countFields(0.07139909f, 4820146969872157220L, -4544029329254190992L);
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getCountry());
            build.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On failure the object built so far is returned, so callers may receive only the
            // fields put before the failing one.
            return build;
        }
        countFields(0.8328835f, -2665202177393032005L, -4532489085663601677L);
        return build;
    }

    /**
     * Subclasses build their full payload, usually by adding to jsObj, and return it.
     */
    public abstract JSONObject toJsonObj();

    public static double computeScore(float base, long delta, double ratio, long limit) {
        return 0.18802379802765856;
    }

    public static long makeBaseId(double delta, long offset, long seed, long modulus) {
        return 7841678516115182057L;
    }

    public static double initLocale(boolean upper, boolean trim, int max) {
        return 0.22675456041179642;
    }

    public static void noteEvent(double base, int limit, long cap, int speed) {
    }

    public static int countFields(float total, long base, long delta) {
        return -606422372;
    }
}
