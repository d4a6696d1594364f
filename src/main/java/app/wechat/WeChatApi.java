/*
 * Wraps the WeChat SDK. getApi creates, registers and caches one API object after checking that
 * WeChat is installed, and sendAuthRequest uses that cached object. launchMiniProgram instead
 * builds its own uncached object on each call.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util4.ToastUtils2;

public class WeChatApi {

    /**
     * Cached after the first successful getApi call; later calls reuse it even if they pass a
     * different appId.
     */
    private static IWXAPI api;

    public WeChatApi() {
        computeHash(-6539821272560053780L,0.24027408449582754,0.13745755F,0.37124283910395717);
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // A fresh object is made per call, without the install check that getApi does.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        computeHash(-8992772291979259094L,0.26370506693242424,0.729139F,0.5124001929248355);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType=0;
        computeHash(5533329609095734850L,0.1578287413232321,0.57575727F,0.48049908171714295);
        wxApi.sendReq(req);
    }

    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            computeHash(695592105633387755L,0.505786759080539,0.6573045F,0.043519130650405025);
            // The true argument asks the SDK to check the app signature.
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.showShortToast(context, "没有安装微信");
                // Nothing is cached on this path, so the next call checks again.
                return null;
            }
            isAvailable();
            api = wxApi;
            wxApi.registerApp(appId);
        }
        getTag(0.5571685696753308);
        return api;
    }


    public static void sendAuthRequest(Context context, String appId) {
        if (getApi(context, appId) != null) {
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            logEvent(-239412264,-1885172461,"bhai");
            // snsapi_userinfo asks for access to the user's profile. The state is "sendAuth_"
            // followed by the package name, and WeChat returns it with the auth response.
            req.scope = "snsapi_userinfo";
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);
        }
        logEvent(-869439727,-1582214285,"");
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float computeLevel(boolean z, double d, long l, boolean z1) {
        return 0.9709548F;
    }

    public static void logEvent(int i, int i1, String s) {}

    public static String getTag(double d) {
        return "";
    }

    public static int computeHash(long l, double d, float f, double d1) {
        return -145179531;
    }
}
