/*
 * Hosts a show detail screen for one content label inside a container view. The first onResume
 * fetches page 1 of shows for labelId, and the loaded flag stops later resumes from fetching
 * again. A non-empty result is stored in WeakCache under BUNDLE_ORIGINAL_DATA_LIST. A
 * ShowDetailFragment is then added as a child into the container, with the label id, page 1 and
 * display type 11 in its arguments.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.show.data.ShowBean;
import app.dialer.show.data.ShowIndexData;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailFragment;

import app.activity.BaseFragment;

import java.util.List;

import app.helper.WeakCache;

import api.ResultCallback;
import api.ApiClient;

public class ShowListFragment extends BaseFragment {

    private boolean loaded;

    private FrameLayout container;

    /**
     * 内容标签ID，默认为1
     */
    private int labelId = 1;

    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();

        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v7;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        // Set before the request, so a failed or empty response is not retried on later resumes.
        loaded = true;
        loadData();
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void loadData() {
        loadShows(labelId);
    }

    private void loadShows(int labelId) {
        ApiClient.getInstance().fetchShows(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // Null data or an empty list adds no child, leaving the container empty.
                if(null!= data&& null!= data.getShow()&& data.getShow().size()>0){
                    addShowFragment(data.getShow());
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void addShowFragment(List<ShowBean> list) {
        Bundle args = new Bundle();
        // The list itself is not put into the arguments; it is stored in WeakCache under this key.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        args.putInt("DIALER_SHOW_TYPE", 11);
        ShowDetailFragment showDetailFragment = ShowDetailFragment.newInstance(args);
        try {
            // The response can arrive after the fragment is detached, and getChildFragmentManager
            // needs it attached, so the add is skipped then; any other exception from the add is
            // caught and printed.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), showDetailFragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
