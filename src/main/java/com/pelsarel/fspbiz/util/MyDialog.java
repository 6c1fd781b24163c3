/*
 * Builds a notice dialog with no buttons in the myDialog style. The constructor only keeps the two
 * strings; onCreate inflates the layout and then puts them into its title and message TextViews.
 */
package com.pelsarel.fspbiz.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelsarel.fspbiz.R;

/**
 * A notice with a title and a message and no buttons; the caller dismisses it.
 */
public class MyDialog extends Dialog {
    private final String title;
    private final String message;

    public MyDialog(Context context, String title, String message) {
        super(context, R.style.myDialog);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views and
        // return null.
        setContentView(R.layout.dialog_my);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }
}
