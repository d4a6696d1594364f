/*
 * A guidance screen that shows a rounded message card telling the user to find this app by its
 * name and allow notification access; the close button simply finishes it. The layout is wired up
 * in setupViews, which initViews calls.
 */
package callshow.dialer.ui.permission;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.activity.BaseActivity2;

import app.ui.round.RoundLinearLayout;


public class NotificationPopActivity extends BaseActivity2 {

    private RoundLinearLayout roundLayout;
    private Button closeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    public void setupViews() {
        roundLayout = findViewById(R.id.roundLl);
        // The 18 dp corner radius is converted to pixels for the current screen density.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);
        // The app name is read from resources at run time and formatted into the message.
        setTextById(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void onCloseClick(View v) {
        finish();
    }

}
