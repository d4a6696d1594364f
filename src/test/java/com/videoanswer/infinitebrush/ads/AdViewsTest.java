/*
 * Builds each view or activity in code under Robolectric and gives it a fixed size by measure and
 * layout where drawing or touch is checked. Each test then asserts on one outcome: finishing,
 * calls heard, scroll offset, measured width, visibility or toString. The round-layout test has no
 * assertion and passes as long as measuring, layout and drawing throw nothing.
 */
package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.config.model.AdMaterial;
import ad.feedview.IndicatorView;
import ads.popup.PageAdActivity;
import ads.reward.popup.PopupAdView;
import ads.reward.popup.RewardTipView;
import ads.reward.popup.SlidingLayout;
import app.ui.round.RoundFrameLayout;
import app.ui.round.RoundLinearLayout;
import app.ui.round.RoundRelativeLayout;
import app.util6.DisplayUtils;
import codec.StringDecoder;

/** The full-page ad, the pop ad view, the reward tip view, the feed indicator, the sliding layout, the round layouts and an ad's material, which nothing in the tree opens. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    @Test
    public void pageAdWithNoAdForItsCodeCloses() {
        // The intent carries "page_ad" as the ad code. setup runs the activity's creation, and
        // with no ad for that code the page is already finishing when setup returns.
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "page_ad");
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void indicatorPaintsWithoutABackground() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> drawn = new ArrayList<>();
        FrameLayout parent = new FrameLayout(host);
        // The anonymous subclass records each onDraw call before the real drawing runs, so the
        // list shows whether the draw pass reached it with no background set.
        parent.addView(new IndicatorView(host) {
            @Override
            public void onDraw(Canvas canvas) {
                drawn.add("indicator");
                super.onDraw(canvas);
            }
        }, 200, 200);
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);
        parent.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        // Exactly one entry means onDraw ran once for the parent's single draw.
        assertEquals(List.of("indicator"), drawn);
    }

    @Test
    public void quickFlickBackToTheEdgeClosesTheSlider() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        FrameLayout parent = new FrameLayout(host);
        SlidingLayout slider = new SlidingLayout(host);
        slider.setOnSlidingListener(() -> heard.add("opened"));
        parent.addView(slider, 1000, 1000);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);

        // drag right to 400, then flick back left to 200 and lift
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100, 0}, {MotionEvent.ACTION_MOVE, 400, 300},
                {MotionEvent.ACTION_MOVE, 300, 420}, {MotionEvent.ACTION_MOVE, 200, 440}, {MotionEvent.ACTION_UP, 200, 450}};
        // Each row holds action, x and event time in ms. obtain gets down time 0, y fixed at 500
        // and no meta state. The slider is dragged from 100 to 400 by 300 ms, then pulled back to
        // 200 between 300 and 440 ms before the finger lifts at 450.
        for (int[] move : moves) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, move[2], move[0], move[1], 500, 0));
        }
        // A second of main-looper time lets anything posted on release run. computeScroll then
        // applies the scroller's final position before the offset is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        slider.computeScroll();
        assertEquals(0, parent.getScrollX());
        // The opened listener was never called, since the slider ended back at the edge.
        assertEquals(List.of(), heard);
    }

    @Test
    public void rewardTipDrawingStopsAtItsHiddenColour() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardTipView tip = new RewardTipView(host);
        // Both specs are 0, which is UNSPECIFIED with no size, so the view picks its own size; its
        // width must come out as 246 dp in pixels.
        tip.measure(0, 0);
        assertEquals(DisplayUtils.dpToPx(host, 246F), tip.getMeasuredWidth());
        tip.layout(0, 0, tip.getMeasuredWidth(), tip.getMeasuredHeight());

        Canvas canvas = new Canvas(Bitmap.createBitmap(tip.getMeasuredWidth(), tip.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        assertThrows(StringIndexOutOfBoundsException.class, () -> tip.draw(canvas));
    }

    @Test
    public void roundLayoutsMadeInCodeLayOutAndDraw() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (View round : new View[]{new RoundFrameLayout(host), new RoundLinearLayout(host), new RoundRelativeLayout(host)}) {
            round.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            round.layout(0, 0, 100, 100);
            round.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        }
    }

    /** An ad's material without app info describes itself as one whose app fields are all unset. */
    @Test
    public void materialWithoutAppInfoDescribesItself() {
        // An AppInfo with no fields set must print the same text as a material whose app was never
        // assigned.
        AdMaterial withEmptyApp = new AdMaterial();
        withEmptyApp.app = new AdMaterial.AppInfo();
        assertEquals(withEmptyApp.toString(), new AdMaterial().toString());
    }

    /** The pop ad view made in code for an empty ad code has no parent yet to leave, so it hides itself. */
    @Test
    public void popupAdWithoutACodeHidesItself() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Visibility is read straight after the constructor, so the view must hide itself during
        // construction.
        assertEquals(View.GONE, new PopupAdView(host, null, "", false).getVisibility());
    }
}
