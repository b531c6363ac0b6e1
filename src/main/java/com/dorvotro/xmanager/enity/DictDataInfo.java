/*
 * Holds one dictionary entry: a record index, the entry's id and name, the id and name of the type
 * it belongs to, and an isUse text flag. All six fields are plain get/set pairs with no checks.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class DictDataInfo implements Serializable {
    /**
     * An int, so it reads 0 when never set.
     */
    private int sysRecordIndex;
    private String dataId;
    private String dictTypeId;
    private String dataName;
    private String dictTypeName;
    /**
     * Kept as a String, not a boolean, so whatever text is set comes back unchanged and no value
     * is treated as true or false here.
     */
    private String isUse;

    public String getDataId() {
        return dataId;
    }

    public String getDataName() {
        return dataName;
    }

    public String getDictTypeId() {
        return dictTypeId;
    }

    public String getDictTypeName() {
        return dictTypeName;
    }

    public String getIsUse() {
        return isUse;
    }

    public int getSysRecordIndex() {
        return sysRecordIndex;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDictTypeId(String dictTypeId) {
        this.dictTypeId = dictTypeId;
    }

    public void setDictTypeName(String dictTypeName) {
        this.dictTypeName = dictTypeName;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setSysRecordIndex(int sysRecordIndex) {
        this.sysRecordIndex = sysRecordIndex;
    }

    @Override
    public String toString() {
        return "DictDataInfo{" +
                "sysRecordIndex=" + sysRecordIndex +
                ", dataId='" + dataId + '\'' +
                ", dictTypeId='" + dictTypeId + '\'' +
                ", dataName='" + dataName + '\'' +
                ", dictTypeName='" + dictTypeName + '\'' +
                '}';
    }
}
