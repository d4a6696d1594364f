/*
 * Hosts a web page that can open the round red-packet dialog from RoundRedPacketManager and
 * reports the dialog's result back to the page through JavaScript. onCreate picks a random code
 * and builds a listener whose only active callback, onStateChanged, calls the page function
 * openSpeedupRoundRedpacketResult when an event carries that same code. The listener is registered
 * only when the page calls onShowAd through the "DRQFQ" bridge, and onDestroy removes it. The
 * other bridge callbacks reload the page, run script, close the page, show an ad, or forward a
 * video-ad close result to QFQ.onVideoAdClose.
 */
package app.ui.redpacket;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import bridge.JsBridge;
import callback.JsCallback;
import com.sylefen.sdk.module.web.page.WebPageActivity;
import app.redpacket2.RoundRedPacketManager;
import task.TaskResult;
import app.util5.ScreenUtils2;

public class SpeedupRedpacketActivity extends WebPageActivity {

    private RoundRedPacketManager.RewardListener speedupListener;
    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This code ties the page to its own dialog: it is passed to showDialog, returned by
        // getDialogTag and checked in onStateChanged, so events tagged with any other code are
        // ignored.
        userId = RoundRedPacketManager.getInstance().generateRandomCode();
        speedupListener = new RoundRedPacketManager.RewardListener() {
            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onCircleUpdated(boolean b, boolean b1, boolean b2)
            {

            }

            @Override
            public void onRewardUpdated(boolean b, boolean b1, boolean b2)
            {

            }

            @Override
            public void onProgress(int i)
            {

            }

            @Override
            public void onStateChanged(boolean isDouble, boolean needHideWxView, String s) {
                // Only react to results that belong to this page's dialog
                if (userId.equals(s)) {
                    // The booleans are sent as 1 or 0. For example, isDouble true and
                    // needHideWxView false give "javascript:openSpeedupRoundRedpacketResult(1,
                    // 0)".
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", isDouble ? 1 : 0, needHideWxView ? 1 : 0));
                }
            }

            @Override
            public void onRoundFinished(boolean b)
            {

            }

            @Override
            public String getDialogTag() {
                return userId;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Removing the listener here stops the manager from calling evaluateJs on a page that has
        // been destroyed.
        RoundRedPacketManager.getInstance().removeListener(speedupListener);
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Script in the page reaches these callbacks through the object named "DRQFQ".
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback()
        {
            @Override
            public void onReload()
            {
                getWebView().reload();
            }

            @Override
            public void onEvaluate(String s)
            {
                // This guard skips script evaluation once the WebView is gone.
                if (getWebView() != null) {
                    evaluateJs(s);
                }
            }

            @Override
            public void onFinish()
            {
                closePage();
            }

            @Override
            public void onVideoDone()
            {
                markClosing();
            }

            @Override
            public void onAdReward(TaskResult taskResult)
            {
                showAdvert(taskResult);
            }

            @Override
            public void onShowAd()
            {
                // The listener is added here rather than in onCreate, so results are forwarded
                // only after the page has asked for the dialog. The int pair is 30dp and the
                // status bar height plus 19.5dp, both in pixels.
                RoundRedPacketManager.getInstance().addListener(speedupListener);
                RoundRedPacketManager.getInstance().showDialog(selfRef.get(), false, userId,
                        new int[]{SizeUtils.dp2px(30), ScreenUtils2.getStatusBarHeight(selfRef.get()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onVideoAdClose(String complete, boolean completeFlag)
            {
                if (getWebView() != null) {
                    // A null or empty complete value becomes "", and %b prints true or false. For
                    // example, "1" and true give javascript:QFQ.onVideoAdClose("1",true).
                    String jsStr = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", (TextUtils.isEmpty(complete) ? "" : complete),
                            completeFlag);
                    onEvaluate(jsStr);
                }
            }
        }), "DRQFQ");
    }
}
