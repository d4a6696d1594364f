/*
 * Routes a TouchEvent to the handler registered under the "type" string found in its target
 * source's JSONObject data. Types with no registered handler go to an optional fallback handler.
 * Handlers sit in a concurrent map, so register and unregister may run while dispatching.
 */
package app.event;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class EventDispatcher {

    private static final String TAG = "CliProManager_TMTEST";

    private ConcurrentHashMap<String, EventHandler> handlers = new ConcurrentHashMap<>();

    private EventHandler fallbackHandler;

    /**
     * An empty type or a null handler is silently ignored. Registering the same type again
     * replaces the earlier handler.
     */
    public void register(String type, EventHandler notifier) {
        if (TextUtils.isEmpty(type) || notifier == null) {
            return;
        }

        handlers.put(type, notifier);
    }

    public void unregister(String type) {
        handlers.remove(type);
    }

    /**
     * A null handler is ignored, so clearFallbackHandler is the only way to remove the fallback.
     */
    public void setFallbackHandler(EventHandler handler) {
        if (handler != null) {
            fallbackHandler = handler;
        }
    }

    public void clearFallbackHandler() {
        fallbackHandler = null;
    }

    public boolean dispatch(TouchEvent event) {
        boolean handled = false;
        if (event != null) {
            // 按数据中的 type 查找处理器，找不到时交给兜底处理器
            String eventType = null;
            if (event.target != null && event.target.getSource() != null && event.target.getSource().getData() instanceof JSONObject) {
                eventType = ((JSONObject) event.target.getSource().getData()).optString("type");
            }
            // optString gives "" when "type" is absent, so such events, like those with non-JSON
            // data, return false and skip the fallback too. For example, {"type":"tap"} with no
            // "tap" handler goes to the fallback.
            if (!TextUtils.isEmpty(eventType)) {
                EventHandler handler = handlers.get(eventType);
                if (handler != null) {
                    handled = handler.handle(event);
                } else {
                    if (fallbackHandler != null) {
                        handled = fallbackHandler.handle(event);
                    }
                }
            }
        }
        return handled;
    }
}
