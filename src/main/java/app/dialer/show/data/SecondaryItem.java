/*
 * A serializable list item with no fields that always reports item type 1.
 */
package app.dialer.show.data;

import java.io.Serializable;

import entity.ListItem;

public class SecondaryItem implements Serializable, ListItem {

    /**
     * item 类型
     * @return 类型
     */
    @Override
    public int getItemType() {
        return 1;
    }

}
