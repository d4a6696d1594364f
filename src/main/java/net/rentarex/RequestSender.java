/*
 * Declares a sender contract: build a query URL from JSON, send string, JSON or form bodies with a
 * ResultCallback, and encode a value with a key.
 */
package net.rentarex;

import org.json.JSONObject;

public interface RequestSender {

    String buildQuery(String baseUrl, JSONObject params);

    void sendRequest(String url, String body, ResultCallback result);

    void sendJson(String url, JSONObject body, ResultCallback result);

    void sendForm(String url, String params, ResultCallback result);

    String encodeValue(String plain, String key);
}
