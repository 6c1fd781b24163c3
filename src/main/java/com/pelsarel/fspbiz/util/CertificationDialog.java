package com.pelsarel.fspbiz.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.pelsarel.fspbiz.R;

/**
 * Tells an uncertified user to certify first; its button hands the click to the listener, and
 * its close button only closes it.
 */
public class CertificationDialog extends Dialog {
    private onClickListener listener;

    public interface onClickListener {
        void setOnclick(View v);
    }

    public CertificationDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * With no listener set, the certify button does nothing; the dialog stays open either way.
     */
    public void setOnclick(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_certification);
        // The views exist only after setContentView, so the click handlers are set here and not in
        // the constructor.
        findViewById(R.id.tv_goto_certification).setOnClickListener(v -> {
            if (listener != null) listener.setOnclick(v);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
