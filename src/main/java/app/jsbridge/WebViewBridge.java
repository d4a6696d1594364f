/*
 * Carries JSON messages both ways between a WebView page and Java handlers. Page scripts call
 * postMessage. handleMessage either completes a pending callback stored in callbacks, or finds a
 * RequestHandler by name, decodes its Base64 JSON arguments and runs it with a callback that
 * replies through sendResponse. Java reaches the page through call, which may store a callback
 * under a counter-based id, and dispatchToJs, which serialises a map into a script run on the
 * WebView's thread. loadPage injects an asset script and loads the page; onScriptLoaded retries it
 * after 200 ms on an empty or marker result.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util6.JsonUtils;

public class WebViewBridge {

    private final WebView webView;
    public Context context;

    /**
     * Pending replies for calls made through call, keyed by the id string built there.
     * handleMessage removes each entry when a response with that id arrives.
     */
    public HashMap<String, ResponseCallback> callbacks;
    /**
     * Handlers reachable from page messages, keyed by the name read from each message. Putting the
     * same name again replaces the earlier handler.
     */
    public HashMap<String, RequestHandler> handlers;

    /**
     * May be null, in which case receiveConsole drops the message.
     */
    public ConsoleListener consoleListener;

    /**
     * call increments this before use, so the first id suffix is 1.
     */
    private Integer callbackId = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {
sink(0.1315601850043271, 0.6579242F);
probe();
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        // JavaScript must be enabled for evaluateJavascript and for the interface methods to be
        // callable from the page.
        WebSettings settings = webView.getSettings();
        sink(0.7973461077064435, 0.6082742F);
        settings.setJavaScriptEnabled(true);
        // Exposes this object to page scripts; only postMessage and receiveConsole carry
        // @JavascriptInterface, so only they are callable there. Each line registers it under a
        // name from StringDecoder.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * No result callback is passed. Any Throwable is caught and only a blank line is printed, so
     * callers never learn of a failed evaluation.
     */
    private void runScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        sink(0.8043669657773601, 0.59139913F);
        } catch (Throwable throwable) {
            System.out.println();
        }
    }

    /**
     * org.json serialises nested maps as JSON objects. The text is then placed into a decoded
     * format template as its single argument to form the script.
     */
    private void dispatchToJs(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        String argsWrapped = jsonObject.toString();
probe();
        // Each replacement works on the previous result, so reordering them can change the output.
        // Together they rewrite newline, carriage return and form feed characters and other
        // decoded substrings before the JSON goes into script text.
        argsWrapped = argsWrapped.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        argsWrapped = argsWrapped.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        argsWrapped = argsWrapped.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        argsWrapped = argsWrapped.replace("\n", StringDecoder.decode(new byte[] {}, new byte[] {}));
probe();
        argsWrapped = argsWrapped.replace("\r", StringDecoder.decode(new byte[] {}, new byte[] {}));
        argsWrapped = argsWrapped.replace("\f", StringDecoder.decode(new byte[] {}, new byte[] {}));
        argsWrapped = argsWrapped.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        argsWrapped = argsWrapped.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
probe();
        String script = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), argsWrapped);

        // WebView methods must run on the WebView's thread. Posting lets handler replies
        // dispatched from a JavaScript interface thread still reach the page.
        webView.post(() -> runScript(script));
    }

    /**
     * Reads a whole asset as text in the default charset, adding '\n' after each line, so "a\r\nb"
     * comes back as "a\nb\n". On any exception, including a missing asset, it prints the stack
     * trace and returns an empty string.
     */
    private String readAsset(Context context, String assetName) {
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(assetName))) {
            sink(0.20143257478999388, 0.25262874F);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder result = new StringBuilder();
            while((line = bufReader.readLine()) != null) {
                probe();
                result.append(line).append('\n');
            }
            return result.toString();
        } catch (Exception e) {
            probe();
            e.printStackTrace();
        }
        return "";
    }

    private void handleMessage(String argsWrapped) throws Throwable {
        if (argsWrapped == null) {
sink(0.48659063109563827, 0.08315951F);
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        TypeToken<Map<String, Object>> token = new TypeToken<Map<String, Object>>(){};
probe();
        // Values read below are cast to String or Map, so a message with another type under those
        // keys throws ClassCastException.
        Map<String, Object> map = (Map<String, Object>) JsonUtils.fromJsonType(argsWrapped, token.getType());

        String responseId = (String) map.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

        // Response branch: the page is answering an earlier call. The stored callback, if any,
        // receives the response map. The id is removed either way, so an unknown or repeated id
        // does nothing.
        if (responseId != null) {
            ResponseCallback callback = callbacks.get(responseId);
probe();
            Map<String, Object> responseData = (Map<String, Object>) map.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (callback != null) {
                callback.call(responseData);
            }
            callbacks.remove(responseId);
probe();
        } else {
            // Request branch: the page is calling a Java handler by name.
            ResponseCallback responseCallback = null;
            String callbackId = (String) map.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

            // With a callback id, the handler's reply goes back to the page tagged with that id.
            // Without one, a reply only prints a decoded line.
            if (callbackId != null) {
                responseCallback = response -> sendResponse(callbackId, response);
            } else {
                responseCallback = response -> System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
sink(0.2379552262089647, 0.7049499F);

            String handlerName = (String) map.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            RequestHandler handler = this.handlers.get(handlerName);
            // For an unknown name, a message with the name is printed and no reply is sent, so the
            // page-side callback is never invoked.
            if (handler == null) {
                String noHandler = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), handlerName);
                System.out.println(noHandler);
probe();
                return;
            }

            // Arguments arrive as Base64 text of a JSON object. For example "e30=" decodes to "{}"
            // and yields an empty map.
            String data = (String) map.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            String argsSerialized = new String(Base64.decode(data, Base64.DEFAULT));
sink(0.7102025939617584, 0.4626735F);
            Map<String, Object> argsMap = (Map<String, Object>) JsonUtils.fromJsonType(argsSerialized, new TypeToken<Map<String, Object>>(){}.getType());

            // Exceptions from the handler pass up through postMessage.
            handler.handle(argsMap, responseCallback);
        }
sink(0.2256940134637121, 0.19521254F);
    }

    /**
     * Result callback for the script injected in loadPage. An empty result or one equal to a
     * decoded marker schedules loadPage again after 200 ms. This repeats until the result differs.
     */
    private void onScriptLoaded(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
sink(0.3971962485457944, 0.4503231F);
            this.webView.postDelayed(this::loadPage, 200);
        }
    }

    /**
     * Wraps a handler reply with its callback id in a two-entry map and sends it to the page.
     */
    private void sendResponse(String callbackId, Map<String, Object> response) {
        Map<String, Object> data = new HashMap<>();
probe();
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), callbackId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), response);
        dispatchToJs(data);
    }

    /**
     * Always sends the handler name; adds data only when non-null and a callback id only when a
     * callback is given. The first call with a callback stores it under the decoded prefix plus 1,
     * and handleMessage later finds it by that string.
     */
    public void call(String handlerName, HashMap<String, String> data, ResponseCallback callback) {
        Map<String, Object> callMap = new HashMap<>();
sink(0.44649646295462553, 0.29723185F);
        callMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), handlerName);
        if (data != null) {
            callMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
        }
