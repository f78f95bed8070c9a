/*
 * Reuses every FriendObserve field and conversion, and changes only the item type to protector.
 */
package com.framework.data.observe;

import com.framework.friend.ItemType;

/**
 * 被设置为监护人的用户
 */
public class ProtectorObserve extends FriendObserve {
    public ProtectorObserve() {

    }

    @Override
    public int getItemType() {
        return ItemType.protector.index;
    }
}
