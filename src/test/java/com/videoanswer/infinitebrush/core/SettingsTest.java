/*
 * Drives the settings screens under Robolectric: each test builds an activity with setup(), idles
 * the main looper so posted work such as list binding runs, then clicks views and reads the
 * shadow's next started activity to see where a tap leads. The first page's RecyclerView is
 * measured and laid out by hand before row clicks, so each row exists as a child at its own index.
 * collectTexts walks a row's view tree to gather its visible text. The debug page test checks that
 * the entered password is not accepted and that only the seventh tap on the toggle writes the
 * login preference.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.videoanswer.infinitebrush.R;

import ads.popup.AdActivity;
import app.debug.info.AppInfoActivity;
import app.module.main.ui.setting.UserSettingActivity;
import app.module.main.ui.setting.UserSettingV2Activity;
import callshow.dialer.ui.permission.PermissionActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The settings page: its rows, and seven taps on the logo that open the debug info page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsListTheRowsAndSevenLogoTapsOpenTheDebugPage() {
        // setup() runs create, start and resume; the idle after it lets work posted to the main
        // looper, such as filling the list, run before the adapter is read.
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // Five rows are bound, but only laid-out rows are children, so the title scan below covers
        // just the rows the default size shows.
        assertEquals(5, list.getAdapter().getItemCount());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), titles);
        }
        // The message argument is the gathered text, so a failure prints every title that was
        // found.
        assertTrue(titles.toString(), titles.toString().contains("当前版本"));
        assertTrue(titles.toString(), titles.toString().contains("V2.0.0"));

        View logo = settings.findViewById(R.id.iv_logo);
        // Six taps must start nothing, and getNextStartedActivity returns null while nothing was
        // started; the debug page opens only on the seventh.
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
        logo.performClick();
        assertEquals(AppInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpenLockedToPortrait() {
        // The orientation is read straight after setup with no idle, so it has to be requested
        // during creation rather than by later posted work.
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, settings.getRequestedOrientation());
    }

    @Test
    public void secondSettingsPageHidesTheBalanceWithoutTheServersFlagAndOpensTheDebugPage() {
        UserSettingV2Activity settings = Robolectric.buildActivity(UserSettingV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Balance and withdraw show only when the SDK is enabled, a flag of the server's signed config.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_money).getVisibility());
        View head = settings.findViewById(R.id.iv_logo);
        // Seven taps with no check after six: this page is only checked for reaching the debug
        // page, not for its tap threshold.
        for (int i = 0; i < 7; i++) {
            head.performClick();
        }
        assertEquals(AppInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirPages() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // Rows in order: customer service, version, permissions, privacy, agreement. The web pages
        // open in AdActivity, with the url under the code's hidden extra key (""). A tall list, so
        // that every row is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Layout after measure gives every row bounds inside the 5000-pixel height, so
        // getChildAt(i) below finds row i.
        list.layout(0, 0, 1080, 5000);
        // Index i matches row i; null marks the version and permission rows, which open no web
        // page and are skipped by the loop.
        String[] pages = {"page/help/feedbacklist", null, null, "page/help/privacy_protocol", "page/help/protocol"};
        // A one-slot array, because a local captured by the assertThrows lambda must be
        // effectively final while the loop keeps replacing the intent.
        Intent[] page = {null};
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == null) {
                continue;
            }
            // Child index equals adapter position here only because the list sits at the top with
            // every row laid out.
            list.getChildAt(i).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getStringExtra(""), started.getStringExtra("").contains(pages[i]));
            page[0] = started;
        }
        // Row 2, the permission row, starts the permission wizard instead of a web page.
        list.getChildAt(2).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // AdActivity reads its page config and its url under the same hidden key, so it parses the
        // url as the config's JSON and its onCreate throws.
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(AdActivity.class, page[0]).setup());
    }

    @Test
    public void debugPageKeepsItsInfoBehindThePasswordAndSevenTapsResetWeChatLogin() {
        // The password field starts visible; after this password is submitted the info text stays
        // empty and the field stays shown, so it is not accepted.
        AppInfoActivity page = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edit_pwd)).setText("123456");
        page.findViewById(R.id.btn_positive).performClick();
        assertEquals("", ((TextView) page.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_pwd).getVisibility());

        View toggle = page.findViewById(R.id.toogle_wechat_tv);
        for (int i = 0; i < 6; i++) {
            toggle.performClick();
        }
        // Six taps leave the preference at its default of false; the seventh sets it to true and
        // shows the toast.
        assertFalse(QfqPreferencesUtil.getBoolean(page, "login_with_wx_once", false));
        toggle.performClick();
        assertTrue(QfqPreferencesUtil.getBoolean(page, "login_with_wx_once", false));
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first walk: a TextView appends its text and a '|' separator, a ViewGroup recurses into
     * its children in order, and any other view adds nothing.
     */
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
