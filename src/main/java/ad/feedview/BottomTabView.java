/*
 * Builds a bottom tab bar from a list of IQfqModule entries and keeps one tab selected. setData
 * lays out one inflated tab per module through addTab, getOrCreateHolder and bindTab, and tells
 * the module at the starting index that it is selected. Taps, setCurPosition and selectPosition
 * all lead to selectTab, which notifies the old and new modules, calls the listener and restyles
 * both tabs. Per-tab badges and tip popups come from TabManager's TabConfig: bindDot draws them
 * when the window gains focus, and updateTabDot clears and stores them when a tab is chosen.
 * Holders, tip popups and curPageIndex are all keyed by tab position.
 */
package ad.feedview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.videoanswer.infinitebrush.R;

import ui.popup.TipPopup;

import app.tabs.TabConfig;
import app.tabs.TabManager;

import app.util4.ScreenUtils2;
import app.util4.ConnectivityUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabView extends LinearLayout {

    /**
     * Height in pixels that onMeasure forces on the bar; updateTabHeight sets it from isTabLarge.
     */
    private int tabHeight;
    /**
     * Position of the tab whose page is shown; only selections whose action is not 1 move it, and
     * setData reseeds it from TabManager.
     */
    private int curPageIndex = 0;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Holders keyed by position, filled by getOrCreateHolder; setData does not clear them, so a
     * later call reuses the views already built for the same positions.
     */
    private final SparseArray<TabViewHolder> holders = new SparseArray<>();
    private OnTabSelectedListener listener;

    /**
     * Tip popups keyed by position, created lazily by updateTipView; while this is still null,
     * every gain of window focus re-runs bindDot for every tab.
     */
    private SparseArray<TipPopup> tipViews;

    /**
     * Starts true and is only ever switched off, by the first module whose ext sets clipChildren
     * to false; it decides the tab layout, the enlarged selected-tab sizing and whether the tab
     * background drawable is applied.
     */
    private boolean clipChildrenEnabled = true;

    /**
     * Copied from TabManager in setData; chooses the 72 dp bar height over the 49 dp one.
     */
    private boolean isTabLarge;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates qfq_tab_layout into this view; setData later removes those children with
        // removeAllViews before adding the tabs.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Has to run after isTabLarge changes; setData calls it before any tab is added so the next
     * measure pass uses the new height.
     */
    private void updateTabHeight() {
        if (isTabLarge) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }

    /**
     * Styles one tab from its module's config according to module.isShowing(), not curPageIndex,
     * so callers notify the module before rebinding. A selected tab prefers selectedImg; its icon
     * is tinted with the selected color only when tinting is on and selectedImg is empty. An
     * unselected tab shows normalImg and is tinted with the normal color whenever tinting is on.
     * Positions outside the module list are ignored.
     */
    private void bindTab(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig module_config = module.getConfig();
        boolean use_icon_color = module_config.isUseIconTint();
        String icon_image_url;

        if (module.isShowing()) {
            icon_image_url = module_config.getSelectedImg();
            if (!use_icon_color || !TextUtils.isEmpty(icon_image_url)) {
                holder.iconView.setImageTintList(null);
            } else {
                ColorStateList iconTint = ColorStateList.valueOf(
                        parseColor(module_config.getSelectedColor())
                );
                holder.iconView.setImageTintList(iconTint);
            }
            // This fallback comes after the tint choice, so a selected tab without selectedImg
            // shows normalImg tinted in the selected color when tinting is on.
            if (TextUtils.isEmpty(icon_image_url)) {
                icon_image_url = module_config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColor(module_config.getSelectedColor()));
        } else {
            icon_image_url = module_config.getNormalImg();
            ColorStateList iconTint = use_icon_color ? ColorStateList.valueOf(
                    parseColor(module_config.getNormalColor())
            ) : null;
            holder.iconView.setImageTintList(iconTint);
            holder.titleView.setTextColor(parseColor(module_config.getNormalColor()));
        }

        // Without clipping, the selected tab grows to 66 dp with 16 dip text and a 48 by 44 dp
        // icon; unselected tabs wrap their content with 12 dip text and a 32 dp square icon. Icon
        // sizes change only when the tab root is a ConstraintLayout.
        if (!clipChildrenEnabled) {
            ViewGroup.LayoutParams layoutParams = holder.tabView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int icon_size = ScreenUtils2.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), icon_size);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), icon_size);
                }
            }
            holder.tabView.setLayoutParams(layoutParams);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
        }

        QfqImageUtil.load(holder.iconView, icon_image_url, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and the title separately, while other tabs take
        // them on the whole content view; every one of these paths ends in selectTab with isClick
        // true.
        if (module_config.isProtruding()) {
            // 突出的tab背景透明
            holder.tabView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onIconClick(position, v));
            holder.titleView.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipChildrenEnabled) {
                holder.tabView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onContentClick(position, v));
        }
        holder.titleView.setText(module_config.getTitle());
    }

    private void onTabClick(int position) {
        selectTab(position, true);
    }


    /**
     * Shows the badge and tip set for a tab in the TabConfig found by the module's url and name.
     * Beyond the z order, nothing is done when no TabConfig matches or the module has showTabDot
     * off. pageConfig gives the badge text, backupName an optional drawable resource name and
     * channel an optional animation resource name; failures in those lookups are only logged.
     */
    private void bindDot(int position, TabViewHolder holder) {
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        TabConfig tabConfig = TabManager.getInstance().findTabConfig(moduleConfig.getUrl(), moduleConfig.getName());
        if (holder != null && holder.tabView != null) {
            // Lower positions sit higher: tab 0 gets z 0 and tab 2 gets z -2, so where
            // neighbouring tabs overlap the one on the left draws on top.
            holder.tabView.setZ(-position);
        }
        if (tabConfig == null || !moduleConfig.isShowTabDot()) {
           return;
        }

        if (tabConfig.pageConfig != null) {
            holder.dotView.setText(tabConfig.pageConfig);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }

            if (!StringUtils.isEmpty(tabConfig.backupName)) {
                try {
                    int id = QfqResourceUtil.getDrawableId(getContext(), tabConfig.backupName);
                    if (id != 0)
                        holder.dotView.setBackground(getResources().getDrawable(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(tabConfig.channel)) {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.channel);
                    if (animId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (animation != null) {
                            holder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // With valid set, the badge becomes square, its height taken from its width through the
        // h,1:1 ratio and a 0 height constraint; otherwise it wraps its content.
        if (holder.constraintSet != null) {
            if (tabConfig.valid) {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
        }

        // A non-empty tag shows a tip popup anchored to the tab 500 ms later, through
        // refreshTabDot with forceUpdate true.
        if (!TextUtils.isEmpty(tabConfig.tag)) {
            holder.dotView.postDelayed(() -> {
                refreshTabDot(position, tabConfig);
            }, 500);
        }
    }

    /**
     * Rebinds a tab only if its holder has already been built.
     */
    private void refreshTab(int position) {
        TabViewHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }
        bindTab(holder, position);
    }

    private void refreshTabDot(int position, TabConfig tabConfig) {
        updateTipView(position, tabConfig, true);
    }

    /**
     * Empty or unparseable colors become transparent instead of throwing; for example "#12" fails
     * Color.parseColor and yields Color.TRANSPARENT, while "#FF0000" yields opaque red.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        int result;
        try {
            result = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            result = Color.TRANSPARENT;
        }
        return result;
    }

    private void onContentClick(int position, View anchor) {
        onTabClick(position);
    }

    private void onIconClick(int position, View anchor) {
        onTabClick(position);
    }

    private void onTitleClick(int position, View anchor) {
        onTabClick(position);
    }

    /**
     * A tab with no title and no images at all is ignored. A module whose action is 1 only gets
     * onModuleSelected with false, so curPageIndex, the listener and both tab styles stay as they
     * are. For other modules, selecting the current tab again does nothing. Otherwise the old
     * module is deselected and restyled, the new one is selected, the listener is told, the new
     * tab is restyled, curPageIndex moves and the new tab's badge is cleared. Statistics are sent
     * only for clicks made while Wi-Fi is connected.
     */
    private void selectTab(int position, boolean isClick) {

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        boolean wifi_connected = ConnectivityUtils.isWifiConnected();
        // action为1的模块只回调选中事件，不切换当前页
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, isClick);
            if (isClick && wifi_connected) {
                module.statistics(true);
            }
        } else {
            if (curPageIndex == position) {
                return;
            }
            // curPageIndex still holds the old position here, so this deselects and restyles the
            // previous tab; the assignment further down has to come after it.
            modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
            refreshTab(curPageIndex);
            module.onModuleSelected(getContext(), true, isClick);
            if (listener != null) {
                listener.onTabSelected(position);
            }
            if (isClick && wifi_connected) {
                module.statistics(true);
            }
            refreshTab(position);
            curPageIndex = position;
            updateTabDot(position, config);
        }
    }

    /**
     * Runs after a tab becomes current, and only when its TabConfig has preload set and the module
     * has showTabDot on. The badge is hidden and pageConfig cleared, so a later bindDot no longer
     * shows it. Any tip popup is dismissed, and when loaded is set the config is stored as JSON
     * under TAB_DOT_KEY_PREFIX_ followed by its name, or by its url when the name is empty.
     */
    private void updateTabDot(int position, QfqModuleConfig moduleConfig) {
        TabConfig tabConfig = TabManager.getInstance().findTabConfig(moduleConfig.getUrl(), moduleConfig.getName());
        if (tabConfig == null || !tabConfig.preload || !moduleConfig.isShowTabDot()) {
            return;
        }
        if (tabConfig.pageConfig != null) {
            setDotState(position, GONE);
            tabConfig.pageConfig = null;
        }
        if (!TextUtils.isEmpty(tabConfig.tag)) {
            updateTipView(position, tabConfig, false);
        }
        if (tabConfig.loaded) {
            String tag = TextUtils.isEmpty(tabConfig.name) ? tabConfig.url : tabConfig.name;
            QfqPreferencesUtil.putString(
                    getContext(),
                    "TAB_DOT_KEY_PREFIX_" + tag,
                    QfqStringUtil.toJson(tabConfig)
            );
        }
    }

    /**
     * Builds a holder once per position. The protruding layout takes priority, then
     * clipChildrenEnabled chooses between the clipped and unclipped item layouts. Views are
     * inflated without being attached, and addTab adds them.
     */
    private TabViewHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig module_config = module.getConfig();
        TabViewHolder holder = holders.get(position);
        if (null == holder) {
            View view;
            if (module_config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildrenEnabled) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(view);
            holders.append(position, holder);
        }
        return holder;
    }

    /**
     * On the first gain of focus, and on each later one until a tip popup exists, binds the badges
     * of all tabs. Reading holders by loop counter relies on keys 0 to n-1, which addTab produces
     * by adding positions in order.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && tipViews == null) {
            for (int i = 0; i < holders.size(); i++) {
                bindDot(i, holders.get(i));
            }
        }
    }

    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    /**
     * Null or empty lists are ignored and the old tabs stay. The bar size and starting index come
     * from TabManager before any tab is bound. The first pass turns clipping off before any tab is
     * inflated, so every tab gets the unclipped layout. The second pass notifies the starting
     * module, records each module's position in tmpPos and adds its tab.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        isTabLarge = TabManager.getInstance().isProtruding();
        curPageIndex = TabManager.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = modules;
        this.removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            if (clipChildrenEnabled) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean)ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        clipChildrenEnabled = false;
                        ((ViewGroup)getParent()).setClipChildren(false);
                        Object backgroundColor = ext.get("backgroundColor");
                        if (backgroundColor != null) {
                            // backgroundColor has to be a string that Color.parseColor accepts,
                            // because this call, unlike parseColor above, throws on a bad value.
                            setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                        }
                    }
                }
            }
        }
        for (int i = 0; i < modules.size(); i++) {
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                // Only the starting module is notified, with isClick false; statistics are sent
                // with false here, whereas selectTab sends true for clicks.
                module.onModuleSelected(getContext(), true, false);
                if (ConnectivityUtils.isWifiConnected()) {
                    module.statistics(false);
                }
            }
            // 设置临时position属性
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Any state other than VISIBLE hides the badge as GONE and cancels its running animation; tabs
     * whose root is not a ConstraintLayout are left unchanged.
     */
    public void setDotState(int position, int state) {
        TabViewHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }
        if (state != VISIBLE && holder.dotView.getAnimation() != null) {
            holder.dotView.getAnimation().cancel();
        }
        if (holder.constraintSet != null) {
            holder.constraintSet.setVisibility(holder.dotView.getId(), (state == VISIBLE ? View.VISIBLE : View.GONE));
            holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null for any index outside 0 to size-1 instead of throwing.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public void selectPosition(int position, boolean isClick) {
        selectTab(position, isClick);
    }

    /**
     * Matches the config name exactly and returns the first matching module; a null or empty name
     * returns null.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * With forceUpdate true, shows the tab's tip popup, creating it from tabConfig's tag and
     * visible flag on first use. With false, it dismisses and forgets the popup, so the next show
     * builds a new one. A position with no holder is ignored.
     */
    public void updateTipView(int position, TabConfig tabConfig, boolean forceUpdate) {
        TabViewHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }
        if (tipViews == null) {
            tipViews = new SparseArray<>();
        }
        TipPopup tipView = tipViews.get(position);
        if (tipView == null) {
            tipView = new TipPopup(getContext(), tabConfig.visible).setText(tabConfig.tag);
            tipViews.put(position, tipView);
        }
        if (forceUpdate) {
            tipView.show2(holder.tabView);
        } else {
            tipView.dismiss();
            tipViews.remove(position);
        }
    }

    public void addTab(int position) {
        TabViewHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.tabView);
        }
    }

    /**
     * Replaces the parent's height spec with exactly tabHeight; OR-ing EXACTLY into the pixel size
     * gives the same spec as MeasureSpec.makeMeasureSpec while the size stays below the mode bits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Holds one tab's views. constraintSet starts as a clone of a ConstraintLayout root and
     * gathers the sizing, visibility and ratio changes that bindTab, bindDot and setDotState apply
     * back onto that root.
     */
    public static class TabViewHolder {
        public View tabView;
        public View contentView;

        public ImageView iconView;
        public TextView titleView;
        public TextView dotView;

        public ConstraintSet constraintSet;

        public TabViewHolder(View view) {
            tabView = view;
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.content);
            dotView = view.findViewById(R.id.view_dot);
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabView);
            }
        }
    }
}
