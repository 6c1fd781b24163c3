package com.garrovia.ld.baselibarary.util.imageSelect;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Asks whether to take a new picture or video with the camera or to pick one from the album.
 */
public class PaiZhaoDialog {
    private final Activity activity;
    private ClickListenerInterface clickListener;

    public interface ClickListenerInterface {
        void paiZhao();

        void xiangce();
    }

    public PaiZhaoDialog(Activity activity) {
        this.activity = activity;
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Item 0 is the camera and any other item the album; cancel calls neither. setClicklistener
     * must come before show.
     */
    public void show() {
        new AlertDialog.Builder(activity).setItems(new String[]{"拍摄", "从相册选择"}, (dialog, which) -> {
            if (which == 0) clickListener.paiZhao();
            else clickListener.xiangce();
        }).setNegativeButton("取消", null).show();
    }
}
