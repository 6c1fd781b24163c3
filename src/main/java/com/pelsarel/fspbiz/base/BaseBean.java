package com.pelsarel.fspbiz.base;

/**
 * JSON envelope of the OkGo calls: resultCode, resultMsg and data.
 */
public class BaseBean<T> {
    /**
     * The field names must stay equal to the JSON keys resultCode, resultMsg and data.
     */
    private String resultCode;
    private String resultMsg;
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public T getData() {
        return data;
    }
}
