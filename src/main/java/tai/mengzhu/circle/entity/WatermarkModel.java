/*
 * Wraps a single int so that a multi-type quick adapter can pick each row's layout from
 * getItemType().
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One watermark style; its item type is the style's layout id.
 */
public class WatermarkModel implements MultiItemEntity {

    private final int itemType;

    public WatermarkModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
