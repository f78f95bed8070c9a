package app.cache.core;

import java.util.Map;

/**
 * A request of the track web service: its order, business type and parameters.
 */
public abstract class BaseParams {
    public abstract int getOrder();

    public abstract int getBizType();

    public abstract Map<String, String> toMap();
}
