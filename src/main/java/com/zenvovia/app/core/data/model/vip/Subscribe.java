package com.zenvovia.app.core.data.model.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The auto-renew terms of a membership product (VipProduct.subscribe). */
public class Subscribe implements Serializable {
    /** Hours of the first, trial period. */
    @SerializedName("hours")
    public int hours;
    @SerializedName("periodName")
    public String periodName;
    @SerializedName("periodUnit")
    public String periodUnit;
    @SerializedName("price")
    public Price price;

    public String periodSuffix() {
        return periodUnit == null ? "" : periodUnit;
    }

    public static class Price implements Serializable {
        @SerializedName("value")
        public double value;
    }
}
