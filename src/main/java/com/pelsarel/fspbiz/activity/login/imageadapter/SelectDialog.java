/*
 * A dialog pinned to the bottom of the screen that lists the given names as plain rows, plus a
 * cancel view that just closes it. The layout and list are built in onCreate, so the names list is
 * read when the dialog is first shown.
 */
package com.pelsarel.fspbiz.activity.login.imageadapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelsarel.fspbiz.R;

import java.util.List;

/**
 * A list of choices at the bottom of the screen, with a cancel row; picking one closes the dialog
 * and hands the pick to the listener.
 */
public class SelectDialog extends Dialog {
    private final Activity activity;
    private final SelectDialogListener listener;
    private final List<String> names;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, @StyleRes int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width and only as tall as its content, kept at the bottom edge by the
        // gravity set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView list = findViewById(R.id.lv_select);
        list.setAdapter(new ArrayAdapter<>(activity, R.layout.item_select, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Closes first, then reports the pick; position is the index into names.
            dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        // Cancel closes the dialog without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
