/*
 * Holds one popup row: an id and the label that DropPopup's row binding shows.
 */
package app.ui.widget;

public class PopupItem {
    public int itemId;
    public String label;

    public PopupItem(int itemId, String label) {
        this.itemId = itemId;
        this.label = label;
    }

    public int getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }
}
