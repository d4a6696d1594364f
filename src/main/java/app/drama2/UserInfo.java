package app.drama2;

import com.google.gson.annotations.SerializedName;

/** The membership state of the signed-in user, as the server reports it. */
public class UserInfo {
    @SerializedName("vip")
    public boolean vip;
    /** Days of membership left. */
    @SerializedName("days")
    public int days;
    @SerializedName("levelName")
    public String levelName;
    @SerializedName("expireDate")
    public String expireDate;
    /** 1 for a trial membership. */
    @SerializedName("trial")
    public int trial;
    @SerializedName("renewPrice")
    public double renewPrice;

    public boolean isVip() {
        return vip;
    }

    public boolean isTrial() {
        return trial == 1;
    }

    public double getRenewPrice() {
        return renewPrice;
    }
}
