/*
 * Plain holder for the goods id, store id, sharer source and width that BaseWebModel serializes as
 * JSON for the goods poster, card, goods and shop share-code calls; every field starts null, and
 * width is kept as a string.
 */
package com.dorvotro.xmanager.http.request;

public class ShareGoodsCodeRequest {
    private String goodsId;
    private String sharerSource;
    private String storeId;
    private String width;

    public String getGoodsId() {
        return goodsId;
    }

    public String getSharerSource() {
        return sharerSource;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getWidth() {
        return width;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSharerSource(String sharerSource) {
        this.sharerSource = sharerSource;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
