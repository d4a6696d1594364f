package app.config;

import android.util.SparseArray;

import app.service2.ConfigService;

/**
 * The server's A/B-test configs, one per experiment id: fetchConfig asks for the experiment's
 * group (an object whose "parameters" hold its settings) and keeps it, like ConfigResult does.
 */
public class AbTestManager {
    /** Request path, by the data API's naming; the real one is not in the code. */
    static final String PATH = "Home/GetAbTestConfig";

    private final SparseArray<ConfigResult.ConfigFetch> fetches = new SparseArray<>();

    public void fetchConfig(int key, ConfigService.JsonCallback callback) {
        ConfigResult.ConfigFetch fetch = fetches.get(key);
        if (fetch == null) {
            fetch = new ConfigResult.ConfigFetch(PATH);
            fetches.put(key, fetch);
        }
        fetch.load(String.valueOf(key), callback);
    }
}
