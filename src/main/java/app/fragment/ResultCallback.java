package app.fragment;

import android.content.Intent;

/** Gets the result of an activity started through {@link ResultFragment}. */
public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
