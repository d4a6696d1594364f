/*
 * Persists one UserRingModel in the blankj disk cache under a fixed key, behind a holder-based
 * singleton. getUnknownPhone never returns null: on a cache miss it hands back a fresh empty
 * model.
 */
package app.dialer;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import app.dialer.show.data.UserRingModel;

public class UnknownPhoneCache {
    public static final String UNKNOWN = "unknown";
    private static final String PROVIDER_URI_TEXT = "content://calls.example";
    private static final Uri PROVIDER_URI = Uri.parse(PROVIDER_URI_TEXT);
    
    public static class Holder {
        private static UnknownPhoneCache INSTANCE = new UnknownPhoneCache();

        private Holder() {
        }
        
        public static UnknownPhoneCache getInstance() {
            return INSTANCE;
        }
    }
    
    public static UnknownPhoneCache getInstance() {
        return Holder.getInstance();
    }
    
    private UnknownPhoneCache() {
    }
    
    public UserRingModel getUnknownPhone() {
        // The model is rebuilt from stored bytes with its CREATOR, and the key must match the one
        // written in setUnknownPhone exactly, spelling included.
        UserRingModel userRingModel = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", UserRingModel.CREATOR);
        if (userRingModel == null) {
            // The fresh model is not written back, so callers that fill it in must pass it to
            // setUnknownPhone to keep it.
            userRingModel = new UserRingModel();
            return userRingModel;
        }
        return userRingModel;
    }
    
    public void setUnknownPhone(UserRingModel userRingModel) {
        CacheDiskStaticUtils.put("UNKNOW_PHONE", userRingModel);
    }
}
