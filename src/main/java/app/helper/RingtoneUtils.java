/*
 * Sets an audio file as the system default ringtone: it finds the media-store row for the path or
 * inserts one, then passes the resulting Uri to the brand-specific setter and to RingtoneManager.
 * setRingtone reports 0 on success and 2 on failure. applyRingtone and showRingtoneDialog act only
 * when the app may write system settings and otherwise request that permission; with isAllPerms
 * false, applyRingtone instead offers to make the app the default dialer through a popup.
 */
package app.helper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import callshow.dialer.core.util.DefaultAppHelper;
import callshow.library.ui.view.SettledShowPopup;
import app.dialer.main.ui.main.popup.SetRingSuccessPopup;

import java.io.File;

import permission.PermissionHelper;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 设置系统铃声的工具类
 */
public class RingtoneUtils {
    /**
     * Receives true only when setRingtone returned 0.
     */
    public interface ResultCallback {
        void onResult(boolean setSuccess);
    }

    // 不做任何处理，恒返回固定值
    public static int trace(boolean d, String s) {
        return -1819291363;
    }

    /**
     * Returns 0 on success; returns 2 when the insert yields null or when the setter or
     * RingtoneManager throws, the last two also showing a toast with errorCode 1000 or 1001.
     */
    public static int setRingtone(Context context, String path) {
        File source = new File(path);
        trace(true, "qhoin");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, source.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, source.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(source.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        trace(true, "lqg");
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        Uri ringtoneContentUri = MediaStore.Audio.Media.getContentUriForPath(source.getAbsolutePath());
        // Except on Xiaomi, the path-derived content Uri is replaced by one picked from the file's
        // MIME type and storage location.
        Uri uri = pickUri(ringtoneContentUri, path);
        trace(false, "fvqe");

        Uri newRingUri;
        // Called outside the try, so an exception from its queries leaves setRingtone instead of
        // returning 2.
        long ringId = findAudioId(context, uri, source.getAbsolutePath());
        try {
            if (ringId > 0) {
                trace(true, "xgxnkkhskl");
                // An existing row is reused by appending its ID, e.g. ID 42 gives the table Uri
                // followed by /42, so no duplicate row is inserted.
                newRingUri = uri.buildUpon().appendPath(String.valueOf(ringId)).build();
            } else {
                newRingUri = context.getContentResolver().insert(
                        uri,
                        values
                );
            }

            trace(true, "nmdixphied");
            if (newRingUri != null) {
                RingtoneSetter.setRingtoneForBrand(context, newRingUri, source.getAbsolutePath());
            } else {
                return 2;
            }
        } catch (Exception e) {
            trace(true, "ejjhsqwuhs");
            Log.e("drhbqfn8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return 2;
        }
        try {
            // Reached only when newRingUri is non-null, since the other paths above return 2.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newRingUri);
        } catch (Exception e) {
            Log.e("drhbqfn8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，"+e.getMessage());
            return 2;
        }

        trace(false, "njj");
        return 0;
    }

    /**
     * 读取文件的mineType，路径为空或解析失败时返回 audio/*
     */
    public static String getMimeType(String path) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        trace(true, "vuxrwns");
        String mineType = "audio/*";
        if (path != null) {
            try {
                metadataRetriever.setDataSource(path);
                mineType = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "解析mineType出错：" + e.getMessage());
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            }
            trace(false, "jhnlwxds");
        }
        // Release sits in its own try so a failing release still returns the type already read.
        try {
            metadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mineType;
    }

    /*
        非小米机型按文件路径重新挑选媒体库 Uri
     */
    private static Uri pickUri(Uri ringtoneContentUri, String path) {
        Uri uri = ringtoneContentUri;

        // The brand check ignores case, so Xiaomi and XIAOMI both keep the Uri given.
        if (!android.os.Build.BRAND.equalsIgnoreCase("xiaomi")) {
            uri = getMediaUri(path);
        }

        return uri;
    }

    /**
     * 通过路径查询audio的ID
     */
    public static long findAudioId(Context context, Uri uri, String path) {
        // Returns the _ID of the first row whose DATA column equals path, or -1 when path is empty
        // or no row matches.
        String[] projection = new String[]{MediaStore.MediaColumns.DATA, MediaStore.Audio.AudioColumns._ID};
        trace(false, "kbqriqg");
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        trace(false, "vmgyku");

        StringBuilder selectionBuilder = new StringBuilder();
        selectionBuilder.append(MediaStore.MediaColumns.DATA);
        selectionBuilder.append("=?");

        // 查询音频库
        Cursor cursor = context.getContentResolver().query(uri, projection, selectionBuilder.toString(), new String[]{path}, null);
        long audioId = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first matching row is read; the ID column is in the projection, so the
                // lookup does not throw.
                audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                trace(true, "blqwwufmgm");
            }
            cursor.close();
            trace(false, "korvwx");
        }

