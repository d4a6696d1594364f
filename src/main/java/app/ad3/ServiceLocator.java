package app.ad3;

import app.ads2.AdBridge;
import app.ads2.Registry2;
import app.ads3.AdActivityHelper;
import app.ads3.AdProviderContract;
import app.ads3.AdSession;
import app.ads3.RiskConfig;
import app.ads4.AccountManager;
import app.ads4.AdActivityLauncher;
import app.ads4.AdProviderFactory;

/**
 * The one instance of each ad service that app.ads3.AdManager2 hands out.
 */
public final class ServiceLocator {
    private static final AdProviderContract PROVIDER = new AdProviderFactory();
    private static final AdActivityHelper ACTIVITY_HELPER = new AdActivityLauncher();
    private static final AdSession SESSION = new AccountManager();
    private static final RiskConfig RISK_CONFIG = new RiskConfig();

    private ServiceLocator() {
    }

    public static AdProviderContract getJsonHelper() {
        return PROVIDER;
    }

    public static AdActivityHelper getTrackingService() {
        return ACTIVITY_HELPER;
    }

    public static AdBridge getNetworkClient() {
        return Registry2.getDefaultHandler();
    }

    public static AdSession getAdService() {
        return SESSION;
    }

    public static RiskConfig getDeviceInfo() {
        return RISK_CONFIG;
    }
}
