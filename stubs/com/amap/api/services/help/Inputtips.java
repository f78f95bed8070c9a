// Stand-in for the AMap search SDK's Inputtips. Suggestions are the places of PlaceBook's list
// whose name or address holds the keyword (in the query's city when the city limit is set), names
// that hold it earlier first, answered on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final String key = query.keyword;
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : PlaceBook.places()) {
            if (query.cityLimit && !query.city.isEmpty() && !query.city.equals(p.getCityName())) continue;
            if (!key.isEmpty() && (p.getTitle().contains(key) || p.getSnippet().contains(key))) found.add(p);
        }
        found.sort(Comparator.comparingInt((PoiItem p) -> p.getTitle().contains(key) ? p.getTitle().indexOf(key) : Integer.MAX_VALUE)
                .thenComparing(PoiItem::getTitle));
        final List<Tip> tips = new ArrayList<>();
        for (PoiItem p : found) tips.add(new Tip(p.getTitle(), p.getSnippet(), p.getAdName(), p.getLatLonPoint()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, PlaceBook.SUCCESS);
        });
    }
}
