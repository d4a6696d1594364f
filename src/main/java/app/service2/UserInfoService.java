/*
 * Declares a user state that implementations publish with setUserState and read with getUserState.
 * Observers bound to a LifecycleOwner follow it through observeUser, and unobserveUser takes that
 * same owner. Other getters expose the balance, the level, and the VIP and verification flags.
 */
package app.service2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.feed.UserInfo;
import app.user.UserInfoValue;

public interface UserInfoService extends Module {
    void unobserveUser(LifecycleOwner owner);

    double getBalance();

    void observeUser(LifecycleOwner owner, Observer<? super UserInfoValue> observer);

    void setUserState(UserInfoValue user);

    int getUserLevel();

    /** The coins of the account state last published (0 before any). */
    default int getCoins() {
        // Because this reads through getUserState, an implementation that overrides getUserState
        // also changes the coin count reported here.
        UserInfoValue user = getUserState();
        return user == null ? 0 : user.coin;
    }

    boolean isVip();

    UserInfoValue getUserState();

    @Override
    String getName();

    void updateUser(String description, String id, String data);

    UserInfo getUserInfo();

    boolean isRealNameVerified();
}
