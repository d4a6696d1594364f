/*
 * Holds the content of an ad dialog: a title, three texts, an ad code and a source URL, plus
 * nested top-button and close-button settings. jsonToObject copies each top-level string only when
 * its key is present. It builds TopButtonInfo and CloseButton only when the matching value is a
 * JSON object. The static dialog helpers ignore their arguments and return fixed values, and no
 * parsed field depends on them. Every type is Serializable, so the whole object can be serialized.
 */
package app.ad.response;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdDialogInfo implements Serializable {

    public String title;// 标题
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;
    public TopButtonInfo topButtonInfo;//顶部按钮信息
    public CloseButton closeButton;//关闭按钮信息

    /**
     * Updates the fields in place. A key missing from data leaves the field with whatever it held
     * before, so reusing an instance can mix values from two responses. The helper calls in
     * between change no field.
     */
    public void jsonToObject(JSONObject data){
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dialogScale(0.2324937F);
            title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dialogCheck(true, 0.5668954640735852);
            text1 = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dialogNoOp();
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dialogNoOp();
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dialogScale(0.8436997F);
            // A top button is created for any JSON object value, even an empty one. In that case
            // data and text stay null and able and isVideo stay 0. A value that is not an object
            // leaves topButtonInfo unchanged.
            JSONObject json = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                topButtonInfo = new TopButtonInfo();
                dialogCheck(true, 0.7004303764543072);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    dialogScale(0.59975916F);
                    topButtonInfo.text = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // able and isVideo are ints read with optInt, so a non-numeric value yields 0
                    // instead of throwing.
                    topButtonInfo.able = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dialogScale(0.7485479F);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        dialogScaleForCode(449344731);
        if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Follows the same rule as the top button: a fresh CloseButton replaces the old one
            // only when the value is a JSON object, and each of its missing keys leaves visible
            // and time at 0 and data at null.
            JSONObject json = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                closeButton = new CloseButton();
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    dialogCheck(false, 0.47393227228304335);
                    closeButton.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        dialogCheck(false, 0.14765188811399632);
    }

    /**
     * The four static dialog helpers below take no part in parsing. Each one either does nothing
     * or returns a constant, whatever its arguments.
     */
    public static void dialogNoOp() {}

    public static boolean dialogCheck(boolean flag, double value) {
        return true;
    }

    public static float dialogScale(float value) {
        return 0.37880194F;
    }

    public static float dialogScaleForCode(int code) {
        return 0.29382575F;
    }

    /**
     * Plain holder filled only by AdDialogInfo.jsonToObject. Its static methods return constants
     * and touch no instance field.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;//文字
        public int able;
        public int isVideo;

        public static float topButtonScale(int value, int value1, float ratio, double ratio1) {
            return 0.8345497F;
        }

        public static boolean topButtonCheck(float ratio, double ratio1, boolean flag) {
            return true;
        }

        public static boolean topButtonFlag() {
            return false;
        }

        public static void topButtonNoOp() {}

        public static float topButtonScaleForFlags(boolean flag, int value, boolean flag1) {
            return 0.4662285F;
        }
    }
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static void closeButtonNoOp(long value, double ratio, long value1, int count) {}
    }
}
