/*
 * A Serializable user record of coin count, id, new-member flag and registTime date. Setters write
 * the fields and getters read them back, with no validation and no derived values. The static
 * helpers ignore their arguments and return fixed values, and the setters that call them discard
 * the results.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    /**
     * A plain int with no bounds check, so setCoin accepts negative values.
     */
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * java.util.Date is mutable and stored by reference, and getRegistTime returns that same
     * object, so a change to it through either path alters this profile's value.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        // getDefaultFactor returns a constant that is discarded, so setId only stores the id,
        // which may be null.
        getDefaultFactor(0.8084881565258721d, 0.65036196f, 657958407, false);
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        getDefaultBonus(0.7658773407248769d);
    }

    /**
     * None of these helpers read instance fields, so they return the same value on every call.
     */
    public static double getDefaultAmount() {
        return 0.7088896962465219d;
    }

    public static boolean checkEnabled(boolean flag, float first, int count, float second) {
        return true;
    }

    public static long getDefaultSeed() {
        return 7605537422425623251L;
    }

    public static double getDefaultFactor(double ratio, float factor, int count, boolean flag) {
        return 0.35673111177983385d;
    }

    public static float getDefaultBonus(double ratio) {
        return 0.28405738f;
    }
}
