/*
 * Filter form driven by its two buttons. 重置 returns each radio group to its first button and
 * blanks the area bounds. 确定 reads every section into a new PlatformHouselistReq, hands it to post
 * and then asks the callback to close the menu. Subclasses redirect the request by overriding post
 * and drop sections with hide.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garrovia.ld.baselibarary.model.EventModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.request.PlatformHouselistReq;

import org.greenrobot.eventbus.EventBus;

/**
 * The filter drawer of the platform houses: house type, rent or sale, area range, decoration and
 * rent-free time. 确定 posts them as EventModel(1, PlatformHouselistReq) and closes the drawer;
 * 重置 clears them. A choice's code is its button's tag, "" for all.
 */
public class PlatformHouseFilterView extends LinearLayout {
    private CloseMenuCallBack closeMenuCallBack;

    public interface CloseMenuCallBack {
        void setupCloseMean();
    }

    public PlatformHouseFilterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_house_filter, this, true);
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            for (int id : new int[]{R.id.rg_house_type, R.id.rg_rent_type, R.id.rg_decoration, R.id.rg_rent_free}) {
                RadioGroup group = findViewById(id);
                // Reset relies on each group's first child being a RadioButton with an id; check
                // selects it and clears the others in the same group.
                group.check(group.getChildAt(0).getId());
            }
            ((EditText) findViewById(R.id.et_start_area)).setText("");
            ((EditText) findViewById(R.id.et_end_area)).setText("");
        });
        findViewById(R.id.tv_complete).setOnClickListener(v -> {
            PlatformHouselistReq req = new PlatformHouselistReq();
            req.setHouseType(checked(R.id.rg_house_type));
            req.setRentType(checked(R.id.rg_rent_type));
            // The area bounds are sent as trimmed text with no checks. An empty field gives "",
            // and a lower bound above the upper one is passed on as it is.
            req.setStartArea(((EditText) findViewById(R.id.et_start_area)).getText().toString().trim());
            req.setEndArea(((EditText) findViewById(R.id.et_end_area)).getText().toString().trim());
            req.setDecoration(checked(R.id.rg_decoration));
            req.setProvideRentFree(checked(R.id.rg_rent_free));
            post(req);
            // The callback is optional. Without one, the drawer stays open after posting.
            if (closeMenuCallBack != null) closeMenuCallBack.setupCloseMean();
        });
    }

    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        this.closeMenuCallBack = closeMenuCallBack;
    }

    protected void post(PlatformHouselistReq req) {
        EventBus.getDefault().post(new EventModel(1, req));
    }

    private String checked(int groupId) {
        RadioGroup group = findViewById(groupId);
        // With nothing checked the id is -1, so findViewById finds no view and the section reports
        // "".
        RadioButton button = findViewById(group.getCheckedRadioButtonId());
        // String.valueOf turns a button with no tag into the text "null", not "".
        return button == null ? "" : String.valueOf(button.getTag());
    }

    /** Hides the sections a subclass does not filter by. */
    protected void hide(int... sectionIds) {
        // Each id must exist in the inflated layout; otherwise findViewById returns null and this
        // line throws.
        for (int id : sectionIds) findViewById(id).setVisibility(View.GONE);
    }
}
