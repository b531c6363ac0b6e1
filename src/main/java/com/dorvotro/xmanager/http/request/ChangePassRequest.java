/*
 * Carries the operating user, the current and new passwords and a token. All four are fixed in the
 * constructor, and no getters or setters are defined.
 */
package com.dorvotro.xmanager.http.request;

public class ChangePassRequest {

    private String opUser;
    private String passwordNew;
    private String password;
    private String token;

    public ChangePassRequest(String opUser, String passwordNew, String password, String token) {
        this.opUser= opUser;
        this.passwordNew=passwordNew;
        this.password=password;
        this.token=token;

    }
}
