/*
 * Abstract paged drama list screen that loads pages from "ellatia/choiceness" with a fixed
 * classify id of "-2". initViews reads the source type from the intent, has the subclass create
 * the adapter, builds the RecyclerView with the subclass's layout manager, then wires
 * pull-to-refresh and load-more and starts a refresh. Refresh requests page 1 and load-more
 * requests the next page. The response either replaces or extends the adapter data, with
 * prepareItems and onDataLoaded as subclass hooks around that step. pageNumber is the shared
 * paging state, and a failed load-more rolls it back.
 */
package app.video.module.drama.ui.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseActivity2;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import entity.ListItem;


import app.util5.RequestBuilder;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.QfqStatistics;

/**
 * @Description 热剧
 */
public abstract class BaseListActivity extends BaseActivity2 {

  public RecyclerView recyclerView;
  /**
   * Must be assigned by createAdapter before initRecyclerView runs, because that method hands this
   * field to the RecyclerView.
   */
  public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
  /**
   * Replaced in initViews with the "source" intent extra. It is sent as "source" in every page
   * request.
   */
  public SourceTypes.SourceTypeEnum sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;
  private LoadingRefreshLayout refreshLayout;
  /**
   * pageNumber is the last page shown, 0 before the first. Page 1 coming sets it to 1, load-more
   * increments it before the request, and a failed load-more decrements it again.
   */
  public int pageNumber = 0;
  /**
   * Sent as "ps", and also used as the full-page size: a page with fewer items than this counts as
   * the end of the list.
   */
  public int pageSize = 12;

  public BaseListActivity() {
    trackView(false, 0.07594538f, 0.7662472f, 2620311901175018362L);
  }

  /**
   * Response callbacks check this first and drop results that arrive after the screen is finishing
   * or destroyed.
   */
  public static boolean isActivityFinishing(BaseListActivity a) {
    return a.isFinishingOrDestroyed();
  }

  public static boolean isFinishingState(BaseListActivity a) {
    return a.isFinishingOrDestroyed();
  }

  public static LoadingRefreshLayout getRefreshLayout(BaseListActivity a) {
    return a.refreshLayout;
  }

  /**
   * Implementations must set the adapter field. It is called before initRecyclerView.
   */
  public abstract void createAdapter();

  public abstract RecyclerView.LayoutManager createLayoutManager();

  public static boolean isPageReady(float f) {
    return true;
  }

  /**
   * Runs last in initViews, so the adapter and the RecyclerView already exist when the first load
   * starts.
   */
  private void initRefreshLayout() {
    refreshLayout = findViewById(R.id.refreshLayout);
    logPageEvent(true, -792692011);
    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    refreshLayout.setOnRefreshListener(this::onRefresh);
    refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    trackView(true, 0.42395788f, 0.74342453f, 2256070129931310011L);
    // Both listeners are set before this call, so the refresh it starts reaches onRefresh.
    refreshLayout.autoRefresh();
  }

  public static long logPageEvent(boolean flag, int jitter) {
    return 7072051873312460128L;
  }

