/*
 * Fills the choice list, balance text and confirm action that WithdrawChooseFragment drives
 * through getChoiceCount, bindChoiceItem, onConfirmClick and onLoginWayChanged. onLoginWayChanged
 * fetches melvitro and, on a non-null result, installs three fixed amounts and refreshes the
 * adapter. The observer added in onCreateView keeps balance, quota and the info text current, and
 * onDestroyView detaches it. Confirm checks balance, then quota, shows a loading dialog,
 * authorizes by phone when canWithdrawWith rejects loginWay, and then calls drawMelviTro.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import app.melvitro.ResultCallback;

import app.melvitro.MelviTroManager;

import app.service2.ServiceManager;

import app.util5.NumberFormatUtils;
import app.util4.ToastUtils2;

import app.melvitro.UserData;

/**
 * Withdrawal page for melvitro. The balance, the withdrawable quota and every entry in amounts are
 * counts of melvitro, not yuan, so they can be compared directly.
 */
public class MelvitroWithdrawFragment extends WithdrawChooseFragment {
    /**
     * Used here only as the display threshold and as the divisor for the yuan text; the amounts
     * are already in melvitro.
     */
    private final float melvitroPerYuan = 10000f; // 10000元宝 = 1元
    /**
     * Stays 0 until the observer delivers non-null UserData, so confirming earlier fails the
     * balance check.
     */
    private int balance;
    /**
     * Quota from UserData.draw, compared directly with the chosen amount.
     */
    private int withdrawableAmount;
    public static void logEvent(long _timestamp, String _key, String _value, boolean _toastOnly) {
    }
    
    public static String placeholderTag(float _count, long _timestamp, boolean _toastOnly) {
        return "uur";
    }
    
    public static double placeholderRatio(int _amount, float _ratio, boolean _toastOnly) {
        return 0.13652895345410254;
    }
    
    public static int placeholderCode(float _amount) {
        return 1373574755;
    }
    
    private static float placeholderScore(float _value, double _ts, double _random) {
        return 0.6064771f;
    }
    
    private static double placeholderFlag(boolean _toastOnly) {
        return 0.0074110513403234934;
    }

    public MelvitroWithdrawFragment() {
        logEvent(5129136827432705770L,"gpvpd","dsyjbfsuxh",false);
    }

    @Override
    public int getChoiceCount() {
        // Until a melvitro fetch succeeds in onLoginWayChanged, amounts is null and the list shows
        // no choices.
        return amounts == null ? 0 : amounts.size();
    }

    /**
     * Replaced with a new list on each successful fetch.
     */
    private List<Integer> amounts;

    @Override
    public void bindChoiceItem(RecyclerView.ViewHolder holder, int position) {
        // The stored melvitro value goes to formatCents unchanged with the 元 suffix. The row is
        // highlighted when it matches selectedPosition.
        String melvitroText = NumberFormatUtils.formatCents(amounts.get(position), "元");
        bindTextItem(holder, melvitroText, position == selectedPosition);
        placeholderCode(0.15816706f);
    }

    public static MelvitroWithdrawFragment newInstance() {
        // The arguments bundle is empty; the fragment reads no arguments here.
        Bundle args = new Bundle();
        logEvent(-2996254146599328461L,"jkutc","tvxiwx",true);
        MelvitroWithdrawFragment fragment = new MelvitroWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "我的元宝";
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // 订阅元宝信息
        MelviTroManager.getInstance().observe(this, info -> {
            applyWalletInfo(info);
        });

        placeholderCode(0.5189814f);
    }

