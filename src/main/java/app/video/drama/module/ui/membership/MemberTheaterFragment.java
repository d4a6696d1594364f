/*
 * Shows VIP dramas in a three-column grid that loads 14 items per page from a POST request, and
 * turns any tap on an item into a membership purchase dialog. In each page, the first item of
 * every seven is marked type 1. Like the type -1 empty placeholder, it spans all three columns, so
 * the grid repeats one full-width row followed by two rows of three. The page, loading and hasMore
 * fields are shared between the scroll listener and the request callbacks. The listener advances
 * page only while no request is running and more data is expected, and the callbacks clear
 * loading, then either update hasMore or roll page back.
 */
package app.video.drama.module.ui.membership;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.videoanswer.infinitebrush.R;

import app.activity.BaseFragment;

import org.json.JSONObject;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import entity.ListItem;

import app.ui.BaseDialog;

import app.util5.RequestBuilder;

import app.drama2.VipManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.QfqStatistics;

/**
 * <p>
 * VIP会员短剧 Fragment
 */
public class MemberTheaterFragment extends BaseFragment {

    private MemberTheaterAdapter adapter;
    
    /**
     * One-based page number sent as pn; it is incremented before a request and decremented again
     * if that request fails.
     */
    private int page = 1;
    /**
     * Also the cut-off for hasMore: a page that returns fewer than 14 items ends paging.
     */
    private int pageSize = 14;
    private boolean loading = false;
    private boolean hasMore = true;
    /**
     * Built on the first tap and reused for every later tap.
     */
    private BaseDialog paidDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        QfqStatistics.create("navigation_function").params("function", "VIP尊享短剧").send();
    }


    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter field at layout time, so it works even though the adapter is
                // created further down; setAdapter runs in the same method before any layout pass.
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == -1 || itemViewType == 1) {
                    return 3;
                }
                return 1;
            }
        });

        // 设置间距：每个item水平间距 8dp，垂直间距 20dp
        final int horizontalSpacing = SizeUtils.dp2px(8);
        final int verticalSpacing = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Follows the seven-item pattern set in onSuccess: slot 0 is the full-width row
                // and slots 1–6 fill two rows of three. For example, position 11 gives column 4
                // and effColumn 3, and 3 % 3 == 0, so it starts a row with no left gap; position
                // 12 gives effColumn 4 and gets an 8dp gap.
                int column = position % 7;
                // 每行第一列左间距为 0，其余列左间距为 8dp
                int left = 0;
                if (column != 0) {
                    int effColumn = column - 1;
                    if (effColumn % 3 != 0) {
                        left = horizontalSpacing;
                    } else {
                        left = 0;
                    }
                }
                // 垂直方向：除了第一个 item，其他 item 顶部间距 20dp
                int top = position == 0 ? 0 : verticalSpacing;
                // Right and bottom offsets stay 0; only left and top carry spacing.
                outRect.set(left, top, 0, 0);
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        // 添加滚动监听，实现自动加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止时检查是否需要加载更多
                    if (!loading && hasMore) {
                        // 最后一个完全可见item之后的位置
                        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        int totalItemCount = layoutManager.getItemCount();
                        
                        // 如果最后一个可见item接近总数据末尾，触发加载下一页
                        int preloadThreshold = totalItemCount % 7 + 1;
                        if (lastVisibleItemPosition >= totalItemCount - preloadThreshold - 1) {
                            // Incremented before loadData, whose guard cannot reject the call here
                            // because loading and hasMore were just checked.
                            page++;
                            loadData(page);
                        }
                    }
                }
            }
        });

        adapter = new MemberTheaterAdapter();
        adapter.setOnItemClickListener(itemView -> onAdapterItemClick(itemView));
        adapter.setSourceTag("VIP会员短剧");

        recyclerView.setAdapter(adapter);

        // 加载数据
        page = 1;
        // Page 1 makes onSuccess replace the adapter list instead of appending to it.
        loadData(page);
    }


    /**
     * Adapter item 点击事件
     */
    private void onAdapterItemClick(View itemView) {
        // Every tap opens the dialog, whichever item was tapped.
        showPaidDialog();
    }

    private void showPaidDialog() {
        if (paidDialog == null) {
            paidDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void bindContent() {
                    setCancelable(false);
                }

                @Override
                public void onPositiveAction() {
                    // Opens the membership package list, then dismisses the dialog and logs a
                    // click event.
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageListActivity.class));
                    dismiss();
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "click").send();
                }

                @Override
                public void onNegativeAction() {
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "close").send();
                    dismiss();
                }
            };
        }
        paidDialog.show();
    }

    /**
     * 加载短剧数据
     */
    private void loadData(int pageNum) {
        // Drops the call while a request is in flight or after a short page has ended paging.
        if (loading || !hasMore) {
            return;
        }

        // Set before sending, so scroll events during the request cannot start a second request.
        loading = true;

        // 使用 classifyId=-2 获取数据
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", VipManager.getInstance().getSource())
                .addParam("ps", pageSize)
                .addParam("pn", pageNum)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Once the fragment is destroyed, the response is discarded without
                        // touching the adapter.
                        if (isFragmentDestory()) {
                            return;
                        }

                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // 每7个item中的第一个（总第1个、第8个、第15个、第22个...）设置为占满整行的类型
                            CollectionUtils.forAllDo(response.list, (i, item) -> {
                                // The index i counts within this response only. With 14 items,
                                // indexes 0 and 7 become full-width, which matches the
                                // decoration's position % 7 when each page holds a multiple of
                                // seven.
                                if (i % 7 == 0) {
                                    item.setItemType(1);
                                }
                            });

                            if (pageNum == 1) {
                                adapter.setList(response.list);
                            } else {
                                adapter.addData(response.list);
                            }
                        } else {
                            if (pageNum == 1) {
                                // An empty first page is shown as a single ListItem whose only
                                // method returns -1; the span lookup stretches that placeholder
                                // across the whole row.
                                adapter.setList(java.util.Collections.singletonList((ListItem) () -> -1));
                            }
                        }

                        loading = false;
                        // A null, empty or short response stops further loading; for example, 9
                        // items is fewer than 14, so hasMore becomes false.
                        hasMore = response != null && CollectionUtils.isNotEmpty(response.list)
                                && response.list.size() >= pageSize;
                    }

                    @Override
                    public void onRawError(int code, String errorMsg, JSONObject ext) {
                        if (isFragmentDestory()) {
                            return;
                        }

                        // 失败时回退页码
                        page--;
                        loading = false;
                    }
                });
    }

    public static MemberTheaterFragment newInstance() {
        // The fragment is created with an empty arguments bundle.
        Bundle bundle = new Bundle();

        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
