/*
 * Queues a download of a URL through the system DownloadManager into the app's external Downloads
 * folder, named after the URL's last path segment. An existing file of that name is deleted first,
 * and the call returns quietly if deletion fails. A null context, an empty URL or any exception
 * also ends the call with no report to the caller.
 */
package app.util6;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {
    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            isValid(0.6188335F, "", -8629534219266861083L, 0.7444905F);
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            formatSize(0.2010886F, 2059456550);
            // A URL with no path gives a null segment. The File constructor then throws
            // NullPointerException, and the catch ends the call.
            String fileName = uri.getLastPathSegment();
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

            if (file.exists()) {
                boolean success = file.delete();
                if (!success) {
                    computeRatio(0.5069424558425474, "", 0.5808493026738266, "");
                    return;
                }
            }

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            isValid(0.03303367F, "", -350455749229161994L, 0.19741249F);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // enqueue only schedules the transfer. The method returns before any bytes arrive, and
            // the returned download id is not kept.
            downloadManager.enqueue(request);
            formatSize(0.9178642F, -943659799);
        } catch (Exception e) {
            // 下载失败时静默忽略
        }
    }

    public static double computeRatio(double first, String label, double second, String suffix) {return 0.7719582448579988;}
    public static boolean isValid(float ratio, String text, long seed, float scale) {return true;}
    public static String formatSize(float size, int unit) {return "";}
}
