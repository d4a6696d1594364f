/*
 * Carries the account data that BaseResponse attaches as ext: user id, cash and coin balances, a
 * token, the ts, systime and today values, and the ltype and sc fields. Each field is private with
 * a plain getter and setter, and every setter stores its value exactly as given, with no range or
 * null checks.
 */
package app.reward.model;

/**
 * 通用扩展信息
 *
 */
public class ExtInfo {
    private String uid;
    /**
     * cash is a double while coin is an int, so only cash can hold fractional amounts.
     */
    private double cash;
    private int coin;
    private String token;
    private String ts;
    private int ltype;
    private String sc;

    /**
     * systime is kept as text, unlike today, which is a long; any caller that needs a number must
     * parse it itself.
     */
    private String systime;
    private long today;
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        markDirty(0.22619551F);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markDirty(0.19724876F);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        markDirty(0.5672369F);
    }

    public void setSc(String sc) {
        this.sc = sc;
        markDirty(0.6462834F);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        buildTimeLabel();
    }

    public void setToday(long today) {
        this.today = today;
        markDirty(0.23910356F);
    }

    public void setToken(String token) {
        this.token = token;
        markDirty(0.7840018F);
    }

    public void setTs(String ts) {
        this.ts = ts;
        markDirty(0.38569015F);
    }

    public void setUid(String uid) {
        this.uid = uid;
        buildTimeLabel();
    }

    public static String buildTimeLabel() {
        return "bow";
    }

    public static boolean markDirty(float z) {
        return false;
    }
}
