package ad.mediation;

import android.app.Activity;

/**
 * Stand-in for the ad mediation SDK's config (ad service): the home screen's notice ad. The
 * mediation SDK is not in this build, so no notice is served.
 */
public class MediationConfig {
    private static final MediationConfig INSTANCE = new MediationConfig();

    public static MediationConfig getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String slotId, boolean preload) {
    }
}
