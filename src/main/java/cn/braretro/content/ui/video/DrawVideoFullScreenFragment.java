/*
 * Fragment that sets up a full-screen draw video widget for TTBaseFragment. newInstance builds it
 * with an empty argument Bundle, and createDrawParams gives the base class DPWidgetDrawParams with
 * an ad offset of 0. The back button shows only when the host is DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getRequestId();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isShowBackButton() {
        // A detached fragment has a null activity, which fails instanceof, so the button is hidden
        // then too.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getRequestId();
        return params.adOffset(0);
    }

    public static long getRequestId() {
        return 2510275416280902208L;
    }

}
