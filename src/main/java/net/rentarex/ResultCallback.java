/*
 * Receives a request's outcome: either the data string, or an error code, message and raw data.
 */
package net.rentarex;

public interface ResultCallback {
    void onSuccess(String data);

    void onError(int code, String msg, String rawData);
}
