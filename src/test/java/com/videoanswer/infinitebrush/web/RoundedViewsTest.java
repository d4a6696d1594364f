/*
 * Draws a RoundedClipLinearLayout holding one solid red 100 by 100 child into a bitmap with
 * Robolectric's native graphics, then samples pixels. Pixels in two opposite corners must stay
 * transparent, while the centre and the middle of the top edge stay red.
 */
package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import welvonia.qgotw3.qggsy1.xacx7.qvduduigg9.RoundedClipLinearLayout;

/** The rounded views clip what they draw to their rounded corners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedViewsTest {

    @Test
    public void aRoundedLayoutClipsItsChildrenAtTheCorners() {
        RoundedClipLinearLayout layout = new RoundedClipLinearLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(100, 100));
        // With radius 30, the top-left arc is centred at (30,30); pixel (1,1) lies about 41 from
        // that centre, outside the arc, so it must be clipped, and (98,98) mirrors it at the
        // opposite corner.
        layout.setCornerRadius(30f);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);

        // Native graphics mode makes getPixel return what was really drawn onto the canvas.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(98, 98));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // (50,1) lies on the straight top edge between the two arcs, so clipping must leave the
        // edges themselves untouched.
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
    }
}
