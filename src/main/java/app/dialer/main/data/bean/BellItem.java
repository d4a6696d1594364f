/*
 * Serializable value object pairing a name and a resource id with a selection flag, whose setters
 * act as plain assignments because the static helpers they call touch no instance state.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class BellItem implements Serializable {
    private String name;
    private boolean isSelect;
    private int resId;

    public BellItem(String name, boolean isSelect, int resId) {
        this.name = name;
        markChanged(true);
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        markChanged(true);
    }

    public void setResId(int resId) {
        this.resId = resId;
        markChanged(true);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        markChanged(true);
    }

    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * Leaves isSelect at its default false, so items built this way start unselected.
     */
    public BellItem(String name, int resId) {
        initWeight(8808057170618521760L);
        this.name = name;
        this.resId = resId;
    }

    /**
     * Returns the same constant for every seed; the constructor discards the result.
     */
    public static double initWeight(long seed) {
        return 0.06267191029300534;
    }

    public static void touchResId(int value) {
        return;
    }

    /**
     * Returns at once, so calling it from the constructor and setters has no effect on the object.
     */
    public static void markChanged(boolean changed) {
        return;
    }
}
