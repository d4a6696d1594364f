package callback;

/**
 * The two buttons of a prompt.
 */
public interface ShowCallback {
    void onPositiveClick();

    void onNegativeClick();
}
