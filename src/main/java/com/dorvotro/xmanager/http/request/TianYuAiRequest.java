/*
 * Request body for BaseWebModel.requestTianYuAi, holding a verify token and a user image string.
 */
package com.dorvotro.xmanager.http.request;

public class TianYuAiRequest {
    private String token_verify;
    private String user_img;

    /**
     * Sets only token_verify; user_img stays null until setUserImg is called.
     */
    public TianYuAiRequest(String tokenVerify) {
        this.token_verify = tokenVerify;
    }


    public String getToken_verify() {
        return token_verify;
    }

    public String getUserImg() {
        return user_img;
    }

    public void setToken_verify(String token_verify) {
        this.token_verify = token_verify;
    }

    public void setUserImg(String user_img) {
        this.user_img = user_img;
    }
}
