package app.melvitro;

import com.google.gson.annotations.SerializedName;

/** The user's yuan-bao (元宝) account of question/yuan-bao: balance, withdrawable amount and bound payout accounts. */
public class UserData {
    /** Yuan-bao balance. */
    @SerializedName("melvitro")
    public int melvitro;
    /** Amount that may be withdrawn now. */
    @SerializedName("draw")
    public int draw;
    @SerializedName("bind")
    public Bind bind;

    public static class Bind {
        /** 1 when bound. */
        @SerializedName("alipay")
        public int alipay;
        @SerializedName("wechat")
        public int wechat;
    }
}
