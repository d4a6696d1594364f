/*
 * Receives a request map and replies through the callback; may throw anything.
 */
package app.jsbridge;

import java.util.Map;

/**
 * Request handler interface
 */
public interface RequestHandler {
    void handle(Map<String, Object> data, ResponseCallback callback) throws Throwable;
}
