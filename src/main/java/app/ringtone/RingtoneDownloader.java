/*
 * Delivers a file to a local path and reports the result through a DownloadCallback, reusing a
 * non-empty file already there or copying from the app cache before fetching. download() records
 * the callback and cache folder, checks media or storage permission, then picks reuse, cache copy
 * or a network fetch. After a permission request the fetch goes through the system
 * DownloadManager, whose completion broadcast reaches checkDownloadStatus; with permission already
 * held, the FileDownloader library is used and its listener reports directly. The fields are
 * shared by these steps, so one instance follows only its latest download.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;


import java.io.File;

import callback.DownloadCallback;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 铃声下载器，下载完成后回调保存路径。
 */
public class RingtoneDownloader {
    /**
     * Fetched once from the system service in enqueueDownload and reused by later enqueues and by
     * checkDownloadStatus.
     */
    private DownloadManager downloadManager;
    private String targetPath;
    /**
     * Id from the last enqueue; a new enqueue replaces the job the completion handler watches.
     */
    private long downloadId;
    private String cacheDir;
    /**
     * Replaced on each download() call and read by every completion path; it may be null, and each
     * use checks for that.
     */
    private DownloadCallback callback;

    /**
     * Needs cacheDir set first, as download() does. A source such as cacheDir + "/a.mp3" is
     * treated as a local file and copied unless dstPath already exists; the outcome is judged by
     * the destination's length, so an empty or missing copy reports onFailure with an empty
     * message. Returns true for any source under cacheDir, even when that copy fails, so callers
     * start no download for it.
     */
    private boolean copyCachedFile(String source, String dstPath) {
        if (source.startsWith(cacheDir)) {
            if (!FileUtils.isFileExists(dstPath)) {
                FileUtils.copy(source, dstPath);
            }
            if (callback != null) {
                if (FileUtils.getLength(dstPath) > 0) {
                    callback.onSuccess(dstPath);
                } else {
                    callback.onFailure("");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 监听下载完成
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for every download-complete broadcast it receives, which need not concern
            // downloadId; checkDownloadStatus looks only at that id.
            checkDownloadStatus(context);
        }
    };

    private void initCacheDir(Context context) {
        cacheDir = context.getCacheDir().getAbsolutePath() + File.separator + "local_dialer";
    }

    /**
     * Starts a system DownloadManager job that writes straight to filePath, with roaming
     * disallowed and a visible notification titled with the app name. The receiver is registered
     * only after the enqueue, and any registration exception is swallowed, in which case no
     * completion is reported.
     */
    private void enqueueDownload(Context context, String urlString, String filePath) {
        initCacheDir(context);
        targetPath = filePath;
        // Clearing the old file first means the path reported on success holds only this job's
        // output.
        FileUtils.delete(filePath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlString));
        /* 设置在什么网络情况下进行下载 */
        request.setAllowedOverRoaming(false);
        /* 设置通知栏的状态 */
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(com.videoanswer.infinitebrush.R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(com.videoanswer.infinitebrush.R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        /* 设置文件存放目录 */
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);//下载文件
        }

        try {
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // RECEIVER_NOT_EXPORTED exists from API 33 and stops other apps from delivering
            // broadcasts to this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(completeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(completeReceiver, intentFilter); // 注册下载完成的广播
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the FileDownloader library, which must already be set up; download() calls
     * FileDownloader.setup just before. Only completed and error are acted on; the other listener
     * events are left empty.
     */
    private void fetchFile(String urlString, String filePath) {
        this.targetPath = filePath;
        FileUtils.delete(filePath);

        FileDownloader.getImpl().create(urlString).setPath(filePath).setListener(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void started(BaseDownloadTask task) {

            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int progress, int max) {

            }

            @Override
            public void pending(BaseDownloadTask task, int progress, int max) {
            }
            @Override
            public void progress(BaseDownloadTask task, int progress, int max) {

            }

            @Override
            public void completed(BaseDownloadTask task) {
                if (callback != null) {
                    // Reports the filePath captured by this call, not the targetPath field, so a
                    // later download cannot change it.
                    callback.onSuccess(filePath);
                }
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable e, int statusCode, int progress) {

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if (e != null) {
                    ToastUtils.showShort("" + e.getMessage());
                }
                if (callback != null) {
                    callback.onFailure(null);
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int statusCode, int progress) {

            }
        }).start();
    }

    /**
     * 检测下载状态
     */
    private void checkDownloadStatus(Context context) {
        // Looks up only downloadId. Success or failure reports through callback and unregisters
        // the receiver; paused, pending and running just close the cursor and keep the receiver
        // for the next broadcast. An id DownloadManager no longer knows gives an empty cursor,
        // which is closed with no callback.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);//筛选下载任务，传入任务ID，可变参数
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    c.close();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(targetPath);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);//注销下载广播
                    }
                    c.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);//注销下载广播
                    }
                    c.close();
                    break;
            }
        } else {
            c.close();
        }
    }

    public void download(Context context, String urlString, String filePath, DownloadCallback callback) {
        initCacheDir(context);
        this.callback = callback;

        boolean authorized;
        // From Android 13 both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted; earlier
        // releases check the STORAGE group through PermissionUtils.
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            authorized = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            authorized = PermissionUtils.isGranted("STORAGE");
        }

        if (!authorized) {
            String[] strings;
            if (Build.VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                strings = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                strings = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                };
            }

            // The request is asynchronous; download() returns at once and the outcome arrives
            // later in onGranted or onDenied.
            PermissionUtils.permission(strings)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A file already at filePath with a positive length counts as done, so no
                        // network call is made; a missing or empty file fails this test.
                        if (FileUtils.getLength(filePath) > 0) {
                            if (callback != null) {
                                callback.onSuccess(filePath);
                            }
                        } else {
                            // copyCachedFile returns false only for a source outside cacheDir,
                            // which is then fetched through DownloadManager.
                            if (!RingtoneDownloader.this.copyCachedFile(urlString, filePath)) {
                                RingtoneDownloader.this.enqueueDownload(context, urlString, filePath);
                            }
                        }
                    }

                    @Override
                    public void onDenied() {
                        if (callback != null) {
                            callback.onFailure("denied");
                        }
                    }
                })
                .request();
        } else {
            // Same reuse and cache checks as onGranted, but the fetch uses FileDownloader, set up
            // here before fetchFile needs it.
            if (FileUtils.getLength(filePath) > 0) {
                if (this.callback != null) {
                    this.callback.onSuccess(filePath);
                }
            } else {
                if (!copyCachedFile(urlString, filePath)) {
                    FileDownloader.setup(context);
                    fetchFile(urlString, filePath);
                }
            }
        }
    }
}
