/*
 * Modal dialog that shows a message over the given Activity. The message and whether the dialog
 * can be cancelled are stored at construction and applied in onCreate, after the layout is
 * inflated.
 */
package com.garrovia.ld.baselibarary.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.garrovia.ld.baselibarary.R;

public class LoadingDialog extends Dialog {

    private boolean isBack = true;
    private String text = "";
    private TextView textView;

    public LoadingDialog(Activity context, boolean isBack, String text) {
        super(context);
        this.isBack = isBack;
        this.text = text;
    }

    public LoadingDialog(Activity context, String text) {
        this(context, true, text);
    }

    public LoadingDialog(Activity context) {
        this(context, "加载中...");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCancelable(isBack);
        textView = findViewById(R.id.tv_title);
        textView.setText(text);

    }


    /**
     * Before the dialog is first shown there is no textView, so this call is dropped and the
     * constructor text still appears.
     */
    public void setText(String text) {
        if (textView != null)
            textView.setText(text);
    }


}
