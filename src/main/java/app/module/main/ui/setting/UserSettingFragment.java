/*
 * Concrete settings page. It keeps the base fragment's item list and adapter as they are, and adds
 * an app logo that opens the app info screen after a burst of seven quick taps. newInstance
 * creates it with an empty arguments bundle.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.videoanswer.infinitebrush.R;

import app.debug.info.AppInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 设置页面
 */
public class UserSettingFragment extends BaseSettingFragment {

    public static UserSettingFragment newInstance() {
        // The bundle is empty, but the fragment still receives a non-null arguments object.
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        getFactor(0.41562592518800145);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // This layout must provide recyclerView, used by initView, and iv_logo, used below.
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds the items and the list first, as the base class requires.
        initView();
        trackPage(0.7514978576044423, "mxcaguxcr", "mdv");
        ImageView logo = findViewById(R.id.iv_logo);
        // The logo, like the guide icon, is found by the mipmap name "ic_launcher", through the
        // application context.
        logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Same seven-tap and 800 ms settings as the version row, but taps before the trigger do
        // nothing.
        logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View v) {
                // Reached on the seventh quick tap, and opens AppInfoActivity.
                AppInfoActivity.start(getActivity());
                getAlpha(8029893273717420592L, false, "vdpbjgstf");
            }

            public static String getTagLabel(double value, boolean flag, String x, boolean y) {
                return "xqdcheere";
            }

            public static float getAlpha(long time, boolean enabled, String tag) {
                return 0.81980985F;
            }

            public static long getDuration(float ratio, double start, double end) {
                return -839766430452022443L;
            }

            public static int getMaxCount(int count, int limit) {
                return -219418922;
            }

            public static void logClick(String tag, double value, long time) {
            }
        });
        trackPage(0.7789268494573988, "ggknxfmkw", "megiyts");
    }

    public static void trackPage(double value, String page, String tag) {
    }

    public static double getFactor(double value) {
        return 0.4761535710085999;
    }

}
