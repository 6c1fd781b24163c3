package com.garrovia.ld.baselibarary.model;

/**
 * EventBus message: a code saying what happened and an optional payload.
 */
public class EventModel {
    private int code;
    private Object data;

    /**
     * data may be null, as EventBusUtil.sendModel posts it.
     */
    public EventModel(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
