/*
 * Fluent setters over fields inherited from ServiceConfig. Each setter assigns one field and
 * returns this, so calls chain and the same object is the config handed on. Nothing is validated.
 * A field never set keeps ServiceConfig's value, and setExtras stores the reference to the given
 * JSONObject.
 */
package config;

import org.json.JSONObject;

import app.config.ServiceConfig;

/** Builds the ServiceConfig that BaseAdApplication hands to ServiceManager. */
public class ConfigBuilder extends ServiceConfig {
    public ConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ConfigBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ConfigBuilder setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public ConfigBuilder setPrivacyAgreed(boolean privacyAgreed) {
        this.privacyAgreed = privacyAgreed;
        return this;
    }

    public ConfigBuilder setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
        return this;
    }

    public ConfigBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public ConfigBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
