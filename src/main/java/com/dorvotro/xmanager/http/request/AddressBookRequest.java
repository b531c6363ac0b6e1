/*
 * Bundles a mobile number and a name, set only through the constructor because no accessors exist.
 */
package com.dorvotro.xmanager.http.request;

public class AddressBookRequest {
    private String mobile;
    private String name;

    public AddressBookRequest(String mobile, String name) {
        this.mobile = mobile;
        this.name = name;
    }
}
