/*
 * Coordinates short-drama features: it scans the home pager's modules to set flags for the drama
 * home and verification pages, keeps a lock flag and a content id, calls the drama backend for
 * single-episode URLs (cached in memory), binge-watch state, batch queries and play counts, builds
 * greenDAO queries over locally stored drama entries filtered by source type, and opens one of
 * three detail screens after a VIP check. A single lazily created instance holds this state, so
 * callers go through getInstance. checkHomePages must run before the found flags are read, and
 * backend results arrive asynchronously through ResultCallback.
 */
package app.drama2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.cache2.CacheEntry;
import app.cache2.CacheRecord;
import app.history.DatabaseHelper;
import app.mission.MissionManager;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.util5.LazyValue;
import app.util5.RequestBuilder;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.drama.module.ui.membership.MembershipPackageListActivity;
import app.drama.core.feature.ui.detail.DramaDetailActivity;
import app.drama.core.feature.ui.detail.DramaDetailActivity3;
import app.drama.core.feature.ui.detail.DramaDetailKsActivity;
import app.tellato.core.drama.bean.DramaItem;
import com.zenvovia.app.core.data.dao.DramaUnlockRecordDao;
import com.zenvovia.app.core.data.dao.DramaHistoryDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ad.feedview.MainPagerLayout;

import app.shortvideo.module.drama.data.VideoPage;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import app.shortvideo.module.drama.data.DramaListResponse;

import app.drama2.AccountStore;

import vch.qqf.common.module.IQfqModule;

//短剧详情页面跳转业务处理
public class DramaManager {
    /**
     * Maps "compilationsId_pageIndex" to the first video URL returned for that page. It is filled
     * only by a successful, non-empty response and never evicted, so an empty or failed lookup is
     * tried again on the next call.
     */
    private HashMap<String, String> idCache;
    /**
     * Set only when the SDK info service is disabled and the pager holds one of the verification
     * modules; nothing in this class sets it back to false.
     */
    private boolean verifySourceFound;
    private boolean dramaFlag;
    private Random random;
    /**
     * Set when the pager holds any of the drama home modules listed in checkHomePages.
     */
    private boolean homeSourceFound;
    /**
     * In-memory lock state: handleDramaLockConfig can raise it without saving it, while
     * setDramaLocked both sets it and writes it to MMKV.
     */
    private boolean dramaLocked;

