/*
 * Callback for a popup: decides whether it should dismiss and receives clicked item ids.
 */
package app.ui.menu;

public interface PopupCallback {
    boolean shouldDismiss();
    void onItemClick(int itemId);
}