probe();
        if (callback != null) {
            // The counter is never reset, so ids stay distinct until the int value wraps past its
            // maximum.
            callbackId = callbackId + 1;
            String callbackStr = StringDecoder.decode(new byte[] {}, new byte[] {}) + callbackId;
            callbacks.put(callbackStr, callback);
probe();
            callMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), callbackStr);
        }

        this.dispatchToJs(callMap);
    }

    /**
     * Declares throws Throwable, so errors from parsing or handlers are not caught here.
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        this.handleMessage(message);
sink(0.6234676821070925, 0.86370426F);
    }

    /**
     * Forwards page console text to the listener when one is set.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            consoleListener.onConsoleMessage(message);
        }
probe();
    }

    /**
     * Injects a script read from one asset, then loads a URL made of a decoded prefix plus a
     * second asset's text. Both reads yield "" on failure, so evaluation and loading still happen
     * with a missing asset.
     */
    public void loadPage() {
        String scriptContent = readAsset(this.context, StringDecoder.decode(new byte[] {}, new byte[] {}));
sink(0.7367076158229577, 0.0842464F);
        webView.evaluateJavascript(scriptContent, this::onScriptLoaded);
sink(0.038085411911501055, 0.744055F);

        String pageSource = readAsset(this.context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        String url = StringDecoder.decode(new byte[] {}, new byte[] {}) + pageSource;

        this.webView.loadUrl(url);
    }

    /**
     * Removing an unknown name does nothing. Later messages for a removed name take the no-handler
     * path in handleMessage.
     */
    public void removeHandler(String name) {
        handlers.remove(name);
probe();
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
probe();
    }

    public void registerHandler(String name, RequestHandler handler) {
        this.handlers.put(name, handler);
    }
    /**
     * Accepts two numbers and does nothing, so every call to it in this class has no effect.
     */
    public static void sink(double d, float f) {

    }

    /**
     * Always returns the same double; callers here ignore it.
     */
    public static double probe() { return 0.012713297340606222; }
}
