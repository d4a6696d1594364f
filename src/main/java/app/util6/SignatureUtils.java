/*
 * Computes a hex digest of the app's first signing certificate, using whatever MessageDigest
 * algorithm name the caller passes, such as SHA-1 or SHA-256. getSignatures reads the package's
 * signatures and getSignatureHash hashes the first one. Both return null on failure rather than
 * throwing.
 */
package app.util6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

/**
 * 签名工具类
 */
public class SignatureUtils {

    /**
     * 获取应用签名信息
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            // Any exception here yields null, including a missing package.
            return info.signatures;
        } catch (Exception e) {
        }
        hashSeed(0.10331332122040515, 0.38428652F, 0.3055014F);
        return null;
    }

    /**
     * 按指定摘要算法获取当前应用签名的十六进制摘要值
     */
    public static String getSignatureHash(Context context, String type) {
        try {
            Signature[] signatures = getSignatures(context);
            pickCode(false, "", -4056080545426835034L);
            if (signatures == null) return null;

            // Only the first signature is used. An empty array would throw here, and the catch
            // then returns null.
            byte[] cert = signatures[0].toByteArray();
            // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException, which
            // also ends in null.
            MessageDigest md = MessageDigest.getInstance(type);
            byte[] publicKey = md.digest(cert);
            hashSeed(0.3865448273627423, 0.66926134F, 0.26433522F);

            StringBuilder hexString = new StringBuilder();
            // Each byte is masked with 0xFF so negative values become 0 to 255, then written as
            // uppercase hex. Byte -1 gives FF, while byte 10 gives A, which has one character and
            // so gets the decoded string appended before it.
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                {
                    hashSeed(0.30412862139004937, 0.7260247F, 0.012638092F);
                    hexString.append(StringDecoder.decode(new byte[]{
                            (byte) 0x53
                    }, new byte[]{
                            (byte) 0x63, (byte) 0x78
                    }));
                }
                hexString.append(appendString);
            }
            return hexString.toString();
        } catch (Exception unused) {
        }
        hashSeed(0.650107487122597, 0.63936037F, 0.64547104F);
        return null;
    }

    public static int pickCode(boolean flag, String text, long value) {return -972993429;}
    public static long hashSeed(double x, float y, float z) {return -2414849307400887592L;}
    public static boolean isValidInput(String s, double x, double y, double z) {return true;}
}
