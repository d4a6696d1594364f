/*
 * Coin withdrawal page: it loads withdrawal options from the server and submits the one the user
 * picks. onLoginWayChanged reloads withdrawItems and resets selectedPosition, and getChoiceCount
 * and bindChoiceItem expose those items to the inherited list. On confirm, a loading dialog opens,
 * a pay channel is resolved from loginWay and the option, and a phone auth step may run first.
 * submitWithdraw then sends the request, and every path that stops early dismisses the dialog.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.feed.UserViewModel;

import app.util5.NumberFormatUtils;
import app.util4.ToastUtils2;
import app.util5.RequestBuilder;

import cash.withdraw.WithdrawOption;
import cash.withdraw.WithdrawConfig;

public class WithdrawFragment extends WithdrawChooseFragment {

    /**
     * After a reload this holds only options with a positive remainCount; selectedPosition indexes
     * into it, with -1 meaning nothing is chosen.
     */
    private List<WithdrawOption> withdrawItems = new ArrayList<>();

    public static WithdrawFragment newInstance() {
        final Bundle args = new Bundle();
        final WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "我的金币";
    }

    @Override
    public void onConfirmClick() {
        // The bounds check also covers the -1 reset, so confirming before any pick shows the
        // prompt and returns before the loading dialog opens.
        WithdrawOption selectedWithdrawOption = (selectedPosition < 0 || selectedPosition >= withdrawItems.size()) ? null : withdrawItems.get(selectedPosition);
        if (null == selectedWithdrawOption) {
            ToastUtils2.showShortToast("请选择提现金额");
            return;
        }
        showLoadingDialog(getActivity(), "");

        final String payChannel = resolvePayChannel(selectedWithdrawOption);
        if (TextUtils.isEmpty(payChannel)) {
            ToastUtils2.showShortToast("没有绑定提款平台,请联系客服");
            dismissLoadingDialog();
            return;
        }
        // If canWithdrawWith rejects the channel, phone auth runs first and onPayResult decides
        // whether to submit. The loading dialog stays up across that flow.
        if (!canWithdrawWith(payChannel)) {
            ServiceManager.getAuthService().authByPhone(getActivity(), payChannel, (success, message) -> {
                onPayResult(selectedWithdrawOption, payChannel, success, message);
            });
        } else {
            submitWithdraw(selectedWithdrawOption, payChannel);
        }
    }

    @Override
    public int getChoiceCount() {
        return null == withdrawItems ? 0 : withdrawItems.size();
    }

    @Override
    public void bindChoiceItem(RecyclerView.ViewHolder holder, int position) {
        final String originalStr = NumberFormatUtils.formatCents(withdrawItems.get(position).coin, "元");
        bindTextItem(holder, originalStr, position == selectedPosition);
    }

    @Override
    public void onLoginWayChanged() {
        RequestBuilder.createPost(ServiceManager.getAccountService().getPhone(), "Withdraw/WithdrawList2")
                .request(new NetworkService.ResponseCallback<WithdrawConfig>() {
                    @Override
                    public Class<WithdrawConfig> getClazz() {
                        return WithdrawConfig.class;
                    }

                    @Override
                    public void onSuccess(WithdrawConfig data) {
                        // The response can arrive after the fragment is destroyed, in which case
                        // nothing is touched.
                        if (isFragmentDestory()) {
                            return;
                        }
                        withdrawItems.clear();
                        // Reset because the old index could point at a different option, or past
                        // the end, in the new list.
                        selectedPosition = -1;
                        if (null != data && CollectionUtils.isNotEmpty(data.options)) {
                            CollectionUtils.filter(data.options, option -> option.remainCount > 0);
                            withdrawItems.addAll(data.options);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        // The info text is set at once from UserViewModel, not from the response. For example,
        // 1500 coins with a balance of 1.5 show in bold as "1500 ≈ 1.50元".
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(String.format("%d ≈ %.2f元", UserViewModel.getInstance().getCoinCount(), UserViewModel.getInstance().getCashBalance()), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setInfoText(spannableStringBuilder);
    }

    // Prefer the login platform; otherwise fall back to the other platform the option supports.
    private String resolvePayChannel(WithdrawOption option) {
        // Example: loginWay "xcx" with an alipay-only option returns "alipay", and "alipay" with a
        // wechat-only option returns "wechat". Any other loginWay yields null, which
        // onConfirmClick reports as having no bound platform.
        switch (loginWay) {
            case "wechat":
            case "xcx":
                return option.supportsWechat() ? loginWay : option.supportsAlipay() ? "alipay" : null;
            case "alipay":
                return option.supportsAlipay() ? loginWay : (option.supportsWechat() ? "wechat" : null);
            default:
                return null;
        }
    }

    private void onPayResult(WithdrawOption selectedWithdrawOption, String payChannel, boolean success, String message) {
        if (success) {
            submitWithdraw(selectedWithdrawOption, payChannel);
        } else {
            ToastUtils2.showShortToast(TextUtils.isEmpty(message) ? "用户取消" : message);
            dismissLoadingDialog();
        }
    }

    private void submitWithdraw(WithdrawOption option, String payChannel) {
        // Local balance check before any request: an option of 2000 coins with 1500 available
        // stops here with a low-balance toast.
        if (option.coin > UserViewModel.getInstance().getCoinCount()) {
            ToastUtils2.showShortToast("您的金币余额不足");
            dismissLoadingDialog();
            return;
        }
        RequestBuilder.createGet(ServiceManager.getAccountService().getPhone(), "Withdraw/Withdraw2")
                .addParam("coin", option.coin)
                .addParam("additional", null == option.extra ? "" : String.valueOf(option.extra.flag))
                .addParam("drawtype", getPayWayType(payChannel))
                .request(new NetworkService.ResponseCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Gets the outcome as a flag, so the dialog opened in onConfirmClick
                        // closes on both success and failure.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        getActivity().finish();
                    }
                });
    }
}
