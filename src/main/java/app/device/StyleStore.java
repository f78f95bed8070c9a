/*
 * Holds style items keyed by integer in a concurrent map and builds from them an array of only the
 * items whose isValid returns true, caching that array in styleItems.
 */
package app.device;

import com.autonavi.base.ae.gmap.style.StyleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StyleStore {
    public StyleItem[] styleItems;
    public Map<Integer, StyleItem> styleMap = new ConcurrentHashMap<>();
    public Object tag = null;

    public StyleStore() {
    }

    public Map<Integer, StyleItem> getStyleMap() {
       return this.styleMap;
    }

    public StyleItem[] getStyleItems() {
       return this.styleItems;
    }

    public StyleItem[] collectValidItems() {
        // Returns null when the map is empty or no item is valid, and in those cases styleItems
        // keeps whatever array an earlier call stored. Item order follows the map's iteration
        // order.
        if (this.styleMap != null && this.styleMap.size() != 0) {
            List<StyleItem> validItems = new ArrayList<>();

            for (StyleItem item : this.styleMap.values()) {
                if (item.isValid()) {
                    validItems.add(item);
                }
            }

            int count = validItems.size();
            if (count > 0) {
                this.styleItems = new StyleItem[count];
                this.styleItems = validItems.toArray(this.styleItems);
                return this.styleItems;
            }

            return null;
        } else {
            return null;
        }
    }

    public Object getTag() {
        return this.tag;
    }

}
