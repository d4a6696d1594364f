/*
 * Loads the label list from ApiClient and shows it in a two-column staggered grid through
 * DialerShowAdapter. Before the list reaches the adapter, each label is given a local cover
 * drawable by its index, and one label chosen by its text is moved to the front. A failed request
 * or an empty label list leaves the grid unchanged.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import app.dialer.show.data.ShowIndexData;
import app.dialer.show.data.ShowLabel;
import app.dialer.callshow.ui.home.adapter.DialerShowAdapter;

import app.activity.BaseFragment;

import java.util.List;

import api.ResultCallback;
import api.ApiClient;

public class VideoLabelFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;
    /**
     * Nine covers matched to label order: index i takes entry i, and any label past the ninth
     * falls back to the first entry.
     */
    private int[] coverResIds = new int[]{
            R.drawable.pub_call_show_hot_label_cover,
            R.drawable.pub_call_show_cool_label_cover,
            R.drawable.pub_call_show_online_celebrity_label_cover,
            R.drawable.pub_call_show_films_label_cover,
            R.drawable.pub_call_show_animation_label_cover,
            R.drawable.pub_call_show_scenery_label_cover,
            R.drawable.pub_call_show_funny_label_cover,
            R.drawable.pub_call_show_pet_label_cover,
            R.drawable.pub_call_show_star_label_cover,
    };

    public static VideoLabelFragment newInstance() {
        Bundle args = new Bundle();
        VideoLabelFragment fragment = new VideoLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadLabels();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DialerShowAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void loadLabels() {
        ApiClient.getInstance().fetchShows(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    List<ShowLabel> labels = data.getLabel();
                    int targetIndex = -1;

                    // Covers are set before the reorder, so the moved label keeps the cover of its
                    // original index; with no break, the last label whose text matches is the one
                    // moved.
                    for (int i = 0; i < labels.size(); i++) {
                        ShowLabel label = labels.get(i);
                        if (i < coverResIds.length) {
                            label.setCoverResId(coverResIds[i]);
                        } else {
                            label.setCoverResId(coverResIds[0]);
                        }

                        if ("影视".equals(label.getText())) {
                            targetIndex = i;
                        }
                    }

                    // Moving by remove and then insert at 0 shifts the earlier labels down one: a
                    // match at index 3 turns order 0,1,2,3,4 into 3,0,1,2,4, and the list is
                    // edited in place before being handed to the adapter.
                    if (targetIndex != -1) {
                        ShowLabel targetLabel = labels.get(targetIndex);
                        labels.remove(targetIndex);
                        labels.add(0, targetLabel);
                    }

                    if (adapter != null) {
                        adapter.setItems(labels);
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
