/*
 * Popup with two image entries and a cancel image, built from R.layout.layout_brokerorcustomer.
 * The entries open JingjirenManageActivity or ClientManageActivity with the given context and then
 * dismiss the popup. The constructor decides from enterType and userType whether the img_jingjiren
 * entry is shown.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.ClientManageActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.JingjirenManageActivity;

import razerdp.basepopup.BasePopupWindow;

public class BrokerOrCustomerPop extends BasePopupWindow {
    public BrokerOrCustomerPop(Context context,int enterType,int userType) {
        super(context);

        ImageView img_jingjiren = findViewById(R.id.img_jingjiren);
        ImageView img_kehu = findViewById(R.id.img_kehu);
        ImageView img_cancel = findViewById(R.id.img_cancel);
        // enterType 2 hides img_jingjiren. enterType 1 shows it only when userType is 1. Any other
        // enterType shows it. For example, enterType 1 with userType 3 gives GONE, and enterType 0
        // gives VISIBLE. The visibility of img_kehu is never changed here.
        if (enterType == 2){
            img_jingjiren.setVisibility(View.GONE);
        } else if (enterType == 1){
            if (userType == 1){
                img_jingjiren.setVisibility(View.VISIBLE);
            } else {
                img_jingjiren.setVisibility(View.GONE);
            }
        } else {
            img_jingjiren.setVisibility(View.VISIBLE);
        }
        img_jingjiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JingjirenManageActivity.actionStart(context);
                dismiss();
            }
        });
        img_kehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClientManageActivity.actionStart(context);
                dismiss();
            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The background is set from a color resource id after the listeners are bound.
        setBackground(R.color.alpa80_white);

    }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.layout_brokerorcustomer);
        }

}
