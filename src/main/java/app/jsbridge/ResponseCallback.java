package app.jsbridge;

import java.util.Map;

/**
 * Response callback interface
 */
public interface ResponseCallback {
    void call(Map<String, Object> data);
}
