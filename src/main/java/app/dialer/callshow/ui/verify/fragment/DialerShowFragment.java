/*
 * Shows a paged, three-column grid of shows for one label, backed by VerifyItemAdapter inside a
 * SmartRefreshLayout. onCreateView reads the label id and show type from the arguments before
 * binding views, since the accent colours and the adapter depend on them. The first page is
 * fetched the first time the fragment resumes; pull to refresh reloads page 1 and load more asks
 * for the next page. The page field is shared by the listeners and the fetch callback, which
 * replaces or appends items by it and steps it back on failure.
 */
package app.dialer.callshow.ui.verify.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.show.data.ShowIndexData;
import app.dialer.callshow.ui.home.adapter.VerifyItemAdapter;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseFragment;

import api.ApiClient;
import api.ResultCallback;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


public class DialerShowFragment extends BaseFragment {

    private VerifyItemAdapter adapter;

    private RecyclerView contentList;
    private SmartRefreshLayout refreshLayout4;
    private ClassicsFooter footerView;
    private ClassicsHeader headerView;

    /**
     * -1 means no label was passed; loadShowList then only finishes the refresh states and sends
     * no request.
     */
    private int labelId = -1;
    private int showType;
    private int page = 1;
    /**
     * Keeps onResume from fetching again each time the fragment comes back to the front.
     */
    private boolean started = false;

    public DialerShowFragment() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }

        bindViews();
        setupRefresh();
        initState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        startLoading();
    }

    private void bindViews() {
        refreshLayout4 = findViewById(R.id.smart_refresh);
        contentList = findViewById(R.id.rv_content);
        headerView = findViewById(R.id.refresh_header);
        footerView = findViewById(R.id.refresh_footer);
        if(showType==9||showType==10){
            footerView.setAccentColor(Color.WHITE);
            headerView.setAccentColor(Color.WHITE);
        }

        contentList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Spacing of 9 dp between cells; the column count 3 matches the layout manager's span
        // count.
        contentList.addItemDecoration(new GridEdgeItemDecoration(SizeUtils.dp2px(9.0F), 3, false));


        adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        contentList.setAdapter(adapter);


    }

    private void setupRefresh() {
        // Load more stays off until page 1 has loaded successfully, so paging cannot begin before
        // there is a first page.
        refreshLayout4.setEnableLoadMore(false);
        refreshLayout4.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadShowList();

                // The adapter is told the label and the new page right after the request is sent,
                // not when the answer arrives.
                adapter.setLabelAndPhoneNumber(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadShowList();

                adapter.setLabelAndPhoneNumber(labelId, page);
            }
        });
    }

    private void initState() {

    }

    private void startLoading() {
        loadShowList();
    }

    private void loadShowList() {
        if (labelId == -1) {
            refreshLayout4.finishLoadMore();
            refreshLayout4.finishRefresh();
            return;
        }
        ApiClient.getInstance().fetchShows(labelId, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData object) {
                // The callback reads page when it runs; page 1 turns load more on and later
                // replaces the grid, while any later page is appended.
                if (page == 1) {
                    refreshLayout4.setEnableLoadMore(true);
                }
                refreshLayout4.finishLoadMore();
                refreshLayout4.finishRefresh();

                // Both refresh states are already finished here, so an empty answer only leaves
                // the grid as it is.
                if (object == null || object.getShow() == null) {
                    return;
                }

                if (page == 1) {
                    adapter.replaceItems(object.getShow());
                } else {
                    adapter.addItems(object.getShow());
                }
            }

            @Override
            public void onFailure() {
                // On failure the refresh states finish and a failed later page is rolled back;
                // shown items stay.
                if (page > 1) {
                    // Example: a failed load more of page 3 sets page back to 2 and tells the
                    // adapter, so the next load more asks for page 3 again; a failed page 1 stays
                    // at 1.
                    page--;
                    adapter.setLabelAndPhoneNumber(labelId, page);
                }
                refreshLayout4.finishLoadMore();
                refreshLayout4.finishRefresh();
            }
        });
    }

    /**
     * This factory is what fills the arguments; a fragment built without them keeps labelId at -1
     * and never loads.
     */
    public static DialerShowFragment newInstance(int labelId , int Type) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        args.putInt("showType", Type);
        DialerShowFragment fragment = new DialerShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canLoadData() {
        return false;
    }


}
