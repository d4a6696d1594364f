/*
 * Shows the signed-in user's avatar and nickname and, when the SDK info service reports enabled, a
 * balance panel with a withdraw button. onCreateView fills the profile first, then calls
 * updateMoneyView, which triggers a user-info load and registers this fragment as an observer.
 * Each value the observer receives is rendered by showBalance, and onDestroy removes the observer.
 * The withdraw address comes from the fragment arguments set by newInstance, with a fallback built
 * from the account service, and is opened through that service's login call.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.videoanswer.infinitebrush.R;

import app.debug.info.AppInfoActivity;

import app.feed.UserInfo;
import app.user.UserInfoValue;

import app.service2.ServiceManager;

import app.ui.config.TitleBarConfig;

import app.feed.UserViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragment2 extends BaseSettingFragment {

    /**
     * A null value skips rendering. Any exception while building the text is printed, and the
     * method returns before the final trace call.
     */
    private void showBalance(UserInfoValue balanceInfo) {
        if (balanceInfo != null) {
            try {
                logTrace("aeyhwjlbga", "dfs");

                // 提现
                int imoney = balanceInfo.coin;
                double money = balanceInfo.cash;

                // With coin 1200 and cash 0.12 the text reads "1200 ≈ 0.12元". A cash value of 1.0
                // formats through %s as "1.0".
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(imoney));
                // The size span covers only the appended suffix, so the coin count keeps the size
                // set in the layout.
                builder.append(String.format(" ≈ %s元", money), new AbsoluteSizeSpan(15, true), 18);

                // 显示余额
                setTextView(R.id.tv_money, builder);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        logTrace("ucam", "rwyqx");
    }

    /**
     * 打开提现界面
     */
    private void openWithdraw() {
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }

        // Null arguments, a missing key or an empty string all lead to the fallback address.
        if (TextUtils.isEmpty(withdrawUrl)) {
            logTrace("trohsaffyh", "ewqydb");
            // The path is appended directly, with no separator added, so the base returned by
            // getAvatarUrl must already end in a way that forms a valid address.
            withdrawUrl = ServiceManager.getAccountService().getAvatarUrl() + "account/withdraw";
        }

        // 打开H5页面
        ServiceManager.getAccountService().login(getActivity(), new TitleBarConfig().setUrl(withdrawUrl).setHasRefresh(false));
    }

    public static UserSettingFragment2 newInstance(String withdrawUrl) {

        Bundle args = new Bundle();
        logTrace("jpexgqyig", "uladqf");
        // A null or empty address is not stored, so openWithdraw later takes its fallback.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }

        UserSettingFragment2 fragment = new UserSettingFragment2();
        logTrace("yxttyejkfk", "mjklqqe");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建 fragment 对象
     *
     * @return fragment
     */
    public static UserSettingFragment2 newInstance() {
        return newInstance(null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 加载登录数据
        loadUserInfo();

        logTrace("utgygjh", "bjmegwqglr");
        updateMoneyView();
        initView();
    }

    @Override
    public void onDestroy() {
        // Removes the observer that updateMoneyView registers, so no balance callback reaches a
        // destroyed fragment.
        ServiceManager.getUserInfoService().unobserveUser(this);
        logTrace("jhjknl", "fidp");
        super.onDestroy();
    }

    /**
     * 更新余额信息显示
     */
    public void updateMoneyView() {
        View moneyView = findViewById(R.id.ll_money);
        logTrace("howqq", "giwlucjv");
        // A layout without the balance panel leaves the whole balance feature unset.
        if (moneyView == null) {
            return;
        }

        if (ServiceManager.getSdkInfoService().isEnabled()) {
            moneyView.setVisibility(View.VISIBLE);

            // 首次加载
            UserViewModel.getInstance().loadUserInfo();

            logTrace("xornfpv", "ydn");
            // 注册接收消息，结果返回这边
            ServiceManager.getUserInfoService().observeUser(this, balanceInfo -> showBalance(balanceInfo));

            logTrace("fnrprswfm", "xjxlvk");
            QfqFunctionUtil.setClickEvent(
                    findViewById(R.id.btn_withdraw),
                    this::openWithdraw);
        } else {
            logTrace("rvelofeq", "lpk");
            moneyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void loadUserInfo() {
        // Reads whatever user the service currently holds; it can be null.
        UserInfo userInfo = ServiceManager.getUserInfoService().getUserInfo();
        logTrace("ssyffxu", "agvmcim");
        //1、头像
        ImageView headIv = (ImageView) findViewById(R.id.iv_logo);
        if (null != userInfo && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            // The default head image serves as both placeholder and error image, so a failed load
            // looks the same as having no avatar.
            QfqImageUtil.load(headIv, userInfo.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            headIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        logTrace("sujlh", "kdmgi");
        // 800 毫秒内连续点击 7 次打开应用信息页
        headIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        //2、名称
        logTrace("dmoyc", "desymajhyv");
        // With no user, the name view is cleared rather than left at its layout text.
        setTextView(R.id.tv_name, null == userInfo ? "" : userInfo.nickname);
    }

    // 空实现
    public static void logTrace(String tag, String message) {
    }
}
