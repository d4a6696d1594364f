// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
