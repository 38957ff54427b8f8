// Stand-in for the Baidu map search SDK com.baidu.mapapi.search, which is not served: no search service here.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    public static PoiSearch newInstance() {
        return new PoiSearch();
    }
}
