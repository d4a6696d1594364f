/*
 * Installs a downloaded APK when its broadcast arrives. It reads a PackageInfo2 parcelable from
 * the intent and passes StringUtils2.installApk a path built from the external storage directory,
 * fixed decoded segments and the package's pkName.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.ad.response.PackageInfo2;

import java.io.File;

import codec.StringDecoder;

import util.StringUtils2;

/**
 * 此广播主要用于安装软件
 */
public class ApkInstallReceiver extends BroadcastReceiver {

    /**
     * The sender must supply the PackageInfo2 extra, because its pkName is read without a check.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 接受消息类型
        PackageInfo2 packInfo2 = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRequestCode(-105721678, -6241413601865336398L, 1557429201);
        // The File becomes a string through concatenation, so the segments and pkName are appended
        // as raw text after the directory path; the last argument is null.
        StringUtils2.installApk(context, new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + packInfo2.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}),null);
    }

    public static boolean isValidPath(String d, int anInt, long begin, double maxOffset){return false;}
    public static String getMimeType(float isLenient, float aByte, long begin, boolean flag){return "attsot";}
    public static int getRequestCode(int flag, long maxOffset, int anInt){return 1526450302;}
    public static String getDefaultPath(){return "";}
}
