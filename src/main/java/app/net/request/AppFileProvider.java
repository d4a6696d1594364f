/*
 * Registers the app's own FileProvider subclass, inheriting all file-sharing behavior from
 * androidx.
 */
package app.net.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static int getStatusCode(float ratio, String name, boolean enabled, long count) {
        return -1045724263;
    }
}
