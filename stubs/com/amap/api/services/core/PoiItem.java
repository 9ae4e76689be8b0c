// Stand-in for AMap search's com.amap.api.services.core.PoiItem: one place of the stand-in's place list
// (places.txt beside this file), which PoiItem.places() reads.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiItem {
    private static List<PoiItem> places;

    private final String title, snippet, provinceName, provinceCode, cityName, cityCode, adName, adCode;
    private final LatLonPoint latLonPoint;

    private PoiItem(String[] f) {
        title = f[0];
        snippet = f[1];
        provinceName = f[2];
        provinceCode = f[3];
        cityName = f[4];
        cityCode = f[5];
        adName = f[6];
        adCode = f[7];
        latLonPoint = new LatLonPoint(Double.parseDouble(f[8]), Double.parseDouble(f[9]));
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public String getProvinceName() { return provinceName; }

    public String getProvinceCode() { return provinceCode; }

    public String getCityName() { return cityName; }

    public String getCityCode() { return cityCode; }

    public String getAdName() { return adName; }

    public String getAdCode() { return adCode; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public static synchronized List<PoiItem> places() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PoiItem.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) list.add(new PoiItem(line.split("\\|")));
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.txt", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }
}
