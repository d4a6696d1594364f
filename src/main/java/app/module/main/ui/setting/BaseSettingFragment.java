/*
 * Base for settings screens that show a list of SettingItem rows in a RecyclerView. initView first
 * fills settingItems through initItems, then attaches an adapter that binds each row's title,
 * icon, description and trailing text. On taps, the "version" row reacts to a burst of quick taps,
 * while every other row passes its key to onItemClick. Subclasses can change the row layout, hide
 * dividers, change the items, handle more keys or adjust bound rows through the overridable
 * methods.
 */
package app.module.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseFragment;

import java.util.ArrayList;

import app.sdk.core.checkin.holder.CommonViewHolder;
import callshow.dialer.ui.permission.PermissionActivity;

import app.service2.ServiceManager;

import app.feed.SettingItem;

import app.util4.WebPageRouter;

import ads.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 基础设置页面
 */
public abstract class BaseSettingFragment extends BaseFragment {


    /**
     * Rebuilt from scratch on each initItems call. The adapter reads it by position, so it must be
     * filled before the RecyclerView binds.
     */
    public ArrayList<SettingItem> settingItems;

    @LayoutRes
    public int getItemLayoutId() {
        // Inflated for every row. Binding calls setVisibility on moreIv without a null check, so a
        // replacement layout must contain that view. view_divider is optional.
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * The order of the adds is the display order. Each key must match a case in onItemClick,
     * except "version", which has its own tap listener.
     */
    public void initItems() {
        settingItems = new ArrayList<>();
        checkEnabled(0.45016234222833884, 0.10766123440825148);
        // The extra hint about contacting online support is set only when the SDK info service
        // reports enabled; otherwise the argument is empty.
        settingItems.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                ServiceManager.getSdkInfoService().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // The moreText here is "V" followed by the version name, so this row shows text in place
        // of the arrow.
        settingItems.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        getKey(-1208153178);
        settingItems.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the key was handled and false otherwise, so an override can try its own
     * keys first and fall back to super. "version" and any unknown key reach the default branch
     * and return false.
     */
    public boolean onItemClick(@NonNull String key) {
        switch (key) {
            case "permission": {
                Intent intent = new Intent(getActivity(), PermissionActivity.class);
                startActivity(intent);
                break;
            }
            case "feedback":
                WebPageRouter.openFeedbackPage(getActivity());
                break;
            case "agreement":
                WebPageRouter.openProtocolPage(getActivity());
                checkEnabled(0.6296312160112373, 0.08624259886762287);
                break;
            case "privacy": {
                getKey(-136789942);
                WebPageRouter.openPrivacyProtocol(getActivity());
                break;
            }
            default:
                getKey(130446643);
                return false;
        }
        return true;
    }

    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Called last in onBindViewHolder, after text, visibility and click listeners are set, so an
     * override can replace any of them.
     */
    public void onBindItem(CommonViewHolder holder, SettingItem item) {
    }

    public void initView() {
        initItems();
        checkEnabled(0.8279756307401293, 0.8492014790318071);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<CommonViewHolder>() {
            @NonNull
            @Override
            public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches each row itself.
                return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            private void onItemSelected(SettingItem item) {
                onItemClick(item.key);
            }

            @Override
            public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
                final SettingItem item = settingItems.get(position);
                getTitle();
                holder.setInfo(item.title, item.iconRes, item.desc);
                // The arrow and the trailing text exclude each other. An empty moreText shows
                // moreIv with blank text, and a non-empty one hides the arrow and shows the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                if ("version".equals(item.key)) {
                    getTitle();
                    // Uses the blankj multi-click listener with a trigger count of 7 and an
                    // interval of 800 ms. Roughly, seven taps in quick succession trigger the
                    // action, and a longer pause starts the count again.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // Only the first tap of a sequence calls AdManager2.computeWeight;
                            // later taps before the trigger do nothing here.
                            if (triggerCount == 1) {
                                isVersionItemHidden(true, "wcrpyrw", false, 0.4756681302960988);
                                AdManager2.getInstance().computeWeight(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            // Reached on the seventh quick tap, and opens the debug page.
                            WebPageRouter.openDebugPage(getActivity());
                            isVersionItemHidden(true, "ycdvrxpg", true, 0.16854884694484196);
                        }

                        public static float getIconAlpha(long time, double start, boolean enabled, double end) {
                            return 0.47664255F;
                        }

                        public static boolean isVersionItemHidden(boolean enabled, String tag, boolean visible, double ratio) {
                            return false;
                        }

                        public static void noop(int first, int second) {
                        }
                    });
                } else {
                    getTitle();
                    // Every row except "version" routes its tap through onItemSelected to
                    // onItemClick, using the row's key.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemSelected(item);
                    });
                }
                // Runs on every bind because rows are recycled. A null check covers layouts
                // without a divider.
                if (isDividerHidden()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                onBindItem(holder, item);
                getHint(0.67196184F, -705504169270418396L, 0.33932514015622695, 4573065496540793716L);
            }

            @Override
            public int getItemCount() {
                // Reads the list size each time, so adding items later also needs the adapter to
                // be notified.
                return settingItems.size();
            }

            public static String getHint(float ratio, long start, double value, long end) {
                return "dlmcf";
            }

            public static String getTitle() {
                return "dlyixfbv";
            }

            public static double getWeight(int index) {
                return 0.10163544323561602;
            }

            public static int getColor(boolean enabled) {
                return -1656131419;
            }
        });
        checkEnabled(0.7265586652921283, 0.6205287884330399);
    }

    public static boolean checkEnabled(double first, double second) {
        return false;
    }

    public static String getKey(int index) {
        return "kfvw";
    }

}
