// Stand-in for the AMap search SDK's PoiSearch. Answers from PlaceBook's list: places whose name,
// type or address holds one of the '|'-separated keywords, inside the bound's circle (else in the
// query's city), nearest to the bound's centre first, one page (pages count from 1), on the main
// thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String query, ctgr, city;
        int pageNum = 1, pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.ctgr = ctgr;
            this.city = city == null ? "" : city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : PlaceBook.places()) {
            boolean match = query.query.isEmpty();
            for (String k : query.query.split("\\|")) {
                match |= !k.isEmpty() && (p.getTitle().contains(k) || p.getTypeDes().contains(k) || p.getSnippet().contains(k));
            }
            if (bound != null ? PlaceBook.distance(bound.center, p.getLatLonPoint()) > bound.radius
                    : !query.city.isEmpty() && !query.city.equals(p.getCityName())) match = false;
            if (match) found.add(p);
        }
        if (bound != null) found.sort(Comparator.comparingDouble(p -> PlaceBook.distance(bound.center, p.getLatLonPoint())));
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size()))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, PlaceBook.SUCCESS);
        });
    }
}
