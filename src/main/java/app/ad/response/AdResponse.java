/*
 * Holds one parsed ad description and fills it from an org.json JSONObject. jsonToObject reads the
 * top-level scalar fields first, then up to six nested objects, and creates each nested holder
 * only when its key maps to a JSON object. Every key comes from StringDecoder.decode at the point
 * of use: once for the has test and again for the read. Results live in public mutable fields that
 * callers read directly. The outer type and every holder type implement Serializable, so the whole
 * graph can go through Java serialization.
 */
package app.ad.response;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Plain data holder with no validation; callers read its public fields after jsonToObject has run
 * and must expect null strings and zero ints for anything the JSON did not carry.
 */
public class AdResponse implements Serializable {
    public String iconUrl;
    public String fromUrl;
    public String taskId;
    public String actionId;
    public String adCode;
    public String channel;
    public String title;
    public String desc;
    public String rewardUnit;
    /**
     * Kept as text because it is read with optString, which turns a JSON number such as 10 into
     * "10"; callers needing a number must parse it themselves.
     */
    public String rewardCount;
    /**
     * Read with optInt, so a JSON value of 1 or "1" both give 1, while a non-numeric string such
     * as "yes" gives 0, indistinguishable from the default.
     */
    public int hasReward;
    public int adType;
    public String coinDesc;
    public int noCache;
    /**
     * The only field the constructor sets; it starts at 0 and changes only if the JSON carries its
     * key.
     */
    public int noIntercept;
    /**
     * Each nested holder stays null until jsonToObject finds its key mapped to a JSON object, so
     * callers must null-check all six before use.
     */
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;

    /**
     * Leaves every field except noIntercept at its Java default (null or 0) until jsonToObject
     * runs.
     */
    public AdResponse() {
        fixedDouble(0.049912453F, 0.5891584F, 0.10257685F, 0.081555486F);
        noIntercept = 0;
    }

    /**
     * Copies values from jsonObject into this instance. A field is assigned only when has reports
     * its key, so absent keys leave the current value untouched, and a second call with different
     * JSON merges into the first result rather than resetting it. A null jsonObject throws
     * NullPointerException at the first has call. optString and optInt convert mismatched types
     * instead of throwing, so a malformed value becomes a string or 0 and the parse continues.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Each field decodes its key twice, once for the test and once for the read; both calls
        // must yield the same key, or the value read would come from an entry other than the one
        // checked.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyString(736581587, false);
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyString(-1570850495, true);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedDouble(0.7994955F, 0.5351223F, 0.10787177F, 0.954973F);
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedDouble(0.73590666F, 0.7880041F, 0.32990766F, 0.95713377F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedDouble(0.36612535F, 0.84017265F, 0.9071354F, 0.6882249F);
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedDouble(0.6474569F, 0.9420428F, 0.55155754F, 0.8460837F);
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyString(1140153567, true);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt also accepts a numeric string, so "2" and 2 both set adType to 2.
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyString(1933982629, false);
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedDouble(0.5060739F, 0.6273712F, 0.5623534F, 0.4720773F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the key maps to a non-object value such as a string
            // or array, so the null check below skips the block instead of throwing and
            // topButtonInfo keeps its previous value.
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // A fresh holder replaces any earlier one, so nested fields missing from this JSON
                // fall back to null or 0 instead of keeping values from a previous call, unlike
                // the top-level fields.
                topButtonInfo = new TopButtonInfo();
                fixedDouble(0.4890924F, 0.23775685F, 0.93511117F, 0.6913794F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Example: a nested value of "3" or 3 gives multipleCount 3; a non-numeric
                    // string gives 0.
                    topButtonInfo.multipleCount = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyString(-147335657, true);
                    topButtonInfo.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyString(1817770150, false);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Same pattern as the top button: an object with none of the three keys still
                // yields a non-null holder with visible and time 0 and data null.
                closeButton = new CloseButton();
                fixedDouble(0.6389282F, 0.4289472F, 0.9860622F, 0.78463775F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyString(776657280, false);
                    closeButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyString(366085615, true);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Only time and data are read here; time goes through optInt, so a fractional JSON
                // number is truncated to an int.
                topCloseButton = new TopCloseButton();
                emptyString(1881641966, false);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedDouble(0.8877892F, 0.06727219F, 0.33190197F, 0.13649255F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Both members are strings, so any JSON value under these keys, including numbers,
                // is stored as its text form.
                extraButton = new ExtraButton();
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble(0.4855923F, 0.4473197F, 0.6813393F, 0.18574798F);
                    extraButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyString(814354039, false);
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // BottomButtonInfo is a non-static inner class, so this construction binds it to
                // this AdResponse through a hidden reference.
                bottomButtonInfo = new BottomButtonInfo();
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble(0.4919874F, 0.24897224F, 0.2610904F, 0.70443743F);
                    bottomButtonInfo.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fixedDouble(0.06464231F, 0.94477296F, 0.32617438F, 0.11584759F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read independently; nothing here ties time to hasTimer
                    // being set.
                    bottomButtonInfo.hasTimer = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyString(-536028454, true);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are read only from the nested object, never from the top
                    // level.
                    bottomButtonInfo.text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble(0.7525564F, 0.5556154F, 0.32211F, 0.23602116F);
                    bottomButtonInfo.text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedDouble(0.51511997F, 0.15770084F, 0.35021353F, 0.47194296F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // BounceAdInfo is also an inner class bound to this instance; noCode and delay
                // both go through optInt and default to 0 when their keys are absent.
                bounceAdInfo = new BounceAdInfo();
                fixedDouble(0.46743512F, 0.34222215F, 0.38748807F, 0.025533855F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyString(1155536716, false);
    }

    // Ignores its arguments and returns a constant.
    public static double fixedDouble(float first, float second, float third, float fourth) {
        return 0.10693428875251076;
    }

    // Ignores its arguments and returns an empty string.
    public static String emptyString(int value, boolean flag) {
        return "";
    }

    /**
     * Inner class: each instance keeps a reference to the AdResponse that created it, so it can
     * only be built from an AdResponse instance, and serializing it alone also serializes that
     * enclosing response.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        /**
         * Both static helpers here take arguments they never read: noOp has an empty body and
         * fixedDouble returns one constant.
         */
        public static void noOp(double branch, boolean flag, float dense, double salt) {
        }

