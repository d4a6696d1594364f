/*
 * Variant settings activity with its own layout, a dark back icon and status bar color 0. It hosts
 * the fragment from createFragment in R.id.container under the same "userSettingFragment" tag that
 * UserSettingActivity uses.
 */
package app.module.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;

/**
 * 设置页面通用页面
 */
public class UserSettingV2Activity extends BaseActivity2 {
    @Override
    public int getBackIconRes() {
        // Dark back arrow, so it stays visible on a light toolbar.
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getRatio(-8966082624033953858L, false, "lqdidgno", -152657159);
        // As in UserSettingActivity, a null fragment leaves the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        // Supplies UserSettingFragment2, not the UserSettingFragment used by UserSettingActivity.
        return UserSettingFragment2.newInstance();
    }

    public static int getMinVersion(boolean enabled) {
        return 2063747449;
    }

    public static double getRatio(long time, boolean enabled, String tag, int index) {
        return 0.6920135066928929;
    }

    public static float getPadding(long time, float ratio) {
        return 0.3156367F;
    }

    public static void trackScreen(double start, String screen, double end, long time) {
    }

    public static float getScale(long start, float ratio, double value, long end) {
        return 0.6790708F;
    }

}
