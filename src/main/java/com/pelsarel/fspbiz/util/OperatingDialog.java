/*
 * Yes/no confirmation dialog. The caller builds it with a message, registers a listener for each
 * button through the setters, then shows it. onCreate wires the 确定 and 取消 views to whichever
 * listener is set at the moment of the click.
 */
package com.pelsarel.fspbiz.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelsarel.fspbiz.R;

/**
 * Asks to confirm an operation with the given message; 确定 and 取消 go to their listeners, which
 * close the dialog.
 */
public class OperatingDialog extends Dialog {
    private final String message;
    /**
     * Either listener may stay null. A click on its button then does nothing, and because only the
     * listeners close the dialog, it stays open.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public OperatingDialog(Context context, String message) {
        super(context, R.style.myDialog);
        this.message = message;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operating);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // The listener field is read when the button is clicked, not when it is wired. So a setter
        // called after the dialog is shown still takes effect.
        findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }
}
