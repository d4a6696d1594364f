/*
 * Holds one clickable action card in public fields: icon, title, subtitle and description text, a
 * click behaviour code, a card id, and the app launch details in actionSetting.
 */
package app.reward.model;

//动作卡片
public class ActionCard {
    public String icon;//图标地址
    public String title;//大标题
    public String subtitle;//小标题
    public String desc;//描述
    public AppLaunchInfo actionSetting;//拉起信息
    public int action;//点击行为
    public int id;//卡片id

    public static long getDefaultTimeout() {
        return -7139436507036925988L;
    }

    public static float getWeight(double w, float g) {
        return 0.260706F;
    }

    public static boolean isActionEnabled(float w, String key) {
        return true;
    }
}
