/*
 * Callback invoked with a non-null AdRequestListener once a view is ready.
 */
package app.ads3;

import androidx.annotation.NonNull;


public interface ViewHolderCallback {
    void onViewReady(@NonNull AdRequestManager.AdRequestListener params);
}
