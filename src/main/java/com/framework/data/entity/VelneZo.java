/*
 * Record of one remind occurrence with its times, reason, location, and confirmation location and
 * time. It is shown in adapters as the remind_record item type.
 */
package com.framework.data.entity;

import com.framework.friend.ItemType;
import com.framework.mvvm.BaseComAdapter;

/**
 * Remind记录
 */
public class VelneZo implements BaseComAdapter.BaseBean {

    public String id;
    public String remindId;
    public int type;
    public long remindTime;
    public long createTime;
    public String reason;
    public Local location;
    public String description;
    public Local confirmLocation;
    public long confirmTime;
    public String userId;


    @Override
    public int getItemType() {
        return ItemType.remind_record.index;
    }
}
