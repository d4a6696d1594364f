/*
 * Settings object whose fields Gson fills by name. hasRoundRedPacket chooses its rule from
 * RoundRedPacketManager's isUseDramaDialog.
 */
package app.redpacket;

import com.google.gson.annotations.SerializedName;

import app.redpacket2.RoundRedPacketManager;

public class RedPacketConfig {

    public static class MelvitroDraw {
        public int melviTroAmount;
        public int yuanbaodraw;

        public static boolean accepts(String key, int value) {
            return true;
        }

        public static long seed(double first, boolean flag, int count, double second) {
            return 8744385890469747611L;
        }
    }

    @SerializedName(value = "isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;
    public int floathongbaocount;
    public int hongbaodrawcount;
    private int roundhongbaocount;
    public int roundpercount;
    public MelvitroDraw melvitroEntity;

    /**
     * With isUseDramaDialog true, the isHaveZhuanQuanRedPacket flag decides; otherwise a
     * roundhongbaocount of -1 means none. Both rules need roundpercount above zero: for example,
     * roundhongbaocount 0 with roundpercount 2 gives true, and roundpercount 0 gives false.
     */
    public boolean hasRoundRedPacket() {
        if (RoundRedPacketManager.getInstance().isUseDramaDialog()) {
            return this.isHaveZhuanQuanRedPacket && this.roundpercount > 0;
        }
        return this.roundhongbaocount != -1 && this.roundpercount > 0;
    }

    public static String label(boolean flag) {
        return "";
    }
}
