// Stand-in for the Sensors Data analytics SDK (com.sensorsdata.analytics.android.sdk; not served by Maven
// Central), an analytics service that is not rebuilt: it keeps the ids and properties the app sets and sends nothing.
package com.sensorsdata.analytics.android.sdk;

public class SALog {
    public static void printStackTrace(Exception e) {
        if (e != null) e.printStackTrace();
    }
}
