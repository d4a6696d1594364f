/*
 * Eagerly created singleton that exposes one BaseCrashModule, built together with the holder, as
 * the AppInfo provider.
 */
package app.meta;

import app.crash.BaseCrashModule;

public class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    private final BaseCrashModule provider = new BaseCrashModule();

    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_TERTIARY = 3;

    /**
     * The constructor is private so that INSTANCE stays the only holder, and every caller shares
     * the same provider.
     */
    private ProviderHolder() {}

    public static ProviderHolder getInstance() {
        return INSTANCE;
    }

    // The same provider is returned for every type.
    public AppInfo getProvider(int type) {
        return provider;
    }
}
