package permission;

/**
 * Called once the asked permission is granted.
 */
public interface PermissionCallback {
    void onGranted();
}
