package com.garrovia.ld.baselibarary.util.sendCode;

/**
 * Asked to send the SMS code to a phone number that passed the format check.
 */
public interface OnSendHttpListener {
    /**
     * After a successful send, call SendCodeUtil.startTimer; until then the button stays enabled.
     */
    void onClick(String phone);
}
