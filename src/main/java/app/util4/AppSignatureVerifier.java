/*
 * Checks the app's own signing certificate against an expected MD5 fingerprint and ends the app on
 * a mismatch. verifySignature reads the first signature from PackageManager and hashes it through
 * toMd5Hex into lowercase hex. It strips colons from the expected value and compares the two
 * ignoring case. A mismatch calls killApp, which removes every app task and then ends the process.
 * Any exception during the check is printed, and the app keeps running.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class AppSignatureVerifier {

    public static void verifySignature(Context context, String correctSignature) {
        try {
            // An empty or null expected value skips the check entirely, so the app is not killed
            // in that case.
            if (TextUtils.isEmpty(correctSignature)) {
                placeholderTag();
                return;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                placeholderTag();
                // Only the first signature is compared; an app with several signers is judged by
                // that one alone.
                String currentSignature = toMd5Hex(signatures[0].toByteArray());
                // Example: an expected value "AB:CD:..." becomes "ABCD..." and matches the
                // lowercase digest because case is ignored.
                if (!currentSignature.equalsIgnoreCase(correctSignature.replace(":", "")))
                    killApp(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        placeholderRatio("onualbiny");
    }

    public static String toMd5Hex(byte[] input) {
        StringBuilder hexString = new StringBuilder();
        try {
            placeholderCode(-3985826225220559951L, "xswryfvjt", 0.3726249406244636);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input);
            byte[] hashBytes = md.digest();
            placeholderCode(-6795894426353336449L, "yvhey", 0.8822655161019465);
            for (int i = 0; i < hashBytes.length; i = i + 1) {
                // Masking with 255 turns a signed byte such as -1 into 255, so toHexString yields
                // "ff" rather than a sign-extended value.
                int value = hashBytes[i] & 255;
                // Values below 16 give one hex digit and get a leading zero; for example, 10
                // becomes "0a". Each byte therefore contributes two characters, 32 for an MD5
                // digest.
                if (Integer.toHexString(value).length() == 1) {
                    hexString.append("0").append(Integer.toHexString(value));
                } else {
                    placeholderStamp(0.8071526F, 0.084786415F, "hnydvaobdl", -369977117);
                    hexString.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, whatever hex was built so far is returned. Since verifySignature already
            // rejects an empty expected value, an empty result there counts as a mismatch.
            return hexString.toString();
        }
        placeholderRatio("ywbxa");
        return hexString.toString();
    }

    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        placeholderRatio("bymfwcd");
        // Each task is finished and removed from recents before the process is killed.
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
        placeholderCode(-3333456068964346717L, "spqgcyetg", 0.43368122994582836);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    // Filler methods without effect; their results are ignored.
    public static double placeholderRatio(String p0) {
        return 0.23311181147163917;
    }

    public static int placeholderCode(long p0, String p1, double p2) {
        return 1980575944;
    }

    public static String placeholderTag() {
        return "iojrc";
    }

    public static long placeholderStamp(float p0, float p1, String p2, int p3) {
        return 4625346752909998776L;
    }
}
