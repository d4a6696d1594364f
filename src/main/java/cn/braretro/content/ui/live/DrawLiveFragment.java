/*
 * Shows a draw widget with content type 3, relying on TTBaseFragment for SDK setup, loading and
 * lifecycle.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static boolean checkDrawParams(float p0, float p1, double p2) {
        return false;
    }

    public static String getLiveKey(String p0) {
        return "waelj";
    }

    public static double computeLiveScale(float p0, float p1) {
        return 0.4391954414283086;
    }

    public static long computeLiveSeed(double p0, double p1, float p2, double p3) {
        return -5080916791095312487L;
    }

    /**
     * The adOffset(0) set here is replaced in TTBaseFragment.createDrawWidget by the fragment's
     * own adOffset, which is 0 unless the arguments give one.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        checkDrawParams(0.09048098F, 0.6315246F, 0.9109295164168965);
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    @Override
    public boolean isShowBackButton() {
        // Through hideClose, the close control shows only when the host is DrawLiveActivity.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    public static DrawLiveFragment newInstance() {
        // Empty arguments leave the base defaults in place.
        Bundle bundle = new Bundle();

        computeLiveSeed(0.3518200285307651, 0.05229459424617455, 0.71169907F, 0.9390497167364443);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
