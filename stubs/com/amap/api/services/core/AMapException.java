// Stand-in for AMap search's com.amap.api.services.core.AMapException: the result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** AMap's "no result" answer of the stand-in: nothing in its place list fits. */
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
}
