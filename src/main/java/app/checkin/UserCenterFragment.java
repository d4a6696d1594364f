/*
 * A settings-style user center screen: it shows a list of setting rows, a panel of up to two
 * server-driven task cards, a feed ad and an interaction (dialog) ad. onCreateView inflates the
 * subclass layout, reads the ad configuration, fills the list, lets the subclass set up its own
 * content, shows ads and then requests the task cards. The two ads are rate-limited through flags
 * that a Handler turns back on after a gap in milliseconds. Subclasses supply the layout, the
 * cached items and hooks for unknown row keys and extra row binding.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader.AdLoaderHelper;
import app.sdk.core.checkin.holder.CommonViewHolder;
import app.sdk.core.R;
import app.module.main.ui.setting.UserSettingActivity;
import callshow.dialer.ui.permission.PermissionActivity;
import app.reward.model.ActionCard;
import app.net.request.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.SettingItem;
import app.feed.UserViewModel;
import app.feed.ApiUrls;

import app.util4.ConnectivityUtils;
import app.util4.WebPageRouter;

import app.ads3.InterstitialAdContract;

import ads.AdManager2;

import app.ads2.AdUtils;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These keys are used both for the fragment arguments, which give gaps in seconds, and for the
     * saved state, which holds gaps already converted to milliseconds.
     */
    public static final String feedAdGapTimeKey = "feedAdGapTime";
    public static final String dialogAdGapTimeKey = "dialogAdGapTime";
    public static final String feedAdCodeKey = "feedAdCode";
    public static final String interationAdCodeKey = "interationAdCode";

    private View contentView;
    private List<SettingItem> items = new ArrayList<>();
    private RecyclerView.Adapter<CommonViewHolder> adapter;

    /**
     * Gap in milliseconds between feed ad loads once configured; it stays 0 until
     * onCreateView(Bundle) runs.
     */
    private int feedAdGapTime = 0;
    /**
     * Gap in milliseconds before the interaction ad may show again; -1 means that ad is switched
     * off.
     */
    private int dialogAdGapTime = 0;
    /**
     * Cleared after each feed ad load and set again by enableFeedAd after feedAdGapTime.
     */
    private boolean feedAdEnabled = true;
    private boolean dialogAdReady = true;
    /**
     * Created with the looper of the thread that constructs the fragment; it runs the delayed
     * re-enable callbacks for both ads.
     */
    private Handler handler = new Handler();
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;
    private String feedAdCode;
    private String interationAdCode;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view must be inflated first, because findViewById below returns null while
        // contentView is unset.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad configuration must be read before showAds, which uses the ad codes and gap times.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        setupContent();
        showAds();
        loadUserCenterTabs();
        return contentView;
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public abstract int getContentLayoutId();

    public abstract void setupContent();

    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored values are already in milliseconds, so they are not clamped or scaled
            // again; dialogAdReady is cleared when the restored gap marks the interaction ad off.
            feedAdGapTime = savedInstanceState.getInt(feedAdGapTimeKey);
            dialogAdGapTime = savedInstanceState.getInt(dialogAdGapTimeKey);
            if (dialogAdGapTime == -1) dialogAdReady = false;
            feedAdCode = savedInstanceState.getString(feedAdCodeKey);
            interationAdCode = savedInstanceState.getString(interationAdCodeKey);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // Gaps are given in seconds with a floor of 60: an argument of 30 gives 60000 ms,
                // 120 gives 120000 ms, and a missing key reads as 0, which also gives 60000 ms.
                feedAdGapTime = Math.max(args.getInt(feedAdGapTimeKey), 60) * 1000;
                // The -1 default marks the interaction ad as off when the key is absent, so
                // dialogAdReady starts false and showAds never loads that ad.
                dialogAdGapTime = args.getInt(dialogAdGapTimeKey, -1);
                feedAdCode = args.getString(feedAdCodeKey);
                interationAdCode = args.getString(interationAdCodeKey);

                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdReady = false;
                }
            } else {
                // With no arguments at all, both ads use a one-minute gap and fixed default ad
                // codes.
                feedAdGapTime = 1 * 60 * 1000;
                dialogAdGapTime = 1 * 60 * 1000;
                feedAdCode = "usercenter_feed";
                interationAdCode = "usercenter_interaction";
            }
        }
    }

    public abstract ArrayList<SettingItem> getCachedItems();

    public void onUnknownItemAction(String tag) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending re-enable callbacks and re-enables the feed ad for a recreated view, so
        // only a flag cleared by scheduleDialogAd() stays cleared on this instance.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        feedAdEnabled = true;
    }

    /**
     * Looks up views inside the inflated content only, so it returns null before onCreateView has
     * run or if the layout lacks the id.
     */
    public View findViewById(int layoutId) {
        if (contentView != null) {
            return contentView.findViewById(layoutId);
        }
        return null;
    }

    public void onBindItemExtra(CommonViewHolder holder, SettingItem item) {
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        if (isFirst) {
            // Only the first visible event triggers ads here; later ones rely on the gap timers
            // and the call in onCreateView.
            showAds();
        }
    }

    /**
     * Fills the settings list from the cached items, or waits for them to be loaded.
     */
    private void setupRecyclerView() {
        final UserViewModel badgeStore = UserViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<CommonViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            @NonNull
            public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new CommonViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final CommonViewHolder holder, int position) {
                final SettingItem item = items.get(position);
                holder.setInfo(item.title, item.iconRes, item.desc);
                // The arrow icon shows only when a row has no moreText; otherwise the text takes
                // its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                // The click lambda captures the bind-time position and item and passes them to
                // onItemClick.
                holder.itemView.setOnClickListener((v) -> onItemClick(badgeStore, position, item, v));
                onBindItemExtra(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);

        // This local list shadows the field; it is copied into the field only when it has entries.
        ArrayList<SettingItem> items = getCachedItems();
        if (items == null || items.isEmpty()) {
            // With no cached items the list stays empty until the view model publishes menu items;
            // observing with the view lifecycle owner stops updates once the view is destroyed.
            badgeStore.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        } else {
            this.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    private void onItemsLoaded(List<SettingItem> items) {
        // A null emission is ignored, so the previous list stays shown.
        if (items == null) return;
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(UserViewModel badgeStore, int i, SettingItem item, View v) {
        // A listener registered on the view model gets first chance at each click; returning true
        // skips the built-in handling below.
        UserViewModel.ItemClickListener clickListener = badgeStore.getItemClickListener();
        if (clickListener != null && clickListener.onItemSelected(i, item)) {
            return;
        }
        switch (item.key) {
            case "privacy":
                WebPageRouter.openPrivacyWebView(UserCenterFragment.this.getActivity());
                break;
            case "feedback":
                WebPageRouter.openFeedbackPage(UserCenterFragment.this.getActivity());
                break;
            case "person":
                WebPageRouter.openProfilePage(UserCenterFragment.this.getActivity());
                break;
            case "beanDetail":
            // Both keys open the same cash-out list page.
            case "withdraw":
                WebPageRouter.openCashoutListPage(UserCenterFragment.this.getActivity());
                break;
            case "version":
                // seven taps less than 800 ms apart open the debug page
                if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                    // A tap more than 800 ms after the previous one starts a new sequence at 1 and
                    // also asks AdManager2 to compute ad weights; six further quick taps bring the
                    // count to 7.
                    versionClickCount = 1;
                    AdManager2.getInstance().computeWeight(getActivity(), true);
                } else {
                    versionClickCount++;
                    if (versionClickCount == 7) {
                        versionClickCount = 0;
                        WebPageRouter.openDebugPage(UserCenterFragment.this.getActivity());
                    }
                }
                lastVersionClickTime = System.currentTimeMillis();
                break;
            case "agreement":
                WebPageRouter.openProtocolPage(UserCenterFragment.this.getActivity());
                break;
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;
            case "settings":
                startActivity(new Intent(getContext(), UserSettingActivity.class));
                break;
            default:
                // Keys not handled above go to the subclass hook, which does nothing by default.
                onUnknownItemAction(item.key);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The millisecond values, including the -1 marker, are saved as they are so a restore can
        // reuse them directly.
        outState.putInt(feedAdGapTimeKey, feedAdGapTime);
        outState.putInt(dialogAdGapTimeKey, dialogAdGapTime);
        outState.putString(feedAdCodeKey, feedAdCode);
        outState.putString(interationAdCodeKey, interationAdCode);
        super.onSaveInstanceState(outState);
    }

    private void showAds() {
        try {
            // Ads need an attached fragment and the advertIv container; any exception inside is
            // caught and only printed, so ad failures never reach the caller.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null) {
                return;
            }
            // Without a network connection neither ad is requested and both flags stay as they
            // are.
            if (ConnectivityUtils.isNetworkAvailable()) {
                if (feedAdEnabled) {
                    FrameLayout feedContainer = (FrameLayout) findViewById(R.id.advertIv);
                    feedContainer.setVisibility(View.VISIBLE);
                    AdLoaderHelper.loadFeedByCode(getActivity(), feedContainer, feedAdCode, null);
                    // Clears the flag right after the request so another showAds call within
                    // feedAdGapTime does not reload the feed ad.
                    disableFeedAd();
                }
                // The interaction ad needs the fragment to be visible as well as the ready flag.
                if (isVisible && dialogAdReady) {
                    // Cleared before the request so no second dialog is requested while one is
                    // loading or shown; dismissal or an error starts the gap timer.
                    dialogAdReady = false;
                    AdLoaderHelper.loadInteractionAd(getActivity(), 2, interationAdCode, true, new InterstitialAdContract.InterstitialAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                            onDialogAdClosed(UserCenterFragment.this);
                        }

                        @Override
                        public void onError(int error, String errorMSG) {
                            onDialogAdClosed(UserCenterFragment.this);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dismissal and a load error go through here, so a failed ad waits the same gap as a
     * shown one.
     */
    public static void onDialogAdClosed(UserCenterFragment fragment) {
        fragment.scheduleDialogAd();
    }

    private void disableFeedAd() {
        feedAdEnabled = false;
        // After feedAdGapTime ms the flag is set again, but nothing reloads the ad until showAds
        // is next called.
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void scheduleDialogAd() {
        // With the -1 marker no callback is posted, so the ad stays off.
        if (dialogAdGapTime >= 0) {
            dialogAdReady = false;
            handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
        }
    }

    private void enableFeedAd() {
        feedAdEnabled = true;
    }

    private void enableDialogAd() {
        dialogAdReady = true;
    }

    private void loadUserCenterTabs() {
        // The task panel is left as laid out when offline.
        if (!ConnectivityUtils.isNetworkAvailable()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The flags value selects which tab groups the server returns.
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder.asyncOf(ApiUrls.getStaticUrl(), "v1/OtherTabs").setParams(jsonObject).send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject myJsonObject) {
                super.onSuccess(myJsonObject);
                // A null body or a fragment no longer attached to an activity ends the handling
                // with no UI change.
                if (myJsonObject == null || getActivity() == null) return;
                JSONObject obj = myJsonObject.optJSONObject("tabs");
                // The response must contain tabs.usercenter; that value is parsed with Gson into a
                // list of ActionCard.
                if (obj == null || !obj.has("usercenter")) return;
                ArrayList<ActionCard> cards = (ArrayList<ActionCard>) QfqStringUtil.fromJson(obj.opt("usercenter").toString(), new TypeToken<ArrayList<ActionCard>>() {
                }.getType());
                if (cards == null || cards.isEmpty()) return;
                LinearLayout pnl_container = (LinearLayout) findViewById(R.id.taskPnl);
                // Old cards are removed first so repeated responses do not stack up in the panel.
                pnl_container.removeAllViews();
                for (final ActionCard card : cards) {
                    // At most two cards are added; once two are in the panel the loop stops, even
                    // if more cards follow.
                    if (pnl_container.getChildCount() >= 2) {
                        return;
                    }
                    //不再展示已安装下载类型的数据
                    if (card.action == 4 && card.actionSetting != null && AdUtils.isPackageInstalled(getActivity(), card.actionSetting.packageName, "{}")) {
                        continue;
                    }
                    View item_view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                    TextView titleTv = ((TextView) item_view.findViewById(R.id.titleTv));
                    titleTv.setText(card.title);

                    ((TextView) item_view.findViewById(R.id.descTv)).setText(card.desc);
                    ((TextView) item_view.findViewById(R.id.moreTv)).setText(card.action == 4 ? "下载领取" : "立即查看");
                    QfqImageUtil.load((ImageView) item_view.findViewById(R.id.imageIv), card.icon);
                    item_view.setOnClickListener(view -> {
                        // A card without actionSetting does nothing on click and sends no
                        // statistics.
                        if (card.actionSetting == null) {
                            return;
                        }
                        // Actions 4, 6 and 7 each open their url in a different way; any other
                        // action opens nothing but still reaches the statistics call.
                        switch (card.action) {
                            case 4: {
                                AdUtils.launchAd(getActivity(), card.actionSetting.url, card.actionSetting.name, "", "{}");
                                break;
                            }
                            case 6: {
                                WebPageRouter.openWebPageWithTitle(getActivity(), card.actionSetting.url, card.title);
                                break;
                            }
                            case 7: {
                                AdUtils.openWebView(1, card.actionSetting.url, null, getActivity());
                                break;
                            }
                        }
                        // Each click that reaches this point reports an id built from the card id
                        // with an empty event name.
                        sendStatistics("usercenter_" + card.id, "");
                    });
                    pnl_container.addView(item_view);
                }
            }
        });
    }

    private void sendStatistics(String statisticid, String eventName) {
        // An empty statistic id sends nothing.
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", statisticid);
            jsonObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent with a callback that overrides nothing, so its outcome is not
        // handled here.
        RequestBuilder.asyncOf(ApiUrls.getStaticUrl(), "home/Recommend2Summary0602").setParams(jsonObject).send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
        });
    }
}
