package app.user;

/**
 * The user's account state from a reward response's ext block (server time, token, login type,
 * uid, share code, coins, today's coins, cash), with the level, balance and vip flag that
 * observers compare.
 */
public class UserInfoValue {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;
    public int level;
    public double balance;
    public boolean vip;

    public UserInfoValue(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
