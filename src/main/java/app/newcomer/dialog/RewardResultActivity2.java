/*
 * Shows a reward result screen with an amount and unit read from intent extras. It then runs a
 * one-second countdown on the shared handler before making iv_close visible and letting the
 * countdown button itself exit. Every exit goes through finish, which tells SplashAdManager the
 * feed finished with false before the activity closes.
 */
package app.newcomer.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.module.popup.SplashAdManager;
import app.sdk.newcomer.R;
import app.activity.BaseActivity2;


import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity2 extends BaseActivity2 {
    /**
     * Starts at 1, so the countdown text is shown once and the final state follows one tick later.
     */
    private int countdown = 1;
    private TextView countdownView;

    private void exitOnBack() {
        finish();
    }

    private void exitOnClose() {
        finish();
    }

    @Override
    public void finish() {
        pickBoolean(0.64988565f, 0.24098590804108477d, -653685112);
        SplashAdManager.getInstance().onFeedFinished(false);
        super.finish();
    }

    public static boolean pickBoolean(float f, double d, int i) {
        return true;
    }

    public static long pickLong(float f, long j) {
        return 4105925886607051751L;
    }

    public static float pickFloat(float f, long j, double d, float f2) {
        return 0.9622081f;
    }

    public static float pickFloatValue(long j, double d) {
        return 0.9186731f;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Amount and unit arrive as already formatted strings under decoded keys, so no scaling is
        // done here.
        setTextById(R.id.tv_money,
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
        pickLong(0.6671006f, 4002705605192024845L);
        setTextById(R.id.tv_unit,
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
        this.countdownView = (TextView) findViewById(R.id.tv_countdown);
        this.countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The close click is registered now, but the button is set visible only in showFinalState.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> exitOnClose());
        pickBoolean(0.18580854f, 0.5654769851524696d, -197564173);
        // Trace: the first run, with countdown 1, shows 1, reposts itself after 1000 ms and
        // decrements to 0. The next run sees 0, calls showFinalState, decrements to -1 and does
        // not repost.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    showFinalState();
                } else {
                    pickLong("isdofasg", -468379292, 0.9899043677830918d);
                    countdownView.setText(
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                    RewardResultActivity2.this.handler.postDelayed(this::run, 1000);
                }
                countdown--;
            }

            public static void pickVoid(double d) {
            }

            public static boolean pickBoolean(float f) {
                return false;
            }

            public static long pickLong(String str, int i, double d) {
                return 5346591242461505969L;
            }

            public static long pickLongValue(double d) {
                return -8982413346030416166L;
            }

            public static double pickDouble(int i, String str) {
                return 0.49131674976838946d;
            }
        });
        pickFloatValue(3506993329438876936L, 0.9222300648303193d);
    }

    /**
     * Swaps the countdown button to its active background and sets iv_close visible (0 is
     * View.VISIBLE). It also makes the countdown button close the screen.
     */
    public void showFinalState() {
        this.countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pickLong(0.22667098f, 1027047304173238416L);
        this.countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(0);
        QfqFunctionUtil.setClickEvent(this.countdownView, () -> exitOnBack());
    }
}
