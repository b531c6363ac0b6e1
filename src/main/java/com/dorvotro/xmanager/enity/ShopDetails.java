/*
 * Serializable record for one goods item as a flat set of properties. It carries identifiers for
 * the goods, store, base goods, category, brand and activity, along with prices, status and
 * activity codes, package counts, traffic, video data, audit names and times, and a selection
 * flag. Each field is declared next to its own getter and setter, which read or write only that
 * field with no checks. Primitive int and double fields start at 0 and the boolean at false, while
 * String fields start as null.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

/**
 * 商品的实体类
 */
public class ShopDetails implements Serializable {
    //id
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    private String baseGoodsId;

    public String getBaseGoodsId() {
        return baseGoodsId;
    }

    public void setBaseGoodsId(String baseGoodsId) {
        this.baseGoodsId = baseGoodsId;
    }

    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * isMultiSpec is a primitive int, as are goodsStatus, distributionType, eventsStatus,
     * activityType, isPopularize, packageNum, packageCount and traffic. For each of them an unset
     * value reads as 0, the same as an explicit 0.
     */
    private int isMultiSpec;

    public int getIsMultiSpec() {
        return isMultiSpec;
    }

    public void setIsMultiSpec(int isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    private String brandId;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    private int goodsStatus;

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    private String imageNameUrl;

    public String getImageNameUrl() {
        return imageNameUrl;
    }

    public void setImageNameUrl(String imageNameUrl) {
        this.imageNameUrl = imageNameUrl;
    }

    /**
     * referPrice and marketPrice are Strings, whereas eventsPrice and activtyEventsPrice are
     * doubles; converting between the two forms is left to callers.
     */
    private String referPrice;

    public String getReferPrice() {
        return referPrice;
    }

    public void setReferPrice(String referPrice) {
        this.referPrice = referPrice;
    }

    private String marketPrice;

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    private int distributionType;

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    private int eventsStatus;

    public int getEventsStatus() {
        return eventsStatus;
    }

    public void setEventsStatus(int eventsStatus) {
        this.eventsStatus = eventsStatus;
    }

    private int activityType;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * Stored as a binary double, so decimal amounts may not be exact. For example, 0.1 + 0.2
     * evaluates to 0.30000000000000004, which matters if prices are summed or compared for
     * equality.
     */
    private double eventsPrice;

    public double getEventsPrice() {
        return eventsPrice;
    }

    public void setEventsPrice(double eventsPrice) {
        this.eventsPrice = eventsPrice;
    }

    /**
     * activtyEventsPrice is separate from eventsPrice; setting one does not change the other.
     */
    private double activtyEventsPrice;

    public double getActivtyEventsPrice() {
        return activtyEventsPrice;
    }

    public void setActivtyEventsPrice(double activtyEventsPrice) {
        this.activtyEventsPrice = activtyEventsPrice;
    }

    /**
     * isRecommend is a String while isPopularize is an int, so callers must check the two flags in
     * different ways.
     */
    private String isRecommend;

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    private int isPopularize;

    public int getIsPopularize() {
        return isPopularize;
    }

    public void setIsPopularize(int isPopularize) {
        this.isPopularize = isPopularize;
    }

    /**
     * goodsSortNum is held as a String, so sorting by it compares text and "10" orders before "9".
     */
    private String goodsSortNum;

    public String getGoodsSortNum() {
        return goodsSortNum;
    }

    public void setGoodsSortNum(String goodsSortNum) {
        this.goodsSortNum = goodsSortNum;
    }

    private int packageNum;

    public int getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }

    private int packageCount;

    public int getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }

    private int traffic;

    public int getTraffic() {
        return traffic;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    /**
     * videoName and videoUrl are independent Strings; nothing keeps them in step.
     */
    private String videoName;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * createTime and updateTime are plain Strings, so no date format is enforced and no ordering
     * between them is checked.
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String updateUser;

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Under JavaBeans naming, isChoose() and setChoose(boolean) expose this field as the property
     * choose, not isChoose, and bean-based tools see that name.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
