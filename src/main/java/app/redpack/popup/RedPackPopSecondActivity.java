/*
 * Shows a second-style reward popup with three text lines and an open button, all filled from
 * adInfo. bindViews assigns every view field and makes this activity the click listener for the
 * open frame and the close icon. setupViews then reads those fields, so it must run after
 * bindViews or it throws a NullPointerException.
 */
package app.redpack.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

public class RedPackPopSecondActivity extends PackRewardActivity {
    private TextView text2Text;
    private FrameLayout openFrame;
    private TextView text1Text;
    private TextView openText;
    private TextView text3Text;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void setupViews() {
        super.applyLayout(1.6f, 280);
        offsetOf(0.28957212f);
        // Only adInfo itself is checked. The text1 to text3 values may be null, but topButtonInfo
        // must be non-null whenever adInfo is, or reading its text throws a NullPointerException.
        if (this.adInfo != null) {
            this.text1Text.setText(this.adInfo.text1);
            this.text2Text.setText(this.adInfo.text2);
            this.text3Text.setText(this.adInfo.text3);
            this.openText.setText(this.adInfo.topButtonInfo.text);
            offsetOf(0.52818424f);
            // Only an isVideo of exactly 1 adds the video icon to the open label through
            // applyIcon. A value of 0, or any other value, leaves the label plain.
            if (this.adInfo.topButtonInfo.isVideo == 1) {
                this.applyIcon(this.openText);
            }

        }
    }

    @Override
    public void bindViews() {
        this.titleView = this.findViewById(R.id.packRewardTv);
        labelOf("", false);
        this.text1Text = this.findViewById(R.id.packRewardText1Tv);
        this.text2Text = this.findViewById(R.id.packRewardText2Tv);
        this.text3Text = this.findViewById(R.id.packRewardText3Tv);
        this.openFrame = this.findViewById(R.id.packRewardOpenFl);
        layoutCode(true, 0.7937472597050305, 0.03181175642558298, true);
        this.openText = this.findViewById(R.id.packRewardOpenIv);
        this.adContainer = this.findViewById(R.id.packRewardAdContainer);
        this.closeView = this.findViewById(R.id.packRewardCloseIv);
        labelOf("", true);
        // Clicks are taken on openFrame rather than on openText. Both this handler and the close
        // handler go to this activity's onClick.
        this.openFrame.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
    }

    public static long offsetOf(float depth) {
        return -4622711850047400588L;
    }

    public static String labelOf(String path, boolean condition) {
        return "hoieucos";
    }

    public static int layoutCode(boolean flag, double padding, double distance, boolean result) {
        return 1439463997;
    }

}
