package callbacks;

/**
 * Called when the user goes on to the permission settings from a result popup.
 */
public interface PermissionCallback {
    void onResult();
}
