/*
 * Shows a ranked hot-search list of drama items in a three-column grid and pages through it with a
 * refresh button. A caller starts with loadBySourceType, which fixes the source and loads page 1;
 * each refresh click then asks for the next page, wrapping back to page 1 once the server returns
 * a short or empty page. The loading flag and the requestSeq counter are shared by the load
 * methods and the network callbacks: loading blocks overlapping requests, and only the callbacks
 * of the newest request may change the list, the page or the flag. Results that arrive while the
 * view is detached are dropped.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import org.json.JSONObject;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.RequestBuilder;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotSearchView extends FrameLayout {

    /**
     * Starts true, so a response that lands before the view is attached, or after it leaves the
     * window, is not applied to the adapter.
     */
    private boolean detached = true;
    private HotSearchAdapter adapter;
    /**
     * Page number sent as pn; 0 means the next refresh wraps to page 1.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    private boolean loading;
    /**
     * Incremented for each request; a callback compares its captured value with this to tell
     * whether a newer request has replaced it.
     */
    private int requestSeq;
    private SourceTypes.SourceTypeEnum sourceType;

    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh),
                this::loadNextPage);

        RecyclerView recyclerView = findViewById(R.id.rv_hot_search);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell whose adapter position is not a multiple of 3 gets a 20 dp left gap,
                // so positions 0, 3 and 6 sit flush and the cells after them are spaced.
                if (parent.getChildAdapterPosition(view) % 3 != 0) {
                    outRect.set(SizeUtils.dp2px(20), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        adapter = new HotSearchAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void loadBySourceType(SourceTypes.SourceTypeEnum sourceType) {

        // A request already in flight is superseded and its callbacks are ignored. sourceType
        // must be set before any load because it is read for the request.
        pageNum = 1;
        this.sourceType = sourceType;
        loading = false;
        loadHotSearch();
    }

    /**
     * Called by the refresh button; it does nothing while a request is outstanding, so rapid
     * clicks cannot skip pages.
     */
    private void loadNextPage() {

        if (loading) {

            return;
        }
        pageNum++;
        loadHotSearch();
    }

    private void loadHotSearch() {

        if (loading) {

            return;
        }
        loading = true;
        // Capture this request's sequence number; any later call, from loadBySourceType or from
        // the wrap-around path, bumps it and makes this request stale.
        final int seq = ++requestSeq;
        RequestBuilder.createPost(ServiceManager.getAccountService()
                        .getEmail(),
                "ellatia/top-search").addParam("pn",
                        pageNum)
                .addParam("ps",
                        pageSize)
                .addParam("source",
                        sourceType.getTypeStr())
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {

                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse dramaList) {

                        if (dramaList == null || detached || seq != requestSeq) {

                            return;
                        }
                        int count = dramaList.list == null ? 0 : dramaList.list
                                .size();
                        // Asking past the last page returned nothing, so restart at page 1 at
                        // once. The new call bumps requestSeq, so this request's onFinish no
                        // longer clears loading and the new request keeps it set.
                        if (pageNum > 1 && count == 0) {

                            loading = false;
                            pageNum = 1;
                            loadHotSearch();
                            return;
                        }
                        // A partial page is the last one: it is still shown, and pageNum 0 makes
                        // the next refresh load page 1. For example, page 3 with 12 of 30 items is
                        // displayed, then a click requests page 1. Page 1 itself is never marked
                        // this way.
                        if (pageNum > 1 && count < pageSize) {

                            pageNum = 0;
                        }
                        adapter.setList(dramaList.list);
                    }

                    @Override
                    public void onFinish(boolean success) {

                        // A superseded request must not clear loading, because that flag now
                        // belongs to the newer request.
                        if (seq != requestSeq) {

                            return;
                        }
                        loading = false;
                    }

                    @Override
                    public void onRawError(int code, String msg, JSONObject originRsp) {

                        // Undo the increment so the next refresh retries the same page; a failed
                        // move from page 2 to page 3 leaves pageNum at 2.
                        if (seq == requestSeq) {

                            pageNum--;
                        }
                    }
                });
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaItem, BaseViewHolder> {

        public HotSearchAdapter() {

            super();
            addItemType(0,
                    R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent,
                    viewType);
            if (viewType == 0) {

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView
                        .getLayoutParams();
                // Width is the screen width minus 110 dp, but never under 260 dp; on a 1080 px
                // screen at 3x density that is 1080 - 330 = 750 px, below the 780 px floor, so 780
                // px is used.
                final int minItemWidth = SizeUtils.dp2px(260);
                final int maxItemWidth = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                params.width = maxItemWidth >= minItemWidth ? maxItemWidth : minItemWidth;
                baseViewHolder.itemView.setLayoutParams(params);
            }
            return baseViewHolder;
        }

        @Override
        public void convert(BaseViewHolder helper, DramaItem item) {

            // Rank counts rows of three: positions 0 to 2 show 1, positions 3 to 5 show 2, and
            // position 9 shows 4, which is above 3 and so switches the badge to the blue image.
            int index = helper.getBindingAdapterPosition() / 3 + 1;
            ((TextView) helper.findView(R.id.tv_number)).setText(String.valueOf(index));
            ((TextView) helper.findView(R.id.tv_number)).setBackgroundResource(index > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);
            helper.setText(cn.widget.sdk.R.id.tv_title,
                    item.title);
            QfqImageUtil.load(((ImageView) helper.findView(R.id.iv_drama_cover)),
                    item.coverImgUrl,
                    SizeUtils.dp2px(62),
                    SizeUtils.dp2px(100),
                    SizeUtils.dp2px(4));
            helper.setText(R.id.tv_tag_play_count,
                    item.getViewCountDisplay());
            helper.setText(R.id.tv_tag_classify,
                    item.getClassifyDisplayName());
            helper.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? VISIBLE : GONE);
            helper.setText(cn.braretro.content.R.id.tv_desc,
                    item.introduce);
            // Clicking a card opens its source through DramaManager's VIP check, passing a fixed
            // Chinese origin label.
            QfqFunctionUtil.setClickEvent(helper.itemView,
                    () -> DramaManager.getInstance()
                            .openSourceWithVipCheck(item,
                                    "热搜榜"));
        }
    }
}
