package app.ads3;

import androidx.annotation.NonNull;

import app.request.AdRequestParams;

public interface ViewHolderCallback {
    void onViewReady(@NonNull AdRequestParams params);
}
