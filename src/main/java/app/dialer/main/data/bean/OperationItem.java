/*
 * Serializable entry tying an icon resource id to an operation label and a numeric type id, with
 * plain getters and setters.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class OperationItem implements Serializable {
    private int iconResId;
    private String operation;
    private int operationTypeId;

    /**
     * The recordOperation call between the assignments touches no field, so all three values end
     * up exactly as passed.
     */
    public OperationItem(int iconResId, String operation, int operationTypeId) {
        this.iconResId = iconResId;
        this.operation = operation;
        recordOperation(0.06844966896604376, 0.42918754F, false);
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getOperation() {
        return operation;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        notifyChange(false, "pfu");
    }

    public void setOperation(String operation) {
        this.operation = operation;
        recordOperation(0.9098073418268866, 0.59804654F, false);
    }

    /**
     * Nothing here checks the type id against a known set; any int is stored.
     */
    public void setOperationTypeId(int operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public static long defaultTypeKey() {
        return -7123624447431829188L;
    }

    /**
     * Returns immediately, so setIconResId does nothing beyond storing the id.
     */
    public static void notifyChange(boolean changed, String key) {
        return;
    }

    public static int priorityOf(float start, float end, double weight) {
        return -1113721729;
    }

    public static double scoreOperation(double base, float ratio, double weight, boolean enabled) {
        return 0.7838364856837896;
    }

    /**
     * Returns a fixed int whatever its arguments; the constructor and setOperation discard it.
     */
    public static int recordOperation(double weight, float ratio, boolean enabled) {
        return -581830989;
    }
}
