/*
 * A read-only holder whose three fields have getters but no setters. data carries the typed
 * payload, and isSuccess reads only code.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

/**
 * The envelope of every API answer: a code, a message and the typed payload in data.
 */
public class BaseResponse<T> implements Serializable {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * The server answers "000000" when a call succeeded.
     */
    public boolean isSuccess() {
        // The constant comes first, so a null code returns false instead of throwing.
        return "000000".equals(code);
    }
}
