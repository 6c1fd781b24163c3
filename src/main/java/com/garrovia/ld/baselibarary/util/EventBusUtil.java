package com.garrovia.ld.baselibarary.util;

import com.garrovia.ld.baselibarary.model.EventModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a bare event code to the registered screens.
 */
public class EventBusUtil {

    /**
     * Reaches only screens whose isRegisterEventBus returns true, delivered on the main thread.
     */
    public static void sendModel(int code) {
        EventBus.getDefault().post(new EventModel(code, null));
    }
}
