/*
 * Builds the base URLs for network requests from two flags in the WeChat login manager's config.
 * When the upload flag is off, the base and static addresses come from ApiPaths. When it is on,
 * fixed test or production hosts are chosen by the debug flag. The data-service URLs always go
 * through ApiPaths.resolvePath with a key chosen by the debug flag, then get an api/ or v2/
 * suffix.
 */
package app.feed;

import sdk.wechat.login.WxLoginManager;

import app.base.BaseApplication;

import app.util6.ApiPaths;

/**
 * API 地址配置：按环境与远程开关返回不同的基础/数据/静态资源地址。
 */
public class ApiUrls {

    /**
     * 是否测试环境
     */
    public static boolean isTestEnvironment() {
        return WxLoginManager.getInstance().getConfig().isDebugEnv();
    }

    public static String getBaseUrl() {
        // With upload off, the ApiPaths base is returned and the debug flag is ignored.
        if (!WxLoginManager.getInstance().getConfig().isUpload()) {
            return ApiPaths.getBaseUrl();
        }

        if (isTestEnvironment()) {
            return "https://portal-test.example/"; // 测试环境
        }
        return "https://portal.example/";        // 生产环境
    }

    /**
     * 数据服务基址（DATA2），以 api/ 结尾
     */
    public static String getDataApiUrl() {
        return resolveDataApiBase(isTestEnvironment() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API",!isTestEnvironment()) + "api/";
    }

    public static String getStaticUrl() {
        return ApiPaths.getStaticBasePath();
    }

    /**
     * 数据服务基址（DATA4），以 api/ 结尾
     */
    public static String getDataApi4Url() {
        return resolveDataApiBase(isTestEnvironment() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnvironment()) + "api/";
    }

    /**
     * 数据服务基址（V2），以 v2/ 结尾
     */
    public static String getDataApiV2Url() {
        // The production key here is QFQ_DM and the test key is QFQ_DM_DATA_API_V2_TEST, so in
        // debug resolvePath gets the test key with production false.
        return resolveDataApiBase(isTestEnvironment() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnvironment()) + "v2/";
    }

    /**
     * 按配置 key 解析基址
     */
    private static String resolveDataApiBase(String key, boolean production) {
        return ApiPaths.resolvePath(BaseApplication.instance, key, production);
    }

    /**
     * 静态资源基址
     */
    public static String getStaticBaseUrl() {
        if (!WxLoginManager.getInstance().getConfig().isUpload()) {
            return ApiPaths.getStaticBase();
        }

        if (isTestEnvironment()) {

            return "https://static-test.example/";
        }

        return "https://static.example/";
    }
}
