/*
 * Mutable holder of one string value, which is the key ContactSortComparator sorts by.
 */
package app.remind.model;

public class ValueHolder<T> {
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
