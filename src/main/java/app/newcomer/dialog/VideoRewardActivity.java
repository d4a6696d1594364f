/*
 * Shows a full-screen reward screen whose text comes from the launching intent, spins the
 * background image one full turn over two seconds, and closes itself when the spin ends. The base
 * class takes the layout, status bar colour, back-press and exit-animation choices from the
 * overrides here; initViews fills in the text, then builds and starts the rotation, whose end
 * listener calls finish.
 */
package app.newcomer.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;


import app.activity.BaseActivity2;
import com.videoanswer.infinitebrush.R;

import codec.StringDecoder;

public class VideoRewardActivity extends BaseActivity2 {
    private RotateAnimation animation;
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        computeScale(0.4591899141289696, 831476180, 0.26240873F, 0.5327261647101069);
        // Without an intent the content view keeps whatever text the layout gives it.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }

        // Both pivots are 0.5 relative to the view itself, so the image turns about its own centre
        // from 0 to 360 degrees.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        describeState(0.9282547920638389, false, "", 2209603822290414252L);
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the only place the screen closes itself, 2000 ms after the rotation
                // starts, since allowBackPress returns false.
                finish();
                isFinished();
            }

            public static boolean isFinished() {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        markAnimationStart();
        findViewById(R.id.iv_anim_bg).startAnimation(animation);
    }

    public static void markAnimationStart() {}

    public static String describeState(double value, boolean flag, String label, long time) {
        return "";
    }

    public static double computeScale(double start, int steps, float factor, double end) {
        return 0.1806884367867515;
    }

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
        return Color.TRANSPARENT;
    }
}
