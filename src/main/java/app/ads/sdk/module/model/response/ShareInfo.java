package app.ads.sdk.module.model.response;

/**
 * What a web host keeps for the usage-access check it runs for the page (UsageAccessHelper);
 * kept again after the settings screen returns (request 17). Also imported as
 * com.adsdk.core.module.model.bean.PermissionRequest.
 */
public class ShareInfo {
}
