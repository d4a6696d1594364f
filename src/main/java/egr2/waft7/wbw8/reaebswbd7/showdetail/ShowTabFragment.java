/*
 * Builds a tabbed list of shows. One request for label 1, page 1 returns the labels and the first
 * label's shows. Each label then becomes a ShowSubFragment page; the label with id 1 gets its show
 * list through its arguments, and other pages load when first selected or picked from the popup.
 * labelId holds the current label and is shared by the request, the page listener and the popup.
 * Each time the fragment becomes visible, it may also show a withdraw dialog, which a persisted
 * MMKV flag limits to once.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import app.dialer.show.dialog.WithdrawDialog;
import app.dialer.show.data.ShowIndexData;
import app.dialer.show.data.ShowBean;
import app.dialer.show.data.ShowLabel;
import callshow.library.ui.view.TabPopup;

import app.activity.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import api.ResultCallback;
import api.ApiClient;

import app.config2.DialerAppJsonConfigManager;

import app.service2.ServiceManager;

import app.tabs.TabManager;

import global.AppConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class ShowTabFragment extends BaseFragment {

    /**
     * Static, so it holds the visibility of the last instance that reported it, and other code can
     * read it without a reference.
     */
    public static boolean fragmentVisible = false;

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;

    private FragmentPagerItemAdapter pagerAdapter;
    private LinearLayout tabPopLayout;
    /**
     * Filled only when the response holds a label with id 1; the whole label list is added at that
     * point. It is indexed by page position.
     */
    private List<ShowLabel> labels = new ArrayList<>();
    /**
     * Keyed by label text. Only the label whose id matched labelId at load time gets an entry, so
     * every other label loads on first selection.
     */
    private HashMap<String, List<ShowBean>> showsByLabel = new HashMap<>();
    /**
     * Starts at 1, so the first request asks for label 1.
     */
    private int labelId = 1;
    private WithdrawDialog withdrawTipDialog;
    private boolean pending;

    public static ShowTabFragment newInstance() {
        Bundle args = new Bundle();

        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions line up with labels because both the pages and labels come from the
                // same content.getLabel() order.
                ShowLabel label = labels.get(position);
                List<ShowBean> shows = showsByLabel.get(label.getText());
                labelId = label.getId();

                // Load the page lazily the first time its label is selected
                if (shows == null) {
                    // getPage returns the page at this position in the adapter built in
                    // loadLabels; the page loads only while it holds no shows.
                    ShowSubFragment frag = (ShowSubFragment) pagerAdapter.getPage(position);
                    if (frag.getShowCount() == 0)
                        frag.loadShows(labelId, 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabPopLayout.setOnClickListener(this::onTabPopClick);

    }


    private void loadLabels() {
        // For example, labels with ids 1, 5 and 7 give three pages. Each page gets its "labelid",
        // and only id 1 also receives the show list and isOpenDetail.
        ApiClient.getInstance().fetchShows(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData content) {
                if (content != null) {
                    FragmentPagerItems.Creator pagerCreator = FragmentPagerItems.with(getContext());
                    for (ShowLabel label : content.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        if (1 == label.getId()) {
                            bundle.putSerializable("show", (Serializable) content.getShow());
                            bundle.putBoolean("isOpenDetail", content.isOpenDetail());
                            labels.addAll(content.getLabel());
                        }
                        pagerCreator.add(label.getText(), ShowSubFragment.class, bundle);
                        if (label.getId() == labelId) {
                            showsByLabel.put(label.getText(), content.getShow());
                        }
                    }
                    // The adapter is built inside the posted runnable, so pagerAdapter stays null
                    // until it runs. Code that reads it depends on the pages having been attached.
                    tabLayout.post(() -> {
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pagerCreator.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });

                }
            }
            // On failure the error is dropped, no pages are built, and labels stays empty.
            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        // The static flag is updated first. The dialog then appears only if the fragment is added
        // and visible, the SDK service is enabled, the MMKV flag is unset, AppConfig.enabled is
        // true, and some tab module is named "native_cjs_show". The amount comes from the app JSON
        // config.
        super.onFragmentVisible(fragmentVisible);
        ShowTabFragment.fragmentVisible = fragmentVisible;
        if (isAdded() && fragmentVisible && ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()
                && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false) && AppConfig.enabled) {
            List<IQfqModule> modules = TabManager.getInstance().getModules();
            boolean isContainCash = false;
            if (modules != null) {
                for (IQfqModule module : modules) {
                    if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig().getName())) {
                        isContainCash = true;
                        break;
                    }
                }
            }
            if (isContainCash) {
                String amount = DialerAppJsonConfigManager.getInstance().getConfigValue();
                showWithdrawDialog(amount);
            }
        }
    }


    private void showWithdrawDialog(String amount) {
        // The dialog and its listener are created once and reused on later visibility changes.
        if (withdrawTipDialog == null) {
            withdrawTipDialog = new WithdrawDialog();
            withdrawTipDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onClose() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need))
                            .send();
                }

                @Override
                public void onWithdraw(Object obj) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw))
                            .send();
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }
        // Skips showing when the fragment is detached or its child manager is destroyed. The
        // isAdded check on the dialog stops a second copy from stacking.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!withdrawTipDialog.isAdded()) {
                withdrawTipDialog.showWithAmount(getChildFragmentManager(), "dialerWithDialogTip", amount);
                QfqStatistics.create("dialerGuideWindowToOtherTab")
                        .params("dialer_guide_event", "dialer_withdraw_dialog_show")
                        .send();
                // The flag is set only after a real show and stays across launches, which stops
                // the visibility check from showing the dialog again.
                MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
            }
        }
    }

    private void onTabPopClick(View view) {
        // The popup gets the current labels and labelId and reports the chosen position and label
        // id back to selectLabel.
        BasePopupWindow popup = new TabPopup(getContext(), labels, labelId, this::selectLabel);

        popup.showPopupWindow((View) tabLayout.getParent());
    }

    private void selectLabel(int position, int labelId) {
        // labelId is set before the page switch, so the listener and the popup see the chosen
        // label. setCurrentItem may also fire onPageSelected, which runs its own empty-page check.
        this.labelId = labelId;
        viewPager.setCurrentItem(position);
        ShowSubFragment frag = (ShowSubFragment) pagerAdapter.getPage(position);
        if (frag.getShowCount() == 0)
            frag.loadShows(this.labelId, 1);
    }
}
