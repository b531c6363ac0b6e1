/*
 * Wraps a reply's code, message, result and url as private text fields with getters but no setters
 * or constructor. isSuccess turns the code into a yes or no, and toString prints all four fields.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class BaseResponseData implements Serializable {

    private String code;
    private String msg;
    private String result;
    private String url;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        // Success means the code equals exactly "000000". Because equals is called on the field, a
        // null code throws NullPointerException instead of returning false.
        return code.equals("000000");
    }

    @Override
    public String toString() {
        return "BaseResponseData{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", result='" + result + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
