/*
 * Wraps one toolbar menu item so that lists of entries, such as the pointer popup's, can hold it.
 */
package app.ui.menu;

import com.framework.widget.toolbar.CusToolbar;

public class ToolbarItemHolder {
    public CusToolbar.ToolbarMenuItem item;
    public ToolbarItemHolder(CusToolbar.ToolbarMenuItem item) {
        this.item = item;
    }
    public CusToolbar.ToolbarMenuItem getItem() {
        return item;
    }
}
