package app.image.loader.engine.cache;

/** Which loaded images are kept for later requests: ALL keeps every decoded image in memory. */
public enum CacheStrategy {
    ALL
}
