/*
 * Shows a reward popup with a breathing "open" image. bindViews finds the title, text, open image,
 * ad container and close views, starts the animation and makes this activity the click listener.
 * setupViews then fills the text from adInfo, and onDestroy stops the animation. bindViews must
 * run before setupViews, because text1Text stays null until bindViews assigns it.
 */
package app.redpack.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

public class RedPackPopActivity extends PackRewardActivity {
    private ImageView openImage;
    private TextView text1Text;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlankText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BlankText();
        // openImage is still null if the activity is destroyed before bindViews ran, so this check
        // avoids a NullPointerException when clearing the animation.
        if (this.openImage != null) {
            this.openImage.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void setupViews() {
        super.applyLayout(1.8f, 265);
        BlankText();
        // Both adInfo and its text1 are checked, so a missing ad or a missing text leaves the
        // layout's default text in place.
        if (this.adInfo != null) {
            if (this.adInfo.text1 != null) {
                this.text1Text.setText(this.adInfo.text1);
            }

        }
    }

    @Override
    public void bindViews() {
        this.titleView = this.findViewById(R.id.packRewardTv);
        BlankText();
        this.text1Text = this.findViewById(R.id.packRewardText1Tv);
        this.openImage = this.findViewById(R.id.packRewardOpenIv);
        this.adContainer = this.findViewById(R.id.packRewardAdContainer);
        this.closeView = this.findViewById(R.id.packRewardCloseIv);
        BlankText();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        // The animation starts at binding time and runs until onDestroy clears it.
        this.openImage.startAnimation(animation);
        this.openImage.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        BlankText();
    }

    public static String BlankText() {
        return "";
    }

}
