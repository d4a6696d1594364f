package router;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.base2.RemoteConfig;
import scheduler.TaskScheduler;

/**
 * The app's page router: the page now shown, the listeners of bottom-tab clicks, and the opening
 * of pages by action name through the tasks scheduled under it; an action without one answers
 * false and the caller goes on with its other routes.
 */
public final class PageRouter {
    private static final PageRouter INSTANCE = new PageRouter();
    private static final List<Consumer<RemoteConfig>> tabListeners = new ArrayList<>();
    private static String currentPage;

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public static void init() {
        currentPage = null;
    }

    public static void prepare() {
        tabListeners.clear();
    }

    public static void release() {
        currentPage = null;
    }

    public static void registerTabListener(Consumer<RemoteConfig> listener) {
        if (listener != null && !tabListeners.contains(listener)) {
            tabListeners.add(listener);
        }
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public boolean open(String action) {
        return TaskScheduler.getInstance().run(action);
    }
}
