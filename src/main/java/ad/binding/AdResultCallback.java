/*
 * Single-method callback that receives a result as a JSON string.
 */
package ad.binding;

public interface AdResultCallback {
    void onResult(String json);
}
