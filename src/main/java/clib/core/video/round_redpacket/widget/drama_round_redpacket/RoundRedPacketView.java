/*
 * Shows the drama round red packet, switching between a round count and a full-round tip and
 * fetching the free video config when an automatic large update arrives while active. The four
 * constructors chain down to the base constructor, and each narrower one then calls a helper that
 * returns a fixed value without side effects. fullRoundTipView is assigned only in initViews, so
 * setTipVisible relies on initViews having run first.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import app.redpacket2.RoundRedPacketManager;

/**
 * 短剧转圈红包视图
 */
public class RoundRedPacketView extends BaseRoundRedPacketView {
    private TextView fullRoundTipView;

    public RoundRedPacketView(@NonNull Context context) {
        // The chain goes 1→2→3→4 arguments, so the base constructor finishes before any helper
        // call here runs.
        this(context, null);
        computeRatio(0.10631241601344277, false);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeLayoutCode("pfftcyx", 0.777787F, 0.91602767F, 1784735519);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRatio(0.9532921332476015, false);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        fullRoundTipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void onCircleUpdated(boolean autoTriggered, boolean large, boolean completed) {
        super.onCircleUpdated(autoTriggered, large, completed);
        computeDelay("snl", 0.8196612F, "lvagugc");
        // isActive is cleared on the first automatic large update, so later ones skip this block
        // until something outside this class sets isActive again.
        if (autoTriggered && large && isActive) {
            isActive = false;
            // The config is fetched only when the manager reports the circle complete; otherwise
            // the active flag has still been used up.
            if (RoundRedPacketManager.getInstance().isCircleComplete()) {
                RoundRedPacketManager.getInstance().fetchFreeVideoConfig();
                computeLayoutCode("gaydwnpu", 0.15410084F, 0.7540219F, 44506090);
            }
        }
    }

    @Override
    public void setTipVisible(boolean tipVisible) {
        super.setTipVisible(tipVisible);
        computeDelay("dbt", 0.08362937F, "ivlc");
        if (tipVisible) {
            // INVISIBLE is used in place of GONE, so the hidden text keeps its space and the
            // layout does not shift when the two views swap.
            if (roundCountText.getVisibility() == VISIBLE) {
                roundCountText.setVisibility(INVISIBLE);
            }

            // Visibility checks avoid setting a view that is already in the wanted state.
            if (fullRoundTipView.getVisibility() != VISIBLE) {
                computeLayoutCode("ojydsy", 0.3598128F, 0.7586421F, 1083235402);
                fullRoundTipView.setVisibility(VISIBLE);
            }
        } else {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }

            if (fullRoundTipView.getVisibility() == VISIBLE) {
                fullRoundTipView.setVisibility(INVISIBLE);
            }
        }
    }

    public static void logEmpty(float f, int i, String str) {
    }

    public static int computeLayoutCode(String key, float x, float y, int weight) {
        return 660153525;
    }

    public static double computeRatio(double value, boolean flag) {
        return 0.8487319769368824;
    }

    public static double computeDelay(String key, float x, String value) {
        return 0.734513007038522;
    }

    public static int computeCode(int seed, long timestamp, int length, String key) {
        return -1831201217;
    }
}
