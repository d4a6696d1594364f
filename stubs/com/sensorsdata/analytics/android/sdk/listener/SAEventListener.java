// Stand-in for the Sensors Data analytics SDK (com.sensorsdata.analytics.android.sdk; not served by Maven
// Central), an analytics service that is not rebuilt: it keeps the ids and properties the app sets and sends nothing.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject eventJson);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
