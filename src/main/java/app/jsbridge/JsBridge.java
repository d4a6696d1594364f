/*
 * Connects native code with a page in a WebView through JSON messages. The page calls postMessage,
 * and handleMessage reads each message as either an answer to an earlier call, which is matched by
 * id in callbacks and then removed, or a request that is sent by name to a handler in handlers
 * with a Base64 JSON body. call and sendResponse both go through postToPage, which escapes the
 * JSON, wraps it in a script and runs it on the view's queue. injectBridge runs a script asset and
 * loads an HTML asset, and onScriptLoaded runs it again later when the script gives no usable
 * result.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util6.JsonUtils;

public class JsBridge {

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        stubLong(0.7561003F);
        // The counter starts at zero and call() adds one before each use, so the first registered
        // callback gets the suffix 1.
        this.callbackId = 0;
        noOp();
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        stubString();

        // JavaScript must be on for both the exposed interface and the injected script to run in
        // the page.
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this instance to the page under a name from StringDecoder, which makes
        // postMessage and receiveConsole callable from script.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[] { }, new byte[] { }));
        stubVoid(7731653420394783653L, true, false, "");

        // Registers the same instance a second time, under a name that also comes from
        // StringDecoder.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    public Context context;

    private final WebView webView;

    /**
     * Only call() changes this counter, by one step for each call that passes a non-null callback.
     */
    private Integer callbackId;

    /**
     * Stays null until setConsoleListener is called, and receiveConsole drops lines while it is
     * null.
     */
    public ConsoleListener consoleListener;

    /**
     * Holds pending reply callbacks, keyed by the id string sent out with a call. An entry stays
     * here until a message carrying that id arrives.
     */
    public HashMap<String, ResponseCallback> callbacks;

    /**
     * Keyed by handler name. Registering a name again replaces the earlier handler.
     */
    public HashMap<String, RequestHandler> handlers;

    /**
     * Joins the asset's lines with '\n', so any non-empty result ends in a newline, and a "\r\n"
     * line ending comes back as '\n'. Any failure, such as a missing asset, prints the stack trace
     * and returns "" instead of throwing.
     */
    private String readAsset(Context context, String assetName) {
        try (InputStreamReader input = new InputStreamReader(context.getResources().getAssets().open(assetName))) {
            stubLong(0.6571943F);
            BufferedReader reader = new BufferedReader(input);
            StringBuilder sb = new StringBuilder();

            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    return sb.toString();
                }
                stubVoid(9160363315765983821L, false, true, "");
                sb.append(line).append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs the script without a result callback. Any Throwable is caught and only an empty line is
     * printed, so callers never learn of a failure.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        stubLong(0.1206097F);
    }

    /**
     * Serializes the map, makes a chain of string replacements, formats the result into a script
     * template and queues it for evaluation.
     */
    private void postToPage(Map<String, Object> data) {
        String json = new JSONObject(data).toString();
        stubString();
        // The replacements run in sequence, and each one sees the output of the one before it.
        // Reordering them can change the final text if one replacement produces characters that a
        // later one targets.
        json = json.replace(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        json = json.replace(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        json = json.replace(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        json = json.replace("\n", StringDecoder.decode(new byte[] { }, new byte[] { }));
        stubInt(0.027356399198640302, -14151501, -1102980228);
        json = json.replace("\r", StringDecoder.decode(new byte[] { }, new byte[] { }));
        json = json.replace("\f", StringDecoder.decode(new byte[] { }, new byte[] { }));
        json = json.replace(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        json = json.replace(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        stubInt(0.9010162210090736, -892625630, -518837930);
        // The JSON is passed as a format argument rather than as the pattern, so a '%' inside the
        // data is not read as a specifier.
        String message = String.format(StringDecoder.decode(new byte[] { }, new byte[] { }), json);
        // The view's message queue runs the evaluation, so postToPage can be called without being
        // on that thread.
        webView.post(() -> evaluateScript(message));
        stubLong(0.6527723F);
    }

    /**
     * A null message only prints a line. Otherwise, a non-string value under an id or name key
     * raises ClassCastException, which reaches the page call through postMessage.
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            noOp();
            System.out.println(StringDecoder.decode(new byte[] { }, new byte[] { }));
        } else {
            // The anonymous TypeToken subclass keeps the generic type, so getType yields
            // Map<String, Object> for the parser.
            Map<String, Object> info = (Map<String, Object>) JsonUtils.fromJsonType(message, (new TypeToken<Map<String, Object>>() {
                public static String emptyString(int sourceLength, boolean fallbackToEmpty, String text, float ratio) {
                    return "";
                }

                public static int fixedInt(boolean direction, boolean includeStart, double ratio) {
                    return 1142197647;
                }

                public static boolean alwaysFalse() {
                    return false;
                }

                public static double fixedDouble(boolean direction, boolean includeStart) {
                    return 0.6218792941372552;
                }

                public static long fixedLong(long fallback) {
                    return 997520609799553080L;
                }
            }).getType());
            stubString();
            // A response id means this message is the page's answer to an earlier call().
            String responseId = (String) info.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
            if (responseId != null) {
                ResponseCallback responseCallback = this.callbacks.get(responseId);
                noOp();
                Map responseData = (Map) info.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
                if (responseCallback != null) {
                    responseCallback.call(responseData);
                }
                stubVoid(8113601921047843744L, true, true, "");
                // The entry is removed even when no callback was stored for that id, but only
                // after the callback returns. If the callback throws, the entry stays.
                this.callbacks.remove(responseId);
            } else {
                // Otherwise the message is a request from the page. When the request carries its
                // own callback id, the handler's reply is sent back under that id through
                // sendResponse. Without one, replies are only printed.
                String requestCallbackId = (String) info.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
                noOp();
                ResponseCallback responseCallback = requestCallbackId != null ? (responseData) -> sendResponse(requestCallbackId, responseData) : (responseData) -> System.out.println(StringDecoder.decode(new byte[] { }, new byte[] { }));
                stubLong(0.022297502F);
                String handlerName = (String) info.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
                RequestHandler handler = this.handlers.get(handlerName);
                // An unknown or null handler name logs a formatted message and returns, so no
                // reply reaches the page.
                if (handler == null) {
                    String errorMessage = String.format(StringDecoder.decode(new byte[] { }, new byte[] { }), handlerName);
                    stubInt(0.48463873300831106, 784413147, 972043015);
                    System.out.println(errorMessage);
                    return;
                } else {
                    // The body must be Base64 (flag 0 is DEFAULT) of a JSON object. Malformed
                    // Base64 makes Base64.decode throw IllegalArgumentException, which propagates
                    // out of handleMessage.
                    String requestBody = (String) info.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
                    noOp();
                    Map realData = (Map) JsonUtils.fromJsonType(new String(Base64.decode(requestBody, 0)), (new TypeToken<Map<String, Object>>() {
                        public static double fixedDouble(String fallback, long count, double ratio) {
                            return 0.2396319194060902;
                        }

                        public static long fixedLong() {
                            return -8417115172278763104L;
                        }

                        public static int fixedInt(double ratio) {
                            return 1671623326;
                        }
                    }).getType());
                    // The handler gets the decoded map and may answer at any time by calling
                    // responseCallback.
                    handler.handle(realData, responseCallback);
                }
            }
            noOp();
        }
    }

    /**
     * Puts the page's callback id and the reply data under two keys, so the page can match the
     * reply to its request.
     */
    private void sendResponse(String responseId, Map responseData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[] { }, new byte[] { }), responseId);
        map.put(StringDecoder.decode(new byte[] { }, new byte[] { }), responseData);
        stubString();
        postToPage(map);
    }

    // Retries the injection shortly after if the script produced no usable result.
    private void onScriptLoaded(String value) {
        // TextUtils.isEmpty covers both null and "". Each retry runs injectBridge in full, which
        // evaluates the script and loads the page again, and its callback can schedule another
        // retry after 200 ms.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            noOp();
            webView.postDelayed(this::injectBridge, 200L);
        }
    }

    /**
     * The handler name is always set. The data key is left out when data is null. The id key is
     * added only with a callback: for example, the third call that has a callback stores and sends
     * the prefix followed by 3. Without a callback, a reply from the page has nothing to match.
     */
    public void call(String handlerName, HashMap<String, String> data, ResponseCallback callback) {
        HashMap<String, Object> call = new HashMap<>();
        noOp();
        call.put(StringDecoder.decode(new byte[] { }, new byte[] { }), handlerName);
        if (data != null) {
            call.put(StringDecoder.decode(new byte[] { }, new byte[] { }), data);
        }
        stubString();
        if (callback != null) {
            this.callbackId = this.callbackId + 1;
            String callbackStr = StringDecoder.decode(new byte[] { }, new byte[] { }) + this.callbackId;
            this.callbacks.put(callbackStr, callback);
            stubLong(0.4932806F);
            call.put(StringDecoder.decode(new byte[] { }, new byte[] { }), callbackStr);
        }
        postToPage(call);
    }

    /**
     * Replaces any earlier listener, and passing null turns forwarding off.
     */
    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
        noOp();
    }

    /**
     * A null handler is stored, but handleMessage then treats it like a missing name.
     */
    public void registerHandler(String handlerName, RequestHandler callback) {
        this.handlers.put(handlerName, callback);
        stubVoid(3803753067060685689L, false, false, "");
    }

    /**
     * Removing a name that is not registered leaves the map unchanged.
     */
    public void unregisterHandler(String name) {
        this.handlers.remove(name);
        stubInt(0.5776321105946758, 114188539, -1391128211);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        this.handleMessage(message);
        stubLong(0.4618314F);
    }

    @JavascriptInterface
    public void receiveConsole(String log) {
        // Lines that arrive with no listener set are dropped.
        if (this.consoleListener != null) {
            this.consoleListener.onConsoleMessage(log);
        }

    }

    /**
     * The script asset is evaluated first, against whatever page is loaded at that moment, and its
     * result reaches onScriptLoaded later. The HTML asset is then appended to a prefix from
     * StringDecoder and passed to loadUrl. If an asset can't be read, readAsset's "" is used in
     * its place.
     */
    public void injectBridge() {
        String js;
        js = this.readAsset(this.context, StringDecoder.decode(new byte[] { }, new byte[] { }));

        stubLong(0.6970589F);
        this.webView.evaluateJavascript(js, (value) -> {
            this.onScriptLoaded(value);
        });
        stubString();
        String html = this.readAsset(this.context, StringDecoder.decode(new byte[] { }, new byte[] { }));
        this.webView.loadUrl(StringDecoder.decode(new byte[] { }, new byte[] { }) + html);
    }

    /**
     * Has no body and does nothing.
     */
    public static void noOp() {}

    /**
     * Returns the same constant whatever the arguments.
     */
    public static int stubInt(double value, int first, int second) {
        return 706908670;
    }

    /**
     * Returns the same constant whatever the argument.
     */
    public static long stubLong(float value) {
        return -5282902177884148408L;
    }

    public static void stubVoid(long value, boolean flag, boolean other, String text) {
    }

    /**
     * Always returns an empty string.
     */
    public static String stubString() {
        return "";
    }
}
