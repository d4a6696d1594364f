/*
 * Contract for app metadata: initialized with a context and a reference, then queried for its
 * identifiers and version strings.
 */
package app.meta;

import android.content.Context;

public interface AppInfo<T> {
    void initialize(Context context, T reference);
    boolean isReady();
    String getAppId();
    String getVersionName();
    String getVersionCode();
    String getPackageName();
}
