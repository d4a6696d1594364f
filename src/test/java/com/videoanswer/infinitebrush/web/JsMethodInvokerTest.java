/*
 * Calls JsMethodInvoker.invoke directly with a bridge object, a one-entry call map and a callback
 * that records the response, then checks both the boolean invoke returns and whether the bridge
 * method actually ran. The two nested bridge classes share one call counter, so any method that
 * was run shows up as a count above zero even when invoke's result looks right.
 */
package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.JavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.jsbridge.JsMethodInvoker;
import codec.StringDecoder;

/** The bridges' reflective dispatch: which page calls reach which methods. */
@RunWith(RobolectricTestRunner.class)
public class JsMethodInvokerTest {

    /**
     * getVersion is the only annotated method, and its counter shows whether dispatch really
     * invoked it rather than only reporting success.
     */
    public static class BaseBridge {
        int calls;

        @JavascriptInterface
        public String getVersion() {
            calls++;
            return "v1";
        }
    }

    /**
     * PageBridge inherits getVersion, so a match has to search superclass methods; secret is
     * public but not annotated, so a lookup by name alone would reach it.
     */
    public static class PageBridge extends BaseBridge {
        public String secret() {
            calls++;
            return "no";
        }
    }

    /** The page's call message: the method name under the bridge's own key. */
    private static Map<String, Object> call(String method) {
        Map<String, Object> map = new HashMap<>();
        // The map holds this one entry only, so no arguments or callback id travel with the call.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        return map;
    }

    @Test
    public void aPageCallReachesAnInheritedBridgeMethodAndItsResultGoesBack() {
        PageBridge bridge = new PageBridge();
        Map<String, Object>[] response = new Map[1];
        // invoke returns true, and the callback gets a map containing the method's return value
        // "v1"; the test checks only the value, not the key it sits under.
        assertTrue(JsMethodInvoker.invoke(bridge, call("getVersion"), data -> response[0] = data));
        assertEquals(1, bridge.calls);
        assertTrue(response[0].containsValue("v1"));
    }

    @Test
    public void onlyJavascriptInterfaceMethodsAndKnownNamesAreRun() {
        PageBridge bridge = new PageBridge();
        Map<String, Object>[] response = new Map[1];
        // An unannotated method, an unknown name and a null bridge must each make invoke return
        // false.
        assertFalse(JsMethodInvoker.invoke(bridge, call("secret"), data -> response[0] = data));
        assertFalse(JsMethodInvoker.invoke(bridge, call("noSuchMethod"), data -> response[0] = data));
        assertFalse(JsMethodInvoker.invoke(null, call("getVersion"), data -> response[0] = data));
        // A zero count and a null response show that none of the rejected calls ran a method or
        // answered the page.
        assertEquals(0, bridge.calls);
        assertNull(response[0]);
    }
}
