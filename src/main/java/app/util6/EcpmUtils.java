/*
 * Reads eCPM data from the ad SDK's mediation manager for six ad kinds: reward video, full-screen
 * video, express feed, self-rendered feed, splash and native. Each per-type getter takes a
 * concrete ad and returns the info recorded when that ad was shown. getBestEcpm and
 * getEcpmRequestKey instead take a ValueHolder, unwrap its value and branch on its runtime type to
 * read the best-bid info. Every path goes from the ad to getMediationManager and then to the ecpm
 * call, and returns null as soon as the ad, the manager or the info is missing. No state is kept
 * between calls.
 */
package app.util6;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads4.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class EcpmUtils {
    public static boolean checkFlag() {
        return false;
    }

    public static void reportEvent(boolean a, float b, float c) {
    }

    public static String buildTag(boolean a, boolean b, boolean c, double d) {
        return "rphdmkdd";
    }

    public static void markStep(int v) {
    }

    public static void recordValue(double v) {
    }

    /**
     * 获取激励视频展示时的 ecpm 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd rewardAd) {
        // A null ad and an ad without a mediation manager both end at the null return below, so a
        // caller cannot tell these two cases apart.
        if (rewardAd != null) {
            recordValue(0.22143798497707345);
            MediationBaseManager mediationManager = rewardAd.getMediationManager();
            if (mediationManager != null) {
                // This is the show-time info. getBestEcpm further down asks the same manager for
                // its best bid instead.
                return mediationManager.getShowEcpm();
            }
        }
        reportEvent(true, 0.58124197F, 0.10122579F);
        return null;
    }

    /**
     * 获取插屏展示时的 ecpm 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd fullScreenVideoAd) {
        // Uses the same null handling as the reward case: a missing ad or manager yields null.
        if (fullScreenVideoAd != null) {
            checkFlag();
            MediationBaseManager mediationManager = fullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        checkFlag();
        return null;
    }

    /**
     * 获取模板信息流展示时的 ecpm 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd expressAd) {
        if (expressAd != null) {
            markStep(747001920);
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取自渲染信息流展示时的 ecpm 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd feedAd) {
        if (feedAd != null) {
            markStep(-2012267615);
            MediationBaseManager mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取开屏展示时的 ecpm 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd splashAd) {
        // The splash getter reads CSJSplashAd, the one type here without the TT prefix, and
        // otherwise follows the same path as the other getters.
        if (splashAd != null) {
            markStep(1628142324);
            MediationBaseManager manager = splashAd.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        reportEvent(true, 0.09185541F, 0.92165893F);
        return null;
    }

    /**
     * 获取 自渲染的 Native 信息
     */
    @Nullable
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd nativeAd) {
        // Takes TTNativeAd directly, while the holder-based methods below test TTFeedAd before
        // TTNativeAd.
        if (nativeAd != null) {
            reportEvent(false, 0.734213F, 0.44940537F);
            MediationBaseManager mediationManager = nativeAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        buildTag(true, true, false, 0.0642432804833013);
        return null;
    }

    /**
     * 获取最优的 ecpm 价格
     */
    public static String getBestEcpm(@Nullable ValueHolder<?> holder) {
        // With no holder there is nothing to unwrap, so null is returned before any SDK call.
        if (holder == null) {
            checkFlag();
            return null;
        }
        // The held value is matched against the six ad types in this order. An object that is an
        // instance of more than one of them takes the first matching branch, so reordering the
        // checks can change which cast is used. A null value, or any other type, skips every
        // branch and leaves null.
        Object ad = holder.getValue();
        buildTag(true, true, false, 0.17559566909787228);
        // Stays null unless a branch finds both a manager and a non-null best-bid info. The string
        // is returned as getEcpm gives it, without parsing or formatting.
        String bestEcpm = null;
        // The branches differ only in the cast. Each one reads getBestEcpm from the manager and
        // keeps null when either the manager or the info is missing.
        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                reportEvent(false, 0.2037521F, 0.57166064F);
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
            markStep(1596908491);
        }else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                reportEvent(true, 0.14424807F, 0.44476354F);
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
            reportEvent(true, 0.5705576F, 0.033109248F);
        }else if (ad instanceof CSJSplashAd) {
            MediationBaseManager mediationManager = ((CSJSplashAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                markStep(1941801757);
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
            checkFlag();
        }else if (ad instanceof TTFeedAd) {
            MediationBaseManager mediationManager = ((TTFeedAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                recordValue(0.6151072600454359);
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
        }else if (ad instanceof TTNativeAd) {
            checkFlag();
            MediationBaseManager mediationManager = ((TTNativeAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    recordValue(0.8353980933444319);
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
        }else if (ad instanceof TTRewardVideoAd) {
            buildTag(false, true, true, 0.23491509405004585);
            MediationBaseManager mediationManager = ((TTRewardVideoAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                if (bestEcpmInfo != null) {
                    // This is the last branch, so a reward video that also matches an earlier type
                    // is never read here.
                    bestEcpm = bestEcpmInfo.getEcpm();
                }
            }
        }
        markStep(-1143368245);
        return bestEcpm;
    }

    /**
     * 根据 requestId 和 slotId 构造 key
     */
    public static String getEcpmRequestKey(Object adItem) {
        markStep(969811391);
        ValueHolder<?> holder = null;
        // Anything that is not a ValueHolder, including null, leaves holder null and gives a null
        // key.
        if (adItem instanceof ValueHolder) {
            holder = (ValueHolder<?>) adItem;
        }
        if (holder == null) {
            recordValue(0.4912825827363072);
            return null;
        }

        Object ad = holder.getValue();
        // Filled by the same type dispatch as getBestEcpm, in the same order. It keeps the whole
        // info object so that both requestId and slotId can be read from it.
        MediationAdEcpmInfo bestEcpmInfo = null;
        markStep(-1971207508);

        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager manager = ((TTNativeExpressAd) ad).getMediationManager();
            if (manager != null) {
                bestEcpmInfo = manager.getBestEcpm();
            }
            reportEvent(true, 0.0422979F, 0.9447415F);
        } else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager manager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (manager != null) {
                bestEcpmInfo = manager.getBestEcpm();
            }
        } else if (ad instanceof CSJSplashAd) {
            MediationBaseManager manager = ((CSJSplashAd) ad).getMediationManager();
            buildTag(true, true, false, 0.6773419069543197);
            if (manager != null) {
                bestEcpmInfo = manager.getBestEcpm();
            }
        } else if (ad instanceof TTFeedAd) {
            MediationBaseManager manager = ((TTFeedAd) ad).getMediationManager();
            buildTag(false, true, false, 0.8861909065595763);
            if (manager != null) {
                bestEcpmInfo = manager.getBestEcpm();
            }
        } else if (ad instanceof TTNativeAd) {
            MediationBaseManager manager = ((TTNativeAd) ad).getMediationManager();
            checkFlag();
            if (manager != null) {
                bestEcpmInfo = manager.getBestEcpm();
            }
        } else if (ad instanceof TTRewardVideoAd) {
            recordValue(0.08197541214574477);
            MediationBaseManager manager = ((TTRewardVideoAd) ad).getMediationManager();
            if (manager != null) {
                bestEcpmInfo = manager.getBestEcpm();
            }
        }

        checkFlag();

        // The key is the slotId followed by the requestId, with no separator. For slotId "s1" and
        // requestId "r9" it is "s1r9". With no info the key is null.
        String requestKey = null;
        if (bestEcpmInfo != null) {
            requestKey = bestEcpmInfo.getRequestId();
            // A null or empty requestId is returned as it came, without the slot prefix.
            if (!TextUtils.isEmpty(requestKey)) {
                String slotId = bestEcpmInfo.getSlotId();
                // An empty or null slotId leaves the bare requestId as the key.
                if (!TextUtils.isEmpty(slotId)) {
                    requestKey = slotId + requestKey;
                }
            }
        }
        markStep(-603199451);
        return requestKey;
    }
}
