package app.config;

import org.json.JSONObject;

/** The services' settings: channel, package, brand, device id, privacy and launch flags, extras. */
public class ServiceConfig {
    protected String channel;
    protected String packageName;
    protected String brand;
    protected String deviceId;
    protected boolean privacyAgreed;
    protected boolean firstLaunch;
    protected JSONObject extras;

    public String getChannelId() {
        return channel;
    }

    public JSONObject getJson() {
        return extras;
    }

    /** Until privacy is agreed the services' extra features (update check …) stay off. */
    public boolean isDisabled() {
        return !privacyAgreed;
    }
}
