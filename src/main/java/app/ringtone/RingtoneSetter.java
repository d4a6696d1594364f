/*
 * Registers a media file with MediaStore and makes it the default ringtone, returning 0 on success
 * and 2 on failure. setRingtone picks a content URI (the path-based audio URI on Xiaomi, otherwise
 * one from resolveAudioUri), reuses the row queryMediaId finds or inserts one, passes the row URI
 * to RingtoneSettingsWriter, then sets the platform default. Errors are logged and shown as toasts
 * with a numeric code.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 铃声设置工具类，将文件写入媒体库并切换系统铃声。
 */
public class RingtoneSetter {

    private static final String TAG = "drhbqfn8";

    /**
     * Only a null row URI or an exception stops the flow; the vendor writer's result does not.
     * Toasts carry code 1000 for the MediaStore step and 1001 for the platform default.
     */
    public static int setRingtone(Context context, String path) {
        File sdFile = new File(path);

        ContentValues localContentValues = new ContentValues();

        // The _data column ties the row to the file path, which is what queryMediaId matches
        // later.
        localContentValues.put("_data", sdFile.getAbsolutePath());
        localContentValues.put("title", sdFile.getName());
        localContentValues.put("mime_type", getMimeType(sdFile.getAbsolutePath()));
        localContentValues.put("is_ringtone", Boolean.TRUE);
        localContentValues.put("is_music", Boolean.TRUE);

        Uri baseUri = MediaStore.Audio.Media.getContentUriForPath(sdFile.getAbsolutePath());
        baseUri = chooseUri(baseUri, path);

        long id = queryMediaId(context, baseUri, sdFile.getAbsolutePath());

        Uri newUri;
        try {
            // For an existing row the URI is the base plus the id, so id 42 gives the base URI
            // followed by /42; otherwise the resolver inserts a row and returns its URI.
            if (id > 0) {
                newUri = baseUri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                newUri = context.getContentResolver().insert(baseUri, localContentValues);
            }
            if (newUri != null) {
                RingtoneSettingsWriter.setRingtoneForVendor(context, newUri, sdFile.getAbsolutePath());
            } else {
                return FAIL;
            }
        } catch (Exception e) {
            Log.e(TAG, "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:" + 1000 +"，"+ e.getMessage());
            return FAIL;
        }

        try {
            // This runs after the vendor write, so a failure here returns FAIL with vendor
            // settings already changed.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (Exception e) {
            Log.e(TAG, "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:" + 1001 +"，"+ e.getMessage());
            return FAIL;
        }

        return SUCCESS;
    }

    /**
     * Video versus audio comes from the MIME type prefix, and external versus internal from
     * whether the path starts, ignoring case, with the external storage root. An empty path, or a
     * MIME type that QfqStringUtil.isStringEmpty rejects, falls back to external audio. For
     * example, a file under that root typed video/mp4 gives the external video URI.
     */
    private static Uri resolveAudioUri(String extPath) {
        if (TextUtils.isEmpty(extPath)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        if (QfqStringUtil.isStringEmpty(getMimeType(extPath))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        boolean isVideo = getMimeType(extPath).startsWith("video");

        if (Environment.getExternalStorageDirectory() != null && extPath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            if (isVideo) {
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        } else {
            if (isVideo) {
                return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
            } else {
                return MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            }
        }
    }

    /**
     * Query the mediaProvider for the id of a file path.
     * @param path The file path
     * @return a valid ID if the file existed in MediaProvider, or -1 if not.
     */
    public static long queryMediaId(Context context, Uri baseUri, String path) {

        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        Cursor cursor = null;
        long id = -1;

        // An empty path returns -1 before any query; otherwise only the first matching row's _ID
        // is read, and a null cursor leaves id at -1.
        if (TextUtils.isEmpty(path)) return -1;

        cursor = context.getContentResolver().query(baseUri, projection,
            MediaStore.Audio.Media.DATA + "=?", new String[] {
                path
            }, null);

        if (null != cursor) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                id = cursor.getLong(columnIndex);
            }
            cursor.close();
        }

        // Zero also counts as not found, matching setRingtone's id > 0 test; for example
        // /sdcard/Ring.MP3 is retried as /sdcard/ring.mp3.
        if (id <= 0) {
            // 以小写路径再查询一次
            cursor = context.getContentResolver().query(baseUri, projection,
                MediaStore.Audio.Media.DATA + "=?", new String[]{
                    path.toLowerCase()
                }, null);
            if (cursor != null) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                    id = cursor.getLong(columnIndex);
                }

                cursor.close();
            }
        }

        return id;
    }

    /**
     * @return The MIME type for the given file.
     */
    public static String getMimeType(String file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String mimeType = "audio/*";
        if (file != null) {
            try {
                mediaMetadataRetriever.setDataSource(file);
                mimeType = mediaMetadataRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:" + 1002 +"," + e.getMessage());
            }
        }
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mimeType;
    }

    private static Uri chooseUri(Uri baseUri, String path) {
        return Build.BRAND.equalsIgnoreCase("xiaomi") ? baseUri : resolveAudioUri(path);
    }

    /**
     * setRingtone returns only these two values.
     */
    private static final int SUCCESS = 0;
    private static final int FAIL = 2;
}
