package app.install.model;

import java.util.List;

/**
 * Plain holder; no constructor runs, so awakenSeconds starts at 0 and list is null until assigned.
 */
public class AwakenInfo {
    public int awakenSeconds;
    public List<InstallRecord> list;

    // Returns a fixed value.
    public static long getVersionId() {
        return 2280174965377558761L;
    }

    // Returns a fixed value; the argument is not used.
    public static double getRatio(long l) {
        return 0.9603277194650238;
    }
}
