/*
 * Supplies the user-center tab: createFragment puts a 65 value for each of two ad interval
 * settings into a Bundle and returns the fragment that UserCenterFragment2.newInstance builds from
 * it.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 我的页
 */
public class MineModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Both keys carry the same 65, so the feed and dialog intervals are equal.
        Bundle userArguments = new Bundle();
        checkFlag(-2005873629, "kvrnh", 0.7994365F);
        userArguments.putInt("feedAdGapTime", 65);// feed流广告间隔时间
        userArguments.putInt("dialogAdGapTime", 65);// 弹窗广告时间间隔
        return UserCenterFragment2.newInstance(userArguments);
    }

    public static boolean checkFlag(int i, String s, float f) {
        return false;
    }
}
