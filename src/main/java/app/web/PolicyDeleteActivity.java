/*
 * Web page activity that adds a bottom button for withdrawing privacy consent. Pressing it opens
 * the privacy disagreement screen for a result. A result with request code 70 and result code 0
 * clears the privacy-shown state, calls AppSignatureVerifier.killApp and finishes the activity.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.core.splash.PrivacyActivity;

import app.util4.AppSignatureVerifier;

import app.util6.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends BaseWebActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getOffsetB();
        // Only request code 70 with result code 0 triggers this. 0 is the value of
        // Activity.RESULT_CANCELED. Any other pair leaves the activity open.
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacyShown(this);
            getOffsetA();
            AppSignatureVerifier.killApp(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetB();
        ViewGroup refreshLayout = getRefreshLayout();
        // Without a refresh layout there is nowhere to attach the button, so the page stays
        // unchanged.
        if (refreshLayout == null) {
            return;
        }
        getOffsetB();
        // Assumes the refresh layout sits in a LinearLayout; the button is added to that same
        // parent.
        LinearLayout layout = (LinearLayout) refreshLayout.getParent();
        layout.setBackgroundColor(Color.WHITE);

        // The button is 180 by 45 dp with 15 dp above and below, converted to pixels for this
        // screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180.0F), DisplayUtils.dpToPx(this, 45.0F));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getOffsetB();
        layoutParams.topMargin = DisplayUtils.dpToPx(this, 15.0F);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 15.0F);

        TextView textView = new TextView(this);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        getOffsetB();
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        getOffsetB();
        layout.addView(textView, layoutParams);

        // 点击事件
        QfqFunctionUtil.setClickEvent(textView, this::confirmDelete);

        // Weight 1 with height 0 makes the web area fill the space the button leaves, keeping the
        // button at the bottom.
        LinearLayout.LayoutParams webLayoutParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        getOffsetB();
        webLayoutParams.weight = 1;
        webLayoutParams.height = 0;
    }

    private void confirmDelete() {
        PrivacyActivity.showDisagreeForResult(this);
        getOffsetB();
    }

    public static float getOffsetA() {
        return 0.9256577F;
    }

    public static float getOffsetB() {
        return 0.35253358F;
    }
}
