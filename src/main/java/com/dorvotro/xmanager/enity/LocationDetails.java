/*
 * A write-only holder with no getters. Unset coordinates stay 0.0, which is also a valid
 * coordinate, so an unset location cannot be told apart from a real one.
 */
package com.dorvotro.xmanager.enity;

/**
 * The device location handed to the web page as JSON.
 */
public class LocationDetails {

    private double latitude;
    private double longitude;
    private String address;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
