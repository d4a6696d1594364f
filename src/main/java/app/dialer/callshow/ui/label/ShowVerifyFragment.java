/*
 * Shows one show-detail page for a single label, found by a two-step fetch that starts on the
 * first onResume. loadLabels stores the matching label's id in labelId and then calls loadShows,
 * whether the lookup succeeded or not. loadShows passes any returned shows to addShowFragment,
 * which adds a ShowDetailFragment to the container.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.data.ShowBean;
import app.dialer.show.data.ShowIndexData;
import app.dialer.show.data.ShowLabel;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailFragment;

import app.activity.BaseFragment;

import app.helper.WeakCache;

import java.util.List;

import api.ApiClient;
import api.ResultCallback;

public class ShowVerifyFragment extends BaseFragment {

    private FrameLayout containerLayout;
    /**
     * The default used when the lookup fails or finds no match. loadLabels overwrites it, and
     * addShowFragment reads it again for the bundle.
     */
    private int labelId = 1;
    private boolean loaded;

    public static ShowVerifyFragment newInstance() {
        Bundle args = new Bundle();
        ShowVerifyFragment fragment = new ShowVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public boolean canLoadData() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
    }

    private void setupListeners() {
    }


    private void initViews() {
        containerLayout = (FrameLayout) findViewById(R.id.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A once-guard, so the two fetches run only on the first resume of this instance.
        if (loaded) return;
        loaded = true;
        initData();
    }

    private void initData() {
        loadLabels();
    }


    /**
     * Looks up the id of the "明星" label, then loads its shows; falls back to the default label id.
     */
    private void loadLabels() {
        ApiClient.getInstance().fetchShows(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null && data.getLabel() != null) {
                    for (ShowLabel label : data.getLabel()) {
                        if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("明星")) {
                            labelId = label.getId();
                            break;
                        }
                    }
                }
                // Called whether or not a label matched, so the page still loads using the current
                // labelId.
                loadShows(labelId);
            }

            @Override
            public void onFailure() {
                loadShows(labelId);
            }
        });
    }


    private void loadShows(int labelId) {
        ApiClient.getInstance().fetchShows(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // A null or empty show list adds no fragment, leaving the container blank.
                if (data != null && data.getShow() != null && data.getShow().size() > 0) {
                    addShowFragment(data.getShow());
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void addShowFragment(List<ShowBean> list) {
        Bundle bundle = new Bundle();
        // The show list is handed over through WeakCache under this key instead of in the bundle;
        // only the ids and numbers below travel as fragment arguments.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        try {
            // The fetch is asynchronous, so the fragment may be detached when it returns. isAdded
            // skips the transaction in that case, and any exception from the add is only printed.
            if (isAdded()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentUtils.add(fragmentManager, fragment, containerLayout.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
