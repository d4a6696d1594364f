/*
 * Hosts a content widget from the DPSdk library in a child fragment container and drives its setup
 * and lifecycle. onCreateView reads layout offsets from the arguments and starts SDK
 * initialisation with this fragment as the callback. onSuccess then builds the widget, after a
 * live-listener registration in live mode, and shows its fragment. onError records the failure so
 * tryShowPending can start initialisation again when the fragment next becomes visible. Resume,
 * pause and visibility hints are passed on to the widget's fragment, and the widget is destroyed
 * with the fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import manager.AppManager;

import app.startup.SdkInitManager;

import app.ad.listener.DrawAdListener;

import callback.InitCallback;

import app.content3.DpSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base for fragments that show an SDK widget in the frame from getDrawFrameId. Subclasses supply
 * createDrawParams, and loading continues in the InitCallback methods onSuccess and
 * onError.
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Set by createDrawWidget, or directly by subclasses that build a different widget. It stays
     * null until the SDK reports success and a widget is created.
     */
    public IDPWidget drawWidget;
    private int titleTopMargin;
    private int adOffset;
    private boolean pendingShow;
    /**
     * Tri-state result of the last initialisation: null while none has reported, true after
     * onSuccess, false after onError. Only false lets tryShowPending retry.
     */
    private Boolean liveRegistered;
    /**
     * Code from the last onError; a value of 404 blocks any retry.
     */
    private int errorCode;

    /**
     * Starts with pendingShow armed, so one retry is allowed after the first failure. The offsets
     * stay 0 unless onCreateView finds arguments.
     */
    public TTBaseFragment() {
        reportStage("phiybo", 0.3163941491689021, true);
        pendingShow = true;
        adOffset = 0;
        titleTopMargin = 0;
    }

    public static boolean reportStage(String p0, double p1, boolean p2) {
        return true;
    }

    public static double logStep(boolean p0, float p1, String p2) {
        return 0.35878390534203264;
    }

    public boolean isLiveMode() {
        return false;
    }

    public boolean needsTopPadding() {
        return false;
    }

    /**
     * Adds the status-bar offset to the existing top padding, so repeated calls stack: a top
     * padding of 10 with an offset of 60 becomes 70. needsTopPadding and getToolbarView are
     * overridable, so a subclass decides both whether this runs and which view it pads.
     */
    private void adjustContentPadding() {
        if (!needsTopPadding()) {
            return;
        }
        reportStage("lpd", 0.7349572034797351, false);
        View topView = getToolbarView();

        // Fall back to the first child of the content root when there is no toolbar
        if (topView == null) {
            // Only a ViewGroup first child is accepted. A plain View leaves topView null, and the
            // method returns without padding.
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                logStep(true, 0.5642913F, "dssay");
                topView = rootView.getChildAt(0);
                if (!(topView instanceof ViewGroup)) {
                    topView = null;
                }
            }
        }
        reportStage("ukhjnwe", 0.33632853190766154, false);

        if (topView == null) {
            return;
        }
        topView.setPadding(topView.getPaddingStart(), topView.getPaddingTop() + getStatusBarOffset(), topView.getPaddingEnd(), topView.getPaddingBottom());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Placed after super so nothing super writes under this key survives, and the saved bundle
        // carries no child-fragment state, as in TTBaseActivity.
        outState.putParcelable("android:support:fragments", null);
        reportStage("ldjoaptuck", 0.5516514178880111, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        reportStage("nvkiu", 0.1972428402199966, true);
        // The widget's fragment is a child fragment, so visibility hints, resume and pause are
        // passed on by hand. Before a widget exists there is nothing to pass them to.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        reportStage("xeu", 0.9176943116784186, true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to the status-bar offset. With no arguments bundle at all,
            // both values stay 0.
            titleTopMargin = bundle.getInt("title_top_margin", getStatusBarOffset());
            adOffset = bundle.getInt("ad_offset", 0);
        }
        reportStage("lqftawrurs", 0.802437378886534, true);
        // Initialisation reports back through onSuccess or onError on this fragment. The padding
        // is adjusted right after this call.
        DpSdkManager.getInstance().init(getActivity().getApplication(), this);
        adjustContentPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(false, 0.24102664F, "ecvmgysr");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reportStage("dselian", 0.7048170067794283, false);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        reportStage("vuqyot", 0.8210102670264554, false);
        // Becoming visible is where a failed initialisation gets retried.
        if (visible) {
            tryShowPending();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the widget whose fragment was shown through this fragment's child manager.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    /**
     * Passing true re-arms tryShowPending, which allows another retry after a later failure.
     */
    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
        reportStage("urjiy", 0.4943280780465703, true);
    }

    // Retry the SDK setup once after a failed load, unless it failed with 404
    public void tryShowPending() {
        // Proceeds only when the last result was onError, a retry is still armed and the code was
        // not 404. For example, after onError(500, ...) with pendingShow true it re-initialises
        // once; a second failure is not retried because pendingShow is now false.
        if (liveRegistered == null || liveRegistered || !pendingShow || errorCode == 404) {
            return;
        }
        logStep(true, 0.95594674F, "wfpxye");
        pendingShow = false;
        // Reset to null so a repeated call does nothing until the new attempt reports back.
        liveRegistered = null;
        DpSdkManager.getInstance().init(getActivity().getApplication(), this);
    }

    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is torn down builds nothing.
        if (isFragmentDestory()) {
            return;
        }
        logStep(false, 0.8510542F, "mqola");
        liveRegistered = true;
        // In live mode the widget is loaded only after the live listener reports success.
        if (isLiveMode()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            logStep(true, 0.48432744F, "achijny");
            loadDrawFragment();
        }
    }

    private void onLiveRegistered(boolean success) {
        String message = "\u76f4\u64ad\u6ce8\u518c\u7ed3\u679c\uff1a" + success;
        logStep(false, 0.30858445F, "pgtnw");
        // On false nothing is loaded. Because liveRegistered is already true, tryShowPending will
        // not retry.
        if (success) {
            loadDrawFragment();
        }
    }

    /**
     * Subclasses may override createDrawWidget. If it leaves drawWidget null, nothing is shown.
     */
    public void loadDrawFragment() {
        createDrawWidget();
        logStep(false, 0.6047953F, "adykipslhr");
        if (drawWidget == null) {
            return;
        }
        AppManager.showFragment(getChildFragmentManager(), getDrawFrameId(), getWidgetFragment());
    }

    /**
     * Null until a widget exists, which is why each forwarding call checks it first.
     */
    public Fragment getWidgetFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    /**
     * The result of createDrawParams is used at once, so it must be non-null here; a subclass that
     * returns null has to override this method, as DramaHomeFragment does. The settings below come
     * after the subclass's own, so they replace any adOffset or title margin it set.
     */
    public void createDrawWidget() {
        IDPWidgetFactory DP = DPSdk.factory();
        logStep(true, 0.82078266F, "ruvr");
        DPWidgetDrawParams drawParams = createDrawParams();
        drawParams.hideClose(!isShowBackButton(), null);
        drawParams.adOffset(adOffset);
        drawParams.titleTopMargin(titleTopMargin);
        drawParams.adListener(new DrawAdListener());
        // The previous widget is destroyed before the field is replaced, so a reload does not
        // leave the old one alive.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        drawWidget = DP.createDraw(drawParams);
        logStep(false, 0.69889784F, "aqngnvt");
    }

    @Override
    public void onError(int i, String s) {
        // Nothing is retried here; the fragment waits for tryShowPending.
        errorCode = i;
        liveRegistered = false;
        reportStage("hav", 0.80963123835585, true);
    }

    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * With false, the close control is hidden, because createDrawWidget passes the negation to
     * hideClose.
     */
    public boolean isShowBackButton() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment from SdkInitManager's callbacks before the view is torn down.
        SdkInitManager.getInstance().removeCallback(this);
        logStep(true, 0.006947577F, "rwafphvo");
        super.onDestroyView();
    }


    public int getStatusBarOffset() {
        int statusBarOffset = QfqDensityUtil.getStatusBarHeight(getActivity());
        logStep(false, 0.48851234F, "dcpjcmu");
        // A reported height of 0 is replaced by 20dp converted to pixels. This value feeds both
        // the padding and the default title margin.
        return statusBarOffset == 0 ? QfqDensityUtil.dip2px(getActivity(), 20.0F) : statusBarOffset;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }
}
