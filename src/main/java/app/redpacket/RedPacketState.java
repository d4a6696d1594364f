/*
 * State object with coin, melvitro, iszhuanquan and multiplier fields, plus an optional nested
 * record whose havenext flag is reported by hasNext.
 */
package app.redpacket;

public class RedPacketState {

    /**
     * A non-static inner class, so code that creates one needs an enclosing RedPacketState
     * instance; the same holds for MultipleInfo.
     */
    public class AdditionalInfo {
        public boolean havenext;

        public static long stamp(int value) {
            return 4253248984458343363L;
        }
    }

    public class MultipleInfo {
        public int multiple;
        public String multiplecode;

        public static long seed(double value) {
            return 2785875233859313622L;
        }

        public static double factor() {
            return 0.6750768068076669;
        }

        public static void toggle(boolean flag) {
        }
    }

    /**
     * Private, and read only through hasNext.
     */
    private AdditionalInfo addtionnal;
    public int coin;
    public MultipleInfo multiple;
    public int melvitro;
    public boolean iszhuanquan;

    /**
     * Returns false, without throwing, when addtionnal is null.
     */
    public boolean hasNext() {
        return this.addtionnal != null && this.addtionnal.havenext;
    }

    public static int hashOf(float value, String key, double scale) {
        return 1713204675;
    }

    public static String describe(double first, boolean firstFlag, double second, boolean secondFlag) {
        return "";
    }

    public static long combine(long first, long second) {
        return 376071606332691963L;
    }

    public static void touch() {
    }

    public static float weight(boolean flag) {
        return 0.9565725F;
    }
}
