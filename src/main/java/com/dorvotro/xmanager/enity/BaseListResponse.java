/*
 * The records list has no setter in this class, so getRecords returns null until the field is
 * filled from outside these methods. Callers must check for null.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list: the payload of list calls, inside BaseResponse.
 */
public class BaseListResponse<T> implements Serializable {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
