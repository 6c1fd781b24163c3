/*
 * Shows the details of one listing that arrives as a "houseDetail" argument, filling thirteen text
 * views once in init. Each value is turned into display text, and several fall back to the
 * placeholder "信息补充中" or "无" when the data is empty, zero or null. If the argument is absent the
 * views keep their layout text. The code assumes houseDetail.house is present whenever houseDetail
 * is.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.HouseUtils;
import com.pelsarel.fspbiz.util.PublicUtil;

public class ZhongChuangOtherInfoFragment extends BaseMyFragment {


    @BindView(R.id.tv_space_name)
    TextView tvSpaceName;
    @BindView(R.id.tv_housetype)
    TextView tvHousetype;
    @BindView(R.id.tv_belong_build)
    TextView tvBelongBuild;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.tv_rongnagongwei)
    TextView tvRongnagongwei;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_zuiduanzuqi)
    TextView tvZuiduanzuqi;
    @BindView(R.id.tv_decoration)
    TextView tvDecoration;
    @BindView(R.id.tv_regist_company)
    TextView tvRegistCompany;
    @BindView(R.id.tv_jingjirenhezuo)
    TextView tvJingjirenhezuo;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    @BindView(R.id.tv_lianxifangshi)
    TextView tvLianxifangshi;
    @BindView(R.id.tv_house_description)
    TextView tvHouseDescription;
    private HttpResponseStruct.HouseDetail houseDetail;


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_house_zhongchuangother_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getArguments must be non-null here. A missing key gives null, and the whole block below
        // is then skipped.
        houseDetail = (HttpResponseStruct.HouseDetail) getArguments().getSerializable("houseDetail");

        if (houseDetail != null) {
            // Only null falls back to 无. An empty estateName is shown as an empty string, unlike
            // the isEmpty checks used elsewhere.
            tvSpaceName.setText(houseDetail.house.estateName == null ? "无" : houseDetail.house.estateName);
            // houseType values 1 to 4 get a label, and any other value leaves this view's text as
            // the layout set it.
            if (houseDetail.house.houseType == 1) {
                tvHousetype.setText("写字楼");
            } else if (houseDetail.house.houseType == 2) {
                tvHousetype.setText("SOHO/公寓");
            } else if (houseDetail.house.houseType == 3) {
                tvHousetype.setText("众创空间");
            } else if (houseDetail.house.houseType == 4) {
                tvHousetype.setText("厂房");
            }

            tvBelongBuild.setText(StringUtils.isEmpty(houseDetail.house.buildingName) ? "信息补充中" : houseDetail.house.buildingName);
            // wholeRent is turned into a string before HouseUtils maps it to a label.
            tvRentType.setText(HouseUtils.getRentType(houseDetail.house.wholeRent + ""));
            // cubicle is compared as text with "0", so a null value throws. For example, "12" is
            // shown as "12个".
            tvRongnagongwei.setText(houseDetail.house.cubicle.equals("0") ? "信息补充中" : houseDetail.house.cubicle + "个");
            //支付方式

            if (houseDetail.house.depositMonth == 0 && houseDetail.house.payMonth == 0) {
                // The placeholder appears only when both counts are zero. Deposit 0 with pay 3
                // still prints 押0付3, and deposit 1 with pay 3 prints 押1付3.
                tvPayType.setText("信息补充中");
            } else {
                tvPayType.setText("押" + houseDetail.house.depositMonth + "付" + houseDetail.house.payMonth);
            }
            //最短租期
            tvZuiduanzuqi.setText(StringUtils.isEmpty(houseDetail.house.minTenancy) ? "信息补充中" : houseDetail.house.minTenancy + "天");
            tvDecoration.setText(PublicUtil.getZhuangXiu(houseDetail.house.decoration));
            tvRegistCompany.setText(PublicUtil.getIsRegister(houseDetail.house.registCompany));
            // Any nonzero agentCooperate value reads as 是.
            tvJingjirenhezuo.setText(houseDetail.house.agentCooperate == 0 ? "否" : "是");
            //联系人
            tvLianxiren.setText(StringUtils.isEmpty(houseDetail.house.contactPerson) ? "信息补充中" : houseDetail.house.contactPerson);
            // An empty phone number shows 无, while an empty contact person above shows 信息补充中.
            tvLianxifangshi.setText(StringUtils.isEmpty(houseDetail.house.contactCellphone) ? "无" : houseDetail.house.contactCellphone);
            tvHouseDescription.setText(StringUtils.isEmpty(houseDetail.house.houseDescription) ? "信息补充中" : houseDetail.house.houseDescription);
        }
    }



}
