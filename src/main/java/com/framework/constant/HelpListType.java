/*
 * Int modes NONE (0, a placeholder) and EDIT (1), checked through @IntDef.
 */
package com.framework.constant;

import androidx.annotation.IntDef;

@IntDef(value = {
        HelpListType.NONE, //虚位
        HelpListType.EDIT

})
public @interface HelpListType {
    int NONE = 0; //虚位
    int EDIT = 1;

}
