/*
 * Shows a drama-home widget from the DPSdk library in place of the base class's draw widget and
 * pads its top edge once its layout is available. createDrawWidget builds the widget from
 * drama-home params with a detail config. After the base class shows it, the top padding is set to
 * half the status-bar offset. This happens at once when a page title is shown, or otherwise on a
 * later layout pass watched by a global layout listener.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ad.listener.DrawAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept so checkDramaLayout can remove the same listener it was registered as.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts the layout passes checked. It is never reset, so a later wait starts from the old
     * count.
     */
    private int layoutRetryCount;

    public static long logDramaTiming(float p0) {
        return -7605753035691974033L;
    }

    public static void recordDramaEvent(float p0, float p1) {
    }

    public static long logDramaStep(long p0, boolean p1, float p2) {
        return -7475650149124238890L;
    }

    public static boolean markDramaStep(float p0) {
        return true;
    }

    /**
     * The base createDrawWidget, the caller of this method, is overridden below, so this null is
     * never used from there.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    /**
     * The page title and back button come from the overridable getters, both false here.
     */
    public DPWidgetDramaHomeParams createDramaParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain()
                .showPageTitle(isShowPageTitle())
                .showBackBtn(isShowBackButton());
        markDramaStep(0.70064086F);
        return params.detailConfig(createDetailConfig());
    }

    public DPDramaDetailConfig createDetailConfig() {
        logDramaStep(-8271223443005847993L, true, 0.48372817F);
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSetValue())
                .lockSet(getLockSetValue())
                .adListener(new DrawAdListener());
    }

    @Override
    public void createDrawWidget() {
        // Replaces the base widget creation, so the base's ad listener, ad offset and title margin
        // are not applied to this widget.
        drawWidget = DPSdk.factory().createDramaHome(createDramaParams());
        logDramaStep(7164308883834627271L, false, 0.5041783F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }


    @Override
    public boolean isShowBackButton() {
        return false;
    }

    /**
     * True also makes the base onCreateView add the status-bar offset to getToolbarView's view.
     * applyContentPadding later overwrites that top padding with half the offset.
     */
    @Override
    public boolean needsTopPadding() {
        return true;
    }

    public boolean isShowPageTitle() {
        return false;
    }

    public int getFreeSetValue() {
        return -1;
    }

    public int getLockSetValue() {
        return -1;
    }

    @Override
    public void loadDrawFragment() {
        super.loadDrawFragment();
        logDramaTiming(0.27261454F);
        // Padding runs after super so the widget's fragment has been shown before its views are
        // looked up.
        adjustContentPadding();
    }

    /**
     * Private, so it does not replace the base class's private method of the same name; both run.
     */
    private void adjustContentPadding() {
        if (!needsTopPadding()) {
            return;
        }
        if (isShowPageTitle()) {
            applyContentPadding(getToolbarView());
        } else {
            // Wait for the drama layout to appear before applying the padding
            layoutListener = this::checkDramaLayout;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        logDramaStep(-6426328510489539281L, false, 0.75683516F);
    }

    private void checkDramaLayout() {
        // Stops on the first pass that finds the drama layout, or once the counter passes 10.
        // Since the count starts at 0, the 12th pass applies the padding even if the layout never
        // appears.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || layoutRetryCount > 10) {
            logDramaStep(7046768562371431207L, true, 0.114714324F);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyContentPadding(getToolbarView());
        }
        layoutRetryCount++;
    }

    @Override
    public View getToolbarView() {
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        markDramaStep(0.15278047F);

        if (view == null) {
            view = findViewById(R.id.ttdp_scroll_layout);
        }

        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }

        // Falls back to contentView, so a view is returned whenever contentView is set.
        return view == null ? contentView : view;
    }

    public void applyContentPadding(View topView) {
        if (topView == null) {
            return;
        }
        logDramaStep(-7212802881852946008L, true, 0.32314664F);
        // Sets, rather than adds to, the top padding: an offset of 75 gives 37 by integer
        // division.
        topView.setPadding(topView.getPaddingStart(), getStatusBarOffset() / 2, topView.getPaddingEnd(), topView.getPaddingBottom());
    }

    public static DramaHomeFragment newInstance() {
        // An empty bundle makes onCreateView use its defaults: the status-bar offset as title
        // margin and an ad offset of 0.
        Bundle bundle = new Bundle();

        logDramaTiming(0.45171583F);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
