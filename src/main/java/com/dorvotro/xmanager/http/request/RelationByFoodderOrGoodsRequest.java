/*
 * Holds a relation id, an int relation type id and a store id, each with a plain getter and
 * setter.
 */
package com.dorvotro.xmanager.http.request;

public class RelationByFoodderOrGoodsRequest {

    private String relationId;

    /**
     * An int, so it reads 0 when never set.
     */
    private int relationTypeId;

    private String storeId;

    public String getRelationId() {
        return relationId;
    }

    public int getRelationTypeId() {
        return relationTypeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationTypeId(int relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
