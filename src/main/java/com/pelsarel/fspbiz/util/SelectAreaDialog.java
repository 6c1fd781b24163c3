/*
 * Multi-select dialog over a list of areas. onCreate copies each area's name, in order, into a
 * parallel list of strings and shows it in a stock multiple-choice ListView. 确定 maps the checked
 * row positions back to the areas at the same index. Positions line up because the names are built
 * in areas order and the adapter shows them unchanged.
 */
package com.pelsarel.fspbiz.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks any number of the given districts; 确定 hands the ticked ones, in list order, to the yes
 * listener, 取消 calls the no listener. The listeners close the dialog.
 */
public class SelectAreaDialog extends Dialog {
    /**
     * Held by reference. It must not change between onCreate and the 确定 click, because picked rows
     * are looked up in it by index.
     */
    private final List<HttpResponseStruct.Area> areas;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick(List<HttpResponseStruct.Area> area);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public SelectAreaDialog(Context context, List<HttpResponseStruct.Area> areas) {
        super(context, R.style.myDialog);
        this.areas = areas;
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
        setContentView(R.layout.dialog_select_area);
        List<String> names = new ArrayList<>();
        for (HttpResponseStruct.Area area : areas) names.add(area.name);
        ListView list = findViewById(R.id.lv_area);
        // Multiple choice mode makes the ListView keep the ticks itself, so no checked state is
        // stored in this class.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            List<HttpResponseStruct.Area> picked = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            // Only positions below areas.size() are queried. A SparseBooleanArray returns false
            // for an absent key, so an unticked list gives an empty pick. For example, ticks on
            // rows 0 and 2 of three give [areas[0], areas[2]].
            for (int i = 0; i < areas.size(); i++) if (checked.get(i)) picked.add(areas.get(i));
            if (yesOnclickListener != null) yesOnclickListener.onYesClick(picked);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }
}
