package ad.code;

/**
 * The "tadc" value a check-in request carries: the code of the ad type that was played
 * (4 = reward video).
 */
public final class AdTypeCode {

    private AdTypeCode() {
    }

    public static String encode(int adType) {
        return String.valueOf(adType);
    }
}