        public static double fixedDouble(long salt, double branch, boolean flag, float dense) {
            return 0.26296247955979724;
        }
    }

    /**
     * Inner class like BottomButtonInfo, so it also carries its enclosing AdResponse into
     * serialization.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * Each static method in this class returns a fixed value whatever its arguments: an int, a
         * long, true, and a float respectively.
         */
        public static int fixedInt(float dense, double branch, boolean flag) {
            return 149412199;
        }

        public static long fixedLong() {
            return -4489267068658692655L;
        }

        public static boolean alwaysTrue(long salt, String local, double branch) {
            return true;
        }

        public static float fixedFloat(String local, String secondary, long salt) {
            return 0.23850453F;
        }
    }

    /**
     * Static nested class, so unlike the inner holders it has no link to an AdResponse and can be
     * created or serialized on its own.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        /**
         * These helpers read no arguments and return fixed values, apart from noOp, whose body is
         * empty.
         */
        public static boolean alwaysFalse(float local, String primary, boolean salt, double mode) {
            return false;
        }

        public static void noOp(boolean enabled, boolean value, int count) {
        }

        public static long constantLong() {
            return 1943553883448416770L;
        }

        public static long fixedLong(float dense, double branch) {
            return 5597997561554688122L;
        }

        public static double fixedDouble() {
            return 0.1336981520717706;
        }
    }

    /**
     * Static nested holder filled from the close-button object; time and visible come from optInt
     * and data from optString.
     */
    public static class CloseButton implements Serializable {
        public int time;
        public int visible;
        public String data;

        /**
         * Every static helper here returns a constant or does nothing, whatever its arguments.
         */
        public static String emptyString(long salt, int mode, boolean flag) {
            return "";
        }

        public static long fixedLong(String local, double mode, long payload) {
            return -8003217115720665378L;
        }

        public static float fixedFloat(double branch, float local) {
            return 0.799185F;
        }

        public static void noOp(long salt) {
        }

        public static int fixedInt() {
            return -963271776;
        }
    }

    /**
     * Static nested holder with only a time and a data string, both filled by jsonToObject when
     * their keys are present.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        /**
         * Empty body; its arguments are not read.
         */
        public static void noOp(String payload, int count, long data) {
        }
    }

    /**
     * Static nested holder with two strings; both stay null unless the nested object carries their
     * keys.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        /**
         * These helpers ignore their arguments and return fixed values, except noOp, whose body is
         * empty.
         */
        public static String emptyString(long data, double amount, float ratio) {
            return "";
        }

        public static double fixedDouble() {
            return 0.026021347081276125;
        }

        public static void noOp(int count, String payload, double amount) {
        }

        public static float fixedFloat(String payload, double amount, boolean flag) {
            return 0.5112742F;
        }
    }
}
