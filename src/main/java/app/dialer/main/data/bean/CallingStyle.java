/*
 * Serializable record of a selectable style holding an id, a name, a resource id and a selected
 * flag; toString prints every field except the id.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class CallingStyle implements Serializable {
    private int id;
    private String name;
    private int resourceId;
    private boolean isSelect;

    /**
     * With no id argument the id stays 0 until setId is called, so objects built here can't be
     * told apart by id alone.
     */
    public CallingStyle(String name, int resourceId, boolean isSelect) {
        styleEnabled();
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        nameTimestamp(true);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        styleEnabled();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        nameTimestamp(true);
    }

    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Does the same as the three-argument constructor but also stores the given id.
     */
    public CallingStyle(int id, String name, int resourceId, boolean isSelect) {
        styleEnabled();
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    /**
     * Returns one fixed value whatever the flag, so setName and setSelect change only their own
     * field.
     */
    public static long nameTimestamp(boolean enabled) {
        return 5027786960499755458L;
    }

    /**
     * Always returns true and reads no state, so the calls in the constructors and setResourceId
     * leave every field as assigned.
     */
    public static boolean styleEnabled() {
        return true;
    }
}
