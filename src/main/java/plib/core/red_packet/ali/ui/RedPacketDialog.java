package plib.core.red_packet.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.activity.BaseActivity2;
import com.videoanswer.infinitebrush.R;
import sdk.redpacket.RedPacketCoinManager;

/**
 * The Alipay newcomer red packet: shows the coins found by ali/ali-np. Closing it reports back
 * to the listeners of RedPacketCoinManager.
 */
public class RedPacketDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_ali_red_packet;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_coin, String.valueOf(getIntent().getIntExtra("coin", 0)));
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            RedPacketCoinManager.getInstance().notifyListeners(0, null);
            finish();
        });
    }
}
