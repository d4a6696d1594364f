/*
 * Fans each posted config record out to every registered listener through one shared instance, in
 * the order the listeners were added.
 */
package records;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.component.ui.widget.model.InfoItem;

/**
 * The config records the debug info page lists as they are posted.
 */
public class ConfigResult {
    public interface Listener {
        void onRecord(InfoItem item);
    }

    private static final ConfigResult INSTANCE = new ConfigResult();

    /**
     * A copy-on-write list lets a listener be added while post is iterating. A listener added
     * twice is called twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static ConfigResult getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void post(InfoItem item) {
        for (Listener listener : listeners) {
            listener.onRecord(item);
        }
    }
}
