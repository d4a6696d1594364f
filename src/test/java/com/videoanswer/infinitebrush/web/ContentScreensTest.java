/*
 * Tests the content screens. Coverage includes module registration by the manifest's startup
 * initializers, and tab fragments and activities that attach their widget fragment only after the
 * content SDK starts. It also covers a quiz page, a video card, and the SDK init's early answer.
 * Before each test, the startup initializers run by reflection, and the DpSdkManager and
 * ContentConfigManager singletons and DPSdk's start flag are cleared, so every test begins with
 * the SDK unstarted. sdkReady hands over a QfqSdkInfo as the base initializer's success. waitFor
 * pumps the main looper until a condition holds, because the SDK start and the config reading
 * finish off the main thread.
 */
package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPQuizHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.content3.DpSdkManager;
import app.module.NewsFullScreenModule;
import callback.InitCallback;
import cn.braretro.content.R;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.view.QfqVideoCardView;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import sdk.config.ContentConfigManager;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The content screens: registered at start, opened from their tabs and activities. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * discoverAndInitialize is private in AppInitializer. Invoking it reads the manifest's startup
     * metadata and runs the initializers it names, which fill IQfqModule.moduleMap.
     */
    @Before
    public void startAndFreshSingletons() throws Exception {
        // The app's start runs the manifest's androidx.startup initializers (as BaseApplication does).
        AppInitializer startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        Method discover = AppInitializer.class.getDeclaredMethod("discoverAndInitialize");
        discover.setAccessible(true);
        discover.invoke(startup);
        // Singletons live across tests in one sandbox: each test starts the SDK anew.
        setStatic(DpSdkManager.class, "instance", null);
        setStatic(ContentConfigManager.class, "instance", null);
        // Cleared so that DPSdk.isStartSuccess reads false until a test starts the SDK again.
        setStatic(DPSdk.class, "startSuccess", false);
    }

    /**
     * Writes a static field by name through reflection. A renamed field throws
     * NoSuchFieldException, which fails setup for every test.
     */
    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static void sdkReady() {
        // A default-constructed QfqSdkInfo is enough to mark the SDK info as arrived. The last
        // test skips this call and hears 401 instead.
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
    }

    /** Runs the main looper until the condition holds (the config is read on its own thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of idle plus a 10 ms sleep, about 2 seconds of wall time. The
        // final assert turns a timeout into a failure rather than letting it pass silently.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startupRegistersTheContentModules() {
        // The manifest's androidx.startup provider names QfqCsjContentInitializer.
        assertSame(NewsFullScreenModule.class, IQfqModule.moduleMap.get("TT_NEWS_FULL_SCREEN"));
        // Each of these ids must have some class registered; only the news id is pinned to an
        // exact class.
        for (String id : Arrays.asList("TT_DRAW_VIDEO_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN",
                "TT_LIVE_PREVIEW", "TT_DRAW_LIVE", "TT_DRAMA_HOME")) {
            assertNotNull(id, IQfqModule.moduleMap.get(id));
        }
    }

    @Test
    public void newsTabShowsTheNewsWidgetOnceTheSdkStarted() throws Exception {
        sdkReady();
        // moduleMap holds classes, so each test makes its own module through newInstance and init
        // before asking it for a fragment.
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("TT_NEWS_FULL_SCREEN").newInstance();
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        assertTrue(module.isValid());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = module.getFragment();
        // commitNow attaches the tab synchronously, so its view exists before waitFor starts
        // pumping the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The widget is a child fragment in news_frame, and it is present only once the SDK start
        // has finished.
        waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.news_frame) != null);
        assertTrue(DPSdk.isStartSuccess());
    }

    @Test
    public void newsTabOpenedBeforeTheSdkInfoShowsTheWidgetWhenShownAgain() throws Exception {
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("TT_NEWS_FULL_SCREEN").newInstance();
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        assertTrue(module.isValid());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = module.getFragment();
        // The tab's first init hears 401: the SDK info has not come yet.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Idling here lets the first init deliver its 401 before the SDK info arrives. The test
        // therefore covers the later retry rather than a race.
        shadowOf(Looper.getMainLooper()).idle();
        sdkReady();

        // The user switches to another tab and back.
        module.onModuleSelected(activity, false, true);
        module.onModuleSelected(activity, true, true);

        waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.news_frame) != null);
    }

    @Test
    public void dramaHomeTabShowsTheDramaHomeWidget() throws Exception {
        sdkReady();
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("TT_DRAMA_HOME").newInstance();
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        assertTrue(module.isValid());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TTBaseFragment tab = (TTBaseFragment) module.getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        // The drama tab's drawWidget and its widget-fragment accessor must return the same
        // fragment instance.
        assertSame(tab.drawWidget.getFragment(), tab.getWidgetFragment());
    }

    @Test
    public void drawVideoActivityShowsItsFragmentAndTheDrawFeed() throws Exception {
        sdkReady();
        DrawVideoFullScreenActivity activity = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        // The activity adds its page fragment during setup, so that page is the first fragment in
        // the manager.
        TTBaseFragment page = (TTBaseFragment) activity.getSupportFragmentManager().getFragments().get(0);

        waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        // As a standalone activity the draw page shows a back button, unlike the draw-live tab
        // further down.
        assertTrue(page.isShowBackButton());
    }

    @Test
    public void contentActivityIsHeldUpright() {
        DrawVideoFullScreenActivity activity = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        // Checked without sdkReady, so the portrait orientation is in place at setup whether or
        // not the SDK has started.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void livePreviewLoadsOnlyAfterLiveRegistration() throws Exception {
        sdkReady();
        LivePreviewActivity activity = Robolectric.buildActivity(LivePreviewActivity.class).setup().get();
        TTBaseFragment page = (TTBaseFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // Waits on drawWidget rather than on the frame; the frame check follows once the widget
        // exists.
        waitFor(() -> page.drawWidget != null);
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.draw_frame));
    }

    @Test
    public void quizAnswerIsReportedAndTheFeedMovesOn() throws Exception {
        sdkReady();
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newInstance(0, 0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        // The quiz listener is used only after the widget exists, so the test waits for drawWidget
        // first.
        waitFor(() -> quiz.drawWidget != null);

        // The test inflates the quiz layout itself and passes it to onQuizBindData, so it can
        // inspect the views the listener fills.
        View quizView = LayoutInflater.from(activity).inflate(R.layout.csj_content_4_layout_quiz, null);
        int[] reported = {-1};
        // The handler stores the position it is given, so the test can check which option index
        // was reported back.
        IDPQuizHandler handler = position -> reported[0] = position;
        List<String> options = Arrays.asList("first", "second");
        quiz.getQuizListener().onQuizBindData(quizView, options, 1, -1, handler, Collections.singletonMap("is_cap", 1));
        quiz.getQuizListener().onPageSelected(4, "");

        assertEquals("#有字幕 ", ((TextView) quizView.findViewById(R.id.tv_cap)).getText().toString());
        assertEquals("歌曲名字叫什么?", ((TextView) quizView.findViewById(R.id.tv_title)).getText().toString());
        // btn_quiz_option1 shows options[1], "second", matching the answer index 1 passed above.
        // Clicking it reports 1 through the handler and raises the correct-answer toast.
        Button right = quizView.findViewById(R.id.btn_quiz_option1);
        assertEquals("second", right.getText().toString());
        right.performClick();

        assertEquals(1, reported[0]);
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneTabNewsTabWithActionOneOpensItsActivity() throws Exception {
        sdkReady();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("TT_NEWS_ONE_TAB_FULL_SCREEN").newInstance();
        // With action 1 in the config, selecting the tab starts NewsOneTabFullScreenActivity from
        // the home activity.
        module.init(home, QfqStringUtil.fromJson("{\"action\":1}", QfqModuleConfig.class));
        module.onModuleSelected(home, true, true);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsOneTabFullScreenActivity.class.getName(), started.getComponent().getClassName());

        // Built from the recorded intent, because Robolectric records starts without launching
        // them.
        NewsOneTabFullScreenActivity news = Robolectric.buildActivity(NewsOneTabFullScreenActivity.class, started).setup().get();
        Fragment page = news.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.news_one_tab_frame) != null);
    }

    @Test
    public void drawLiveTabShowsTheDrawFeedWithoutABackButton() throws Exception {
        sdkReady();
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("TT_DRAW_LIVE").newInstance();
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        assertTrue(module.isValid());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TTBaseFragment tab = (TTBaseFragment) module.getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The draw tab fills draw_frame once the SDK has started, just as the activity page does.
        waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        // Only DrawLiveActivity shows the back button; as a tab it has none.
        assertTrue(!tab.isShowBackButton());
    }

    @Test
    public void videoCardStaysEmptyWhenTheSdkHasNoCard() throws Exception {
        sdkReady();
        // The card reads the content SDK's factory directly: a content screen has started the SDK.
        boolean[] started = {false};
        // onError is left empty, so a failed start shows up only as waitFor timing out on
        // started[0].
        DpSdkManager.getInstance().init((Application) RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onError(int c, String msg) {
            }
        });
        waitFor(() -> started[0]);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // qfq_auto_load defaults to true: the card asks the content SDK while it is built.
        QfqVideoCardView card = new QfqVideoCardView(activity);
        activity.setContentView(card);
        shadowOf(Looper.getMainLooper()).idle();
        // With no card from the SDK, the view gets no children but stays visible rather than being
        // hidden.
        assertEquals(0, card.getChildCount());
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void contentInitBeforeTheSdkInfoTellsTheScreenToWait() throws Exception {
        // ContentConfigManager has no SDK info yet: the screen hears 401 and nothing starts.
        int[] code = {0};
        // This test does not call sdkReady, and the singletons are cleared, so this init runs
        // before any SDK info exists.
        DpSdkManager.getInstance().init((Application) RuntimeEnvironment.getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                code[0] = 200;
            }

            @Override
            public void onError(int c, String msg) {
                code[0] = c;
            }
        });
        // code stays 0 until either callback runs. onSuccess would set 200, so the 401 check tells
        // the two outcomes apart.
        waitFor(() -> code[0] != 0);
        assertEquals(401, code[0]);
        // A null factory shows that this init never started the SDK.
        assertNull(DPSdk.factory());
    }
}
