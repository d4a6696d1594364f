package callback;

/**
 * A label chosen in the label-category popup: its position and its id.
 */
public interface TabSelectListener {
    void onSelect(int position, int labelId);
}
