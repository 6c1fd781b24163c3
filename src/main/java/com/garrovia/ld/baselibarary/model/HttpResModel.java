package com.garrovia.ld.baselibarary.model;

import java.io.Serializable;

/**
 * Envelope of every server answer: a result code, its message and the data.
 */
public class HttpResModel<T> implements Serializable {
    private String resultCode;
    private String resultMsg;
    /**
     * The data's type must also be Serializable, or serializing this envelope fails.
     */
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
