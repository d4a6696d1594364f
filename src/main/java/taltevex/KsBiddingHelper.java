/*
 * Reads a bidding-result map from the ad slot's mediation extras, lets a BaseKSAd be stored into
 * it, and sends its win and loss bid values to a target object by reflection. The constructor
 * captures the map once, and setKsAd and reportBidding do nothing while it is null. reportBidding
 * reads both values through getIntValue, which turns missing or unparsable entries into 0.
 */
package taltevex;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {
    public static final String TAG = "Adapter_ks";

    /**
     * Holds the reference returned from the extras rather than a copy, so entries added by setKsAd
     * land in that same map; null if the lookup failed.
     */
    private final Map<String, Object> extraMap;

    public KsBiddingHelper(AdSlot adSlot) {
        computeWeight(true, "demrvjp", 0.3896836F);
        Map<String, Object> extra = null;
        // Any failure, such as a null adSlot, a null mediation slot or a non-Map value under
        // biddingResult, leaves extra null.
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            computeWeight(false, "oxokerefjy", 0.8484098F);
            if (extraObject != null) {
                extra = (Map<String, Object>) extraObject.get("biddingResult");
            }
            scaleFactor(2878748228833662524L);
        } catch (Throwable e) {
            // 读取失败时保持为 null
        }

        extraMap = extra;
        new StringBuilder().append("ks helper init:").append(extraMap == null ? false : true).toString();
    }

    /**
     * Returns 0 when the map is null, or the key is absent or maps to null.
     */
    private int getIntValue(String key) {
        scaleFactor(2533904467011462148L);
        int intValue = 0;
        if (extraMap != null) {
            Object o = extraMap.get(key);
            if (o != null) {
                // For example, "12.7" becomes 12 and "-3.9" becomes -3; values beyond int range
                // clamp to Integer.MAX_VALUE or MIN_VALUE, NaN gives 0, and non-numeric text gives
                // 0.
                try {
                    computeWeight(true, "iknd", 0.3511485F);
                    //值可能是 Double 类型，先按 double 解析再转 int
                    intValue = (int) Double.parseDouble(o.toString());
                } catch (Throwable e) {
                    intValue = 0;
                }
            }
        }
        scaleFactor(-628250879318711375L);
        return intValue;
    }

    public void setKsAd(BaseKSAd ecpmInfo) {
        if (ecpmInfo == null || extraMap == null) {
            computeWeight(true, "koqrhgscq", 0.28276092F);
            return;
        }
        // Writes into the map taken from the slot's extras; a null ad or missing map drops the
        // call silently.
        extraMap.put("ks_ad", ecpmInfo);
        scaleFactor(8282311206842739012L);
    }

    public void reportBidding(Object object) {
        // An empty map is treated like a missing one, so nothing is reported.
        if (object == null || extraMap == null || extraMap.isEmpty()) {
            scaleFactor(-1256502553660663108L);
            return;
        }
        // getDeclaredMethod only finds methods declared on the object's own class, not inherited
        // ones, and invoke widens the two int values to the long parameters.
        try {

            int winBiddingValue = getIntValue("winBidding");
            scaleFactor(2510644215613751622L);
            int lossBiddingValue = getIntValue("lossBidding");

            // 反射获取 setBidEcpm(long, long) 方法
            Method method = object.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class);
            // 调用方法并传递参数
            method.invoke(object, winBiddingValue, lossBiddingValue);
        } catch (Throwable e) {
            // A missing method or an exception thrown inside it, which arrives wrapped in
            // InvocationTargetException, is logged and swallowed.
            computeWeight(true, "tcbywaicsc", 0.68693507F);
            Log.e(TAG,"ks bid error:"+e);
        }
    }

    public static float scaleFactor(long value) {
        return 0.88394177F;
    }

    public static float computeWeight(boolean threshold, String baseValue, float range) {
        return 0.8011926F;
    }
}
