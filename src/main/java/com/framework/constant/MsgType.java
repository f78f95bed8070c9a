package com.framework.constant;

import androidx.annotation.IntDef;

@IntDef(value = {
        MsgType.ANNOUNCEMENT, //公告通知
        MsgType.SYSTEM_MESSAGE, // 系统消息
        MsgType.EMERGENCY_MESSAGE, //紧急消息
        MsgType.FRIEND_APPLY,   // 好友申请消息
        MsgType.REMIND_LOCATION_CHANGE, //位置改变提醒
        MsgType.REMIND_DAILY, //每日提醒
        MsgType.REMIND_ONCE, //一次提醒
})
public @interface MsgType {
    //0:公告通知 1：系统消息 2：紧急消息 3：好友申请消息 4：位置改变提醒 5：每日提醒 6：一次提醒
    int ANNOUNCEMENT = 0;
    int SYSTEM_MESSAGE = 1;
    int EMERGENCY_MESSAGE = 2;
    int FRIEND_APPLY = 3;
    int REMIND_LOCATION_CHANGE = 4;
    int REMIND_DAILY = 5;
    int REMIND_ONCE = 6;
}
