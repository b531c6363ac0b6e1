/*
 * Plain serializable holder for one user's profile, store and tenant identifiers, VIP flags and a
 * set of token fields named like the OAuth 2.0 token response parameters. It has no logic beyond
 * getters and setters. A new instance has every String null and both booleans false, and that
 * empty instance is what UserInfoManager.get() returns when nothing is cached or stored.
 */
package com.dorvotro.common.user;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so under Java serialization the runtime derives one from the
 * class shape, and adding, removing or retyping fields changes it and can stop previously
 * serialized copies from being read back.
 */
public class User implements Serializable {

    private String name;
    private String mobile;
    private String username;
    private String headImg;
    private String userId;
    private String storeId;
    private String tenantId;

    /**
     * Both flags default to false, and their accessors follow the JavaBeans boolean pattern
     * (isVip/setVip, isHeaderStore/setHeaderStore), so the bean property names are "vip" and
     * "headerStore", not the field names.
     */
    private boolean isVip;
    private boolean isHeaderStore;
    private String imgPath;
    private String storeName;
    private String relationType;
    /**
     * Held as a String, so no date format or parsing is enforced here, and comparing or checking
     * expiry is left to callers.
     */
    private String vipEndTime;
    private String storeIconUrl;
    private String relationTypeName;
    private String openId;
    private String authorizationUserName;
    private String appId;
    /**
     * The snake_case field names are kept in the accessor names (getAccess_token, setRefresh_token
     * and so on), so the bean property names contain underscores too.
     */
    private String access_token;
    private String refresh_token;
    /**
     * Stored as text rather than a number, so callers must parse it before doing any arithmetic on
     * the lifetime it carries.
     */
    private String expires_in;
    private String token_type;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public String getAppId() {
        return appId;
    }

    public String getAuthorizationUserName() {
        return authorizationUserName;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public String getScope() {
        return scope;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }


    public boolean isHeaderStore() {
        return isHeaderStore;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthorizationUserName(String authorizationUserName) {
        this.authorizationUserName = authorizationUserName;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this." qualifier.
     */
    public void setHeaderStore(boolean headerStore) {
        isHeaderStore = headerStore;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Same pattern as setHeaderStore: the parameter is "vip" while the field is isVip.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
