/*
 * Stateless content-receive behavior shared through INSTANCE. It consumes nothing and returns each
 * payload unchanged as the remaining content, so the view's default handling processes all of it.
 */
package app.content;

import androidx.annotation.NonNull;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiver implements OnReceiveContentViewBehavior {
    @NonNull
    public static final ContentReceiver INSTANCE = new ContentReceiver();

    @Override
    @NonNull
    public final ContentInfoCompat onReceiveContent(@NonNull ContentInfoCompat payload) {
        // A null payload throws a NullPointerException here instead of being passed on.
        java.util.Objects.requireNonNull(payload);
        return payload;
    }
}
