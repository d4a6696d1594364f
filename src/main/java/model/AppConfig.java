package model;

/**
 * Model of assets/csj_content.json, the content SDK's config that both content inits read.
 */
public class AppConfig {
    public Init init;
    public Live live;

    public static class Init {
        public String app_id;
    }

    public static class Live {
        public String live_card_ad_code_id;
    }
}
