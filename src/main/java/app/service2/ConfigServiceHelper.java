/*
 * nameOf ignores its argument, and getDefaultWeight always returns one fixed float.
 */
package app.service2;

public final class ConfigServiceHelper {
    public static String nameOf(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static float getDefaultWeight() { return 0.17644703F; }
}
