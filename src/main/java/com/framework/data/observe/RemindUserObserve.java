/*
 * Flattened, non-observable view of a Remind for list rows. convertRemind copies the user, owner,
 * id, address, description and time, maps the int type to a RemindType and the holiday flag to a
 * boolean, and getItemType reports remind.
 */
package com.framework.data.observe;

import com.framework.constant.RemindType;
import com.framework.data.entity.Remind;
import com.framework.friend.ItemType;
import com.framework.mvvm.BaseComAdapter;

public class RemindUserObserve implements BaseComAdapter.BaseBean {

    public String remindUserAvatar;
    public String remindUserName;
    public String address;
    public boolean holidayEnabled;
    public long time;

    public RemindType remindType;
    public String id;
    public String description;
    public String ownerUserId;

    @Override
    public int getItemType() {
        return ItemType.remind.index;
    }

    public void convertRemind(Remind remind) {
        this.remindUserAvatar = remind.remindUserAvatar;
        this.remindUserName = remind.remindUserName;
        String remindUserId = remind.remindUserId;
        this.ownerUserId = remind.ownerUserId;
        this.id = remind.id;
        this.remindType = RemindType.fromCode(remind.type);
        this.address = remind.address;
        this.description = remind.description;
        // Only the value 1 counts as enabled, so 0, 2 and -1 all give false.
        this.holidayEnabled = remind.holidayEnabled == 1;
        this.time = remind.time;
    }
}
