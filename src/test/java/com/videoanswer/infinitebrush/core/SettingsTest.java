package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.videoanswer.infinitebrush.R;

import app.core.SdkInfoProvider;
import app.debug.info.AppInfoActivity;
import app.module.main.ui.setting.UserSettingActivity;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;

/** The settings page: its rows, and seven taps on the logo that open the debug info page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsListTheRowsAndSevenLogoTapsOpenTheDebugPage() {
        // The application registers this service at start.
        ServiceManager.getInstance().registerService(SdkInfoService.class, new SdkInfoProvider());
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = settings.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), titles);
        }
        assertTrue(titles.toString(), titles.toString().contains("当前版本"));

        View logo = settings.findViewById(R.id.iv_logo);
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
        logo.performClick();
        assertEquals(AppInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
