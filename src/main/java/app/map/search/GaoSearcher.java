/*
 * Wraps the map SDK's reverse geocoding, nearby POI search and input-tip search behind the
 * Searcher interface. Each request builds a fresh SDK query object, registers this instance as its
 * listener and starts it asynchronously. The SDK later calls one of the on-methods here, which
 * turn the results into coordinates and address strings or AutoBean lists and hand them to every
 * registered SearchCallback. Callbacks are kept in listeners, which addCallback creates on first
 * use and removeCallback edits.
 */
package app.map.search;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.framework.data.bean.AutoBean;
import com.framework.map.LocalManger;
import com.framework.router.interf.ILocal;

import app.core.log.AppLog;

import java.util.ArrayList;
import java.util.List;

public class GaoSearcher implements Searcher,
        PoiSearch.OnPoiSearchListener,
        Inputtips.InputtipsListener,
        GeocodeSearch.OnGeocodeSearchListener {
    public Context appContext;
    /**
     * Stays null until the first addCallback; every dispatch loop checks for null and for an empty
     * list before iterating.
     */
    public List<SearchCallback> listeners;

    public GaoSearcher(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public void reverseGeocode(double lat, double lng) {
        AppLog.info("GAO_Searcher", "startSearch:" + lat);
        LatLonPoint p = new LatLonPoint(lat, lng);
        RegeocodeQuery query = new RegeocodeQuery(p, 50f, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是GPS还是高德坐标系
        GeocodeSearch search = new GeocodeSearch(appContext);
        search.setOnGeocodeSearchListener(this);
        search.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Forward geocoding results are only logged; reverseGeocode's answers arrive in
        // onRegeocodeSearched instead.
        AppLog.info("GAO_Searcher", "onGeocodeSearched:" + geocodeResult);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        AppLog.info("GAO_Searcher", Thread.currentThread().getName() + "---------->" + list + "," + i);
        // Tips are converted only when the status code is 1000 and the list is non-null; otherwise
        // no callback is called at all.
        if (i == 1000 && null != list) {
            List<AutoBean> tips = new ArrayList<>(list.size());
            for (Tip tip : list) {
                // Tips without a coordinate are skipped, so the delivered list can be shorter than
                // the SDK's list, or even empty.
                if (null == tip.getPoint()) {
                    continue;
                }
                AutoBean autoBean = new AutoBean();
                autoBean.lat = tip.getPoint().getLatitude();
                autoBean.lng = tip.getPoint().getLongitude();
                autoBean.mAddr = tip.getName();
                autoBean.mDetailAddr = tip.getDistrict() + tip.getAddress();
                tips.add(autoBean);
            }
            if (null != listeners && listeners.size() > 0) {
                for (SearchCallback l : listeners) {
                    l.onAutoTips(tips);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Single-item POI lookups are only logged; no callback is notified.
        AppLog.info("GAO_Searcher", Thread.currentThread().getName() + "---------->" + poiItem + "," + i);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        AppLog.info("GAO_Searcher", Thread.currentThread().getName() + "---------->" + poiResult + "," + i);
        // As in onGetInputtips, results are passed on only for status 1000 and a non-null POI
        // list. Here every item is kept, along with its city name.
        if (i == 1000) {
            List<PoiItem> pois = poiResult.getPois();
            if (null != pois) {
                List<AutoBean> tips = new ArrayList<>(pois.size());
                for (PoiItem item : pois) {
                    AutoBean autoBean = new AutoBean();
                    autoBean.lat = item.getLatLonPoint().getLatitude();
                    autoBean.lng = item.getLatLonPoint().getLongitude();
                    autoBean.mCity = item.getCityName();
                    autoBean.mAddr = item.getTitle();
                    autoBean.mDetailAddr = item.getSnippet();
                    tips.add(autoBean);
                }
                if (null != listeners && listeners.size() > 0) {
                    for (SearchCallback l : listeners) {
                        l.onAutoTips(tips);
                    }
                }
            }

        }

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        AppLog.info("GAO_Searcher", "onRegeocodeSearched:"
                + (null != regeocodeResult ? regeocodeResult.getRegeocodeAddress().getAdCode() : null));

        // Each callback receives the coordinates from the original query rather than from the
        // returned address, plus the address's city and formatted address.
        if (null != regeocodeResult) {
            if (null != listeners && listeners.size() > 0) {
                for (SearchCallback l : listeners) {
                    RegeocodeAddress geocodeAddress = regeocodeResult.getRegeocodeAddress();
                    l.onSearch(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(), regeocodeResult.getRegeocodeQuery().getPoint().getLongitude(),
                            geocodeAddress.getCity(), geocodeAddress.getFormatAddress());
                }
            }
        }
    }

    @Override
    public void searchPois(double lat, double lng, int page) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query poiQuery = new PoiSearch.Query("住宅区|楼宇", "", "");
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(20);
        // 设置查询页码
        poiQuery.setPageNum(page);

        // A new PoiSearch is built per call, so requests for different pages run independently.
        // Each result page arrives as its own onPoiSearched call and is delivered to callbacks in
        // full.
        PoiSearch query = new PoiSearch(appContext, poiQuery);
        query.setOnPoiSearchListener(this);
        // 设置搜索区域为以该点为圆心，其周围1000米范围
        query.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 1000));
        query.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void requestAutoTips(String newText) {
        ILocal.Local local = LocalManger.self().getLocal();
        // The city comes from LocalManger's current location; when no location is set, the query
        // uses an empty city string.
        InputtipsQuery query = new InputtipsQuery(newText, null != local ? local.city : "");
        query.setCityLimit(true);//限制在当前城市
        Inputtips inputTips = new Inputtips(appContext, query);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void addCallback(SearchCallback callback) {
        // The list is created lazily and duplicates are not checked, so adding one callback twice
        // makes it receive each result twice.
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        listeners.add(callback);
    }

    @Override
    public void removeCallback(SearchCallback callback) {
        if (null != listeners) {
            // Removing a callback that was never added, or calling this before any add, does
            // nothing.
            listeners.remove(callback);
        }
    }

}
