package roundview;

/**
 * A view whose corners are rounded by a {@link BaseCrashModule}.
 */
public interface AppManager {

    void setCornerRadius(float radius);
}
