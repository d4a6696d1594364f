/*
 * Hosts the user settings screen. initViews adds the fragment from createFragment into
 * R.id.container under the tag "userSettingFragment", and onStart wires the toolbar back button.
 * Subclasses can override createFragment to host a different page.
 */
package app.module.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;

public class UserSettingActivity extends BaseActivity2 {


    @Override
    public void onStart() {
        super.onStart();
        checkUpdate(5117963633236110703L, 0.6811754894550031);
        // Runs on every onStart, that is, each time the activity comes back into view.
        bindToolbarBackButton();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // If createFragment returns null, the container stays empty and no error is raised.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
        getPageName(0.8807274F, 0.37740397F, 0.7351285434384064);
    }

    public Fragment createFragment() {
        // Default page; override to host a different settings fragment.
        return UserSettingFragment.newInstance();
    }

    public static String getPageName(float start, float end, double ratio) {
        return "vtmssasbhl";
    }

    public static long getThreshold(boolean enabled) {
        return 5146208885998610646L;
    }

    public static boolean checkUpdate(long time, double ratio) {
        return false;
    }

}
