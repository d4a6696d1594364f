package app.stub;

import android.content.Intent;

/**
 * Callback that receives an Intent.
 */
public interface IntentCallback {

    /**
     * Callback method for intent
     * @param intent the Intent object
     */
    void handleIntent(Intent intent);
}
