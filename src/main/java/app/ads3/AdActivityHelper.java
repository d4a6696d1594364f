/*
 * Contract for opening an ad page from an Activity, either by URL or with a width spec and flag.
 */
package app.ads3;

import android.app.Activity;

public interface AdActivityHelper {
    void openAdPageWithFlag(Activity activity, String widthSpec, boolean isEf);

    void openAdPage(Activity activity, String adUrl);
}
