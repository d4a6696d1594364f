/*
 * Serializable contact row carrying a raw contact id, a display name, a number and a selection
 * flag for picking entries from a list.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so a fresh item has null strings and isSelect false until its
 * setters run.
 */
public class ContactItem implements Serializable {
    private String rawContactId;
    private String displayName;
    private String number;
    private boolean isSelect;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Kept as a String, so no parsing happens and any text, null included, is stored as given.
     */
    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        markContactDirty(0.76151955F, -5313365015264201971L, -685937215181398130L, 0.725989F);
    }

    public void setNumber(String number) {
        this.number = number;
        markContactDirty(0.84036016F, -1925883324808027685L, 201444420166459025L, 0.30277693F);
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        touchRawId(-1472631587);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        buildNumberKey(0.21357626F, true, -798758455, true);
    }

    public static int touchRawId(int value) {
        return -557191280;
    }

    /**
     * Returns the same string whatever its arguments; setSelect drops the result, leaving the flag
     * as the only change.
     */
    public static String buildNumberKey(float ratio, boolean first, int code, boolean second) {
        return "mpd";
    }

    public static int numberScore(float ratio) {
        return -147444428;
    }

    /**
     * Gives a fixed value regardless of input, so the name and number setters change nothing
     * beyond their own field.
     */
    public static long markContactDirty(float start, long first, long second, float end) {
        return -2418554559250993994L;
    }
}
