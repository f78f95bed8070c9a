/*
 * Keeps a list of listeners and one current value for each integer key, creating each key's bucket
 * on first use. addListener, removeListener and clearListeners edit a bucket's list. setValue
 * swaps the current value and moves it in the list through those same add and remove methods.
 * clearAll empties every bucket and then the map. Every method swallows any Throwable, so a
 * failure leaves state as far as it got and reports nothing.
 */
package app.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry {
    public ConcurrentHashMap<Integer, ListenerRegistry.Bucket> buckets;

    public ListenerRegistry() {
        this.buckets = new ConcurrentHashMap<>();
    }

    public <T> void addListener(Integer key, T listener) {
        if (listener != null && this.buckets != null) {
            try {
                ListenerRegistry.Bucket bucket = this.buckets.get(key);
                if (bucket == null) {
                    bucket = new ListenerRegistry.Bucket();
                    // putIfAbsent settles a race: if another thread stored a bucket for this key
                    // first, that bucket is used and the new one is dropped.
                    ListenerRegistry.Bucket existing = this.buckets.putIfAbsent(key, bucket);
                    if (existing != null) {
                        bucket = existing;
                    }
                }

                // A listener already in the list is not added again; a null listener never gets
                // this far.
                if (bucket.items != null && !bucket.items.contains(listener)) {
                    bucket.items.add(listener);
                }
            } catch (Throwable e) {
            }

        }
    }

    public <T> void removeListener(Integer key, T listener) {
        if (listener != null && this.buckets != null) {
            try {
                if (this.buckets.containsKey(key)) {
                    ListenerRegistry.Bucket bucket = this.buckets.get(key);
                    if (bucket != null && bucket.items != null && bucket.items.contains(listener)) {
                        bucket.items.remove(listener);
                    }
                }
            } catch (Throwable e) {
            }

        }
    }

    public <T> void clearListeners(Integer key) {
        try {
            if (this.buckets.containsKey(key)) {
                ListenerRegistry.Bucket bucket = this.buckets.get(key);
                if (bucket != null && bucket.items != null) {
                    bucket.items.clear();
                }
            }
        } catch (Throwable e) {
        }

    }

    public <T> List<T> getListeners(int key) {
        try {
            ListenerRegistry.Bucket bucket = this.buckets.get(key);
            if (bucket != null) {
                // Returns the bucket's own list, not a copy, so later additions, removals and
                // clears show through it; an unknown key gives null.
                return bucket.items;
            }
        } catch (Throwable e) {
        }

        return null;
    }

    /** Replaces the bucket's current value, keeping it registered as a listener as well. */
    public <T> void setValue(int key, T value) {
        if (this.buckets == null) {
            return;
        }
        try {
            ListenerRegistry.Bucket bucket = this.buckets.get(key);
            if (bucket == null) {
                bucket = new ListenerRegistry.Bucket();
                ListenerRegistry.Bucket existing = this.buckets.putIfAbsent(key, bucket);
                if (existing != null) {
                    bucket = existing;
                }
            }

            // Reference comparison: setting the same object again changes nothing. For example,
            // setValue(1, a) then setValue(1, b) turns the list [a] into [b], while setValue(1,
            // null) removes a and adds nothing, since both listener methods ignore null.
            if (bucket.value == value) {
                return;
            }

            this.removeListener(key, bucket.value);
            bucket.value = value;
            this.addListener(key, value);
        } catch (Throwable e) {
        }

    }

    public <T> void clearAll() {
        if (this.buckets == null) {
            return;
        }
        try {
            for (Map.Entry<Integer, ListenerRegistry.Bucket> entry : this.buckets.entrySet()) {
                ListenerRegistry.Bucket bucket = entry.getValue();
                // Each bucket is emptied before the map is cleared, so lists already handed out by
                // getListeners end up empty as well.
                bucket.items.clear();
                bucket.value = null;
            }
            this.buckets.clear();
        } catch (Throwable e) {
        }

    }

    public class Bucket<T> {
        public List<T> items = Collections.synchronizedList(new ArrayList<>());
        public T value = null;
    }
}
