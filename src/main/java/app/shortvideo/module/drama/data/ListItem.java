package app.shortvideo.module.drama.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of a drama list; the type picks the row layout. */
public interface ListItem extends MultiItemEntity {
    int getItemType();
}
