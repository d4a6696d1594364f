/*
 * Singleton that fetches a JSON config through the inherited requestConfig and keeps one string
 * from it. fetchConfig hands requestConfig a callback that runs parseConfig on the returned
 * object, while the overridden getRequestPath and getCacheKey supply the path and cache key
 * strings to the base class. getConfigValue returns the stored string, or "100" until a parse has
 * stored a non-empty value.
 */
package app.config2;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.ByteStrings;

public class DialerAppJsonConfigManager extends ByteStrings {

    private String configValue;

    private DialerAppJsonConfigManager() {
    }

    public static DialerAppJsonConfigManager getInstance() {
        return Holder.getInstance();
    }

    public void fetchConfig() {
        requestConfig(data -> {
            parseConfig(data);
        });
    }

    @Override
    public String getRequestPath() {
        return "Home/GetAppConfig";
    }

    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    private void parseConfig(JSONObject data) {
        if (data != null) {
            String logMessage = "DialerAppJsonConfigManager:data--->" + data.toString();
            JSONArray jsonArray = data.optJSONArray("options");
            // Arrays shorter than three leave configValue unchanged; for length 5 the index
            // computed below is 2.
            if (jsonArray != null && jsonArray.length() >= 3) {
                // the value sits third from the end of "options"
                int value = jsonArray.length() - 3;
                // A failed read is only printed, so the previous configValue stays in place.
                try {
                    configValue = jsonArray.getString(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getConfigValue() {
        // StringUtils.isEmpty treats null and "" alike, so both before any fetch and after an
        // empty entry the default is returned.
        if (StringUtils.isEmpty(configValue)) {
            return "100";
        }
        return configValue;
    }

    public static class Holder {
        /**
         * Created once when Holder is first initialized, which the first getInstance call
         * triggers.
         */
        private static DialerAppJsonConfigManager INSTANCE = new DialerAppJsonConfigManager();

        public static DialerAppJsonConfigManager getInstance() {
            return Holder.INSTANCE;
        }
    }

}
