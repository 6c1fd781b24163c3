/*
 * Fills a factory's plant rows once, in init, from the House inside the "houseDetail" argument.
 * Each text field goes through orPending, which appends the row's unit or shows the pending text
 * when the field is empty. The use row is formatted by PublicUtil.getHouseYongtu from
 * housePurpose.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.PublicUtil;

/**
 * A factory's plant data from the "houseDetail" argument (a HouseDetail): structure, area, floor
 * height and bearing, power, vehicle access, parking, goods lifts, shortest lease, fitting
 * businesses and use. The detail screen shows FactoryOtherInfoFragment for factories; nothing opens
 * this one yet.
 */
public class PlantInfoFragment extends BaseMyFragment {
    TextView mTv_build_structure;
    TextView mTv_factory_area;
    TextView mTv_floor_height;
    TextView mTv_floor_bearing;
    TextView mTv_power_capacity;
    TextView mTv_car_in_out;
    TextView mTv_parknum;
    TextView mTv_goods_lift_num;
    TextView mTv_min_rent_year;
    TextView mTv_fit_company;
    TextView mTv_label;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_plant_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        HttpResponseStruct.House house = ((HttpResponseStruct.HouseDetail) getArguments().getSerializable("houseDetail")).house;
        // Rows with an empty unit show the server's string as it is.
        mTv_build_structure.setText(orPending(house.buildStructure, ""));
        mTv_factory_area.setText(orPending(house.area, "㎡"));
        mTv_floor_height.setText(orPending(house.floorAHeight, ""));
        mTv_floor_bearing.setText(orPending(house.floorBear, ""));
        mTv_power_capacity.setText(orPending(house.elecCapacity, ""));
        mTv_car_in_out.setText(orPending(house.carInOut, ""));
        mTv_parknum.setText(orPending(house.parkAmount, "个"));
        mTv_goods_lift_num.setText(orPending(house.goodsLift, "部"));
        mTv_min_rent_year.setText(orPending(house.minRentTime, "年"));
        mTv_fit_company.setText(orPending(house.fitEnterprise, ""));
        mTv_label.setText(PublicUtil.getHouseYongtu(house.housePurpose));
    }

    /**
     * null and "" both count as empty. For example, goodsLift "2" with unit "部" gives "2部", and an
     * empty value gives "信息补充中" with no unit.
     */
    private static String orPending(String value, String unit) {
        return StringUtils.isEmpty(value) ? "信息补充中" : value + unit;
    }
}
