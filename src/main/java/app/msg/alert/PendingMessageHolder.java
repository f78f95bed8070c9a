/*
 * Holds at most one Message: trySetMessage stores a non-null message only when the slot is empty,
 * and takeMessage returns the current one, possibly null, while emptying the slot.
 */
package app.msg.alert;

import com.framework.data.entity.Message;

public class PendingMessageHolder {
    public Message message;
    public boolean trySetMessage(Message msg) {
        if (message == null && msg != null) {
            message = msg;
            return true;
        }

        return false;
    }

    public Message takeMessage() {
        Message msg = this.message;
        this.message = null;
        return msg;
    }
}
