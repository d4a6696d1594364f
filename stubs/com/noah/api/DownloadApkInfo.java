// Stand-in for the Noah (UC) ad SDK (com.noah), an ad service that is not rebuilt: only the members the app
// calls. Its native ads are made by the SDK only, so none exists here.
package com.noah.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
