package app.shortvideo.module.drama.data;

/** A row of a drama list; the type picks the row layout. */
public interface ListItem {
    int getItemType();
}
