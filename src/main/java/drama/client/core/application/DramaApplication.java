/*
 * Application entry point that builds on BaseAdApplication. initCoreSdks opens the app database
 * after the base SDK setup. createConfig builds the analytics configuration with crash reporting,
 * tracking and upload turned off. getCommonParams adjusts the splash settings inherited from the
 * base class, and SpeedupRedpacketActivity is named as the default web activity.
 */
package drama.client.core.application;

import analytics.config.AnalyticsConfig;

import app.history.DatabaseHelper;

import app.ui.redpacket.SpeedupRedpacketActivity;

import core.base.launch.application.BaseAdApplication;

import app.base.core.splash.SplashConfig;

import constants.AppConstants;

public class DramaApplication extends BaseAdApplication {
    /**
     * These overrides have empty bodies and do not call super, so the base class versions of these
     * hooks never run.
     */
    @Override
    public void initLateModules() {

    }

    @Override
    public void initRequiredSdks() {

    }

    @Override
    public void initCoreSdks() {
        super.initCoreSdks();
        getStubTag(true, 146904184462674193L, -990687966, 1672573948);
        // Activities call DatabaseHelper.getInstance().getDaoSession() when they build their
        // lists, so the database is opened here during application startup.
        DatabaseHelper.getInstance().initDatabase(getApplicationContext());
    }

    public static String getStubTag(boolean param, long count, int text, int width) {
        return "xrm";
    }

    public static float getStubRatio(String size, double duration, float text) {
        return 0.56376153F;
    }

    @Override
    public AnalyticsConfig createConfig() {
        final AnalyticsConfig.Builder builder = new AnalyticsConfig.Builder();

        getStubRatio("afwmf", 0.5920664940388322, 0.22474474F);
        // Each builder call returns a builder that the next step keeps using.
        final AnalyticsConfig.Builder configured = builder.setChannelId("YOUR_APP_ID")
                .setDeviceId("YOUR_APP_KEY")
                .setCrashReporting(false)
                .setTrackingEnabled(false);
        getStubRatio("waq", 0.18328511608644682, 0.33847493F);
        final AnalyticsConfig.Builder flagged = configured.setUpload(false)
                .setUserId("4C:BF:48:BB:6E:ED:17:EA:1B:43:75:1A:33:18:22:D2")
                .setAutoCollect(true)
                .setRooted(true);
        getStubTag(false, 1501643379042570892L, -1861987192, 234491193);
        // Crash reporting is set to false a second time; the value built is false.
        return flagged.setCrashReporting(false)
                .build();

    }

    @Override
    public SplashConfig getCommonParams() {
        // Changes are made to the base class's config object, so its other splash settings carry
        // over.
        final SplashConfig splashConfig = super.getCommonParams();
        splashConfig.setShowAppNameInSplashBottom(AppConstants.SHOW_APP_NAME_IN_SPLASH_BOTTOM);

        getStubRatio("vci", 0.43908931803079776, 0.4227814F);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    @Override
    public Class getDefaultWebActivityClass() {
        return SpeedupRedpacketActivity.class;
    }
}
