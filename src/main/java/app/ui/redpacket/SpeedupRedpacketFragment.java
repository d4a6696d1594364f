/*
 * Fragment form of the red-packet web page. newInstance packs the module config's URL, plus its
 * ext data as JSON, into the fragment arguments. The dialog code is created lazily by
 * resolveUserId the first time the dialog is shown or its tag is requested, and that same value is
 * used to filter onStateChanged events. The listener is added in onShowAd and removed in
 * onDestroy. Ad rewards from the page are shown only when the host activity is HomeActivity.
 */
package app.ui.redpacket;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import ads.callbacks.HomeActivity;
import bridge.JsBridge;
import callback.JsCallback;
import com.sylefen.sdk.module.web.page.WebViewFragment;
import app.redpacket2.RoundRedPacketManager;
import task.TaskResult;
import app.util5.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class SpeedupRedpacketFragment extends WebViewFragment
{

    private RoundRedPacketManager.RewardListener speedupListener;
    private String userId;

    public static SpeedupRedpacketFragment newInstance(QfqModuleConfig qfqModuleConfig)
    {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", qfqModuleConfig.getUrl());
        // The page config argument is added only when the JSON is non-empty, so an empty result
        // leaves that key out of the arguments entirely.
        String pageconfigStr = QfqStringUtil.toJson(qfqModuleConfig.getExt());
        if (!TextUtils.isEmpty(pageconfigStr)) {
            args.putString("ext_webView_pageconfig", pageconfigStr);
        }
        SpeedupRedpacketFragment fragment = new SpeedupRedpacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedupListener = new RoundRedPacketManager.RewardListener() {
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
                    // The booleans are sent as 1 or 0. For example, both true give
                    // "javascript:openSpeedupRoundRedpacketResult(1, 1)".
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", isDouble ? 1 : 0, needHideWxView ? 1 : 0));
                }
            }

            @Override
            public void onRoundFinished(boolean b)
            {

            }

            @Override
            public String getDialogTag() {
                // Going through resolveUserId means a tag exists even if the manager asks for it
                // before showDialog has run.
                return resolveUserId();
            }

            @Override
            public boolean isPaused() {
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops callbacks into the fragment after it is destroyed.
        RoundRedPacketManager.getInstance().removeListener(speedupListener);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback()
        {
            @Override
            public void onReload()
            {
                reloadUrl();
            }

            @Override
            public void onEvaluate(String s)
            {
                evaluateJs(s);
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
                // In any other host activity, the reward request from the page is silently
                // ignored.
                if (getActivity() instanceof HomeActivity) {
                    showAdvert(taskResult);
                }
            }

            @Override
            public void onShowAd()
            {
                // Registration happens only once the page requests the dialog. The int pair is
                // 30dp and the status bar height plus 19.5dp, converted to pixels.
                RoundRedPacketManager.getInstance().addListener(speedupListener);
                // Passing resolveUserId() keeps the dialog's tag, getDialogTag and the
                // onStateChanged filter on one and the same value.
                RoundRedPacketManager.getInstance().showDialog(getActivity(), false, resolveUserId(),
                        new int[]{SizeUtils.dp2px(30), ScreenUtils2.getStatusBarHeight(getActivity()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onVideoAdClose(String complete, boolean completeFlag)
            {
                if (getWebView() != null) {
                    // An empty or null complete becomes "". For example, complete null and
                    // completeFlag false give javascript:QFQ.onVideoAdClose("",false).
                    SpeedupRedpacketFragment.this.evaluateJs(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", (TextUtils.isEmpty(complete) ? "" : complete),
                            completeFlag));
                }
            }
        }), "DRQFQ");
    }

    // Lazily creates the code that tags this page's dialog
    private String resolveUserId()
    {
        // Both null and "" trigger a new code. The value is kept only in this field, so a
        // recreated fragment instance gets a fresh code.
        if (TextUtils.isEmpty(userId)) {
            userId = RoundRedPacketManager.getInstance().generateRandomCode();
        }
        return userId;
    }
}
