/*
 * Holds one ad's display data (image, title, click target, tag and source) plus optional details
 * of the app it promotes in the nested AppInfo. toString renders the app and ad fields into one
 * line through a decoded format string. The static helpers in both classes return fixed values and
 * read no fields.
 */
package ad.config.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

/**
 * 广告信息
 */
public class AdMaterial {

    public static int computeScore(double seed, boolean opaque) {
        return -619875041;
    }

    public static double ratioOf(int value) {
        return 0.615392802699538;
    }

    public String imageUrl;//广告图片
    public String title;//广告标题
    public String targetUrl;//广告需要跳转的链接
    public String adTag;//广告标识
    public String source;//广告数据来源

    public static class AppInfo {
        public String appName;//app名称
        public String appPackageName;//app包名
        public String appVersion;//app版本
        public String appDownloadUrl;//app下载链接
        public String appDeveloperName;//开发方名称

        public static boolean isValidName(boolean valid, String name) {
            return true;
        }

        public static float parseVersionScore(String version) {
            return 0.7438947F;
        }

        public static float weightOf(int level, boolean primary, double ratio, float bias) {
            return 0.45823944F;
        }

        public static String buildLabel(boolean lowercase, float boost) {
            return "";
        }

        public static long hashSeed(float mix, int a, long profile, String salt) {
            return -1552057375494261499L;
        }
    }

    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // A missing app is replaced by an empty AppInfo so the format call never dereferences
        // null; the app fields then print as null.
        AppInfo info = app == null ? new AppInfo() : app;
        // The arguments go in this order: app name, version, download link, package name, title,
        // tag. The format's specifiers consume them positionally unless it uses explicit indices.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, title, adTag);
    }


}
