/*
 * Popup with two entries and a cancel control, built from R.layout.layout_addhouseorplatform by
 * onCreateContentView. Each entry's click handler starts its activity with the Activity passed to
 * the constructor and then dismisses the popup. The cancel control only dismisses.
 */
package com.pelsarel.fspbiz.weight;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.housing.NewAddHouseActivity;
import com.pelsarel.fspbiz.fragment.housing.PlatformHouseActivity;

import razerdp.basepopup.BasePopupWindow;

public class AddHouseOrPlatformPop extends BasePopupWindow {
    private Context mContext;
    public AddHouseOrPlatformPop(Activity context) {
        super(context);
        mContext=context;
        // These lookups depend on super(context) having already created the content view from
        // onCreateContentView.
        TextView tv_addHouse = findViewById(R.id.img_addhouse);
        TextView tv_Platform = findViewById(R.id.img_addpingtai);
        ImageView img_cancel = findViewById(R.id.img_cancel);
        tv_addHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes three empty strings and false to actionStart; NewAddHouseActivity decides
                // what they mean.
                NewAddHouseActivity.actionStart(context,"","","",false);
                // The popup is dismissed after the activity is started, so the user does not come
                // back to it.
                dismiss();
            }
        });
        tv_Platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlatformHouseActivity.actionStart(context);
                dismiss();
            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_addhouseorplatform);
    }
}
