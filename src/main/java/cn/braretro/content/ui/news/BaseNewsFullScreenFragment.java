/*
 * Shows a full-screen news feed widget from the DPSdk content library in a child fragment once the
 * SDK reports it is ready. onCreateView starts init with this fragment as the callback. onSuccess
 * builds the widget through the subclass's createNewsWidget, swaps the widget's fragment into the
 * container and pads it below the status bar. onError only records the failure. pendingShow (null
 * while a result is awaited, true after success, false after failure), visibleToUser and errorCode
 * together decide whether reloadIfVisible starts another init when the fragment is shown again.
 * Pause, resume and visibility go to the widget's fragment, and favourite and like events update
 * NativeDataCache.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.nativedata.NativeDataCache;

import app.startup.SdkInitManager;

import app.ad.listener.DrawAdListener;

import callback.InitCallback;

import app.content3.DpSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Null until onSuccess runs; onDestroy and each method that forwards to the widget's fragment
     * check for that.
     */
    private IDPWidget newsWidget;

    /**
     * Null before the first result and while a retry is pending, true once onSuccess has run,
     * false after onError; only false lets reloadIfVisible retry.
     */
    public Boolean pendingShow;
    /**
     * Last init error code; a 404 blocks every later retry in reloadIfVisible, and a later success
     * does not reset it.
     */
    private int errorCode;
    /**
     * Allows one retry: reloadIfVisible clears it when it retries, so a further retry needs
     * setVisibleToUser(true) first.
     */
    private boolean visibleToUser = true;

    /**
     * Must be a FrameLayout id in the content layout, because onSuccess casts the view found
     * there.
     */
    public abstract int getContainerId();

    /**
     * Subclasses choose the kind of widget; the params passed in already carry the event listener,
     * the draw ad listener and an offscreen page limit of 3.
     */
    public abstract IDPWidget createNewsWidget(DPWidgetNewsParams params);

    /**
     * Called only from onSuccess; stores the widget that the subclass builds from the shared
     * params.
     */
    private void initNewsWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain()
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData iDPNativeData) {
                        log("onDPNewsFavor data = " + iDPNativeData);
                        // A favourite toggle keeps NativeDataCache's pending entries in step: the
                        // item is added when it is now favoured and removed when unfavoured; a
                        // null item is ignored.
                        if (iDPNativeData == null) {
                            return;
                        }
                        if (iDPNativeData.isFavor()) {
                            NativeDataCache.getInstance().addPending(iDPNativeData);
                        } else {
                            NativeDataCache.getInstance().removePending(iDPNativeData);
                        }
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData iDPNativeData) {
                        log("onDPNewsLike data = " + iDPNativeData);
                        // Likes work the same way on NativeDataCache's cached entries: added when
                        // liked, removed when unliked, ignored when null.
                        if (iDPNativeData == null) {
                            return;
                        }
                        if (iDPNativeData.isLike()) {
                            NativeDataCache.getInstance().addCached(iDPNativeData);
                        } else {
                            NativeDataCache.getInstance().removeCached(iDPNativeData);
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPReportResult(boolean b, Map<String, Object> map) {

                    }

                    @Override
                    public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                        if (map == null) {
                            log("onDPRequestFail code = " + i + ", msg = " + s);
                        } else {
                            log("onDPRequestFail  code = " + i + ", msg = " + s + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                    }
                })
                .adListener(new DrawAdListener());
        newsWidget = createNewsWidget(params);
    }

    private void applyStatusBarPadding(FrameLayout mNewsFrame) {
        // The widget's view becomes the container's first child only after the replace transaction
        // has run; if nothing is attached yet, no padding is applied.
        if (mNewsFrame.getChildCount() > 0) {
            View view = mNewsFrame.getChildAt(0);
            int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
            // A top padding equal to the status bar height, for example 72 px, pushes the feed
            // below the status bar, while the left, right and bottom padding stay 0.
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The result comes back through onSuccess or onError on this fragment.
        DpSdkManager.getInstance().init(getActivity().getApplication(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the widget; skipped if init never succeeded.
        if (newsWidget != null) newsWidget.destroy();
    }

    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    @Override
    public void onDestroyView() {
        SdkInitManager.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisible);
        }
        // A failed init leaves no widget, so the retry check runs whenever the fragment is shown.
        if (isVisible) {
            reloadIfVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The widget's fragment is a child, so this fragment passes its own pause and resume on to
        // it directly.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //清除已保存的子 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    @Override
    public void onError(int errorCode, String msg) //初始化失败
    {
        // Kept for reloadIfVisible, which never retries after a 404.
        this.errorCode = errorCode;
        // False, unlike null, marks a finished failure that reloadIfVisible may retry.
        pendingShow = false;
    }

    @Override
    public void onSuccess() {
        // Init may finish after the fragment is destroyed; in that case no widget is built.
        if (isFragmentDestory()) {
            return;
        }
        // Set before the widget is built, so a retry does not follow even when no fragment comes
        // back.
        pendingShow = true;
        initNewsWidget();
        if (getWidgetFragment() == null) {
            return;
        }
        // State loss is allowed because this asynchronous callback can arrive after the state has
        // been saved.
        getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment())
                .commitAllowingStateLoss();
        FrameLayout newsFrame = (FrameLayout) findViewById(getContainerId());
        // The commit runs later on the main thread, so the padding is posted to run after the
        // widget's view has been attached.
        newsFrame.post(() -> applyStatusBarPadding(newsFrame));
    }

    public void reloadIfVisible() {
        // Example: after onError(500) with visibleToUser true, pendingShow is false, so a retry
        // starts. If that retry also fails, visibleToUser is now false and nothing more happens
        // until setVisibleToUser(true). A null pendingShow means an init is already pending, so a
        // second one does not start.
        if (pendingShow == null || pendingShow || !visibleToUser || errorCode == 404) {
            return;
        }
        // Both values are reset before init, so another visibility change cannot start a second
        // init while this one is pending.
        visibleToUser = false;
        pendingShow = null;
        DpSdkManager.getInstance().init(getActivity().getApplication(), this);
    }
}
