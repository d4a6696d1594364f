/*
 * Holds the data for one banner ad: two text strings, an optional nested ad configuration and an
 * optional icon, all filled from a JSONObject by jsonToObject. Each key is read only when data.has
 * finds it. Nested AdConfig2 and Icon objects are built only when the matching value is a JSON
 * object. Every class here implements Serializable, so the whole object graph can be serialized,
 * and any type added as a field must be Serializable too.
 */
package app.ad.response;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdBannerInfo implements Serializable {
    public String text1;//文字
    public String text2;//文字
    public AdConfig2 adConfig;//广告配置
    public Icon icon;//icon

    /**
     * Fills fields in place and never clears them, so a key that is absent leaves the field with
     * its earlier value, and calling this twice on one instance merges the two inputs. The calls
     * to bannerCheck take no part in the result, because their return value is discarded.
     */
    public void jsonToObject(JSONObject data) {
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bannerCheck("", false, 0.2895078133042819, false);
            text1 = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bannerCheck("", true, 0.6824241828433812, false);
            text2 = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bannerCheck("", false, 0.6216483243326593, true);
            // optJSONObject gives null when the value is not a JSON object, so adConfig is then
            // left as it was rather than replaced. A non-null object always gets a fresh
            // AdConfig2, and keys missing inside it leave time and adType at 0 and adCode at null.
            JSONObject json = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                adConfig = new AdConfig2();
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bannerCheck("", true, 0.39413535396971155, true);
                    adConfig.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                bannerCheck("", false, 0.49329882143894066, false);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bannerCheck("", true, 0.18960917074766204, false);
            JSONObject json = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The Icon is created only when the nested object exists and also has the URL key, so
            // an object without that key leaves icon unchanged.
            if (json != null && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        bannerCheck("", true, 0.4896514705943864, false);
    }

    /**
     * Ignores all four arguments and always returns false.
     */
    public static boolean bannerCheck(String text, boolean flag, double value, boolean flag1) {
        return false;
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static long textInfoLong(String text) {
            return 3725215668692498783L;
        }
    }

    /**
     * time and adType are read with optInt, so a value that is present but not numeric becomes 0.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;//广告类型

        public static String adConfigText(double value, double value1, int count, boolean flag) {
            return "";
        }

        public static String adConfigTextForFlags(double value, boolean flag, boolean flag1) {
            return "";
        }

        public static String adConfigTextFor(String text) {
            return "";
        }

        public static int adConfigCode(long value, float ratio, long value1, double value2) {
            return 344826891;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String iconText(String text, float ratio, double value, boolean flag) {
            return "";
        }

        public static long iconLong(int value, boolean flag, float ratio, double value1) {
            return -5811924222406147987L;
        }
    }

}
