// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the location callbacks.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error is 0 for a position; otherwise location has none and reason says why. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
