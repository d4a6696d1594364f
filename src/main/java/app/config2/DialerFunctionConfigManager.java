/*
 * Singleton that asks the config service from ServiceManager for JSON and keeps one boolean, read
 * back through getTabAbTestEnabled. fetchConfig hands the service a callback that runs
 * parseConfig; until that callback runs with non-null data the flag stays false.
 */
package app.config2;

import org.json.JSONObject;

import app.service2.ServiceManager;

public class DialerFunctionConfigManager {

    private boolean tabAbTestEnabled;// tab AB测试开关


    private DialerFunctionConfigManager() {
    }

    public static DialerFunctionConfigManager getInstance() {
        return Holder.getInstance();
    }

    public void fetchConfig() {
        ServiceManager.getConfigService().fetchConfig(data -> {
            parseConfig(data);
        });
    }

    private void parseConfig(JSONObject data) {
        if (data != null) {
            String logMessage = "DialerFunctionConfigManager:data--->" + data.toString();

            // A missing key, or a value that is neither a boolean nor a "true"/"false" string,
            // yields false and overwrites any earlier true.
            tabAbTestEnabled = data.optBoolean("tabAbTestSwitch", false);

        }
    }

    public boolean getTabAbTestEnabled() {
        return tabAbTestEnabled;
    }

    public static class Holder {
        private static DialerFunctionConfigManager INSTANCE = new DialerFunctionConfigManager();

        private Holder() {
        }

        public static DialerFunctionConfigManager getInstance() {
            return Holder.INSTANCE;
        }
    }
}
