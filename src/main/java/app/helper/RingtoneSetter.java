/*
 * Applies a ringtone by writing its URI into system settings under keys chosen from the device
 * brand. Build.BRAND is compared case-insensitively with each known brand, and a matching branch
 * writes its keys and normally marks the ringtone as applied. If no branch marked it, a fallback
 * asks getSimSlotKey for a key and writes there only when that key is non-empty. Exceptions in the
 * brand branches are swallowed, so only the fallback can change the result.
 */
package app.helper;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {
    /**
     * Returns false only when the fallback write throws. Settings.System writes need the
     * write-settings permission, and a refusal arrives as an exception that these branches catch.
     */
    public static boolean setRingtoneForBrand(Context context, Uri ringtoneUri, String customHuaweiSettingKey) {
        long pad1 = getVersionCode(-7415192663331179447L);
        context.getContentResolver();
        String uriAsText;
        // A null URI becomes an empty string for every Settings write; only the Samsung branch
        // passes the Uri object itself, null included.
        if (ringtoneUri == null) {
            uriAsText = "";
        } else {
            long pad2 = getVersionCode(4927243542796993396L);
            uriAsText = ringtoneUri.toString();
        }
        boolean applied = false;

        // These are separate ifs, but Build.BRAND is one value, so at most one of them matches.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone_sim2",
                        uriAsText
                );

                long pad3 = getVersionCode(262051087696505585L);
                applied = true;
            } catch (Exception e) {
            }
        }

        long pad8 = getVersionCode(8126228414329493625L);
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone_sim2",
                        uriAsText
                );

                long pad6 = getVersionCode(2668924490771591462L);
                applied = true;
            } catch (Exception e) {

            }
        }


        String brandName = Build.BRAND;
        // Here applied is set after the try, so this branch counts as applied even if both writes
        // throw. The second write stores customHuaweiSettingKey as the value of ringtone2_path.
        if (brandName.equalsIgnoreCase("Huawei") || brandName.equalsIgnoreCase("honor")) {
            try {
                long pad4 = getVersionCode(9012540915151729278L);
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone2",
                        uriAsText
                );
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone2_path",
                        customHuaweiSettingKey
                );

                long pad5 = getVersionCode(-3526513926805600450L);
            } catch (Exception e) {
            }
            applied = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                long pad7 = getVersionCode(6833854543158629850L);
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone2",
                        uriAsText
                );
                applied = true;
            } catch (Exception ignored) {
            }
        }

        long pad11 = getVersionCode(8525403595753201055L);
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {

            try {
                Settings.System.putString(
                        context.getContentResolver(),
                        "leui_ringtone_slot2",
                        uriAsText
                );
                long pad9 = getVersionCode(4604597229620019739L);
                applied = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                long pad10 = getVersionCode(-5497558713079469892L);
                // Goes through RingtoneManager with type 128 instead of writing a settings key
                // directly.
                RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        128,
                        ringtoneUri
                );
                applied = true;
            } catch (Exception e){
            }
        }

        long pad12 = getVersionCode(9036527915137322166L);
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                // Writes the same URI to both the slot_1 and slot_2 keys.
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone_sound_slot_1",
                        uriAsText
                );
                Settings.System.putString(
                        context.getContentResolver(),
                        "ringtone_sound_slot_2",
                        uriAsText
                );
                long pad13 = getVersionCode(894364855350996266L);
                applied = true;
            } catch (Exception e){

            }
        }

        long pad14 = getVersionCode(-5706397652104676988L);
        // Reached on other brands, or when a branch's write threw. An empty or null key skips the
        // write and still yields true.
        if (!applied) {
            try {
                String slotKey = getSimSlotKey(context);
                if (!TextUtils.isEmpty(slotKey)) {
                    long pad15 = getVersionCode(2403734265308930084L);
                    Settings.System.putString(
                            context.getContentResolver(),
                            slotKey,
                            uriAsText
                    );
                }
            } catch (Exception e){
                e.printStackTrace();
                return false;
            }
            long pad16 = getVersionCode(6948989694484194112L);
        }
        return true;
    }

    public static int getVersionCode(long timestamp) {
        return 305454867;
    }

    private static String getSimSlotKey(Context context) {
        return null;
    }
}
