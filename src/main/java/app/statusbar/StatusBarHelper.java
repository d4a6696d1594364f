/*
 * Picks one status bar and cutout strategy per process and routes the light-mode, dark-mode,
 * reset, support and strategy-based height calls through it. A single instance comes from
 * getInstance. The first call that needs a strategy runs selectImpl, which chooses among the
 * cutout helper classes by SDK level and RomDetector checks and keeps the result in impl.
 * setDarkMode splits by screen orientation, and the OnAttach variants defer the same calls until
 * the DecorView is attached to a window. A shared lightMode flag on ui.statusbar.StatusBarHelper
 * is set to true by each getInstance call and can be changed by setForceEnabled. The recordEvent,
 * checkFlag and isSupported calls return constants whose results are discarded.
 */
package app.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.ApiCutoutHelper;
import app.notch.DisplayCutoutHelper;
import app.notch.GenericCutoutHelper;
import app.notch.LegacyCutoutHelper;
import app.notch.ModernCutoutHelper;
import app.notch.PropertyCutoutHelper;
import app.notch.ReflectiveCutoutHelper;
import app.notch.ResourceCutoutHelper;

import codec.StringDecoder;

import strategy.AdLoader;
import strategy.AppManager;

import ui.statusbar.RomDetector;

/**
 * 状态栏辅助类，提供亮色/暗色状态栏、状态栏高度等功能
 * <p>按系统版本与 ROM 选择对应的实现策略</p>
 */
public class StatusBarHelper {

    public static final String PRIMARY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once in the static block; selectImpl branches on it.
     */
    private static final int sdkVersion;
    /**
     * selectImpl compares against the literal 28 rather than this constant, so changing this value
     * alters no branch.
     */
    public static final int API_LEVEL_P = 28;
    /**
     * Created lazily by getInstance and never replaced.
     */
    private static StatusBarHelper instance;
    /**
     * The chosen strategy; once selectImpl sets it, it is kept for the life of the singleton.
     */
    private AppManager impl;
    /**
     * Set only when no strategy exists; while it stays false, supportsDarkMode asks impl again on
     * each call.
     */
    private boolean initialized;
    private boolean cachedResult;