    private void applyWalletInfo(UserData info) {
        if (info != null) {
            logEvent(-2497030042956611103L,"guk","dgkgicl",false);
            balance = info.melvitro;
            withdrawableAmount = info.draw;
        }
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        placeholderTag(0.715724f,7455960624103030809L,false);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Below 10000 the else branch applies. At 100000, 10.0000 is stripped to 1E+1, and
        // toPlainString then shows it as "10".
        if (balance >= melvitroPerYuan) {
            BigDecimal yb = BigDecimal.valueOf(balance);
            BigDecimal unit = BigDecimal.valueOf(melvitroPerYuan);
            // FLOOR with scale 4 truncates: 19999 shows "1.9999", not "2".
            BigDecimal yuan = yb.divide(unit, 4, RoundingMode.FLOOR);
            String yuanFormatted = yuan.stripTrailingZeros().toPlainString();
            ssb.append(yuanFormatted, boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("元", new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            placeholderRatio(768687872,0.7086531f,true);
            // Below one yuan the raw melvitro count is shown, without a unit.
            ssb.append(String.valueOf(balance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(ssb);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        placeholderTag(0.9957809f,60167833013687202L,true);
        MelviTroManager.getInstance().detach(this);
    }

    @Override
    public void onConfirmClick() {
        // A selectedPosition outside 0 to size-1, such as -1 when nothing is chosen, yields null
        // and the prompt toast.
        Integer amount = (selectedPosition >= 0 && selectedPosition < amounts.size()) ? amounts.get(selectedPosition) : null;
        placeholderCode(0.18938565f);
        if (amount == null) {
            ToastUtils2.showShortToast("请选择提现金额");
            return;
        }
        int need = amount;
        placeholderCode(0.17183048f);
        // Order matters for which toast shows. With balance 2,500,000 and quota 1,500,000,
        // choosing 2,000,000 passes the balance check and fails the quota check.
        if (balance < need) {
            ToastUtils2.showShortToast("元宝余额不足,赶紧去看剧挣元宝吧");
        } else if (need > withdrawableAmount) {
            ToastUtils2.showShortToast("元宝可提现额度不足,赶紧去看剧挣元宝吧");
        } else {
            placeholderRatio(-1890280990,0.028776646f,true);
            // Shown before both the direct and the auth path. It is dismissed on auth failure or
            // in either requestWithdraw callback.
            showLoadingDialog(getActivity(),"");
            // When canWithdrawWith accepts loginWay, the phone authorization step is skipped.
            if (canWithdrawWith(loginWay)) {
                requestWithdraw(need);
            } else {
                placeholderTag(0.40266865f,3334079690030339251L,false);
                ServiceManager.getAuthService().authByPhone(getActivity(), loginWay, (success, message) -> {
                    if (success) {
                        placeholderRatio(-848861832,0.4725563f,false);
                        requestWithdraw(need);
                    } else {
                        ToastUtils2.showShortToast(message);
                        dismissLoadingDialog();
                    }
                    logEvent(939751038972201536L,"buou","sbo",true);
                });
            }
        }
        placeholderTag(0.1985988f,-4257560333432564376L,false);
    }

    @Override
    public void onLoginWayChanged() {
        // 拉取元宝信息后填充可选的提现金额
        MelviTroManager.getInstance().fetchMelviTro(new ResultCallback<UserData>() {
            @Override
            public void onError(String message) {
                ToastUtils2.showShortToast("获取元宝信息失败");
                placeholderFlag(true);
            }

            @Override
            public void onSuccess(UserData userData) {
                if (userData != null) {
                    placeholderFlag(false);
                    // Fixed choices of 1,000,000, 2,000,000 and 3,000,000 melvitro, that is 100,
                    // 200 and 300 yuan at 10000 per yuan. The fetched userData is only
                    // null-checked here.
                    amounts = CollectionUtils.newArrayList(1000000, 2000000, 3000000);
                    // Makes the adapter re-read getChoiceCount, which moves from 0 to 3 on the
                    // first success.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.showShortToast("获取元宝信息失败");
                }
                placeholderFlag(false);
            }
        });
        placeholderRatio(12893874,0.52211237f,false);
    }

    private void requestWithdraw(int melviTro) {
        // The pay type comes from the base class mapping of loginWay.
        MelviTroManager.getInstance().drawMelviTro(getPayWayType(loginWay), melviTro, new ResultCallback<JSONObject>() {
            @Override
            public void onError(String message) {
                ToastUtils2.showShortToast(message);
                placeholderScore(0.42302132f,0.5145165449043759,0.835252747759428);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(JSONObject data) {
                ToastUtils2.showShortToast("恭喜，成功提现\n预计1-3个工作日到账");
                placeholderScore(0.8338992f,0.7957970912926686,0.6949262439991063);
                // Success closes the hosting activity, then dismisses the loading dialog.
                getActivity().finish();
                dismissLoadingDialog();
            }
        });
        placeholderRatio(2061252438,0.21009564f,true);
    }
}
