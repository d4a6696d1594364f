/*
 * Holds the settings for one ad request, copied once from a Builder when the constructor runs. The
 * Builder collects values through chained setters and exposes them through static getters. The
 * AdParams constructor reads those getters to fill its fields and passes the builder's desc to
 * SignUtils.sign to produce the signature. After construction only posId can change, through
 * setPosId.
 */
package ads.core;

import com.vivo.mobilead.model.BackUrlInfo;

import common.SignUtils;

public class AdParams {

    private static final String TAG = "BaseAdParams";

    private String posId;
    private String appKey;
    private String signature;
    private int timeout;
    private BackUrlInfo backUrlInfo;
    /**
     * Starts at 1, but the constructor always overwrites it with the builder's width, which is 0
     * unless setWidth was called.
     */
    private int type = 1;
    private String description;

    /**
     * Reads every value through the Builder's static getters. The builder's desc feeds both appKey
     * and the signature, so the signature is computed from the same string that getAppKey returns.
     */
    public AdParams(Builder builder) {

        posId = Builder.getPosId(builder);
        appKey = Builder.getDesc(builder);
        backUrlInfo = Builder.getBackUrlInfo(builder);
        signature = SignUtils.sign(Builder.getDesc(builder));
        type = Builder.getWidth(builder);
        timeout = Builder.getDuration(builder);
        description = Builder.getTitle(builder);
    }

    public String getSignature(){
        return signature;
    }

    public BackUrlInfo getBackUrlInfo(){
        return backUrlInfo;
    }

    public String getAppKey() {

        return appKey;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getPosId() {
        return posId;
    }

    public int getType() {
        return type;
    }

    public void setPosId(String posId){
        this.posId = posId;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder{

        private String title;
        private String desc;
        private int width;
        private BackUrlInfo backUrlInfo;
        /**
         * Defaults to -1, so an AdParams built without setDuration reports a timeout of -1.
         */
        private int duration = -1;
        private String posId;

        /**
         * posId is the only value required up front; title, desc and backUrlInfo stay null and
         * width stays 0 unless their setters are called.
         */
        public Builder(String posId){

            this.posId = posId;
        }

        public static String getTitle(Builder b) {
            return b.title;
        }

        public static String getDesc(Builder b) {
            return b.desc;
        }

        public static int getWidth(Builder b) {
            return b.width;
        }

        public static BackUrlInfo getBackUrlInfo(Builder b) {
            return b.backUrlInfo;
        }

        public static int getDuration(Builder b) {
            return b.duration;
        }

        public static String getPosId(Builder b) {
            return b.posId;
        }

        /**
         * Each setter returns this, so calls can be chained before passing the builder to the
         * AdParams constructor.
         */
        public Builder setDuration(int duration) {

            this.duration = duration;
            return this;
        }

        public Builder setTitle(String title){

            this.title = title;
            return this;
        }

        public Builder setDesc(String desc){

            this.desc = desc;
            return this;
        }

        public Builder setWidth(int width){

            this.width = width;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo){

            this.backUrlInfo = backUrlInfo;
            return this;
        }

        // not supported on the base builder
        public AdParams build(){
            // Throwing null raises a NullPointerException, so instances have to come from new
            // AdParams(builder) instead.
            throw null;
        }
    }
}