    /**
     * The instance is built on the first getInstance call, and the private constructor prevents
     * any other instance from being made.
     */
    private static final LazyValue<DramaManager> instanceHolder = new LazyValue<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };


    private DramaManager() {
        this.idCache = new HashMap<>();
        this.random = new Random();
    }

    public static DramaManager getInstance() {
        return instanceHolder.get();
    }

    public interface ResultCallback<E> {
        void onResult(E e);
    }

    public interface DataCallback<T> {
        void onLoaded(T t);
    }

    /**
     * The free-video control fetch is asynchronous, so the lock flag may change after this method
     * returns. Each name list stops at its first match, and the final loop hands the ext map of
     * every page whose name starts with KS_DRAMA_HOME to reportKsContent and the ext map of the
     * Member_Theater page to VipManager.
     */
    public void checkHomePages(MainPagerLayout mainPagerLayout) {
        MissionManager.getInstance().fetchFreeVideoControl(config -> handleDramaLockConfig(config));
        if (!ServiceManager.getSdkInfoService().isEnabled()) {
            String[] verifyStages = new String[]{
                    "VERIFY_DRAMA_4_CDP",
                    "VERIFY_DRAMA_4_CSJ",
                    "VERIFY_DRAMA_4_KS"
            };
            for (String stage : verifyStages) {
                if (mainPagerLayout.getModuleByName(stage) != null) {
                    getInstance().setVerifySourceFound(true);
                    break;
                }
            }
        }
        String[] homeStages = new String[]{
                "CDP_DRAMA_HOME_V3",
                "CDP_DRAMA_HOME",
                "TT_DRAMA_HOME_V3",
                "TT_DRAMA_HOME",
                "KS_DRAMA_HOME_V3",
                "KS_DRAMA_HOME",
                "DRAMA_HOME_V4",
        };
        for (String stage : homeStages) {
            if (mainPagerLayout.getModuleByName(stage) != null) {
                getInstance().setHomeSourceFound(true);
                break;
            }
        }
        // Pages with an empty name are skipped, and both name checks run for every page
        // independently.
        for (int i = 0; i < mainPagerLayout.getPageSize(); i++) {
            String name = mainPagerLayout.getModule(i).getConfig().getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.startsWith("KS_DRAMA_HOME")) {
                    reportKsContent(mainPagerLayout.getModule(i).getConfig().getExt());
                }
                if ("Member_Theater".equals(name)) {
                    VipManager.getInstance().handleTheaterConfig(mainPagerLayout.getModule(i).getConfig().getExt());
                }
            }
        }
    }

    /**
     * The current page wins if its name contains DRAMA_HOME; otherwise the first page in pager
     * order whose name contains it is used. For example, with the current page "MINE" and pages
     * ["MINE", "KS_DRAMA_HOME_V3"], the result is "KS_DRAMA_HOME_V3".
     */
    public String findDramaHomePage(MainPagerLayout mainPagerLayout) {
        IQfqModule module = mainPagerLayout.getModule(mainPagerLayout.getCurPageIndex());
        String name = module != null ? module.getConfig().getName() : "";
        if (!name.contains("DRAMA_HOME")) {
            for (int i = 0; i < mainPagerLayout.getPageSize(); i++) {
                String tmp = mainPagerLayout.getModule(i).getConfig().getName();
                if (tmp.contains("DRAMA_HOME")) {
                    name = tmp;
                    break;
                }
            }
        }
        // Returns null when neither the current page nor any other page has a matching name.
        return !name.contains("DRAMA_HOME") ? null : name;
    }

    /**
     * A null config is ignored. The lock is raised only when the server sends firstDramaLock true
     * and MMKV does not already hold true under that key, and this method never lowers the flag.
     */
    private void handleDramaLockConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        if (config.optBoolean("firstDramaLock") && !MMKV.defaultMMKV().decodeBool("firstDramaLock")) {
            // only the in-memory flag is set here; it is persisted by setDramaLocked
            this.dramaLocked = true;
        }
    }

    public boolean isDramaLocked() {
        return this.dramaLocked;
    }

    /**
     * Writes under the same MMKV key that handleDramaLockConfig reads, so once true is stored,
     * later server configs no longer raise the flag on their own.
     */
    public void setDramaLocked(boolean locked) {
        this.dramaLocked = locked;
        MMKV.defaultMMKV().encode("firstDramaLock", locked);
    }

    public boolean isHomeSourceFound() {
        return this.homeSourceFound;
    }

    public void setHomeSourceFound(boolean homeSourceFound) {
        this.homeSourceFound = homeSourceFound;
    }

    public boolean isVerifySourceFound() {
        return this.verifySourceFound;
    }

    public void setVerifySourceFound(boolean verifySourceFound) {
        this.verifySourceFound = verifySourceFound;
    }


    public Random getRandom() {
        return this.random;
    }

    /**
     * Returns an unexecuted builder so callers can add more conditions, as findDrama does. When
     * the enum has no type array, no source filter is added and entries of every source match.
     */
    public QueryBuilder<CacheEntry> queryDramaByType(SourceTypes.SourceTypeEnum sourceType) {
        QueryBuilder<CacheEntry> queryBuilder = DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().queryBuilder();
        List<Integer> sourceTypeArr = sourceType.getTypeArray();
        if (sourceTypeArr != null) {
            queryBuilder.where(DramaHistoryDao.Properties.sourceType.in(sourceTypeArr));
        }
        return queryBuilder;
    }

    /**
     * Same pattern as queryDramaByType, applied to the unlock record table.
     */
    public QueryBuilder<CacheRecord> queryRecordsByType(SourceTypes.SourceTypeEnum sourceType) {
        QueryBuilder<CacheRecord> queryBuilder = DatabaseHelper.getInstance().getDaoSession().getCacheRecordDao().queryBuilder();
        List<Integer> sourceTypeArr = sourceType.getTypeArray();
        if (sourceTypeArr != null) {
            queryBuilder.where(DramaUnlockRecordDao.Properties.sourceType.in(sourceTypeArr));
        }
        return queryBuilder;
    }

    /**
     * pageIndex is zero-based, and the request asks for pageNum pageIndex + 1 with pageSize 1, so
     * each call fetches one episode. For example, id "A" with index 0 uses key "A_0" and pageNum
     * 1. A cache hit answers synchronously, while a miss answers later on the network callback.
     */
    public void fetchAndCacheValue(String compilationsId, int pageIndex, ResultCallback<String> resultCallback) {
        String cacheKey = compilationsId + "_" + pageIndex;//for pageNum
        if (this.idCache.containsKey(cacheKey)) {
            if (resultCallback != null) {
                resultCallback.onResult(this.idCache.get(cacheKey));
                return;
            }
        } else {
            RequestBuilder.createPost("https://api.example/cdp/serverapi/", "dramas").addParam("appId", "YOUR_CDP_APP_ID").addParam("compilationsId", compilationsId).addParam("pageNum", pageIndex + 1).addParam("pageSize", 1).request(new NetworkService.ResponseCallback<VideoPage>() {
                @Override
                public Class<VideoPage> getClazz() {
                    return VideoPage.class;
                }

                @Override
                public void onSuccess(VideoPage videoPage) {
                    // url stays null when the page is empty or its first item has no URL, so the
                    // caller gets null and nothing is cached.
                    String url = null;
                    if (videoPage != null && CollectionUtils.isNotEmpty(videoPage.items)
                            && !TextUtils.isEmpty(videoPage.items.get(0).originalVideoUrl)) {
                        url = videoPage.items.get(0).originalVideoUrl;
                        idCache.put(cacheKey, url);
                        String logLine = "put key:" + cacheKey;
                    }
                    if (resultCallback != null)
                        resultCallback.onResult(url);
                }

                // An error reports null, the same as an empty result, so callers see both cases
                // alike.
                @Override
                public void onRawError(int code, String message, JSONObject bodyObj) {
                    if (resultCallback != null)
                        resultCallback.onResult(null);
                }

                @Override
                public String getTag() {
                    return "data";
                }

                @Override
                public String getUrl() {
                    return "code";
                }
            });
        }
    }

    /**
     * Reads the same key format as fetchAndCacheValue, synchronously; it returns null until a
     * fetch for that id and index has succeeded.
     */
    public String getCachedValue(String compilationsId, int i) {
        return this.idCache.get(compilationsId + "_" + i);
    }

    /**
     * Sends isfocus 1 to set the binge-watch state and 0 to clear it. The callback gets true only
     * when the response message is exactly "success"; a null body or any error gives false.
     */
    public void requestBingeWatch(String compilationsId, boolean focus, ResultCallback<Boolean> callback) {
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "ellatia/binge-watch")
                .addParam("compilationsId", compilationsId).addParam("isfocus", focus ? 1 : 0).request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (callback != null) {
                            callback.onResult(data != null && "success".equals(data.optString("message")));
                        }
                    }

                    @Override
                    public void onRawError(int code, String message, JSONObject bodyObj) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * Local state changes only after the server reports success. If no stored entry exists, one is
     * built from the drama item with version 0 and an empty label. The caller's callback gets the
     * server result either way.
     */
    public void setBingeWatchAndSave(DramaItem dramaItem, boolean isBingeWatch, ResultCallback<Boolean> callback) {
        requestBingeWatch(dramaItem.compilationsId, isBingeWatch, success -> {
            if (success) {
                dramaItem.isBingeWatch = isBingeWatch;
                CacheEntry historyItem = DramaManager.getInstance().findDrama(dramaItem.compilationsId, dramaItem.source);
                if (historyItem == null) {
                    historyItem = new CacheEntry();
                    historyItem.setKey(dramaItem.compilationsId);
                    historyItem.setSize(dramaItem.totalOfEpisodes);
                    historyItem.setVersion(0);
                    historyItem.setTitle(dramaItem.title);
                    historyItem.setLabel("");
                    historyItem.setTag(dramaItem.coverImgUrl);
                    historyItem.setPath(dramaItem.classifyId);
                    historyItem.setFlags(dramaItem.source);
                }
                // The page count field holds the binge flag as 1 or 0. The row is written, with
                // its expiry set to the current time, only when the stored value differs, so
                // repeating the same request does not rewrite it.
                if ((dramaItem.isBingeWatch ? 1 : 0) != historyItem.getPageCount()) {
                    historyItem.setPageCount(dramaItem.isBingeWatch ? 1 : 0);
                    historyItem.setExpiry(System.currentTimeMillis());
                    DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().insertOrReplace(historyItem);
                }
            }
            if (callback != null)
                callback.onResult(success);
        });
    }

    /**
     * A null or empty id string returns null at once, with no request. Otherwise the string is
     * sent as given, and a null response or an error also gives null.
     */
    public void queryCompilationsByIds(String compilationsIds, ResultCallback<List<DramaItem>> resultCallback) {
        if (TextUtils.isEmpty(compilationsIds)) {
            if (resultCallback != null)
                resultCallback.onResult(null);
            return;
        }
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/ellatia-query")
                .addParam("compilationsIds", compilationsIds).request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response == null ? null : response.list);
                        }
                    }

                    @Override
                    public void onRawError(int code, String message, JSONObject bodyObj) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                });
    }

    /**
     * Only the first positive id is kept: once AccountStore holds a non-zero id, later calls
     * return at once. The value must be a String; a value of another type or text that is not a
     * number throws, the exception is swallowed, and the id stays unchanged. For example, "123"
     * stores 123, while "0" or "-5" stores nothing.
     */
    public void reportKsContent(Map<String, Object> map) {
        if (AccountStore.getInstance().getKsContentId() != 0) {
            return;
        }
        try {
            long ksContentId = 0;
            if (map != null && map.containsKey("ksContentId")) {
                ksContentId = Long.valueOf((String) map.get("ksContentId"));
            }
            if (ksContentId > 0) {
                AccountStore.getInstance().setKsContentId(ksContentId);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Sends the request without waiting for a result, and the caller gets no outcome.
     */
    public void reportPlayCount(String compilationsId) {
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "ellatia/number-of-plays-acc").addParam("compilationsId", compilationsId)
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // the response is not used
                    }
                });
    }

    /**
     * The int source type is turned into its enum so the filter covers every type in that enum's
     * array before matching the id. greenDAO's unique() returns null when no row matches and
     * throws when more than one does.
     */
    public CacheEntry findDrama(String compilationsId, int sourceType) {
        return queryDramaByType(SourceTypes.fromType(sourceType)).where(DramaHistoryDao.Properties.dramaId.eq(compilationsId)).unique();
    }

    public CacheEntry findDramaBySource(String compilationsId, SourceTypes.SourceTypeEnum sourceType) {
        return findDrama(compilationsId, sourceType.getType());
    }

    public boolean isDramaFlag() {
        return this.dramaFlag;
    }

    public void setDramaFlag(boolean dramaFlag) {
        this.dramaFlag = dramaFlag;
    }

    /**
     * Each of these checks compares against a single enum's type code.
     */
    public boolean isCsjSource(int sourceType) {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == sourceType;
    }

    public boolean isCdpSource(int sourceType) {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == sourceType;
    }

    public boolean isKsSource(int sourceType) {
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType() == sourceType;
    }

    /**
     * CSJ items open DramaDetailActivity and KS items open DramaDetailKsActivity. Every other
     * type, including CDP and unknown codes, opens DramaDetailActivity3.
     */
    private void routeToSource(int sourceType, String compilationsId, String label) {
        if (isCsjSource(sourceType)) {
            DramaDetailActivity.launch(compilationsId, label);
        } else if (isKsSource(sourceType)) {
            DramaDetailKsActivity.launch(compilationsId, label);
        } else {
            DramaDetailActivity3.launch(compilationsId, label);
        }
    }

    /**
     * A VIP-only item opens its detail screen only for a VIP user; anyone else is sent to the
     * membership package list.
     */
    public void openSourceWithVipCheck(DramaItem dramaItem, String label) {
        if (dramaItem.isVipSource()) {
            if (VipManager.getInstance().isVip()) {
                routeToSource(dramaItem.source, dramaItem.compilationsId, label);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            routeToSource(dramaItem.source, dramaItem.compilationsId, label);
        }
    }

    /**
     * Works the same way for stored entries, except that VipManager decides from the entry's
     * source type (held in flags) whether VIP is needed, and the entry's key is used as the
     * compilation id.
     */
    public void openDrama(CacheEntry dramaItem, String label) {
        if (VipManager.getInstance().isVipRequired(SourceTypes.fromType(dramaItem.getFlags()))) {
            if (VipManager.getInstance().isVip()) {
                routeToSource(dramaItem.getFlags(), dramaItem.getKey(), label);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            routeToSource(dramaItem.getFlags(), dramaItem.getKey(), label);
        }
    }

}
