/*
 * Bottom sheet dialog that holds three RecyclerViews for province, city and area, bound by
 * ButterKnife once the dialog is created.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsarel.fspbiz.R;

public class YewuQuyuBottomSheetDialog extends BottomSheetDialog {
    /**
     * 底部list
     */
    @BindView(R.id.rv_provice)
    RecyclerView rvProvince;

    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;


    private Context mContext;

    public YewuQuyuBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the three lists up
        // in the dialog's window and fails if they are missing.
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.selector_yewuquyu, null));
        ButterKnife.bind(this);

    }
}
