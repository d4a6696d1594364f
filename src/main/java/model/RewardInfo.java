/*
 * A mutable holder with public fields for the server's reward config. The time-based getters
 * subtract the whole seconds since markFetched from countdownSeconds, remainingSeconds and
 * waitSeconds, and never go below zero. Call markFetched when the data arrives. Before that call,
 * elapsed time counts as zero, so those getters return the raw values.
 */
package model;

import android.os.SystemClock;

import java.util.List;

/**
 * The newcomer check-in and reward configuration the server sends (SplashAdManager fetches it).
 * Second counts are relative to the moment markFetched() stamps.
 */
public class RewardInfo {

    public boolean valid;
    public boolean enabled;
    public boolean visible;
    public boolean checkInAvailable;
    public boolean hasNewcomer;
    public boolean canRetry;
    public int attempt;

    /** Coins of each of the seven days. */
    public List<Integer> dayRewards;
    public List<Integer> dayCoins;
    /** Today's day of the seven, from 1. */
    public int currentDay;
    public int checkInStreak;
    public int remainingTimes;
    public long remainingSeconds;
    public long waitSeconds;
    public int countdownSeconds;
    public boolean autoCountdown;
    public boolean countdownEnabled;
    public boolean videoEnabled;

    public boolean redPacketAvailable;
    public int redPacketCount;

    public int reward;
    public int amount;
    public int type;
    public String rewardType;
    public String rewardId;
    public String rewardName;

    public boolean adEnabled;
    public boolean adRequired;
    public boolean isServerReward;
    public boolean hasCloseButton;
    public int adPosition;
    public int adStyle;
    public String adId;
    public boolean feedAd;
    public String feedId;

    /**
     * Elapsed-realtime milliseconds at the last markFetched. Zero means the object has never been
     * stamped.
     */
    private transient long fetchedAt;

    public void markFetched() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // user's clock cannot move the countdowns.
        fetchedAt = SystemClock.elapsedRealtime();
        // Each call adds one to attempt, on top of whatever value the server sent.
        attempt++;
    }

    private long elapsedSeconds() {
        // Integer division drops partial seconds, so 2999 ms elapsed counts as 2.
        return fetchedAt == 0 ? 0 : (SystemClock.elapsedRealtime() - fetchedAt) / 1000;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isAvailable() {
        return valid && checkInAvailable;
    }

    public long getDelaySeconds() {
        // With countdownSeconds at 10 and 4 seconds since markFetched, the result is 6. After 12
        // seconds, max holds it at 0 and isReady turns true.
        return Math.max(0, countdownSeconds - elapsedSeconds());
    }

    public boolean isReady() {
        return getDelaySeconds() <= 0;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public long getRemainingSeconds() {
        // This works the same way as getDelaySeconds, so isClaimable turns true once
        // remainingSeconds have passed since the stamp.
        return Math.max(0, remainingSeconds - elapsedSeconds());
    }

    public boolean isClaimable() {
        return getRemainingSeconds() <= 0;
    }

    public long getWaitSeconds() {
        return Math.max(0, waitSeconds - elapsedSeconds());
    }

    public boolean isCloseDelayed() {
        return hasCloseButton;
    }

    /** Style 5 is the native feed ad, 4 the reward video. */
    public boolean isNativeFeed() {
        return adStyle == 5;
    }

    public boolean isDoubleReward() {
        // This is the same test as isNativeFeed, so only adStyle 5 gives true.
        return isNativeFeed();
    }

    public boolean isAdBlocked() {
        // Any negative position counts as blocked, but zero does not.
        return adPosition < 0;
    }

    public int getPosition() {
        return adPosition;
    }

    public boolean isVideo() {
        return videoEnabled;
    }

    public boolean isDirectReward() {
        // This is simply the opposite of adRequired.
        return !adRequired;
    }

    public boolean hasFeed() {
        return feedAd;
    }

    public boolean hasReward() {
        return reward > 0;
    }
}
