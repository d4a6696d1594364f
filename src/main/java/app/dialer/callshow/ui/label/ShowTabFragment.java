/*
 * Builds a tabbed pager of show lists, one page per label with non-empty text returned by
 * fetchShows(1, 1), above a banner that leads to the dialer screen. onCreateView finds the views,
 * wires the banner and tab-selection listeners and applies the banner flag. The first onResume
 * starts the label fetch, whose callback fills keywords and the page adapter in the same loop,
 * sets the adapter and only then attaches the tab mediator. Because both are filled together, tab
 * position i shows keywords[i] above the page built for that same label. Tapping the banner opens
 * the dialer screen directly if the media permission is held, and otherwise goes through a
 * permission dialog first.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialer.show.data.ShowIndexData;
import app.dialer.show.data.ShowLabel;
import app.dialer.callshow.ui.verify.fragment.DialerShowFragment;
import app.dialer.callshow.ui.home.adapter.FragmentPageAdapter;
import com.aldevan.callshow.library.ui.dialog.CustomDialerPermissionDialog;
import com.telderix.dialer.ui.dial.activity.CustomDialerActivity;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import api.ResultCallback;


import settings.AppConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowTabFragment extends BaseFragment {
    private static final String TAG = ShowTabFragment.class.getSimpleName();
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private CustomDialerPermissionDialog permissionDialog;
    private FragmentPageAdapter recommendAdapter;
    private List<String> keywords;
    private ImageView bannerView;
    /**
     * Guards onResume so the labels are fetched once per fragment instance, not on every return to
     * the screen.
     */
    private boolean loaded = false;

    public static ShowTabFragment newInstance() {
        Bundle args = new Bundle();
        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        updateBannerVisibility();
    }

    private void initViews() {
        bannerView = (ImageView) findViewById(R.id.banner);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
    }


    private void bindTabs() {
        // The mediator asks for a title for each adapter page, so it relies on keywords having an
        // entry at every page position, which loadLabels provides by adding to both in one loop.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (tab != null) {
                    // Each tab gets its own inflated custom view, which lets updateTabStyle later
                    // restyle that tab's label and indicator.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                    tab.setCustomView(view);
                    TextView tvLabel = view.findViewById(R.id.tv_label);
                    tvLabel.setText(keywords.get(position));
                }
            }
        });
        mediator.attach();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(bannerView, () -> {
            onBannerClick();
        });
        // Styling follows selection changes only; reselecting a tab leaves its look as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private boolean hasStoragePermission() {
        // On API 33 (TIRAMISU) and later this checks the video media read permission; older
        // releases check the name "STORAGE" through PermissionUtils.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO")
                : PermissionUtils.isGranted("STORAGE");
    }

    private void updateBannerVisibility() {
        // Called only from onCreateView, so later changes to AppConfig.showBanner do not update
        // the banner until the view is created again.
        bannerView.setVisibility(AppConfig.showBanner ? View.VISIBLE : View.GONE);
    }

    private void requestPermission() {
        // The dialog is created once and reused, and its grant callback continues to the dialer
        // screen just as a direct banner tap would.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialerPermissionDialog();
            permissionDialog.setListener(new CustomDialerPermissionDialog.PermissionGrantListener() {
                @Override
                public void onPermissionGranted() {
                    openSearchPage();
                }
            });
        }
        // Showing is skipped when the child manager is destroyed or the dialog is already added,
        // so repeated banner taps do not show it twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }


    private void updateTabStyle(View customView, boolean selected) {
        if (customView == null) return;
        TextView tvLabel = customView.findViewById(R.id.tv_label);
        View indicator = customView.findViewById(R.id.view_indicator);
        // Selected tabs get dark 17sp text and the indicator drawable; unselected tabs get grey
        // 15sp text and no indicator background.
        if (selected) {
            //  选中状态
            tvLabel.setTextColor(Color.parseColor("#2C2C2C"));
            tvLabel.setTextSize(17);
            indicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            // 未选中状态
            tvLabel.setTextColor(Color.parseColor("#838383"));
            tvLabel.setTextSize(15);
            indicator.setBackground(null);
        }
    }

    private void reload() {
        loadLabels();
    }


    private void loadLabels() {
        ApiClient.getInstance().fetchShows(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // Null data or a failure leaves the pager empty. onFailure does nothing and loaded
                // is already true, so this instance never retries.
                if (data != null) {
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    keywords.clear();
                    // The adapter needs the host activity, so nothing is built if the fragment has
                    // been detached by the time the response arrives.
                    if (getActivity() != null) {
                        if (recommendAdapter == null) {
                            recommendAdapter = new FragmentPageAdapter(getActivity());
                        }
                        if (data.getLabel() != null) {
                            for (ShowLabel label : data.getLabel()) {
                                // Labels with empty text are skipped for both the tab title and
                                // the page, which keeps tab and page indexes aligned.
                                if (!StringUtils.isEmpty(label.getText())) {
                                    keywords.add(label.getText());
                                    // Each page is a DialerShowFragment for this label's id,
                                    // created with type 6.
                                    DialerShowFragment fragment = DialerShowFragment.newInstance(label.getId(), 6);
                                    recommendAdapter.addFragment(fragment);
                                }
                            }
                            viewPager.setAdapter(recommendAdapter);
                            // Keeps every page alive off screen; for example, 5 labels give a
                            // limit of 5. With no labels the limit falls back to 1, because
                            // ViewPager2 rejects 0.
                            viewPager.setOffscreenPageLimit(keywords.size() == 0 ? 1 : keywords.size());
                            // Attached only after the adapter is set, because
                            // TabLayoutMediator.attach requires the pager to already have an
                            // adapter.
                            bindTabs();
                        }
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (loaded) return;
        loaded = true;
        reload();
    }

    private void onBannerClick() {
        // Without the permission the dialog is shown instead, and the dialer screen opens only
        // from its grant callback.
        if (hasStoragePermission()) {
            openSearchPage();
        } else {
            requestPermission();
        }
    }

    private void openSearchPage() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }
}
