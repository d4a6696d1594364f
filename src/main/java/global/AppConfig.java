package global;

/**
 * Switch of the call-show guide: when on, closing the guide hands its result back.
 */
public class AppConfig {
    public static boolean enabled = true;
}
