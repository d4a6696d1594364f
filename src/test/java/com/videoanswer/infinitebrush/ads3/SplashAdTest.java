package com.videoanswer.infinitebrush.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.base.core.splash.SplashActivity2;
import app.base.core.splash.SplashManager;
import callback.HomeStateListener;

/**
 * The splash cover screen asks for a splash ad; with no ad source set up for the slot the ad config
 * gives no ad object, so the splash dismisses with "failed" (2) and the cover closes, which lets the
 * home screen go on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void noAdDismissesAndCloses() {
        List<Integer> states = new ArrayList<>();
        SplashManager.getInstance().addListener(new HomeStateListener() {
            @Override
            public void onDismiss(int state) {
                states.add(state);
            }

            @Override
            public void onError(String code, String id, String source) {
                states.add(-1);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity2.class)
                .putExtra("splash_code", SplashManager.DEFAULT_SPLASH_CODE);
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(2), states);
        assertTrue(splash.isFinishing());
    }
}
