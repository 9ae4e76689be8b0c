// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeResult (forward geocoding is not called).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
