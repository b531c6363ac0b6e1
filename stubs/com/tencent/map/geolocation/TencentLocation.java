// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), which no registry serves: a
// located position.
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code of a request that found no position. */
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getAddress();
}
