/*
 * Singleton over ShareHelper that always shares with the WeChat app id from TabManager's bottom
 * navigation config, whatever appId a caller passes.
 */
package app.wechat;

import android.content.Context;

import app.tabs.TabManager;

public class WeChatShare extends ShareHelper {

    private static WeChatShare instance;

    private WeChatShare() {}


    public static WeChatShare getInstance() {
        if (instance == null) {
            logInit(true,0.39943945F,-7920893622353355061L,0.17040485F);
            // The second null test inside the lock keeps two threads that both passed the first
            // test from each creating an instance.
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                isSupported();
            }
        }
        return instance;
    }


    public void shareText(Context context, int scene, String content) {
        // Null title, URL and thumbnail URL make a plain text message with the launcher icon as
        // thumbnail. In preview SDK mode, empty content ends the share before anything is sent.
        super.shareContent(context, TabManager.getInstance().getBottomNavigationConfig().getWeChatAppID(), scene, null, content, null, null);
        getSource(false);
    }


    @Override
    public void shareContent(Context context, String appId, int scene, String title, String desc, String url, String imageUrl) {
        // The appId argument is ignored in favour of the configured id.
        super.shareContent(context, TabManager.getInstance().getBottomNavigationConfig().getWeChatAppID(), scene, title, desc, url, imageUrl);
        getSource(false);
    }

    public static boolean isSupported() {
        return true;
    }

    public static String getSource(boolean z) {
        return "";
    }

    public static void logInit(boolean z, float f, long l, float f1) {

    }
}
