/*
 * Shows the user center with coin total, cash estimate and today's coins, refreshed from the
 * shared user view model. onCreateView wires the click handlers and subscribes to results, which
 * also triggers a first refresh. Later refreshes run whenever the fragment becomes visible and on
 * every resume after the first. setupContent swaps the earnings panels for the app icon and name
 * when the network is unavailable.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import com.videoanswer.infinitebrush.R;
import app.reward.model.BaseResponse;
import app.debug.info.AppInfoActivity;

import app.feed.SettingItem;
import app.feed.UserViewModel;

import app.util4.ConnectivityUtils;
import app.util4.WebPageRouter;

@SensorsDataFragmentTitle(title = "fpsivndtr1")
public class UserCenterFragment2 extends UserCenterFragment{

    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * The first onResume is skipped; only later resumes refresh, on top of the refresh
     * subscribeUserInfo makes in onCreateView.
     */
    private boolean firstResume = true;

    /**
     * Tap counter and last tap time for the hidden coin-icon sequence.
     */
    private long clickCount = 0;
    private long lastClickTime = 0;

    @Override
    public ArrayList<SettingItem> getCachedItems() {
        return null;
    }

    private void onMoneyInfoClicked(View view){
        WebPageRouter.openCashoutPage(getActivity());
    }

    // 15 quick taps (each within 800 ms) open the app info page
    private void onCoinClicked(View view) {
        // A gap over 800 ms restarts the count at 1; e.g. taps at 0, 500 and 1400 ms give counts
        // 1, 2, then 1 again. At 15 the count resets to 0 and the info page opens.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 15) {
                clickCount = 0;
                AppInfoActivity.start(getContext());
            }
        }
        lastClickTime = System.currentTimeMillis();
    }

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateUserInfo(BaseResponse result) {
        try {
            // A missing response or ext leaves the views unchanged; any exception below is printed
            // rather than thrown.
            if (result == null || result.ext == null) {
                return;
            }

            ((TextView) findViewById(R.id.totalBeanTv)).setText(result.ext.getCoin() + "");
            ((TextView) findViewById(R.id.moneyTv)).setText("约" + result.ext.getCash() + "元");
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(result.ext.getToday() + "");
            String text = "今日获得" + result.ext.getToday() + "金币";
            // 构建SpannableStringBuilder
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // 设置数字字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
            // The span skips the four-character prefix and the two-character suffix, colouring
            // only the number; e.g. today 120 gives "今日获得120金币", length 9, span 4 to 7.
            builder.setSpan(colorSpan, 4, text.length() -2, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserCenterFragment2 newDefaultInstance(){
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads first, then observes results tied to this fragment's lifecycle, so each later load
     * updates the views.
     */
    private void subscribeUserInfo(){
        refreshAds();
        // 获取用户信息
        UserViewModel.getInstance()
                .observeResult(this, result -> {
                    updateUserInfo(result);
                });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    private void onWithdrawClicked(View view){
        WebPageRouter.openCashoutPage(getActivity());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The money panel and the withdraw button both open the same cashout page.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> {
            // 弹出提现界面
            onMoneyInfoClicked(view);
        });

        findViewById(R.id.withdrawBtn).setOnClickListener(view -> {
            // 弹出提现界面
            onWithdrawClicked(view);
        });

        subscribeUserInfo();

        findViewById(R.id.coin_iv).setOnClickListener(view -> {
            onCoinClicked(view);
        });

    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            refreshAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            refreshAds();
        }
        firstResume = false;
    }

    /**
     * With the fixed values below, this reloads user info only and never the withdraw list.
     */
    public void refreshAds(){
        if (isAdEnabled()) {
            UserViewModel.getInstance().loadUserInfo();
        }
        if (isVideoAdEnabled()) {
            UserViewModel.getInstance().loadWithdrawList();
        }
    }

    public boolean isAdEnabled(){
        return true;
    }

    public boolean isVideoAdEnabled(){
        return false;
    }

    @Override
    public void setupContent(){
        // Offline hides the money, welfare and task panels and shows the app icon and name; online
        // shows the reverse.
        boolean isOffline = !ConnectivityUtils.isNetworkAvailable();

        findViewById(R.id.moneyInfoPnl).setVisibility(isOffline?View.GONE:View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isOffline?View.GONE:View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isOffline?View.GONE:View.VISIBLE);

        findViewById(R.id.iconIv).setVisibility(isOffline?View.VISIBLE:View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isOffline?View.VISIBLE:View.GONE);
    }

}
