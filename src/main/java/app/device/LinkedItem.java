/*
 * Singly linked node; prepend puts an unlinked item before head and returns it, rejecting any item
 * whose next is already set.
 */
package app.device;

public class LinkedItem<T extends LinkedItem<T>> {
    public T next;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends LinkedItem<?>> T prepend(T head, T item) {
        if (item.next == null) {
            ((LinkedItem) item).next = head;
            return item;
        }
        throw new IllegalArgumentException("'item' is a list");
    }
}
