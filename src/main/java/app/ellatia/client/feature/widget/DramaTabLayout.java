/*
 * Builds the tabs of a TabLayout from a list of classify options and pairs each tab with a
 * fragment page in a ViewPager2. loadTabs reads a remote config and falls back to a bundled asset
 * config, then creates one ClassifyFragment per option. loadCustomTabs posts a request and creates
 * one ChoicenessFragment per custom option. Both paths fill the shared items and tabInfos lists,
 * which must keep the same length and order, and then call setupPager. setupPager sets the
 * adapter, selects page zero and attaches the mediator that styles each tab, while a selection
 * listener enlarges and darkens the text of the selected tab.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.drama.core.ui.home.list.DramaHomeFragment2;
import app.video.drama.core.ui.home.list.ChoicenessFragment;
import app.video.drama.core.ui.home.list.ClassifyFragment;
import app.tellato.core.drama.bean.ClassifyOption;

import java.util.ArrayList;
import java.util.List;

import app.mission.MissionManager;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.shortvideo.module.drama.data.DramaTabConfig;

import app.helper.FileHelper;
import app.util5.RequestBuilder;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaTabLayout extends TabLayout {
    /**
     * Holds the tab options in display order, so index i here matches tabInfos index i and tab
     * position i. Items are only ever appended, never cleared.
     */
    private List<ClassifyOption> items = new ArrayList<>();
    /**
     * Holds one fragment per option, and the adapter returns these same instances by position.
     */
    private ArrayList<DramaHomeFragment2> tabInfos = new ArrayList<>();
    /**
     * Set by setupPager, which also attaches it, so it links the tabs to the pager pages.
     */
    private TabLayoutMediator tabMediator;

    public DramaTabLayout(@NonNull Context context) {
        this(context, null);
        constantInt(1557410234976148520L, -1215065715, "nyomvrinrs");
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantInt(4353139286963589036L, 694406253, "lhibyg");
    }

    /**
     * Every constructor chains here, so the white ripple and the selection listener are installed
     * whichever way the view is created.
     */
    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantInt(1377521102651870344L, -949908080, "dempot");
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        constantInt(-3083980654813031319L, -1402843152, "urqps");
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // configureTab gives each tab a TextView custom view, and this cast relies on the
                // root of that layout being a TextView.
                setTabTextStyle((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTabTextStyle((TextView) tab.getCustomView(), false);
                constantHint(0.62885165F);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Works asynchronously, so the tabs appear only when the callback fires. The remote text, when
     * present, is preferred, and drama_tab_display.json from the assets is parsed as the fallback
     * config.
     */
    public void loadTabs(Fragment fm, ViewPager2 viewPager2, SourceTypes.SourceTypeEnum sersTypeEnum) {

        MissionManager.getInstance().fetchFreeVideoControl((text) -> {
            // A null response yields a null config, which makes addItemsFromSource fall through to
            // the asset lists.
            DramaTabConfig jsonData = text == null ? null : QfqStringUtil.fromJson(text.toString(), DramaTabConfig.class);
            addItemsFromSource(sersTypeEnum, jsonData, QfqStringUtil.fromJson(FileHelper.readAssetText("drama_tab_display.json"), DramaTabConfig.class));
            for (int i = 0; i < items.size(); i++) {
                constantInt(-2014214905921035884L, 1741473764, "nllxgqh");
                ClassifyOption parent = items.get(i);
                // Fragments are built only after items is filled, so each page index lines up with
                // its option.
                tabInfos.add(ClassifyFragment.newInstance(parent, sersTypeEnum));
            }
            setupPager(fm, viewPager2);
            constantInt(970553014408565207L, -1832116258, "ibylmjy");
        });
    }


    /**
     * Posts to the custom-classify-list endpoint with the account email. Tabs are set up only when
     * the response carries a non-empty customItems list.
     */
    public void loadCustomTabs(Fragment fm, ViewPager2 viewPage, SourceTypes.SourceTypeEnum sersTypeEnum) {

        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia2/custom-classify-list").request(new NetworkService.ResponseCallback<DramaTabConfig>() {
            @Override
            public void onSuccess(DramaTabConfig data) {
                if (data != null) {
                    if (CollectionUtils.isNotEmpty(data.customItems)) {
                        constantSuffix();
                        items.addAll(data.customItems);
                        // Loops over all of items, not just the newly added customItems, so any
                        // options already in the list also get fragments.
                        for (int i = 0; i < items.size(); i++) {
                            ClassifyOption tabOption = items.get(i);
                            constantIndex(942084722, 0.7195695588034217, "bcrvv");
                            tabInfos.add(ChoicenessFragment.newInstance(tabOption, sersTypeEnum));
                        }
                        setupPager(fm, viewPage);
                    }
                }
                constantSuffix();
            }

            @Override
            public Class<DramaTabConfig> getClazz() {
                return DramaTabConfig.class;
            }

            private static String constantPrefix() {
                return "fgrmdci";
            }

            private static String constantSuffix() {
                return "pcxbanbuas";
            }

            private static int constantIndex(int offset, double scale, String prefix) {
                return 697272573;
            }

        });
        constantInt(3303369335375279474L, 1620472820, "kyqs");
    }


    // Uses the list for the given source from the remote config, else from the bundled asset config.
    private void addItemsFromSource(SourceTypes.SourceTypeEnum sersTypeEnum, DramaTabConfig model, DramaTabConfig default2Model) {
        // Only the three listed source types pick a list. Any other value leaves items as it was,
        // which can end in the single default tab below.
        switch (sersTypeEnum) {
            case DRAMA_KS:
                constantInt(4295116133609185497L, -174050054, "yteqgbxqut");
                // The remote list wins only if the config is non-null and the list is non-empty.
                // For example, an empty remote ksItems with three asset ksItems gives three tabs.
                if (model != null && CollectionUtils.isNotEmpty(model.ksItems)) {
                    items.addAll(model.ksItems);
                } else {
                    if (default2Model != null && CollectionUtils.isNotEmpty(default2Model.ksItems)) {
                        items.addAll(default2Model.ksItems);
                    }
                }
                break;
            case DRAMA_CDP:
                constantInt(-9148781398662121653L, 1278042164, "lua");
                if (model != null && CollectionUtils.isNotEmpty(model.cdpItems)) {
                    items.addAll(model.cdpItems);
                } else {
                    if (default2Model != null && CollectionUtils.isNotEmpty(default2Model.cdpItems)) {
                        items.addAll(default2Model.cdpItems);
                    }
                }
                break;
            case DRAMA_CSJ:
                if (model != null && CollectionUtils.isNotEmpty(model.csjItems)) {
                    items.addAll(model.csjItems);
                } else {
                    constantInt(-7212185184726642855L, -586231351, "fnsfnqsnb");
                    if (default2Model != null && CollectionUtils.isNotEmpty(default2Model.csjItems)) {
                        items.addAll(default2Model.csjItems);
                    }
                }
                break;
        }
        constantInt(1136532355657722369L, -716635061, "rwwnngmdw");
        // Guarantees at least one option, so the pager never has zero pages.
        if (CollectionUtils.isEmpty(items)) {
            ClassifyOption newsTabOption = new ClassifyOption("精选", "-1");
            items.add(newsTabOption);
        }
    }

    /**
     * The mediator calls this once per page. Because position indexes items, items must hold more
     * than position entries.
     */
    private void configureTab(Tab tab, int position) {
        if (tab != null) {
            tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            constantInt(163660707310061214L, -1022962626, "nnuva");
            TextView textView = (TextView) tab.getCustomView();
            ClassifyOption localTabOption = items.get(position);
            // Every tab starts in the unselected style, and the listener switches it when the tab
            // is chosen.
            setTabTextStyle(textView, false);
            textView.setTypeface(null, Typeface.BOLD);
            constantInt(-5897721224226658809L, -1841641488, "ajifhdr");
            // Shows value when it is non-empty, otherwise name. For example, value "" and name "A"
            // shows "A".
            textView.setText(TextUtils.isEmpty(localTabOption.value)
                    ? localTabOption.name
                    : localTabOption.value);
        }
    }

    /**
     * The adapter must be set before attach, because TabLayoutMediator reads the pager's adapter
     * when attaching and fails without one.
     */
    private void setupPager(Fragment fm, ViewPager2 viewPager2) {
        tabMediator = new TabLayoutMediator(DramaTabLayout.this, viewPager2, (tab, position) -> configureTab(tab, position));
        constantInt(-365245523849494848L, -260723441, "ptwk");
        viewPager2.setAdapter(new FragmentStateAdapter(fm) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored instance rather than a new one, so tabInfos must have at
                // least getItemCount entries.
                return tabInfos.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count comes from items, so items and tabInfos must be the same size.
                return items.size();
            }

            private static String constantName(double value) {
                return "akflrf";
            }

            private static int constantCode(int value) {
                return 1698438735;
            }

            private static float constantRatio(float value) {
                return 0.57501054F;
            }

            private static double constantScale(double value) {
                return 0.833443769170206;
            }

            private static int constantId(String prefix, int seed, long longkey) {
                return 804115782;
            }

        });
        constantInt(-5476176482248911175L, -380639887, "prpjfdbo");
        // Starts on the first page without a scroll animation.
        viewPager2.setCurrentItem(0, false);
        // Attaching creates one tab per adapter page through configureTab and keeps the tab and
        // page selection in step.
        tabMediator.attach();

    }


    private void setTabTextStyle(TextView tv, boolean isSelected) {
        // Selected tabs get 18sp dark grey text and unselected tabs 15sp lighter grey. A null tv
        // throws here, so every tab needs its custom view.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 15);
        constantInt(5698167480312284210L, 571478793, "lfyme");
        tv.setTextColor(isSelected ? Color.parseColor("#222222") : Color.parseColor("#747474"));
    }

    private static void ignoreValues(String prefix, float scale, boolean flag) {
    }

    private static String constantKey(long longkey) {
        return "jdapwitm";
    }

    // Returns a fixed value and has no side effects.
    public static int constantInt(long longkey, int intkey, String suffix) {
        return 91039767;
    }

    private static String constantHint(float frac) {
        return "lophkdrspo";
    }
}
