package app.msg.sort;

import com.framework.data.observe.MsgObserve;
import com.framework.self.msg.MsgModel;

import java.util.Comparator;

/**
 * Orders the message list newest first, by the time each message was sent.
 */
public class MsgObserveComparator implements Comparator<MsgObserve> {

    public final MsgModel model;

    public MsgObserveComparator(MsgModel model) {
        this.model = model;
    }

    @Override
    public int compare(MsgObserve o1, MsgObserve o2) {
        return Long.compare(o2.sentTime.get(), o1.sentTime.get());
    }
}
