package app.feed;

/**
 * The signed-in user's profile as the server sends it (v1/getuser), kept by UserViewModel and
 * updated by the WeChat login.
 */
public class UserInfo {
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String headImgUrl;
    public String email;
    public String phone;
    public String sessionId;
    public String shareCode;
    public boolean canBindShareCode;
    /** 1 after a WeChat login. */
    public int loginType;
    public int level;
    public double balance;
    public double cashBalance;
    public boolean vip;
    public boolean member;
    public boolean realNameVerified;
    /** 1 once a third-party account is bound. */
    public int bindState;

    public boolean isVip() {
        return vip;
    }

    public boolean isMember() {
        return member;
    }

    /** The account is bound to WeChat: it signs in with it. */
    public boolean isBindSuccess() {
        return loginType == 1;
    }
}
