package com.videoanswer.infinitebrush.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.startup.AppInitializer;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialer.show.init.DialerInitializer;

/**
 * The start path as the host runs it: launcher, splash, privacy; refusing the privacy terms
 * finishes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @Test
    public void refusingFinishesTheApp() throws Exception {
        Host host = new Host();
        Activity top = host.launch();
        // The manifest's startup provider ran its initializers before the launcher, as on a phone.
        assertTrue(AppInitializer.getInstance(top).isEagerlyInitialized(DialerInitializer.class));
        assertTrue(Names.is(top, Names.PRIVACY));
        View refuse = top.findViewById(R.id.tv_negative);
        host.click(refuse);
        Activity again = host.top();
        if (Names.is(again, Names.PRIVACY)) {
            host.click(again.findViewById(R.id.tv_exit_app));
        }
        assertFalse(Names.privacyAgreed(top));
        assertEquals(0, host.activities().size());
    }
}
