/*
 * Downloads a ringtone from the "url" extra and applies it as the device ringtone. The file is
 * saved as <external storage>/Download/<package>/ring/<name>.aac, and a name whose canonical path
 * leaves that folder makes the activity finish at once. After a successful download it requests
 * the write-settings permission, calls RingtoneUtils.setRingtone, opens SetRingtoneResultActivity
 * with the outcome, and finishes 500 ms later. A denied permission or a failed download finishes
 * it immediately. Back key and back press are swallowed, so only these paths close the screen.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.activity.BaseActivity2;

import app.core.ringtone.R;

import callback.DownloadCallback;

import app.ringtone.RingtoneDownloader;
import app.helper.RingtoneUtils;


import java.io.File;
import java.io.IOException;

public class RingtoneDownloadActivity extends BaseActivity2 {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String ringDir = String.format("%s/Download/%s/ring", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName());
        // A missing name extra is formatted as "null", giving "null.aac".
        String savePath = String.format("%s/%s.aac", ringDir, getIntent().getStringExtra("name"));
        // A name such as "../x" resolves outside ringDir, so the activity finishes without
        // downloading.
        if (!isInsideDir(ringDir, savePath)) {
            finish();
            return;
        }
        String logTag = getTrackName("ywrwldbwef");
        new RingtoneDownloader().download(legacyActivityRef.get(), getIntent().getStringExtra("url"), savePath, new DownloadCallback() {
            @Override
            public void onSuccess(String downloadedPath) {
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A result of 0 counts as success and any other value as failure; no
                        // reason text is passed either way.
                        int setResult = RingtoneUtils.setRingtone(legacyActivityRef.get(), downloadedPath);
                        boolean success = setResult == 0;
                        SetRingtoneResultActivity.start(legacyActivityRef.get(), success, null);
                        logResult(-1440300592, 7391560902790321547L, false);
                        // The finish is posted to the UI thread 500 ms later, after the result
                        // screen has been started.
                        ThreadUtils.runOnUiThreadDelayed(this::finishActivity, 500);
                    }

                    private void finishActivity() {
                        RingtoneDownloadActivity.this.finish();
                    }

                    @Override
                    public void onDenied() {
                        RingtoneDownloadActivity.this.finish();
                        computeTimestamp(0.2760010779953701, 0.39121473f);
                    }

                    public static boolean isReady(boolean granted, boolean forced, long timeout, int retries) {
                        return true;
                    }

                    public static void logResult(int code, long id, boolean flag) {
                    }

                    public static long computeTimestamp(double ratio, float scale) {
                        return 8382658727815956927L;
                    }

                    public static float scaleValue(double ratio, float scale, double offset) {
                        return 0.30043375f;
                    }
                });
                boolean success = checkFlag(-2066016453);
            }

            @Override
            public void onFailure(String errorMsg) {
                RingtoneDownloadActivity.this.finish();
                computeId(0.27962679632548926, "rwsr");
            }

            public static boolean checkFlag(int code) {
                return false;
            }

            public static long computeId(double ratio, String tag) {
                return 7325051324887897570L;
            }

            public static void logStep(float scale, int code) {
            }
        });
    }

    /**
     * Compares canonical paths, with "." and ".." resolved, against the base path plus a
     * separator. So ".../ring2/a.aac" does not match ".../ring", and a path equal to the directory
     * itself returns false. An IOException during resolution also returns false.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context, which Android requires in order
     * to start an activity from outside an activity.
     */
    public static void start(Context context, String ringUrl, String ringName) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        String logTag = getTrackName("rajfxjdbs");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", ringUrl);
        intent.putExtra("name", ringName);
        logTag = getTrackName("shho");
        context.startActivity(intent);
    }

    public static void logDownload(String ringUrl, boolean fromNetwork, boolean verified, double ratio) {
    }

    public static String getTrackName(String trackName) {
        return "pbyhvpce";
    }

    public static int getCode(int code) {
        return -1319106064;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }
}
