package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import app.drama.QfqWebModule;
import app.jsbridge.JsBridge;
import app.jsbridge.RequestHandler;
import app.web.bridge.NativeBridge;
import codec.StringDecoder;
import com.adsdk.core.module.ui.web.QfqWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The post-message bridge of a web tab (app/jsbridge/JsBridge) and the request handler the tab
 * registers on it (dispatch over NetworkBridge). Its interface name and its message keys are emptied
 * (hidden) strings: this is where a page's message stops.
 */
@RunWith(RobolectricTestRunner.class)
public class PostMessageBridgeTest {

    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Test
    public void pageMessagesStopAtTheEmptiedNamesAndKeys() throws Throwable {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqWebModule tab = new QfqWebModule();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"qfq_web_idiom\",\"url\":\"http://127.0.0.1/idiom\"}", QfqModuleConfig.class));
        QfqWebViewFragment page = (QfqWebViewFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        JsBridge bridge = QfqWebViewFragment.getWebBridge(page);

        // The share bridge is registered last under the same emptied name: the page's object under
        // that name is the share bridge, not the post-message bridge.
        WebView web = (WebView) page.getWebView().getView();
        assertTrue(shadowOf(web).getJavascriptInterface(HIDDEN) instanceof NativeBridge);

        // The app asks the page and waits for its answer; the answer's id and data share one key,
        // so its data is its id, not a map.
        Map<String, Object>[] heard = new Map[1];
        bridge.call("getVersion", null, data -> heard[0] = data);
        assertEquals(1, bridge.callbacks.size());
        assertThrows(ClassCastException.class, () -> bridge.postMessage("{\"" + HIDDEN + "\":\"1\"}"));
        assertNull(heard[0]);

        // The tab's request handler hands a request to its bridges (NetworkBridge first): the method
        // name and its arguments share the emptied key, so doGet gets no url and no bridge takes it.
        RequestHandler handler = bridge.handlers.get(HIDDEN);
        assertThrows(IllegalArgumentException.class,
                () -> handler.handle(Collections.singletonMap(HIDDEN, "doGet"), data -> heard[0] = data));
        assertNull(heard[0]);
    }
}
