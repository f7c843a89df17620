// Stand-in for the Baidu map SDK's forward geocoding result (the app never reads one).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
