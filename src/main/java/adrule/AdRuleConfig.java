package adrule;

/**
 * Ad rules of the daily Alipay withdraw, read from the asset day_withdraw_alipay_ad_rule.json.
 */
public class AdRuleConfig {

    public boolean ignoreQuaroVanNewFeed;
}
