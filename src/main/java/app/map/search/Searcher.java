/*
 * Contract for map searches: start a reverse geocode, a nearby POI page or an input-tip lookup,
 * and receive the results through registered SearchCallback instances.
 */
package app.map.search;

import com.framework.data.bean.AutoBean;

import java.util.List;

public interface Searcher {
    public interface SearchCallback {
        void onSearch(double lat, double lng, String city, String addr);

        void onAutoTips(List<AutoBean> tips);
    }

    void reverseGeocode(double lat, double lng);

    void searchPois(double lat, double lng, int page);

    void requestAutoTips(String newText);

    void addCallback(SearchCallback callback);

    void removeCallback(SearchCallback callback);
}
