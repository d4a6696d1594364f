package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

/**
 * The round red packet dialog of the plain (non-drama) mode: the base layout and its light; the
 * circle's coins are already claimed by RoundRedPacketManager (video/award-coin), so closing only
 * reports back.
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        startRotation(0);
        findViewById(R.id.iv_close).setOnClickListener(v -> closeDialog());
    }
}
