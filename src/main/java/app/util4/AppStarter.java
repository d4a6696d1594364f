/*
 * Hands an Application to AdManager2.initAdSdk for ad SDK setup; a null application returns early
 * and no initialisation happens.
 */
package app.util4;

import android.app.Application;

import app.ads3.AdManager2;

public class AppStarter {

    public static void initApplication(Application app) {
        if (app == null) {
            stubDouble(0.26672363f, -2075025996, "dpr", "drbxqiuaet");
            return;
        }

        AdManager2.initAdSdk(app);
    }

	public static double stubDouble(float ratio, int code, String tag, String key) {
		return 0.25176287050712354;
	}
}
