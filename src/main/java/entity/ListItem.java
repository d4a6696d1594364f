package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a multi-type list: getItemType() picks the item layout of a BaseMultiItemQuickAdapter.
 */
public interface ListItem extends MultiItemEntity {
}
