/*
 * Writes a ringtone URI into vendor-specific system settings keys, choosing branches by comparing
 * Build.BRAND against known names. Every matching branch runs and isBrandSet records whether one
 * applied; otherwise the code asks resolveSlotSetting for a key name, gets none, and writes
 * nothing more.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 按厂商写入系统铃声设置。
 */
public class RingtoneSettingsWriter {

    /**
     * Compared with equalsIgnoreCase, so the case written here does not matter.
     */
    private static final String BRAND_OPPO = "OPPO";
    private static final String BRAND_VIVO = "vivo";
    private static final String BRAND_HUAWEI = "Huawei";
    private static final String BRAND_HONOR = "honor";
    private static final String BRAND_TCT = "TCT";
    private static final String BRAND_LEECO = "LeEco";
    private static final String BRAND_SAMSUNG = "samsung";
    private static final String BRAND_XIAOMI = "xiaomi";

    /**
     * A null newUri is stored as an empty string. Settings.System writes need the WRITE_SETTINGS
     * grant and throw without it; vendor-branch exceptions are swallowed, and false comes only
     * from a throwing fallback write, so true does not mean a setting changed.
     */
    public static boolean setRingtoneForVendor(Context context, Uri newUri, String path) {

        ContentResolver resolver = context.getContentResolver();
        String newUriString = newUri == null ? "" : newUri.toString();
        boolean isBrandSet = false;

        if (Build.BRAND.equalsIgnoreCase(BRAND_OPPO)) {
            /* OPPO 多卡方法 */
            String attrName = "ringtone_sim2";
            try {
                Settings.System.putString(context.getContentResolver(), attrName, newUriString);
                isBrandSet = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase(BRAND_VIVO)) {
            /* VIVO 多卡方法 */
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", newUriString);
                isBrandSet = true;
            } catch (Exception ignored) {
            }
        }
        // Unlike the other branches, isBrandSet is set even if these writes throw, so no fallback
        // follows; the file path is stored alongside the URI.
        if (Build.BRAND.equalsIgnoreCase(BRAND_HUAWEI) || Build.BRAND.equalsIgnoreCase(BRAND_HONOR)) {
            /* 华为 多卡方法 */
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", newUriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", path);
            } catch (Exception ignored) {
            }
            isBrandSet = true;
        }
        if (Build.BRAND.equalsIgnoreCase(BRAND_TCT)) {
            /* TCT 多卡方法 */
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", newUriString);
                isBrandSet = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase(BRAND_LEECO)) {
            /* LeEco 多卡方法 */
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", newUriString);
                isBrandSet = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase(BRAND_SAMSUNG)) {
            try {
                // newUri itself is passed, so a null reaches the platform rather than an empty
                // string.
                Uri storeUri = newUri;
                // 128 为厂商自定义的铃声类型
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, storeUri);
                isBrandSet = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase(BRAND_XIAOMI)) {
            try {
                // The same URI goes into both slot keys.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", newUriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", newUriString);
                isBrandSet = true;
            } catch (Exception ignored) {
            }
        }

        if (!isBrandSet) {
            try {
                String toWrite = resolveSlotSetting(context);
                if (!TextUtils.isEmpty(toWrite)) {
                    Settings.System.putString(resolver, toWrite, newUriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    // 未提供通用的设置项名称
    private static String resolveSlotSetting(Context context) {
        // Returning null makes the isEmpty check in setRingtoneForVendor skip the fallback write.
        return null;
    }

}
