// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): what a location request asks
// for. The stand-in manager finds no position, so the values are not used.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /**
     * Ignored here. The real request keeps this as the gap between updates.
     */
    public TencentLocationRequest setInterval(long intervalMillis) {
        return this;
    }

    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allow) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        return this;
    }
}
