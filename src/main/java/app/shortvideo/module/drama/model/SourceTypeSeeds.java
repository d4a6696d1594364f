/*
 * Static getters that each return a fixed constant and ignore every parameter they take; nothing
 * here reads or changes any state.
 */
package app.shortvideo.module.drama.model;

public class SourceTypeSeeds {
    public static long getSeedE(double seed0, double seed1) {
        return -4756328439221654569L;
    }

    public static String getSeedC() {
        return "kvh";
    }

    public static float getSeedD() {
        return 0.6837911f;
    }

    public static int getSeedA(boolean seed0, long seed1, double seed2, int seed3) {
        return -1280923629;
    }

    public static int getSeedB() {
        return 1034194297;
    }
}
