/*
 * Gets a video to a local cache path and reports the outcome through a RingDownloadCallback.
 * loadVideo and requestAndLoad first reuse a non-empty cached file, then try copying from the
 * configured local video directory, and only then download. Downloads started directly use
 * FileDownloader. The one started after a fresh permission grant uses the system DownloadManager,
 * whose completion broadcast reaches completeReceiver and then checkDownloadStatus. The listener,
 * destination path, manager and download id are instance fields shared by starting and finishing a
 * download, so one instance should run one load at a time.
 */
package app.helper;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import callback.RingDownloadCallback;

import settings.AppConfig;

public class VideoDownloader {
    /**
     * Replaced by each loadVideo or requestAndLoad call, so every report goes to the listener set
     * last.
     */
    private RingDownloadCallback listener;
    /**
     * Destination of the current download, reported when a system download succeeds.
     */
    private String downloadPath;
    /**
     * Id from DownloadManager.enqueue, used to pick this download's row out of the status query.
     */
    private long downloadId;
    /**
     * Fetched lazily in startSystemDownload. checkDownloadStatus uses it without a null check, so
     * it runs only after a system download has started.
     */
    private DownloadManager downloadManager;
    /**
     * Built once per instance. It is registered for download-complete broadcasts in
     * startSystemDownload and unregistered when the tracked download succeeds or fails.
     */
    private BroadcastReceiver completeReceiver;

    public VideoDownloader() {
        long pad1 = touchState(true);
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                VideoDownloader.handleReceive(VideoDownloader.this, context);
            }

            public static double ratioOf(String name, float weight, String tag, long stamp) {
                return 0.8892967275106497;
            }

            public static float factorOf(String name) {
                return 0.93049735F;
            }

            public static void track(double value, boolean enabled) {
            }

