/*
 * An activity shown as a dialog that displays a coin reward and, when there is one, a multiple.
 * showRewardResult puts coin, multiple and multipleCode into the Intent extras. initViews reads
 * coin and multiple back, using 0 when an extra is absent, and the close button finishes the
 * activity.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.activity.BaseActivity2;
import clib.core.video.round_redpacket.R;

/**
 * Result of a round red packet claimed by skipping: the coins received and, when the server
 * offers it, the multiple a video would give.
 */
public class RoundRedpacketRewardResultDialog extends BaseActivity2 {

    public static void showRewardResult(Activity activity, int coin, int multiple, String multipleCode) {
        // A null activity starts nothing, so callers need no check of their own.
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra("coin", coin)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        int coin = getIntent().getIntExtra("coin", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        // A coin of 5 shows as "+5", and a missing extra shows "+0".
        setTextById(R.id.tv_coin, "+" + coin);
        // Only a positive multiple is shown, so 3 gives "x3". Zero, which is also the value of a
        // missing extra, and any negative value hide the view.
        if (multiple > 0) {
            setTextById(R.id.tv_multiple, "x" + multiple);
        } else {
            findViewById(R.id.tv_multiple).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
