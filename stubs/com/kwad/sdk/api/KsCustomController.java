// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk), a service that is not rebuilt: only the members the app calls.
package com.kwad.sdk.api;

import android.location.Location;

import java.util.List;

/** The host app's privacy switches, read by the SDK; the defaults allow nothing and hand out no id. */
public abstract class KsCustomController {
    public boolean canReadLocation() {
        return false;
    }

    public Location getLocation() {
        return null;
    }

    public boolean canUsePhoneState() {
        return false;
    }

    public String getImei() {
        return "";
    }

    public String[] getImeis() {
        return null;
    }

    public boolean canUseOaid() {
        return false;
    }

    public String getOaid() {
        return "";
    }

    public boolean canUseMacAddress() {
        return false;
    }

    public String getMacAddress() {
        return "";
    }

    public boolean canReadInstalledPackages() {
        return false;
    }

    public List<String> getInstalledPackages() {
        return null;
    }

    public boolean canUseNetworkState() {
        return false;
    }

    public boolean canUseStoragePermission() {
        return false;
    }

    public String getAndroidId() {
        return "";
    }
}
