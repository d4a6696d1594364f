/*
 * Shows a live preview widget through TTBaseFragment: draw content type 2 on channel type 1, with
 * the channel name and follow control hidden. Because it runs in live mode, the widget loads only
 * after the SDK's live listener reports success, not straight after initialisation.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static boolean checkPreviewState(long p0, long p1, long p2) {
        return true;
    }

    public static long computePreviewDelay(String p0, float p1, boolean p2, double p3) {
        return -4542236648695306321L;
    }

    public static float computePreviewRatio(boolean p0, long p1, double p2, double p3) {
        return 0.82782686F;
    }

    public static String getPreviewLabel(float p0, boolean p1, long p2, float p3) {
        return "bgxrgcdmtl";
    }

    public static String getPreviewKey() {
        return "exhwjij";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Only these four settings come from here; TTBaseFragment then adds the close control, ad
        // offset, title margin and ad listener.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getPreviewKey();
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    /**
     * Makes onSuccess register the live listener first. A false result leaves the widget unloaded
     * with no retry.
     */
    @Override
    public boolean isLiveMode() {
        return true;
    }

    @Override
    public boolean isShowBackButton() {
        // The close control is shown only inside LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }

    /**
     * Empty arguments keep the base defaults for title margin and ad offset.
     */
    public static LivePreviewFragment newInstance() {
        Bundle bundle = new Bundle();
        checkPreviewState(7665451091917305934L, -371513524570046695L, -9144548771348037390L);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
