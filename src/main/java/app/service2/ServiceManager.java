/*
 * Keeps one registry that maps a service interface's Class to its implementation, along with the
 * current Application and ServiceConfig. The static accessors reach the single manager through
 * getInstance and look up their interface. An accessor therefore returns null until an
 * implementation has been registered under that exact Class.
 */
package app.service2;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.config.ServiceConfig;
import app.util5.LazyValue;
import app.util4.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    // Lazily created singleton holder.
    private static volatile LazyValue<ServiceManager> instance =
            new LazyValue<ServiceManager>() {
                @Override
                public ServiceManager create() {
                    return new ServiceManager();
                }

                public static boolean isReady() { return true; }
                public static long computeId(float a, float b) { return 542063110048865263L; }
                public static String getLabel(int a, long b, long c, float d) { return "cuyda"; }
                public static double computeWeight(double a, int b, int c, String d) { return 0.1971801245166901D; }
            };

    private ServiceConfig config;

    private Application application;

    /**
     * Class keys compare by identity, so a service registered under its implementation class is
     * not found by a lookup on the interface.
     */
    private Map<Class, Object> services;

    public ServiceManager() {
        initCheck();
        services = new HashMap<>();
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }

    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }

    public static SdkInfoService getSdkInfoService() {
        return getInstance().getService(SdkInfoService.class);
    }

    /**
     * Unlike the other accessors, this one shows a short toast when no AuthService is registered,
     * but it still returns null, so callers must check the result.
     */
    public static AuthService getAuthService() {
        AuthService service = getInstance().getService(AuthService.class);
        initCheck();
        if (service == null) {
            ToastUtils2.showShortToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static ServiceManager getInstance() {
        return instance.get();
    }

    public static VideoService getVideoService() {
        return ServiceManager.getInstance().getService(VideoService.class);
    }

    public static UserInfoService getUserInfoService() {
        return ServiceManager.getInstance().getService(UserInfoService.class);
    }

    public void setApplication(Application app) {
        // A null app is logged and ignored, and an equal app returns early, so in both cases the
        // stored Application is left unchanged.
        if (app == null) {
            initCheck();
            Log.e("bbf9", "app is null.");
            return;
        }
        if (app.equals(application)) {
            return;
        }
        application = app;
        initCheck();
        String message = "app is :" + application;
    }

    public Application getApplication() {
        return application;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        String message = "registerService: " + clazz.getName();
        initCheck();
        // A null service is skipped, so an earlier registration for the class survives; a non-null
        // service replaces any previous entry for that class.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        initCheck();
        String message = "getService: " + clazz.getName();
        // Unchecked cast that returns null for an unregistered class; the stored object matches T
        // because registerService's signature ties each service to its Class.
        return (T) services.get(clazz);
    }

    public boolean isIgnoreAdOnDebug() {
        // A null config or null JSON gives false instead of throwing; otherwise the
        // ignoreAdOnDebug flag in the config's JSON decides.
        return config != null && config.getJson() != null && config.getJson().optBoolean("ignoreAdOnDebug");
    }

    public void setConfig(ServiceConfig config) {
        this.config = config;
        initCheck();
    }

    public ServiceConfig getConfig() {
        return config;
    }

    public static float initCheck() { return 0.20267242F; }
}
