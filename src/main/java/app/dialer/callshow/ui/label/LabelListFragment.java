/*
 * Shows a vertical list of labels fetched from ApiClient and rendered by LabelAdapter. The
 * recycler and adapter are built first so the request's success callback finds an adapter to fill,
 * and a failed request only shows a short toast.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.show.data.ShowPage;

import app.activity.BaseFragment;

import api.ResultCallback;
import api.ApiClient;

public class LabelListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LabelAdapter adapter;

    /**
     * The arguments bundle is empty, and nothing in this class reads from it.
     */
    public static LabelListFragment newInstance() {
        Bundle args = new Bundle();
        LabelListFragment fragment = new LabelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: the fetch relies on the adapter created in initRecyclerView, otherwise
        // the success callback skips the update.
        initRecyclerView();
        setupListeners();
        fetchLabels();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LabelAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {

    }

    private void fetchLabels() {
        requestList();
    }

    private void requestList() {
        ApiClient.getInstance().fetchList(new ResultCallback<ShowPage>() {
            @Override
            public void onSuccess(ShowPage pageData) {
                // A null page or null list leaves the adapter untouched; an empty list is still
                // passed on.
                if (pageData != null && pageData.getList() != null) {
                    if (adapter != null) {
                        adapter.setLabels(pageData.getList());
                    }
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
}
