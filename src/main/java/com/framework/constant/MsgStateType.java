package com.framework.constant;

import androidx.annotation.IntDef;

/**
 * Lint accepts only 0, 1 and 2 here; the order of the list does not matter.
 */
@IntDef(value = {
        MsgStateType.PROMPT, //未处理
        MsgStateType.DONE,     //已处理
        MsgStateType.TODO,     //待处理
})
public @interface MsgStateType {
    //0:未处理 1：已处理 2： 待处理
    int DONE = 1;
    int PROMPT = 0;
    int TODO = 2;
}
