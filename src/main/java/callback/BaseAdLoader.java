package callback;

/**
 * The user's choice in the "set as default phone app" popup.
 */
public interface BaseAdLoader {
    void onChoice(boolean confirmed);
}
