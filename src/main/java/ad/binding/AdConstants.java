/*
 * Integer codes for ad formats grouped under AdType, from interstitial 1 to feed 5.
 */
package ad.binding;

/**
 * 广告常量
 */
public interface AdConstants {

    interface AdType {
        int TYPE_INTERSTITIAL = 1;
        int TYPE_BANNER = 2;
        int TYPE_REWARD = 3;
        int TYPE_SPLASH = 4;
        int TYPE_FEED = 5;
    }
}
