/*
 * Base for server responses that fills the shared status code, message and ext block from a
 * JSONObject; the subclasses in this package each add their own model field.
 * commonJsonObjToJavaBean reads every key through StringDecoder.decode, and the ext values land in
 * the inner ResExt.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {

    // 请求状态码
    private int status;

    private String msg;

    private ResExt ext;

    /**
     * json 反序列化
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        // optInt and optString return defaults instead of throwing when a key is missing or
        // mistyped, so a malformed body still yields a bean with status 0.
        setStatus(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setMsg(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ResExt ext = new ResExt();
        // optJSONObject gives null when the ext key is absent or not an object; swapping in an
        // empty object lets every read below return its default instead of failing.
        JSONObject extJsonObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extJsonObj == null) {
            extJsonObj = new JSONObject();
        }
        ext.setSystime(extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setTs(extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setToken(extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setLtype(extJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setCoin(extJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // A missing coin or ltype becomes 0, but a missing bonus cash becomes NaN, because that is
        // the default of optDouble.
        ext.setBonusCash(extJsonObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // ext is set even for an empty body, so getExt is non-null after this method runs.
        setExt(ext);
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    /**
     * Non-static inner class, so it must be created through an existing response, and serializing
     * it also writes that enclosing response.
     */
    public class ResExt implements Serializable {
        private int ltype;

        private String systime;

        private String ts;

        private String token;

        private double bonusCash;

        private int coin;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonuscash) {
            this.bonusCash = bonuscash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
