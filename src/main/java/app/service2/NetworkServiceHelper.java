/*
 * nameOf returns the NetworkService name for any argument, and logRequest does nothing.
 */
package app.service2;

public final class NetworkServiceHelper {
    public static String nameOf(NetworkService service) {
        return NetworkService.class.getName();
    }

    public static void logRequest(float a, float b) {}
}
