package app.config;

import app.service2.ConfigService;

/**
 * The server's withdraw config (amounts and rules of cash-out), fetched and kept like the
 * function config (ConfigResult).
 */
public class WithdrawConfigManager {
    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    /** Request path, by the data API's naming; the real one is not in the code. */
    static final String PATH = "Withdraw/GetWithdrawConfig";

    private final ConfigResult.ConfigFetch fetch = new ConfigResult.ConfigFetch(PATH);

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void load(ConfigService.JsonCallback callback) {
        fetch.load(null, callback);
    }
}
