package app.shortvideo.module.drama.data;

/** A category tab of the CDP home: its text, the category id and whether it is selected. */
public class Label {
    public String text;
    public int count;
    public boolean enabled;

    public Label(String text, int count) {
        this(text, count, false);
    }

    public Label(String text, int count, boolean enabled) {
        this.text = text;
        this.count = count;
        this.enabled = enabled;
    }
}
