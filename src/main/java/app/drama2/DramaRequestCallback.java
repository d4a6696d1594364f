package app.drama2;

import app.shortvideo.module.drama.data.ItemPage;

/** Answers a drama list request of the CDP server. */
public interface DramaRequestCallback {
    void onSuccess(ItemPage page);

    void onError(int code, String message);
}
