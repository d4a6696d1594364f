package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.feedview.IndicatorView;
import ads.popup.PageAdActivity;
import ads.reward.popup.RewardTipView;
import app.util6.DisplayUtils;
import codec.StringDecoder;

/** The full-page ad, the reward tip view and the feed indicator, which nothing in the tree opens. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    @Test
    public void pageAdWithNoAdForItsCodeCloses() {
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "page_ad");
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void indicatorPaintsWithoutABackground() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> drawn = new ArrayList<>();
        FrameLayout parent = new FrameLayout(host);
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
        assertEquals(List.of("indicator"), drawn);
    }

    @Test
    public void rewardTipDrawingStopsAtItsHiddenColour() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardTipView tip = new RewardTipView(host);
        tip.measure(0, 0);
        assertEquals(DisplayUtils.dpToPx(host, 246F), tip.getMeasuredWidth());
        tip.layout(0, 0, tip.getMeasuredWidth(), tip.getMeasuredHeight());

        Canvas canvas = new Canvas(Bitmap.createBitmap(tip.getMeasuredWidth(), tip.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        assertThrows(StringIndexOutOfBoundsException.class, () -> tip.draw(canvas));
    }
}
