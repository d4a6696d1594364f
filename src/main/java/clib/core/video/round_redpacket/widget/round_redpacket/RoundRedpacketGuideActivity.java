package clib.core.video.round_redpacket.widget.round_redpacket;

import com.tencent.mmkv.MMKV;

/**
 * The round red packet guide. Only whether it has been shown is asked in the tree.
 */
public class RoundRedpacketGuideActivity {

    private static final String KEY_GUIDE_SHOWN = "round_redpacket_guide_shown";

    public static boolean hasShownGuide() {
        return MMKV.defaultMMKV().decodeBool(KEY_GUIDE_SHOWN, false);
    }
}
