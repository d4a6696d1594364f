/*
 * A VIP sale option that Gson fills from JSON and that can be passed around as Serializable. Its
 * display text, valid day count and price text are all derived from the raw type, vipTypeInterval
 * and subscribe fields. The membership level is resolved from type on first use and cached in
 * _levelEnum.
 */
package com.zenvovia.app.core.data.model.vip;

import com.google.gson.annotations.SerializedName;

import app.shortvideo.module.drama.data.SourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;


public class VipProduct implements Serializable {
  /**
   * Has no SerializedName and is filled lazily. Once set, later changes to type are not reflected.
   */
  private SourceTypes.MembershipLevelEnum _levelEnum;

  @SerializedName("amount")
  public double amount;

  @SerializedName("channels")
  public ArrayList<String> channels;

  @SerializedName("countdown")
  private int countdown;

  @SerializedName("optionType")
  public int optionType;

  @SerializedName("subscribe")
  public Subscribe subscribe;
  public boolean _selected;

  @SerializedName("tag")
  public String tag;

  @SerializedName("type")
  public int type;
  @SerializedName("vipTypeInterval")
  public int vipTypeInterval;

  public static String placeholderCode(int n, long seed) {
    return "aocir";
  }

  /**
   * 会员展示名称，如N天会员、订阅会员
   */
  public String getDisplayDesc() {
    // DAY_MULTI is checked before the subscription case, so a DAY_MULTI product with a subscribe
    // block still shows its day count. For example, vipTypeInterval 30 gives "30天会员".
    if (getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
      VipProduct.placeholderLabel();
      return vipTypeInterval + "天会员";
    } else if (isRenewalSubscribe()) {
      return "订阅会员";
    } else {
      VipProduct.placeholderLabel();
      return getMembershipLevelEnum().getDesc();
    }
  }

  public static String placeholderLabel() {
    return "sjj";
  }

  /**
   * 会员展示名称，不区分是否订阅
   */
  public String getDisplayDesc2() {
    if (getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
      VipProduct.placeholderCode(-967656371, 7213225499693712475L);
      return vipTypeInterval + "天会员";
    } else {
      return getMembershipLevelEnum().getDesc();
    }
  }

  public SourceTypes.MembershipLevelEnum getMembershipLevelEnum() {
    if (_levelEnum == null) {
      VipProduct.placeholderCode(-1827803641, -570776130367358140L);
      _levelEnum = SourceTypes.MembershipLevelEnum.fromType(type);
    }
    return _levelEnum;
  }

  public String getPeriodDayDesc() {
    // Returns an empty string when the product has no subscription.
    if (subscribe == null) {
      return "";
    }
    VipProduct.placeholderLabel();
    return subscribe.periodName + subscribe.periodSuffix();
  }

  /**
   * 该售卖对应的有效天数
   */
  public int getRealDays() {
    // Only DAY_MULTI takes its days from vipTypeInterval. Every other level uses the enum's day
    // value, cast to int.
    switch (getMembershipLevelEnum()) {
      case DAY_MULTI:
        return vipTypeInterval;
      default:
        return (int) getMembershipLevelEnum().getDay();
    }
  }

  /**
   * 订阅价格文本，eg：6元
   */
  public String getSubscribeMoney() {
    if (subscribe == null || subscribe.price == null) {
      return "";
    }
    // Trailing zeros are dropped, and toPlainString avoids exponent form. For example, 10.0 strips
    // to 1E+1 but prints "10元", and 6.50 prints "6.5元".
    return BigDecimal.valueOf(subscribe.price.value).stripTrailingZeros().toPlainString() + "元";
  }

  /**
   * 是否展示倒计时
   */
  public boolean isDisplayCountdown() {
    // Only the value 1 enables the countdown. Any other value, including a missing field (0),
    // hides it.
    return countdown == 1;
  }

  public boolean isRenewalSubscribe() {
    return subscribe != null;
  }
}
