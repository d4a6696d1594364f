/*
 * Serializable settings bundle holding a delay in seconds, a user name, a phone number, a location
 * string and switches for bell and vibrate. The no-argument constructor fills the three text
 * fields with fixed defaults, turns the bell on and vibrate off, and leaves the delay at 0.
 * Setters do no validation, and toString lists every field.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class VirtualData implements Serializable {
    /**
     * Zero after default construction; the setter takes any long with no lower bound.
     */
    private long delaySeconds;
    private String userName;
    private String phoneNumber;
    private String location;
    private boolean isOpenBell;
    private boolean isOpenVibrate;

    /**
     * The trackEvent and syncFlags calls mixed in here read and write no field, so the assignments
     * alone decide the defaults.
     */
    public VirtualData() {
        trackEvent("bkatsgf", false, false, "tmoqtdcv");
        this.userName = "中国电信";
        this.phoneNumber = "10001";
        syncFlags();
        this.location = "北京";
        this.isOpenBell = true;
        trackEvent("iocbttemg", true, true, "ebx");
        this.isOpenVibrate = false;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Only the flag changes; the trackEvent call that follows returns without effect.
     */
    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
        trackEvent("evdmxadj", false, false, "oaiyxjka");
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
        syncFlags();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        syncFlags();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "VirtualDataBean{" +
                "delaySeconds=" + delaySeconds +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", location='" + location + '\'' +
                ", isOpenBell=" + isOpenBell +
                ", isOpenVibrate=" + isOpenVibrate +
                '}';
    }

    public static String fallbackRegion() {
        return "edj";
    }

    /**
     * Returns a fixed float and reads nothing, so setOpenVibrate and setPhoneNumber act as plain
     * assignments.
     */
    public static float syncFlags() {
        return 0.66929966F;
    }

    public static void trackEvent(String event, boolean first, boolean second, String label) {
        return;
    }
}