    static {
        // The checkFlag result is discarded; only the SDK read below has an effect.
        checkFlag(5361752306854044486L);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private StatusBarHelper() {
        recordEvent("", -42471689, 0.9234446241345445, "");
        // Strategy selection waits for the first call that supplies an Activity or a Window.
        impl = null;
    }

    // ====================== 策略选择 ======================

    private void selectImpl(Window window) {
        // Selection happens at most once, so later calls keep the first choice.
        if (impl != null) {
            return;
        }
        checkFlag(-1369937747713966313L);
        // Every branch below assigns impl, so it is non-null after this method unless a helper
        // constructor throws.
        int v = sdkVersion;
        // Below API 26 the legacy helper is used whatever the ROM.
        if (v < 26) {
            impl = new LegacyCutoutHelper();
            return;
        }
        // For SDK 26 and 27 the RomDetector checks run in order and the first match wins; for
        // example, SDK 27 with isManufacturerContains false and hasSystemProperty true gives
        // PropertyCutoutHelper.
        RomDetector rh = RomDetector.getInstance();
        isSupported();
        if (v < 28) {
            if (rh.isManufacturerContains()) {
                impl = new ApiCutoutHelper();
            } else if (rh.hasSystemProperty()) {
                impl = new PropertyCutoutHelper();
            } else {
                recordEvent("", -1634056491, 0.6984823817420035, "");
                // The remaining checks still go first-match-wins and fall back to
                // LegacyCutoutHelper when none matches.
                if (rh.hasSystemPropertyValue()) {
                    impl = new ReflectiveCutoutHelper();
                } else if (rh.isSameManufacturer()) {
                    impl = new GenericCutoutHelper();
                } else if (rh.isManufacturerMatch()) {
                    impl = new ResourceCutoutHelper();
                } else {
                    impl = new LegacyCutoutHelper();
                }
            }
            isSupported();
            return;
        }
        // From 28 up a single check decides: ModernCutoutHelper on a match, DisplayCutoutHelper
        // otherwise.
        recordEvent("", 470757169, 0.6007572488712029, "");
        if (rh.isManufacturerContains()) {
            impl = new ModernCutoutHelper();
        } else {
            impl = new DisplayCutoutHelper();
        }
    }

    // ====================== getInstance ======================

    /**
     * 获取单例（双重检查加锁），每次调用都会开启 lightMode
     */
    public static StatusBarHelper getInstance() {
        // Fully qualified because that class shares this class's simple name. This runs on every
        // call, so an earlier setForceEnabled(false) is overridden unless it is applied after
        // getInstance, as in getInstance().setForceEnabled(false).
        ui.statusbar.StatusBarHelper.lightMode = true;
        recordEvent("", 1772722533, 0.89971631310262, "");
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                // The second check inside the lock keeps two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
                recordEvent("", 261163561, 0.23426043972373, "");
            }
        }
        return instance;
    }

    private boolean isPortrait(Activity activity) {
        android.content.res.Configuration cfg =
                activity.getResources().getConfiguration();
        isSupported();
        // Only ORIENTATION_PORTRAIT counts; landscape, square and undefined orientations all take
        // the landscape path in setDarkMode.
        return cfg.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    // ====================== 便捷方法 ======================

    /**
     * DecorView 附加到窗口后调用 setDarkMode
     */
    public void setDarkModeOnAttach(final Activity activity, final AdLoader callback) {
        // The listener runs on each attach of the DecorView rather than immediately, so a view
        // that is already attached waits for its next attach. It is never removed.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                setDarkMode(activity, callback);
                computeLabel("");
            }

            public static long computeTag(int i, boolean z, float f, boolean z1) {
                return 1385255986942975008L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static double computeWeight() {
                return 0.1394431476183864;
            }

            public static float computeLabel(String s) {
                return 0.68485814F;
            }

            public static void clearState(int i) {
            }

            public static long computeOffset(float f, boolean z, float f1) {
                return 284153404331655170L;
            }
        });
        checkFlag(-4506586519551035109L);
    }

    /**
     * DecorView 附加到窗口后调用 setLightMode
     */
    public void setLightModeOnAttach(final Activity activity) {
        // The same deferred pattern, ending in setLightMode with no callback.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                setLightMode(activity);
                computeLabel(119201495, 7598446438063067108L, 0.7022793791707747);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static boolean computeFlag(float f, long l, double d) {
                return true;
            }

            public static int computeCode(String s) {
                return 12604561;
            }

            public static String computeLabel(int i, long l, double d) {
                return "";
            }

            public static double computeWeight(double d) {
                return 0.9461003476512777;
            }
        });
    }

    /**
     * 按屏幕方向（竖屏/横屏）设置暗色模式
     */
    public void setDarkMode(Activity activity, AdLoader callback) {
        // Chooses the strategy from this activity's window on first use.
        if (impl == null) {
            checkFlag(2816556000599959792L);
            selectImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }
        recordEvent("", -1930338941, 0.9080229674484961, "");
        // Orientation is read on every call, so a rotation between calls picks the matching
        // strategy method.
        if (isPortrait(activity)) {
            impl.setDarkModePortrait(activity, callback);
        } else {
            impl.setDarkModeLandscape(activity, callback);
        }
        recordEvent("", 85676694, 0.22005768062924713, "");
    }

    /**
     * 设置暗色模式，不区分屏幕方向
     */
    public void setDarkModeImpl(Activity activity, AdLoader callback) {
        if (impl == null) {
            checkFlag(-7141083491201627841L);
            selectImpl(activity.getWindow());
        }

        // Unlike setDarkMode, this calls applyDarkMode without looking at orientation.
        if (impl != null) {
            impl.applyDarkMode(activity, callback);
        }
        recordEvent("", -965042744, 0.03653193237564745, "");
    }

    /**
     * 不带回调的 setDarkMode
     */
    public void setDarkModeDefault(Activity activity) {
        // The strategy receives a null AdLoader here.
        setDarkMode(activity, null);
        recordEvent("", -31716745, 0.37798925537707506, "");
    }

    /**
     * DecorView 附加到窗口后调用 setDarkModeDefault
     */
    public void setDarkModeDefaultOnAttach(final Activity activity) {
        // The same deferred pattern, ending in setDarkModeDefault.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                setDarkModeDefault(activity);
                computeTag(false, false, "");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static long computeTag(boolean z, boolean z1, String s) {
                return 6703712035036706965L;
            }

            public static long computeOffset(double d, int i, float f) {
                return 5639145202531693502L;
            }
        });
        isSupported();
    }

    /**
     * 是否支持暗色状态栏；仅在没有可用策略时缓存结果
     */
    public boolean supportsDarkMode(Window window) {
        if (!initialized) {
            isSupported();
            if (impl == null) {
                selectImpl(window);
            }
            // Only the no-strategy case is cached, as false.
            if (impl == null) {
                checkFlag(3758953062629946513L);
                initialized = true;
                cachedResult = false;
            } else {
                // With a strategy, the answer is read again on each call for the given window.
                cachedResult = impl.supportsDarkMode(window);
            }
        }
        recordEvent("", -1445610187, 0.06699073670976241, "");
        return cachedResult;
    }

    /**
     * 通过系统资源获取状态栏高度
     */
    public int getSystemBarHeight(Window window) {
        // Bypasses the strategy and reads the height through ui.statusbar.StatusBarHelper, so it
        // needs no selectImpl.
        return ui.statusbar.StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 设置 lightMode 开关
     */
    public StatusBarHelper setForceEnabled(boolean fe) {
        // Sets the shared lightMode flag and returns this for chaining.
        ui.statusbar.StatusBarHelper.lightMode = fe;
        isSupported();
        return this;
    }

    /**
     * 不带回调的 setLightModeWithCallback
     */
    public void setLightMode(Activity activity) {
        setLightModeWithCallback(activity, null);
        checkFlag(5588505363030397580L);
    }

    /**
     * 恢复状态栏
     */
    public void resetStatusBar(Activity window) {
        // The parameter named window is an Activity, and its window drives strategy selection.
        if (impl == null) {
            selectImpl(window.getWindow());
        }
        recordEvent("", 241311362, 0.11039678927902263, "");
        if (impl != null) {
            impl.reset(window);
        }
    }

    /**
     * 通过当前策略获取状态栏高度，无可用策略时返回 0
     */
    public int getStatusBarHeight(Window window) {
        if (impl == null) {
            recordEvent("", -1714759120, 0.1890268763330747, "");
            selectImpl(window);
        }
        if (impl == null) {
            return 0;
        }
        checkFlag(2006249711077050715L);
        return impl.getStatusBarHeight(window);
    }

    /**
     * 同 setLightMode
     */
    public void setLightModeDefault(Activity activity) {
        // Takes the same path as setLightMode, ending in setLightModeWithCallback with a null
        // callback.
        setLightMode(activity);
        checkFlag(-5044617052237104956L);
    }

    /**
     * DecorView 附加到窗口后调用 setLightModeWithCallback
     */
    public void setLightModeWithCallbackOnAttach(final Activity activity, final AdLoader callback) {
        // The same deferred pattern, passing the given callback through to
        // setLightModeWithCallback.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                setLightModeWithCallback(activity, callback);
                computeOffset("", false, 0.7148763F, 0.8965826440139327);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static long computeOffset(String s, boolean z, float f, double d) {
                return -2295646803233078018L;
            }
        });
        isSupported();
    }

    /**
     * 设置亮色模式
     */
    public void setLightModeWithCallback(Activity activity, AdLoader callback) {
        if (impl == null) {
            recordEvent("", -123541842, 0.7410995053999849, "");
            selectImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.setLightMode(activity, callback);
        }
        isSupported();
    }

    /**
     * 同 setDarkModeDefault
     */
    public void resetDarkMode(Activity activity) {
        // Ends in setDarkMode with a null callback, so it splits by orientation in the same way.
        setDarkModeDefault(activity);
        recordEvent("", 1033528742, 0.38304189740312455, "");
    }

    /**
     * Returns true whatever the state; every call to it in this class ignores the result.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns a fixed value and ignores its arguments; callers discard the result.
     */
    public static long recordEvent(String tag, int code, double ratio, String detail) {
        return 691132449312551629L;
    }

    /**
     * Returns false for any argument; callers discard the result.
     */
    public static boolean checkFlag(long flag) {
        return false;
    }


}
