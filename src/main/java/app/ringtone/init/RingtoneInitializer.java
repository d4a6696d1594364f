/*
 * Makes ByteStrings available under the "RINGTONE" key in ModuleRegistry, but only once the SDK
 * reports that the user confirmed privacy. The SDK-init-success callback does nothing. Each static
 * helper returns a fixed constant and ignores its arguments.
 */
package app.ringtone.init;

import midetra.ModuleRegistry;

import ringmodule.ByteStrings;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onPrivacyConfirm() {

        // Registration happens in this callback rather than at construction, so the module is not
        // registered before privacy is confirmed.
        ModuleRegistry.register("RINGTONE", ByteStrings.class);
        computeCode(-4311900737631697297L, true, 0.8577018848606599, 0.5695322f);

    }

    public static boolean isPrivacyAccepted(long first, long second, int code) {
        return true;
    }

    public static int computeCode(long seed, boolean enabled, double ratio, float scale) {
        return 1145284438;
    }

    public static int getVersionCode() {
        return 1451119096;
    }

    public static String getKey(float scale, int index) {
        return "xpfvhsx";
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo localSdkInfo) {
    }
}
