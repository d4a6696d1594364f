/*
 * Supplies the ad SDK's custom controller with privacy answers that refuse most device data.
 * Checks for installed packages, location, phone state, MAC address, network state and storage
 * return false, and the matching getters give null or empty values. OAID, its permission check and
 * Android ID are left to the superclass defaults.
 */
package taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class PrivacyController extends KsCustomController {
    public PrivacyController() {
        sampleRatio(-13657390);
    }

    public static void reserved(int reserved1, double reserved2, long score, float result) {
    }

    public static float sampleRatio(int threshold) {
        return 0.3394686F;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }
    @Override
    public boolean canReadLocation() {
        return false;
    }
    @Override
    public boolean canUsePhoneState() {
        return false;
    }
    @Override
    public String getImei() {
        return "";
    }
    @Override
    public String [] getImeis() {
        // The array and list getters return null rather than empty collections.
        return null;
    }
    /**
     * Delegating to super keeps the SDK's default OAID behaviour instead of overriding it.
     */
    @Override
    public String getOaid() {
        return super.getOaid();
    }
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }
    @Override
    public boolean canUseMacAddress() {
        return false;
    }
    @Override
    public Location getLocation() {
        return null;
    }
    @Override
    public boolean canUseNetworkState() {
        return false;
    }
    @Override
    public List<String> getInstalledPackages() {
        return null;
    }
    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }
    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }
}
