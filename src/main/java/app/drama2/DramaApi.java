package app.drama2;

import org.json.JSONObject;

import app.dao.drama.DramaHistoryDao;
import app.db.PageDocument;
import app.history.DatabaseHelper;
import app.service2.NetworkService;
import app.shortvideo.module.drama.data.ItemPage;
import app.util5.RequestBuilder;

/**
 * The CDP dramas: album lists from the maker's CDP server (same host and app id as
 * DramaManager's episode requests) and the locally stored follow records.
 */
public class DramaApi {
    private static final String CDP_BASE_URL = "https://api.example/cdp/serverapi/";
    private static final String CDP_APP_ID = "YOUR_CDP_APP_ID";

    private static final DramaApi INSTANCE = new DramaApi();

    private boolean unlocked;
    private boolean newHistory;

    private DramaApi() {
    }

    public static DramaApi getInstance() {
        return INSTANCE;
    }

    /** Set once the hot-drama guide was unlocked by its ad. */
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    /** Whether a drama was watched since the home last showed its history. */
    public boolean hasNewHistory() {
        return newHistory;
    }

    public void setHasNewHistory(boolean newHistory) {
        this.newHistory = newHistory;
    }

    /** The stored record of the album, or null. */
    public PageDocument queryFollowRecord(String albumId) {
        return DatabaseHelper.getInstance().getDaoSession().getPageDocumentDao().queryBuilder()
                .where(DramaHistoryDao.Properties.DramaId.eq(albumId))
                .limit(1)
                .unique();
    }

    /** A page of albums of every category. */
    public void requestDramaList(int page, int pageSize, DramaRequestCallback callback) {
        request(RequestBuilder.createPost(CDP_BASE_URL, "compilations")
                .addParam("appId", CDP_APP_ID)
                .addParam("pageNum", page)
                .addParam("pageSize", pageSize), callback);
    }

    /** A page of albums of one category. */
    public void requestAllDramas(int page, int pageSize, int classifyId, DramaRequestCallback callback) {
        request(RequestBuilder.createPost(CDP_BASE_URL, "compilations")
                .addParam("appId", CDP_APP_ID)
                .addParam("classifyId", classifyId)
                .addParam("pageNum", page)
                .addParam("pageSize", pageSize), callback);
    }

    private void request(RequestBuilder builder, DramaRequestCallback callback) {
        builder.request(new NetworkService.ResponseCallback<ItemPage>() {
            @Override
            public Class<ItemPage> getClazz() {
                return ItemPage.class;
            }

            @Override
            public void onSuccess(ItemPage page) {
                if (callback != null) {
                    callback.onSuccess(page);
                }
            }

            @Override
            public void onRawError(int code, String message, JSONObject body) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }
}
