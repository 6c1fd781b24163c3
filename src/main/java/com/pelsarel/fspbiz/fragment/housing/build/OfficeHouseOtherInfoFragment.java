/*
 * Shows the read-only details of one listed property. init reads a HouseDetail from the fragment
 * arguments under the key "houseDetail" and copies its house fields into the bound TextViews.
 * Along the way it turns numeric codes into Chinese labels and puts placeholder text in place of
 * null or empty values. HouseUtils and PublicUtil supply the labels for rent-free terms,
 * decoration, orientation and registration. The bound view fields must already be set when init
 * runs, because it writes to them directly.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.HouseUtils;
import com.pelsarel.fspbiz.util.PublicUtil;

public class OfficeHouseOtherInfoFragment extends BaseMyFragment {
    @BindView(R.id.tv_house_name)
    TextView mTv_house_name;
    @BindView(R.id.tv_belong_build)
    TextView mTv_belong_build;
    @BindView(R.id.tv_housetype)
    TextView mTv_housetype;
    @BindView(R.id.tv_rent_type)
    TextView mTv_rent_type;
    @BindView(R.id.tv_pay_type)
    TextView mTv_pay_type;
    @BindView(R.id.tv_contact)
    TextView mTv_contact;
    @BindView(R.id.tv_contact_tel)
    TextView mTv_contact_tel;
    @BindView(R.id.tv_agent_cooperate)
    TextView mTv_agent_cooperate;
    @BindView(R.id.tv_provide_rent_free)
    TextView mTv_provide_rent_free;
    @BindView(R.id.tv_decoration)
    TextView mTv_decoration;
    @BindView(R.id.tv_orientation)
    TextView mTv_orientation;
    @BindView(R.id.tv_floor_height)
    TextView mTv_floor_height;
    @BindView(R.id.tv_regist_company)
    TextView mTv_regist_company;
    @BindView(R.id.tv_house_description)
    TextView mTv_house_description;
    @BindView(R.id.tv_pingtaimianzuqi)
    TextView mTv_pingtaimianzuqi;
    @BindView(R.id.lin_office_mianzu)
    LinearLayout linOfficeMianzu;
    /**
     * Holds the listing passed in the arguments; it is null when the arguments carry no value
     * under that key.
     */
    private HttpResponseStruct.HouseDetail houseDetail;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_house_officeother_info;
    }

    /**
     * Fills every view once. If no HouseDetail was supplied, the whole block is skipped and the
     * views keep the text the layout gives them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        houseDetail = (HttpResponseStruct.HouseDetail) getArguments().getSerializable("houseDetail");

        if (houseDetail != null) {
            mTv_house_name.setText(houseDetail.house.title);
            // A null estate name shows "无" rather than an empty field.
            mTv_belong_build.setText(houseDetail.house.estateName == null ? "无" : houseDetail.house.estateName);
            // Only codes 1 to 4 set a label; any other houseType leaves the view's existing text
            // unchanged.
            if (houseDetail.house.houseType == 1) {
                mTv_housetype.setText("写字楼");
            } else if (houseDetail.house.houseType == 2) {
                mTv_housetype.setText("SOHO/公寓");
            } else if (houseDetail.house.houseType == 3) {
                mTv_housetype.setText("众创空间");
            } else if (houseDetail.house.houseType == 4) {
                mTv_housetype.setText("厂房");
            }

            // rentType 1 shows the lin_office_mianzu row and a deposit and pay pair, and 2 hides
            // the row and shows the payment method. Any other code touches neither the row nor the
            // rent and pay texts.
            if (houseDetail.house.rentType == 1) {
                linOfficeMianzu.setVisibility(View.VISIBLE);
                mTv_rent_type.setText("租");
                // The placeholder appears only when both counts are zero. For example,
                // depositMonth 1 and payMonth 3 give "押1付3", while 0 and 3 still give "押0付3".
                if (houseDetail.house.depositMonth == 0 && houseDetail.house.payMonth == 0) {
                    mTv_pay_type.setText("信息补充中");
                } else {
                    mTv_pay_type.setText("押" + houseDetail.house.depositMonth + "付" + houseDetail.house.payMonth);
                }
            } else if (houseDetail.house.rentType == 2) {
                linOfficeMianzu.setVisibility(View.GONE);
                mTv_rent_type.setText("售");
                // A payType outside 1 to 3 leaves the pay text unset.
                if (houseDetail.house.payType == 1) {
                    mTv_pay_type.setText("可按揭可全款");
                } else if (houseDetail.house.payType == 2) {
                    mTv_pay_type.setText("按揭");
                } else if (houseDetail.house.payType == 3) {
                    mTv_pay_type.setText("全款");
                }
            }
            mTv_contact.setText(houseDetail.house.contactPerson == null ? "信息补充中" : houseDetail.house.contactPerson);
            mTv_contact_tel.setText(houseDetail.house.contactCellphone == null ? "无" : houseDetail.house.contactCellphone);
            // Any nonzero agentCooperate counts as yes; for example, 2 shows "是".
            mTv_agent_cooperate.setText(houseDetail.house.agentCooperate == 0 ? "否" : "是");
            // The same helper formats two fields: provideRentFree here, and extProvideRentFree for
            // mTv_pingtaimianzuqi on the next line.
            mTv_provide_rent_free.setText(HouseUtils.getPingTaiMianZuqi(houseDetail.house.provideRentFree));
            mTv_pingtaimianzuqi.setText(HouseUtils.getPingTaiMianZuqi(houseDetail.house.extProvideRentFree));
            mTv_decoration.setText(PublicUtil.getZhuangXiu(houseDetail.house.decoration));
            mTv_orientation.setText(PublicUtil.getOrientation(houseDetail.house.orientation));
            // A non-null height gets an "m" suffix, so 3.5 becomes "3.5m".
            mTv_floor_height.setText(houseDetail.house.floorHeight == null ? "信息补充中" : houseDetail.house.floorHeight + "m");
            mTv_regist_company.setText(PublicUtil.getIsRegister(houseDetail.house.registCompany));
            // isEmpty treats both null and "" as missing, so either one shows the placeholder.
            mTv_house_description.setText(StringUtils.isEmpty(houseDetail.house.houseDescription) ? "信息补充中" : houseDetail.house.houseDescription);

        }
    }
}
