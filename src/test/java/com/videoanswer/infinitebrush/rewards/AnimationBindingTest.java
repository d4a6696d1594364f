/*
 * Parses a Bindings XML fragment into an AnimationHost and checks its variable store. Both binders
 * register their variables, and subscribers hear values added on the main thread at once. Values
 * added from another thread land only after the host's handler runs on the main looper.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.binding.AnimationRoot;
import app.binding.BindingParser;

@RunWith(RobolectricTestRunner.class)
public class AnimationBindingTest {

    @Test
    public void bindersRegisterTheirVariablesAndValuesReachListenersOnTheHostThread() throws Exception {
        AnimationRoot.AnimationHost host = new AnimationRoot.AnimationHost();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<Bindings>"
                + "<SensorBinder type=\"accelerometer\"><Variable index=\"1\" name=\"tilt\"/></SensorBinder>"
                + "<ContentProviderBinder uri=\"content://sms\"><Variable name=\"unread\"/></ContentProviderBinder>"
                + "</Bindings>"));
        // next() positions the parser on the Bindings start tag, and parse() is given that same
        // tag name.
        parser.next();
        assertTrue(new BindingParser(host).parse(parser, "Bindings"));
        assertNotNull(host.variableStore.find("tilt"));
        assertNotNull(host.variableStore.find("unread"));

        List<String> heard = new ArrayList<>();
        host.variableStore.subscribe("tilt", (name, value) -> heard.add(name + "=" + value));
        // Added on the test thread, which is the main looper thread, so the subscriber hears it
        // before add returns.
        host.variableStore.add("tilt", "12");
        assertEquals("[tilt=12]", heard.toString());

        // From another thread the value is handed to the host's handler and lands once it runs.
        Thread other = new Thread(() -> host.variableStore.add("tilt", "30"));
        other.start();
        other.join();
        // Right after the other thread ends, the store still holds 12. The 30 lands only when
        // idling the main looper runs the posted task.
        assertEquals("12", host.variableStore.get2("tilt"));
        ShadowLooper.idleMainLooper();
        assertEquals("30", host.variableStore.get2("tilt"));
        assertNull(host.variableStore.find("unknown"));
    }
}
