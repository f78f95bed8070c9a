package app.core;

import events.bus.EventListener;
import events.bus.model.Event;

/**
 * 事件监听器抽象类，实现自己需要的事件类型即可
 */
public abstract class AbstractListener<T> implements EventListener<T> {
    /**
     * Both callbacks are empty, so subclasses override only what they need.
     */
    @Override
    public void onEvent(Event event) {
    }

    @Override
    public void exitApp() {
    }
}
