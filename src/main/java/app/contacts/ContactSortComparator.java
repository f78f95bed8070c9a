/*
 * Orders ValueHolder items by their string value, keeping three marker strings ahead of or behind
 * all plain values.
 */
package app.contacts;

import app.remind.model.ValueHolder;

import java.util.Comparator;

public class ContactSortComparator implements Comparator<ValueHolder> {

    // "☆" sorts first, then "@"; "#" sorts last
    @Override
    public int compare(ValueHolder vh1, ValueHolder vh2) {
        if (vh1.getValue().equals(vh2.getValue())) {
            return 0;
        } else if (vh1.getValue().equals("☆")) {
            return -1;
        } else if (vh2.getValue().equals("☆")) {
            return 1;
        } else if (vh1.getValue().equals("@") || vh2.getValue().equals("#")) {
            return -1;
        } else if (vh1.getValue().equals("#") || vh2.getValue().equals("@")) {
            return 1;
        } else {
            // Both values must be non-null. Plain values fall back to String.compareTo.
            return vh1.getValue().compareTo(vh2.getValue());
        }
    }
}
