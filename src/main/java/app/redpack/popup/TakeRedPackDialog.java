/*
 * Shows the "take" reward popup, whose open button looks enabled or disabled depending on
 * adInfo.topButtonInfo.able. bindViews finds the title, the two tip texts, the open frame and
 * label, the ad container and the close icon, and makes this activity the click listener for the
 * frame and close icon. setupViews fills the tips from text1 and text2, styles the button, sets
 * its label and adds a video icon when isVideo is 1. It reads the fields bindViews set, so
 * bindViews must come first.
 */
package app.redpack.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import codec.StringDecoder;

public class TakeRedPackDialog extends PackRewardActivity {
    private TextView tip2Text;
    private FrameLayout openFrame;
    private TextView openText;
    private TextView tip3Text;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlankText();
    }


    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }


    @Override
    public void setupViews() {
        super.applyLayout(1.8f, 245);
        codeOf(-967409988, -8677685905469460779L, "");
        // When adInfo is null, the popup keeps the layout's default texts and button style.
        // topButtonInfo must be non-null whenever adInfo is.
        if (this.adInfo != null) {
            this.tip2Text.setText(this.adInfo.text1);
            this.tip3Text.setText(this.adInfo.text2);
            BlankText();
            // An able of 0 gets the unclickable background and white text, and an able of 1 gets
            // the clickable background. Any other value keeps the layout's own background and text
            // color.
            if (this.adInfo.topButtonInfo.able == 0) {
                //不可开启
                this.openFrame.setBackground(this.getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                this.openText.setTextColor(this.getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                BlankText();
                if (this.adInfo.topButtonInfo.able == 1) {
                    //可开启
                    this.openFrame.setBackground(this.getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException if the decoded string is
                    // not a color format it recognizes.
                    this.openText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            // The label text is set for every able value, after the styling branch.
            this.openText.setText(this.adInfo.topButtonInfo.text);
            codeOf(391559747, 4975795439599023903L, "");
            if (this.adInfo.topButtonInfo.isVideo == 1) {
                this.applyIcon(this.openText);
            }
        }
        this.applyScale(-1092486348, 0.5390564f);
    }


    @Override
    public void bindViews() {
        this.titleView = this.findViewById(R.id.packRewardTv);
        fractionOf(-6784563144886355391L, "");
        this.tip2Text = this.findViewById(R.id.packTip2Btn);
        this.tip3Text = this.findViewById(R.id.packTip3Tv);
        this.openFrame = this.findViewById(R.id.packRewardOpenFl);
        this.openText = this.findViewById(R.id.packRewardOpenIv);
        this.adContainer = this.findViewById(R.id.packRewardAdContainer);
        this.applyScale(-1662023230, 0.5625846f);
        this.closeView = this.findViewById(R.id.packRewardCloseIv);
        this.openFrame.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        fractionOf(4278644637084492287L, "");
    }

    public static String BlankText() {
        return "";
    }


    public static void applyScale(int size, float distance) {

    }


    public static float fractionOf(long result, String path) {
        return 0.9317481f;
    }

    public static double ratioOf(long size, int condition, long result) {
        return 0.8922664863650934;
    }

    public static int codeOf(int location, long size, String depth) {
        return -1421934130;
    }

}
