// Stand-in for AMap search's com.amap.api.services.poisearch.PoiSearch (the real one asks AMap's
// servers). It searches the stand-in's place list (core/places.txt): a place fits when its name,
// address or district holds the keyword, it lies in the query's city (name, city code or adcode
// prefix; empty = any) and, with a bound, within the bound's radius (nearest first).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20, pageNum;
        private String extensions = "base";

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.type = type;
            this.city = city == null ? "" : city.trim();
        }

        public String getQueryString() { return keyword; }

        public String getCategory() { return type; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        public String getExtensions() { return extensions; }

        public void setExtensions(String extensions) { this.extensions = extensions; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return radius; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public Query getQuery() { return query; }

    public void setQuery(Query query) { this.query = query; }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    /**
     * The query's category and extensions are ignored here, while AMap filters by POI type; AMap's
     * searchPOI also declares AMapException, which this one never throws.
     */
    public PoiResult searchPOI() {
        ArrayList<PoiItem> found = new ArrayList<>();
        String kw = query.getQueryString(), city = query.getCity();
        for (PoiItem p : PoiItem.places()) {
            if (!kw.isEmpty() && !(p.getTitle().contains(kw) || p.getSnippet().contains(kw) || p.getAdName().contains(kw))) continue;
            if (!city.isEmpty() && !(city.equals(p.getCityName()) || city.equals(p.getCityCode()) || p.getAdCode().startsWith(city))) continue;
            if (bound != null && p.getLatLonPoint().distanceTo(bound.getCenter()) > bound.getRange()) continue;
            found.add(p);
        }
        if (bound != null) found.sort(Comparator.comparingDouble(p -> p.getLatLonPoint().distanceTo(bound.getCenter())));
        int from = (Math.max(query.getPageNum(), 1) - 1) * query.getPageSize();
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.getPageSize(), found.size())));
        return new PoiResult(query, page);
    }

    public void searchPOIAsyn() {
        PoiResult result = searchPOI();
        handler.post(() -> {
            // Always reports success here, even for an empty page; AMap passes its error code when
            // a search fails.
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