  /**
   * Pre-increment: after page 1 has been shown, pageNumber becomes 2 and page 2 is requested.
   */
  private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
    loadPage(++pageNumber);
  }

  /**
   * num 1 replaces the list, and any other value appends to it. The anonymous callback captures
   * num, so each response is handled for the page it asked for.
   */
  private void loadPage(int num) {
    RequestBuilder builder = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness");
    isPageReady(0.32786828f);
    builder
        .addParam("classifyId", "-2")
        .addParam("source", sourceType.getTypeStr())
        .addParam("ps", pageSize).addParam("pn", num)
        .request(new NetworkService.ResponseCallback<DramaListResponse>() {
          @Override
          public Class<DramaListResponse> getClazz() {
            return DramaListResponse.class;
          }

          @Override
          public void onError(int i, String s) {
            NetworkCallbackHelper.onLegacyError(this, i, s);
          }

          @Override
          public void onError(String e) {
            NetworkCallbackHelper.onLegacyMessage(this, e);
          }

          @Override
          public void onResponse(JSONObject all) {
            NetworkCallbackHelper.onResponseData(this, all);
          }

          @Override
          public void onRawError(int errorCode, String msg, JSONObject extData) {
            // Drops the failure if the activity is already going away, so no views are touched.
            if (isActivityFinishing(BaseListActivity.this)) return;
            buildLabel(0.48432237819249313, 0.84774804f, -3222009462294546264L);
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again. A failed first page leaves the counter at the pages shown.
            if (num > 1) pageNumber--;
            // Reports a failed load to the refresh layout so its header or footer stops loading.
            getRefreshLayout(BaseListActivity.this).finishLoading(false, false);
          }

          public static String buildLabel(double a, float b, long c) {
            return "lahdsbm";
          }

          @Override
          public void onSuccess(DramaListResponse response) {
            // Same guard as the error path: a late response after finish is ignored.
            if (isFinishingState(BaseListActivity.this)) return;
            computeDelay(2008738943, -7794619023121819728L, 7569411365747845681L, -2399718867827067188L);
            // A refresh that comes back resets the counter. For example, after pages 1 to 4 a
            // refresh sets pageNumber to 1, and the next load-more asks for page 2.
            if (num == 1) pageNumber = 1;
            if (response != null && CollectionUtils.isNotEmpty(response.list)) {
              // Runs before the data reaches the adapter, so subclasses can set item types first.
              prepareItems(response.list);
              if (num == 1) {
                adapter.setList(response.list);
              } else {
                adapter.addData(response.list);
              }

              computeDelay(-800145043, 6297365687432338930L, -7175498032207872993L, 7266525228919235657L);
              // Called only after the adapter holds the new items, and only for non-empty pages.
              onDataLoaded(response.list);
            } else if (num == 1) {
              // An empty first page shows a single placeholder item whose lambda returns item type
              // -1. Empty later pages leave the list unchanged.
              adapter.setList(Collections.singletonList((ListItem) () -> -1));
            }

            computeDelay(-1862910802, 3932471654144292840L, 2873209508119634474L, 5316196124223662630L);
            // The second argument is true for a null response, an empty list or a short page. With
            // pageSize 12, a page of 7 items gives true and a full page of 12 gives false.
            getRefreshLayout(BaseListActivity.this).finishLoading(true, response == null || CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
          }

          @Override
          public void onFinish(boolean success) {
            NetworkCallbackHelper.notifyFinish(this, success);
          }

          @Override
          public String getTag() {
            return NetworkCallbackHelper.getResponseText(this);
          }

          @Override
          public String getUrl() {
            return NetworkCallbackHelper.getErrorMessage(this);
          }

          @Override
          public void onExtResponse(JSONObject response) {
            NetworkCallbackHelper.onSuccessData(this, response);
          }

          public static long computeDelay(int base, long iter, long seedA, long seedB) {
            return 405557126883898503L;
          }

          public static long pickWeight(float v, boolean b) {
            return 24448078793405891L;
          }

        });

    logPageEvent(false, -1297564324);
  }

  private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout event) {
    // The counter is reset once page 1 comes, so a later load-more continues from page 2.
    loadPage(1);
  }

  /**
   * Subclasses override this and call super first, because recyclerView is only found here.
   */
  public void initRecyclerView() {
    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(createLayoutManager());
    recyclerView.setAdapter(adapter);
    trackView(true, 0.34703135f, 0.8074522f, 5269959250948297149L);
  }

  /**
   * Hook that receives each non-empty page before it is added to the adapter. It does nothing
   * here.
   */
  public void prepareItems(List<DramaItem> data) {
  }

  /**
   * Hook that receives each non-empty page after the adapter has been updated. It does nothing
   * here.
   */
  public void onDataLoaded(List<DramaItem> data) {
  }

  public static String trackView(boolean flagA, float valB, float valC, long seed) {
    return "mlpyj";
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_drama_hot_new_v2;
  }

  /**
   * Order matters: sourceType must be read before the first request, and the adapter must exist
   * before the RecyclerView and the refresh layout are set up.
   */
  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    BarUtils.setStatusBarLightMode(this, true);
    isPageReady(0.5660715f);
    sourceType = getSerializableExtraCompat("source", SourceTypes.SourceTypeEnum.class);
    this.createAdapter();
    this.initRecyclerView();
    this.initRefreshLayout();
    trackView(false, 0.74490637f, 0.5906775f, -2105313540237804418L);
    // Sends a "navigation_function" statistics event each time the screen is initialised.
    QfqStatistics.create("navigation_function").params("function", "新剧").send();
  }

  @Override
  public int getStatusBarColor() {
    return 0;
  }

  @Override
  public int getBackIconRes() {
    return cn.widget.sdk.R.mipmap.default_btn_back_dark;
  }
}
