/*
 * Declares read-only SDK and app information: version, build time, device, app and channel ids,
 * debug and test flags, and lookups of settings, parameters and headers by key.
 */
package app.service2;

public interface SdkInfoService extends Module {
    String getSdkVersion();

    String getSettingValue(String key);

    boolean isDebug();

    int getRetryCount(int defaultCount);

    @Override
    String getName();

    String getParam(String key);

    String getDeviceId();

    String getToken();

    boolean isTestMode();

    String getAppId();

    String getHeader(String key);

    long getBuildTime();

    boolean isEnabled();

    int getRegisterDays();

    String getChannel();
}
