/*
 * Contract for a menu that is fed toolbar item holders and a popup callback.
 */
package app.ui.menu;

import java.util.List;

public interface MenuController {
    void setItems(List<ToolbarItemHolder> holders);
    void setCallback(PopupCallback callback);
}
