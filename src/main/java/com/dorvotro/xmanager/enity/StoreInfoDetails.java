/*
 * Serializable record of one user's relation to a store: user, open and app identifiers, store
 * name and icon, relation type code and name, display name, head image, authorization user name
 * and a header-store flag. Each field has one getter and one setter that read or write only that
 * field, with no validation.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class StoreInfoDetails implements Serializable {

    /**
     * String fields stay null until their setter is called.
     */
    private String userId;
    private String openId;
    private String appId;
    private String storeId;
    private String storeName;
    private String storeIconUrl;
    /**
     * relationType and relationTypeName are set separately, so nothing keeps the name consistent
     * with the type.
     */
    private String relationType;
    private String relationTypeName;
    private String name;
    private String headImg;
    /**
     * Under JavaBeans naming, isHeaderStore() and setHeaderStore(boolean) expose this field as the
     * property headerStore. It stays false until set.
     */
    private boolean isHeaderStore;
    private String authorizationUserName;

    public String getAppId() {
        return appId;
    }

    public String getAuthorizationUserName() {
        return authorizationUserName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getRelationTypeName() {
        return relationTypeName;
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

    public String getUserId() {
        return userId;
    }

    public boolean isHeaderStore() {
        return isHeaderStore;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthorizationUserName(String authorizationUserName) {
        this.authorizationUserName = authorizationUserName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeaderStore(boolean headerStore) {
        isHeaderStore = headerStore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
