/*
 * Fills a house's basic-info tab once, in init, from the House inside the "houseDetail" argument.
 * rentType decides which terms are shown. A house to rent (1) shows deposit and pay months. A
 * house for sale (2) shows its payment type. Any other value shows the pending text in both rows.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

/**
 * A house's basic-info tab from the "houseDetail" argument (a HouseDetail): its building, type,
 * rent or sale, terms of payment and contact.
 */
public class BasicHouseInfoFragment extends BaseMyFragment {
    /**
     * Index 0 is an empty placeholder, so only houseType 1 to 4 picks a label; the guard below
     * sends every other value to the pending text.
     */
    private static final String[] TYPES = {"", "写字楼", "SOHO/公寓", "众创空间", "厂房"};
    private static final String[] PAY_TYPES = {"", "可按揭可全款", "按揭", "全款"};
    TextView mTv_belong_build;
    TextView mTv_housetype;
    TextView mTv_rent_type;
    TextView mTv_pay_type;
    TextView mTv_contact;
    TextView mTv_contact_tel;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_house_basic_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        HttpResponseStruct.House house = ((HttpResponseStruct.HouseDetail) getArguments().getSerializable("houseDetail")).house;
        mTv_belong_build.setText(StringUtils.isEmpty(house.estateName) ? "无" : house.estateName);
        mTv_housetype.setText(house.houseType >= 1 && house.houseType <= 4 ? TYPES[house.houseType] : "信息补充中");
        if (house.rentType == 1) {
            mTv_rent_type.setText("租");
            // Only both months being 0 counts as missing. For example, depositMonth 1 and payMonth
            // 3 give "押1付3", and 0 and 3 still give "押0付3".
            mTv_pay_type.setText(house.depositMonth == 0 && house.payMonth == 0 ? "信息补充中"
                    : "押" + house.depositMonth + "付" + house.payMonth);
        } else if (house.rentType == 2) {
            mTv_rent_type.setText("售");
            // Same scheme as TYPES: for example, payType 2 gives "按揭", while 0 or 4 gives "信息补充中".
            mTv_pay_type.setText(house.payType >= 1 && house.payType <= 3 ? PAY_TYPES[house.payType] : "信息补充中");
        } else {
            mTv_rent_type.setText("信息补充中");
            mTv_pay_type.setText("信息补充中");
        }
        mTv_contact.setText(StringUtils.isEmpty(house.contactPerson) ? "信息补充中" : house.contactPerson);
        mTv_contact_tel.setText(StringUtils.isEmpty(house.contactCellphone) ? "无" : house.contactCellphone);
    }
}
