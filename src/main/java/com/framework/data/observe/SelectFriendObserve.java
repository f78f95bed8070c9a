/*
 * FriendObserve with the same fields, shown under the select_friend item type.
 */
package com.framework.data.observe;

import com.framework.friend.ItemType;

public class SelectFriendObserve extends FriendObserve {
    public SelectFriendObserve() {

    }

    @Override
    public int getItemType() {
        return ItemType.select_friend.index;
    }
}
