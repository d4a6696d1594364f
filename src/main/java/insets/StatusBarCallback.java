package insets;

/** Hears what making the status bar transparent found. */
public interface StatusBarCallback {
    void onResult(StatusBarResult result);
}
