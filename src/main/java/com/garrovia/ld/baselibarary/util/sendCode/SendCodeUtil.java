package com.garrovia.ld.baselibarary.util.sendCode;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.util.Ts;

/**
 * "Get code" button: checks the phone, asks the listener to send, and counts down once the send
 * succeeded (startTimer) so the button cannot be pressed again until the countdown ends.
 */
public class SendCodeUtil {
    private final TextView button;
    private CountDownTimer timer;

    public SendCodeUtil(TextView button, EditText phone, OnSendHttpListener listener) {
        this.button = button;
        // Every valid tap calls the listener; only startTimer disables the button.
        button.setOnClickListener(v -> {
            String mobile = phone.getText().toString().trim();
            if (mobile.isEmpty()) {
                Ts.show("请输入手机号");
            } else if (!RegexUtils.isMobileSimple(mobile)) {
                Ts.show("手机号格式不正确");
            } else {
                listener.onClick(mobile);
            }
        });
    }

    public void startTimer(int seconds) {
        // Cancelling the old timer keeps its onFinish from enabling the button in the middle of
        // the new countdown.
        if (timer != null) timer.cancel();
        button.setEnabled(false);
        // Computed as a long, in milliseconds: 60 seconds is 60000.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59001 ms left shows (59001 + 999) / 1000 = 60s, and the last tick
                // shows 1s rather than 0s.
                button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("获取验证码");
            }
        }.start();
    }
}