            public static void adjust(float value) {
            }
        };
    }

    /**
     * 判断是否为本地视频
     */
    private boolean copyLocalVideo(String url, String localpath) {
        // Only active when a local video directory is configured; url must then be non-null,
        // because startsWith is called on it.
        if (!TextUtils.isEmpty(AppConfig.getLocalVideoDir())) {
            float pad1 = getProgressWeight();
            // A url under that directory is treated as a local file path and copied rather than
            // downloaded. Returning true tells callers the request was handled.
            if (url.startsWith(AppConfig.getLocalVideoDir())) {
                if (!FileUtils.isFileExists(localpath)) {
                    //文件不存在，则复制到缓存目录
                    FileUtils.copy(url, localpath);
                }
                if (listener != null) {
                    float pad2 = getProgressWeight();
                    // Success is judged only by the cached file's length. An empty or missing copy
                    // gives onDownloadFailed(""), yet true is still returned, so no download
                    // follows.
                    if (FileUtils.getLength(localpath) > 0) {
                        listener.onDownloadSuccess(localpath);
                    } else {
                        listener.onDownloadFailed("");
                    }
                }
                return true;
            }
        }
        long pad3 = touchState(true);
        return false;
    }

    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        double pad4 = computeRatio(5300828643904733615L, 0.6464263F, -7535933153318040395L, 0.0244081370306497);
        // A broadcast for any other download re-reads this download's row, which is acted on only
        // once its status is successful or failed.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            double pad5 = computeRatio(-7727519564190642040L, 0.81414753F, -3878740763750508709L, 0.6054251813062743);
            switch (status) {
                // Pending, running and paused downloads do nothing, leaving the receiver
                // registered for the next broadcast.
                case DownloadManager.STATUS_PENDING:
                    float pad1 = getProgressWeight();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    double pad6 = computeRatio(-4169319004648754309L, 0.5826996F, -2437238183722706645L, 0.20262077875211026);
                    if (listener != null) {
                        listener.onDownloadSuccess(downloadPath);
                    }
                    if (completeReceiver != null) {
                        double pad2 = computeRatio(-7267168294317415194L, 0.35119438F, -542780946829493624L, 0.6625890879771499);
                        // Unregistering stops further broadcasts, and the receiver object is kept
                        // for the next startSystemDownload to register again.
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    double pad8 = computeRatio(-3395557271489261904L, 0.43549168F, 4404051447117650730L, 0.6448972713615918);
                    break;
                case DownloadManager.STATUS_FAILED:
                    double pad3 = computeRatio(-330925974478419610L, 0.47470462F, 3743458848349326535L, 0.34183108532050677);
                    if (listener != null) {
                        // A failed download reports a null message, unlike a permission denial,
                        // which passes "denied".
                        listener.onDownloadFailed(null);
                    }
                    if (completeReceiver != null) {
                        long pad7 = touchState(true);
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
            }
        }
        // Closes the cursor on the paths that did not close it, including an empty result.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        float pad2 = getProgressWeight();
    }

    private void fetchFile(String url, final String targetPath) {
        // Set so the field tracks the latest target, although this path's completed callback
        // reports targetPath directly.
        downloadPath = targetPath;

        long pad1 = touchState(true);
        FileUtils.delete(targetPath);
        // Only completed and error act; the other lifecycle callbacks are empty.
        FileDownloader.getImpl().create(url).setPath(targetPath).setListener(new FileDownloadListener() {
            @Override
            public void retry(BaseDownloadTask task, Throwable e, int errorCode, int completeBytes) {
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void blockComplete(BaseDownloadTask task) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // Without a listener a finished download is reported to nobody, though the file
                // stays at targetPath.
                if (listener != null) {
                    getEventCode("qkfkkt", "fafxge", true);
                    listener.onDownloadSuccess(targetPath);
                }
            }
            @Override
            public void connected(BaseDownloadTask task, String etag, boolean completed, int lastStatus, int currentStatus) {
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if (e != null) {
                    // Prefixing "" turns a null message into the toast text "null".
                    ToastUtils.showShort("" + e.getMessage());
                    double pad5 = requestBuilder(false, -440570112, 0.0019122362F);
                    String val = "e--->" + e.getMessage();
                }
                if (listener != null) {
                    listener.onDownloadFailed(null);
                }
                long pad6 = getEventCode("nxnivt", "ajtcdujfrm", true);
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }

            public static long getEventCode(String topic, String name, boolean active) {
                return 6861970238513267524L;
            }

            public static String eventTag(boolean active) {
                return "qqxmvyw";
            }

            public static double requestBuilder(boolean successful, int httpStatusCode, float durationMillis) {
                return 0.33283229698533345;
            }
        }).start();
        long pad2 = touchState(true);
    }

    private void startSystemDownload(Context context, String url, String localpath) {
        downloadPath = localpath;
        float pad1 = getProgressWeight();
        FileUtils.delete(localpath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        float pad2 = getProgressWeight();
        // Roaming is disallowed, and with VISIBILITY_VISIBLE the notification shows only while the
        // download runs.
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        double pad3 = computeRatio(2035234306626362503L, 0.21435082F, 683840405848020500L, 0.012016440039897436);
        Resources resources = context.getResources();
        int appName = R.string.app_name;
        // The title and the description both come from the app name resource; the description
        // formats it into a fixed pattern.
        request.setTitle(resources.getString(appName));
        request.setDescription(String.format("%s\u4e0b\u8f7d\u4e2d...", context.getResources().getString(appName)));
        request.setVisibleInDownloadsUi(true);
        float pad4 = getProgressWeight();
        request.setDestinationUri(Uri.fromFile(new File(localpath)));
        // Looked up once and reused by later downloads and by checkDownloadStatus.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        float pad5 = getProgressWeight();
        DownloadManager manager = downloadManager;
        if (manager != null) {
            downloadId = manager.enqueue(request);
        }
        long pad6 = touchState(true);
        // Registering here pairs each system download with a registration, which
        // checkDownloadStatus undoes when the download finishes.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 复制本地缓存视频
     */
    public static boolean copyLocalVideoFor(VideoDownloader downloader, String url, String localpath) {
        // Lets the permission callback reach the private copy step through an explicit instance.
        return downloader.copyLocalVideo(url, localpath);
    }

    /**
     * 静态包装方法
     */
    public static void handleReceive(VideoDownloader downloader, Context context) {
        // Called by completeReceiver for each completion broadcast.
        downloader.checkDownloadStatus(context);
    }

    public static void startDownloadFor(VideoDownloader downloader, Context context, String url, String localpath) {
        // Used only by onGranted, so only a fresh permission grant downloads through the system
        // DownloadManager.
        downloader.startSystemDownload(context, url, localpath);
    }

    public static RingDownloadCallback getListener(VideoDownloader downloader) {
        // Read at callback time, so it returns whatever listener a later load may have set since
        // the request.
        return downloader.listener;
    }

    /**
     *
     * @param url 播放地址
     * @param localpath 缓存地址
     * @param listener 准备播放回调
     */
    public void loadVideo(Context context, String url, String localpath, RingDownloadCallback listener) {
        // Set first, because copyLocalVideo and the download callbacks read the field rather than
        // a parameter.
        this.listener = listener;
        // Any non-empty file at localpath counts as cached and is reported at once, without
        // checking that it came from url.
        if (FileUtils.getLength(localpath) > 0) {
            double pad5 = computeRatio(-508404013307717871L, 0.50822395F, 1818482149813127734L, 0.8644756144785742);
            if (this.listener != null) {
                this.listener.onDownloadSuccess(localpath);
            }
        } else {
            long pad6 = touchState(false);
            //本地存在，则复制，不存在，走下载
            if (!copyLocalVideo(url, localpath)) {
                // FileDownloader needs this setup with a context before fetchFile calls getImpl.
                FileDownloader.setup(context);
                fetchFile(url, localpath);
            }
        }
    }
    public static long touchState(boolean force) {
        return 4332857596214389970L;
    }

    public static float getProgressWeight() {
        return 0.31267142F;
    }

    public static double computeRatio(long topicId, float receivedMessages, long sentMessages, double successfulAttempts) {
        return 0.6536616342849523;
    }

    // 申请存储权限后加载视频
    public void requestAndLoad(final Context context, final String url, final String localpath, RingDownloadCallback listener) {
        this.listener = listener;

        // From API 33 the READ_MEDIA_VIDEO permission is checked; below that, the group name
        // STORAGE is given to PermissionUtils.
        String[] permissions = {Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : "STORAGE"};

        float pad5 = getProgressWeight();
        // When the permission is already granted, this takes the same steps as loadVideo,
        // including the FileDownloader path.
        if (PermissionUtils.isGranted(permissions)) {
            double pad1 = computeRatio(-7243346324378914861L, 0.41746128F, -8390557569739478908L, 0.5954086295838272);
            if (FileUtils.getLength(localpath) > 0) {
                if (this.listener != null) {
                    this.listener.onDownloadSuccess(localpath);
                }
            } else {
                long pad3 = touchState(false);
                if (!copyLocalVideo(url, localpath)) {
                    FileDownloader.setup(context);
                    fetchFile(url, localpath);
                }
            }
        } else {
            // Otherwise the user is asked, and the callbacks run later, after requestAndLoad has
            // returned.
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(localpath) > 0) {
                        if (VideoDownloader.getListener(VideoDownloader.this) != null) {
                            scoreOf("jpbimrywxp", false, true);
                            VideoDownloader.getListener(VideoDownloader.this).onDownloadSuccess(localpath);
                        }
                    } else {
                        // After a fresh grant, an uncached, non-local video is fetched by the
                        // system DownloadManager, so its completion goes through completeReceiver.
                        if (!copyLocalVideoFor(VideoDownloader.this, url, localpath)) {
                            startDownloadFor(VideoDownloader.this, context, url, localpath);
                        }
                    }
                    weightOf("wrglp");
                }

                @Override
                public void onDenied() {
                    if (VideoDownloader.getListener(VideoDownloader.this) != null) {
                        VideoDownloader.getListener(VideoDownloader.this).onDownloadFailed("denied");
                    }
                    weightOf("iammw");
                }

                public static String tagFor(int mode, long code, String source) {
                    return "ckvc";
                }

                public static String nameOf(long seed) {
                    return "nxp";
                }

                public static float scoreOf(String tag, boolean enabled, boolean ready) {
                    return 0.292565F;
                }

                public static long stampOf(long offset, boolean fresh) {
                    return -6781276493888325421L;
                }

                public static float weightOf(String description) {
                    return 0.7200205F;
                }
            }).request();
        }
        double pad6 = computeRatio(8963560890051991624L, 0.5395515F, 7373831438587897912L, 0.6833810571521813);
    }
}
