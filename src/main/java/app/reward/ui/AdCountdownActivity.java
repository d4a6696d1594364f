/*
 * Base screen for a timed reward notice. It fills two labels from intent extras, then runs a tick
 * on the inherited handler that reposts itself each second to update the countdown label. When the
 * count runs out, it shows the subclass's finished text and the close button. Finishing the screen
 * stops the tick and calls SplashAdManager.onRewardFinished with false.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.activity.BaseActivity2;
import com.videoanswer.infinitebrush.R;
import app.core.module.popup.SplashAdManager;
import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class AdCountdownActivity extends BaseActivity2 {

    public TextView tvCountdown;
    /**
     * Decremented after every tick. Starting at 1, the first tick shows the countdown text and
     * reposts. The second tick, one second later, finds 0 and ends the countdown, leaving the
     * value at -1.
     */
    public int secondsLeft = 1;

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /** Text shown while the countdown is running. */
    public abstract String getCountdownText();

    /** Text shown once the countdown has ended. */
    public abstract String getFinishedText();

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextById(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        tvCountdown = findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);

        // Ticks once a second until the countdown runs out
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Ending the countdown does not repost, so no further tick runs, though the
                // decrement below still happens.
                if (secondsLeft <= 0) {
                    onCountdownEnd();
                } else {
                    tvCountdown.setText(getCountdownText());
                    handler.postDelayed(this, 1000L);
                }
                secondsLeft--;
            }
        });
    }

    private void onCloseClicked() {
        finish();
    }

    /** Shows the final text and reveals the close button. */
    public void onCountdownEnd() {
        tvCountdown.setText(getFinishedText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // Removing all callbacks keeps a pending tick from touching the views after the screen
        // closes.
        handler.removeCallbacksAndMessages(null);
        SplashAdManager.getInstance().onRewardFinished(false);
        super.finish();
    }
}
