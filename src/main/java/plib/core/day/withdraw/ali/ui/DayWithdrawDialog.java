/*
 * Shows the seven-day Alipay withdraw window as an activity. initViews reads the serialized list
 * model from the "quaroVan" extra and adds one text row per day. Closing the window goes through
 * showResult, which writes the message, tells QuaroVanManager's listeners and then finishes.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.activity.BaseActivity2;
import com.videoanswer.infinitebrush.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import quarovan.QuaroVanManager;

/**
 * The Alipay daily withdraw window: the seven days with today's marked, and the result of the
 * withdraw once the server answers.
 */
public class DayWithdrawDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_day_withdraw;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // If the extra is missing or its list is null, the day strip stays empty, but the close
        // button is still wired.
        DayWithdrawListModel model = getSerializableExtraCompat("quaroVan", DayWithdrawListModel.class);
        LinearLayout days = findViewById(R.id.ll_days);
        if (model != null && model.list != null) {
            for (int i = 0; i < model.list.size(); i++) {
                DayWithdrawListModel.DayItem item = model.list.get(i);
                TextView dayView = new TextView(this);
                // Rows are numbered from their list position, not from item.day. A null money
                // shows as blank, so the third item with money "0.5" reads "3: 0.5".
                dayView.setText((i + 1) + ": " + (item.money == null ? "" : item.money));
                // currentDay counts from 1, so with currentDay 2 only the row at i 1 is
                // highlighted. A value of 0, or one past the list, highlights no row.
                dayView.setBackgroundResource(i + 1 == model.currentDay ? R.drawable.qfq_red_pack_click_bg : R.drawable.qfq_red_pack_unclick_bg);
                days.addView(dayView);
            }
        }
        // Closing the window counts as a failed withdraw with no message.
        findViewById(R.id.iv_close).setOnClickListener(v -> showResult(false, null));
    }

    /**
     * Hands the withdraw result to the listeners that opened this window, then closes.
     */
    public void showResult(boolean success, String message) {
        setTextById(R.id.tv_result, message);
        // Listeners get 1 for success and 0 otherwise. finish comes after the notify, so the
        // result is handed on before the window closes.
        QuaroVanManager.getInstance().notifyListeners(success ? 1 : 0, message);
        finish();
    }
}
