package app.ads3;

/**
 * The risk gates that the ad factory asks before building an ad. None is set on this device: no
 * block, limit, restriction or cap comes from the mediation config.
 */
public class MediationConfig {
    private static final MediationConfig INSTANCE = new MediationConfig();

    public static MediationConfig getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked(boolean checkRisk) {
        return false;
    }

    public boolean isLimited() {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }

    public boolean isCapped() {
        return false;
    }
}
