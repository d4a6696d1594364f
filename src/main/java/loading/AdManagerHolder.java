package loading;

import android.content.Context;
import android.view.View;

/**
 * Loading-state views: a factory makes the view of a status for a page (its player), which gives its context
 * and the action that dismisses or retries the loading.
 */
public class AdManagerHolder {

    public interface ItemViewFactory {
        View getView(AdPlayer player, View view, int status);
    }

    public static class AdPlayer {
        private final Context context;
        private final Runnable dismissAction;

        public AdPlayer(Context context, Runnable dismissAction) {
            this.context = context;
            this.dismissAction = dismissAction;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getDismissAction() {
            return dismissAction;
        }
    }
}
