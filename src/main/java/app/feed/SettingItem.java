package app.feed;

import androidx.annotation.DrawableRes;

/**
 * One row of a settings list: its title, the key its click is handled by, an icon, the text shown
 * at the row's end (moreText) and a line under the title (desc).
 */
public class SettingItem {

    public String title;
    public String key;
    @DrawableRes
    public int iconRes;
    public String moreText;
    public String desc;

    public SettingItem(String title, String key, @DrawableRes int iconRes, String moreText) {
        this(title, key, iconRes, moreText, "");
    }

    public SettingItem(String title, String key, @DrawableRes int iconRes, String moreText, String desc) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.moreText = moreText;
        this.desc = desc;
    }
}
