package app.device;

public abstract class LinkedItemList<T extends LinkedItem<?>> {

    public T head;

    public boolean accept(T item) {
        return true;
    }

    /**
     * Pushes every item of the chain starting at {@code item} onto the front of this list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T addAll(T item) {
        if (item == null) {
            return null;
        }
        // Each item is pushed to the front, so the chain ends up reversed. For example, a→b→c
        // becomes c→b→a→old head.
        do {
            // next is saved before item.next is overwritten, which would otherwise cut the chain.
            LinkedItem next = item.next;
            accept(item);
            ((LinkedItem) item).next = this.head;
            this.head = item;
            item = (T) next;
        } while (item != null);
        return null;
    }
}