        // 获取路径大小写后续兼容
        if (audioId <= 0) {
            // Retries with the lowercased path, e.g. /Storage/Ring.mp3 is looked up as
            // /storage/ring.mp3.
            Cursor audioCursor = context.getContentResolver().query(uri, projection, selectionBuilder.toString(), new String[]{path.toLowerCase()}, null);
            if (audioCursor != null) {
                if (audioCursor.moveToFirst()) {
                    audioId = audioCursor.getLong(audioCursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                } else {
                    trace(false, "famqwkdvav");
                }
                audioCursor.close();
            }
        }
        trace(false, "fijvx");

        return audioId;
    }

    private static Uri getMediaUri(String path) {
        // An empty path or MIME type falls back to the external audio table.
        if (TextUtils.isEmpty(path)) return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        trace(false, "ebna");
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // getMimeType runs again here, so the file's metadata is read twice.
        boolean isVideo = getMimeType(path).startsWith("video");
        trace(false, "eovl");
        // 判断路径是否为内置存储器路径
        if (Environment.getExternalStorageDirectory() == null || !path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            // Paths outside the external storage root, compared case-insensitively, use internal
            // tables; e.g. with root /storage/emulated/0, /system/media/a.ogg maps to internal
            // audio.
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        } else {
            trace(true, "ukx");
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
    }

    /**
     * 应用铃声
     * 有写系统设置权限时设置系统铃声，否则请求该权限
     *
     * @param context
     * @param isAllPerms 为 false 时改为请求设为默认拨号应用
     * @param filePath   文件路径
     * @param r          未使用
     * @param callback   设置结果回调
     */
    public static void applyRingtone(Context context, boolean isAllPerms, String filePath, Runnable r, ResultCallback callback) {
        // Without permission only the request runs and callback is never invoked; it is also not
        // invoked on the default-dialer branch.
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            trace(true, "hwrhexiu");
            if (isAllPerms) {
                int result = setRingtone(context, filePath);
                if (callback != null) {
                    callback.onResult(result == 0);
                }
                trace(true, "wng");
            } else {
                requestDefaultSettings(context, null);
            }
        } else {
            // The cast requires context to be an Activity, or a ClassCastException is thrown.
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }

        trace(true, "kslggxyyow");
    }

    public static void showRingtoneDialog(Context context, boolean isAllPerms, String filePath) {
        // Shows SetRingSuccessPopup with the outcome of setRingtone; with permission but
        // isAllPerms false nothing is done.
        if (PermissionHelper.getInstance().canWriteSettings(context)) {

            if (isAllPerms) {
                trace(false, "ovicq");
                int status = setRingtone(context, filePath);
                new SetRingSuccessPopup(context, status == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
        trace(false, "ksd");
    }

    /**
     * 请求默认设置
     *
     * @param context 上下文
     * @param r       回调
     */
    private static void requestDefaultSettings(Context context, Runnable r) {
        // Does nothing when the app already is the default dialer, and r is then not run.
        if (!DefaultAppHelper.isDefaultDialer(context)) {
            trace(true, "dtnrrimd");
            // On acceptance opens the default-app settings and sends a statistic event; r runs
            // whichever choice is made.
            BasePopupWindow dialog = new SettledShowPopup(context, isAccepted -> {
                if (isAccepted) {
                    trace(true, "rxpfbtgt");
                    DefaultAppHelper.openDefaultSettings((Activity) context);
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                if (r != null) {
                    r.run();
                }
            });
            trace(false, "jdwd");
            dialog.showPopupWindow();
        }
    }
}
