// Part of the AMap search stand-in (no SDK class): the place list that geocode, POI search and input
// tips answer from, instead of AMap's servers. It is read at each query from the tab-separated file
// named by the system property amap.places (default: places.tsv beside this file, found from the
// project directory). Columns: name, latitude, longitude, city, district, adcode, address, type.
package com.amap.api.services.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class PlaceBook {
    public static final int SUCCESS = 1000;

    public static List<PoiItem> places() {
        List<PoiItem> list = new ArrayList<>();
        String path = System.getProperty("amap.places", "stubs/com/amap/api/services/core/places.tsv");
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                String[] c = line.split("\t");
                if (line.startsWith("#") || c.length < 8) continue;
                PoiItem item = new PoiItem("P" + list.size(), new LatLonPoint(Double.parseDouble(c[1]), Double.parseDouble(c[2])), c[0], c[6]);
                item.setCityName(c[3]);
                item.setAdName(c[4]);
                item.setAdCode(c[5]);
                item.setTypeDes(c[7]);
                list.add(item);
            }
        } catch (IOException e) {
            // No list on this machine: every search answers with no places.
        }
        return list;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
