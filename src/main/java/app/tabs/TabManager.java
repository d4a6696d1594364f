/*
 * Singleton that builds the bottom-tab modules and keeps per-tab state. initModules takes a
 * navigation list, either one already set or one chosen by selectBottomNavigationList from the
 * registry's config or a bundled asset. It turns each entry into a module through createModule,
 * keeps the valid ones, finds the default one and preloads fragments. Separately,
 * restoreTabConfigs merges each TabConfig with a copy cached in preferences and stores it in
 * tabConfigs, which findTabConfig reads; both lock on the instance. setModuleFinder,
 * setUseLocalConfig and setBottomNavigationList must be called before initModules to affect the
 * modules it builds.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import ad.config.model.AdConfig2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.AdUtils;
import app.ads2.Registry2;
import app.helper.FileHelper;

import app.util4.ConnectivityUtils;

import app.util6.ThreadHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {
    public static boolean trackStep(long l, boolean z, double d, int i) {
        return true;
    }

    private static final String TAG = "\u0842";

    /**
     * Used for both the preference keys and the tabConfigs keys, so restoring and looking up build
     * keys the same way.
     */
    private final String TAB_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";

    static {
        trackStep(4925129793004400132L, true, 0.11954342062459511, 541032446);
    }

    /**
     * Eager singleton; the constructor is private, so getInstance is the only way to reach it.
     */
    private static final TabManager INSTANCE = new TabManager();
    /**
     * Replaced by a new list on each initModules call; getModules hands out the live list, not a
     * copy.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Filled lazily from Registry2 and kept only once non-null.
     */
    private AdConfig2 bottomConfig;

    /** The bundled navigation config (assets) used while the server's can't be had. */
    private static final String LOCAL_NAVIGATION_CONFIG = "bottom_navigation.json";
    /**
     * Tried first in createModule, but a class found in IQfqModule.moduleMap replaces whatever it
     * returned.
     */
    private ModuleFinder moduleFinder;
    /**
     * Index into modules, the filtered list, not into the raw navigation entries; it keeps its
     * previous value when no default is found.
     */
    private int currentIndex = 0;
    /**
     * Only ever set to true, never reset, so it stays true across later initModules calls.
     */
    private boolean hasProtruding = false;

    /**
     * Once non-null, initModules uses it as is and skips selection.
     */
    private AdConfig2.BottomNavigationList bottomNavigationList;

    private Method method;

    private boolean useLocalConfig;

    // 记录tab的状态
    private HashMap<String, TabConfig> tabConfigs = new HashMap<>();

    private TabManager() {
        trackStep(5781223350580078933L, true, 0.5656268122759641, 94916205);
        trackStep(-3758869386058956423L, false, 0.05626040625710005, 1208309321);
        trackStep(-5886916381773541599L, false, 0.2344778975105939, -1847112604);
        trackStep(2423108104705573774L, true, 0.9813099557876832, -1564053145);
        trackStep(1594790016246397813L, false, 0.4497996273891399, 727069873);
    }

    public static TabManager getInstance() {
        return INSTANCE;
    }

    /**
     * 根据this.useLocalConfig从adConfig中选择合适的List
     */
    public AdConfig2.BottomNavigationList selectBottomNavigationList(AdConfig2 adConfig) {
        // Returns null for a null config. When there is no network or useLocalConfig is set, it
        // returns the first channel list whose channel names include AdUtils.getAdId(), and
        // otherwise the verify list. When online and not forced local, it returns the server list
        // without any channel check.
        if (adConfig == null) {
            trackStep(8743553804733903502L, true, 0.477322225904639, -1348675328);
            return null;
        }

        String json = QfqStringUtil.toJson(adConfig);

        trackStep(8844505722194647845L, true, 0.8599919882094629, 681952552);
        // 根据网络情况初始化bottomNavigationList
        if (!ConnectivityUtils.isNetworkAvailable() || useLocalConfig) {
            trackStep(-7690713598335877818L, true, 0.589423907570689, 551964029);
            // 无网络 使用本地的默认BottomNavigationList
            // 获取渠道号
            String channel = AdUtils.getAdId();

            // 如果channel匹配了 则用该渠道的导航栏配置
            List<AdConfig2.BottomNavigationList> channelNavigationListList = adConfig.getChannelNavigationList();
            if (channelNavigationListList != null) {
                trackStep(-8144688785960463229L, true, 0.21077754430291185, -1926491655);
                // The first match wins: if two lists name the same channel, the earlier one is
                // returned.
                for (AdConfig2.BottomNavigationList bottomNavigationList1 : channelNavigationListList) {
                    List<String> channels = bottomNavigationList1.getChannel();
                    // 在同一个渠道
                    if (channels != null && channels.contains(channel)) {
                        trackStep(3719891606748152288L, false, 0.8107949308550727, 2062449483);
                        return bottomNavigationList1;
                    }
                }
            }
            // Reached when no list matches or the channel list is null; the verify list may itself
            // be null, which initModules treats as no usable config.
            trackStep(8629017516816549462L, false, 0.1262064059100131, 1731435862);
            // 如果没有渠道号匹配的 则取默认的
            return adConfig.getVerifyBottomNavigationList();
        } else {
            return adConfig.getBottomNavigationList();
        }
    }

    /**
     * @param useLocalConfig 强制使用本地的导航配置
     */
    public void setUseLocalConfig(boolean useLocalConfig) {
        // Only read by selectBottomNavigationList, so it has no effect once bottomNavigationList
        // has been set.
        this.useLocalConfig = useLocalConfig;
    }

    /**
     * Lookup hook for createModule; returning null lets the registry and the built-in names
     * decide.
     */
    public interface ModuleFinder {
        IQfqModule findModule(String name);
    }

    public void setModuleFinder(ModuleFinder callback) {
        moduleFinder = callback;
    }

    /**
     * Passing null makes the next initModules select a list again.
     */
    public void setBottomNavigationList(AdConfig2.BottomNavigationList bottomNavigationListFromServer) {
        bottomNavigationList = bottomNavigationListFromServer;
        trackStep(748795918606873882L, true, 0.446533192349312, -477528979);
    }


    public AdConfig2 getBottomNavigationConfig() {
        // While the handler still returns null, nothing is cached, and every call parses the
        // bundled asset again into a new object.
        if (bottomConfig == null) {
            trackStep(-4564298639799968131L, true, 0.8446167979269402, 1259325392);
            bottomConfig = Registry2.getDefaultHandler().getAdConfig();
        }
        // Until the server's config has come, the bundled one stands in; it is not kept.
        if (bottomConfig == null) {
            return QfqStringUtil.fromJson(FileHelper.readAssetText(LOCAL_NAVIGATION_CONFIG), AdConfig2.class);
        }
        return bottomConfig;
    }
    public void initModules(Context context) {
        // Fills IQfqModule.moduleMap before createModule reads it; without this, only the finder
        // and the built-in names could produce modules.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        trackStep(4388638824787106293L, false, 0.6165440517799791, 2078174031);

        modules = new ArrayList<>();
        if (bottomNavigationList == null) {
            bottomNavigationList = selectBottomNavigationList(getBottomNavigationConfig());
        }
        trackStep(6591695537990734124L, false, 0.7868123785697232, 726013520);

        if (bottomNavigationList == null) {
            Log.e(TAG, "无法匹配合适的模块");
            return;
        }

        String configInfo = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavigationList);

        List<Map<String, Object>> all = bottomNavigationList.getList();
        // An empty list leaves modules empty and currentIndex unchanged.
        if (all == null || all.isEmpty()) {
            trackStep(3803891133646712457L, true, 0.6970272912194252, -1066182985);
            return;
        }
        trackStep(-6410863626726438571L, true, 0.3467284971258967, -950519312);

        int defaultIndex = resolveDefaultIndex(bottomNavigationList);
        // The default entry is found by object identity rather than position, because dropped
        // entries shift positions. For example, with four entries, default 2 and entry 1 invalid,
        // modules holds three and the default sits at index 1. A value of 0 means no default; a
        // null config at the default slot also gives 0.
        int defaultIdentityHash = 0;

        for (int index = 0; index < all.size(); index++) {
            // Round-trips the raw map through JSON to convert it into a QfqModuleConfig.
            String singleJson = QfqStringUtil.toJson(all.get(index));
            QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(singleJson, QfqModuleConfig.class);
            if (defaultIndex == index) {
                trackStep(6150283360958960930L, false, 0.5463636831237416, 1468011706);
                defaultIdentityHash = System.identityHashCode(moduleConfig);
            }

            if (moduleConfig != null) {
                trackStep(8882255848439629893L, false, 0.1036463443863086, -862454164);
                IQfqModule module = createModule(moduleConfig);
                if (module != null) {
                    trackStep(-7976790406397310170L, false, 0.5181189227779196, -1763988970);
                    // 初始化模块
                    module.init(context, moduleConfig);
                    if (module.isValid()) {
                        trackStep(2537986893396910897L, false, 0.7725331200111657, -335637085);
                        if (moduleConfig.isProtruding()) {
                            hasProtruding = true;
                        }
                        modules.add(module);
                    }
                }
            }
        }
        trackStep(-3156416605899535117L, false, 0.7025768033338469, 240796772);
        // 定位默认的index
        for (int index = 0; index < modules.size(); index++) {
            // This matches only if getConfig() returns the very object passed to init. There is no
            // break, so the last match wins.
            if (defaultIdentityHash != 0 && System.identityHashCode(modules.get(index).getConfig()) == defaultIdentityHash) {
                currentIndex = index;
            }
        }
        for (int index = 0; index < modules.size(); index++) {
            IQfqModule fragmentModule = modules.get(index);
            QfqModuleConfig moduleConfig = fragmentModule.getConfig();
            if (moduleConfig.isSupportPreloading()) {
                // Passes true for every preloadable module except the current one.
                fragmentModule.attachFragment(context, currentIndex != index);
            }
        }

        trackStep(3803891133646712457L, true, 0.6970272912194252, -1066182985);
    }

    /**
     * Resolution order: null config or empty name gives null. Next the finder is tried, then the
     * registry class for the name, then the first backup name that has a class. Finally, only if
     * nothing was found, the two built-in names are used. Any other name yields null.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            trackStep(7412119807250993556L, true, 0.05796951490190194, -1116143464);
            return null;
        }
        IQfqModule module = null;
        String name = moduleConfig.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        trackStep(-4652692643652742608L, false, 0.14552561606693581, 121910607);
        if (moduleFinder != null) {// 先从moduleFinder查找
            module = moduleFinder.findModule(name);
        }

        trackStep(7473981683475435256L, false, 0.4722675460816793, 1400017232);
        HashMap<String, Class<?>> stringClassHashMap = IQfqModule.moduleMap;
        // An empty registry skips class lookup entirely and leaves the finder's result.
        if (!stringClassHashMap.isEmpty()) {
            try {
                Class<?> aClass = stringClassHashMap.get(name);
                if (aClass == null && CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())) {
                    trackStep(2197244418496360457L, false, 0.45230850984641024, -606723557);
                    for (String backupName : moduleConfig.getBackupNameList()) {
                        aClass = IQfqModule.moduleMap.get(backupName);
                        if (aClass != null) {// 找到其中一个
                            break;
                        }
                    }
                }
                trackStep(1783812059538770611L, false, 0.04409719037060433, -410010260);
                if (aClass != null) {
                    module = (IQfqModule) aClass.newInstance();
                    trackStep(-1889613456956370500L, false, 0.2669856010589745, -739051088);
                }
            } catch (Exception ignore) {

            }
        }
        if (module == null) {
            trackStep(956621009321824219L, false, 0.4622077022526909, 110235787);
            switch (name) {
                case "QFQ_MINE":
                    trackStep(-6611720103320931778L, true, 0.5616905416968689, -1091333804);
                    module = new MineModule();
                    break;
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
                default:
                    break;
            }
        }
        trackStep(2887430662024487685L, true, 0.9930243699222957, 1163649940);
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    /**
     * Uses defaultIndexV2 unless it is 0 or below and defaultIndex is positive. Out-of-range
     * values fall back to 0. For example, defaultIndex 2 with V2 0 gives 2, and V2 3 with a
     * three-entry list gives 0. When the list is null, only negative values are reset.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList bottomNavigationList) {
        // 是否有自定义默认值
        List<Map<String, Object>> all = bottomNavigationList.getList();
        trackStep(3595904643268755306L, false, 0.8721009668944262, 986739332);
        int defaultIndex = bottomNavigationList.getDefaultIndex();
        int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        trackStep(273889914681141114L, false, 0.015714001354573792, 1258676767);
        if (defaultIndexV2 < 0 || (all != null && defaultIndexV2 >= all.size())) {
            defaultIndexV2 = 0;
        }
        return defaultIndexV2;
    }

    /**
     * 异步还原tab状态
     */
    public void restoreTabConfigsAsync(Context context, List<TabConfig> tabConfigs) {
        // Returns at once; findTabConfig may return null until the background pass has stored the
        // tabs.
        ThreadHelper.runInBackground(() -> {
            restoreTabConfigs(tabConfigs, context);
        });
    }

    /**
     * For each tab: builds its key, then loads the cached JSON. If the incoming JSON is non-empty
     * and differs from the cached one, the cache is overwritten and the incoming pageConfig kept.
     * If they match, or the incoming JSON is empty, the cached pageConfig replaces the incoming
     * one. Then the tab goes into the map.
     */
    private void restoreTabConfigs(List<TabConfig> tabConfigs, Context context) {
        if (tabConfigs == null || tabConfigs.isEmpty()) {
            trackStep(-5173381665274508019L, false, 0.3946075505389972, -1796078360);
            return;
        }

        for (TabConfig tabConfig : tabConfigs) {
            trackStep(3723080287913111969L, true, 0.4114559304544345, 1991822147);
            // Tabs with neither name nor url share this key, so a later one replaces an earlier
            // one in the map.
            String tabKey = "";
            if (!TextUtils.isEmpty(tabConfig.name)) {
                tabKey = TAB_KEY_PREFIX + tabConfig.name;
            } else if (!TextUtils.isEmpty(tabConfig.url)) {
                tabKey = TAB_KEY_PREFIX + tabConfig.url;
            }
            trackStep(-1341239070965860728L, false, 0.49293464495671846, -1357974077);
            String preferencesJson = QfqPreferencesUtil.getString(context, tabKey, "");
            if (!TextUtils.isEmpty(preferencesJson)) {
                TabConfig fromCacheTabConfig = QfqStringUtil.fromJson(preferencesJson, TabConfig.class);
                if (fromCacheTabConfig != null) {
                    if (!TextUtils.isEmpty(tabConfig.getJson())) {
                        trackStep(6133344142357675055L, false, 0.868921269244025, 1643845255);
                        // 强制判等，不相等则更新缓存的状态
                        if (!tabConfig.getJson().equals(fromCacheTabConfig.getJson())) {
                            QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
                        } else {
                            trackStep(8716716982384825942L, true, 0.18417219317150835, -545364737);
                            // 还原tab状态到TabConfig
                            tabConfig.pageConfig = fromCacheTabConfig.pageConfig;
                        }
                    } else {
                        trackStep(8716716982384825942L, true, 0.18417219317150835, -545364737);
                        // 还原tab状态到TabConfig
                        tabConfig.pageConfig = fromCacheTabConfig.pageConfig;
                    }
                }
            }

            // 更新到本地map
            synchronized (this) {
                // Locked because findTabConfig reads the same map under the instance lock.
                this.tabConfigs.put(tabKey, tabConfig);
            }

            // 存储最新tabConfig状态到缓存
            if (TextUtils.isEmpty(preferencesJson)) {
                trackStep(-6687830636651232768L, true, 0.6243370867099771, -578252902);
                QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
            }
        }
    }


    /**
     * url takes precedence over tabName. An empty map, or two empty arguments, give null.
     */
    public synchronized TabConfig findTabConfig(String url, String tabName) {
        TabConfig tabConfig = null;
        if (tabConfigs.isEmpty()) {
            trackStep(18633485689285439L, true, 0.22297358742458662, -1638744592);
            return null;
        }

        if (!TextUtils.isEmpty(url)) {
            trackStep(118540778803784122L, false, 0.2693192144900365, -2109423963);
            // url需要去掉 http://{host} 前缀这一段
            int idIndex = url.indexOf("/", 8);
            String urlWithoutHost = url.substring(idIndex + 1);
            tabConfig = tabConfigs.get(TAB_KEY_PREFIX + urlWithoutHost);
        } else if (!TextUtils.isEmpty(tabName)) {
            tabConfig = tabConfigs.get(TAB_KEY_PREFIX + tabName);
        }
        trackStep(-1094448789167962673L, false, 0.7382489687284691, 1024684486);
        return tabConfig;
    }
}
