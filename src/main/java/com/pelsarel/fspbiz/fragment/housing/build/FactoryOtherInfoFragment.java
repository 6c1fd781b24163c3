/*
 * Shows the "other info" details of one house listing, read from the fragment's arguments into a
 * set of TextViews. init runs once on the fragment's own layout, after the view fields have been
 * bound, and pulls the HouseDetail stored under "houseDetail". Each text field falls back to a
 * fixed label when its value is missing. Numeric codes are turned into labels.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.PublicUtil;

public class FactoryOtherInfoFragment extends BaseMyFragment {

    /**
     * Read once from the arguments in init and used only there; when it is null, init writes
     * nothing and every view keeps its layout text.
     */
    private HttpResponseStruct.HouseDetail houseDetail;

    /**
     * init uses these views without null checks, so they must be bound before init runs.
     */
    @BindView(R.id.tv_belong_build)
    TextView mTv_belong_build;
    @BindView(R.id.tv_housetype)
    TextView mTv_housetype;
    @BindView(R.id.tv_rent_type)
    TextView mTv_rent_type;
    @BindView(R.id.tv_contact)
    TextView mTv_contact;
    @BindView(R.id.tv_contact_tel)
    TextView mTv_contact_tel;
    @BindView(R.id.tv_buildStructure)
    TextView mTv_buildStructure;
    @BindView(R.id.tv_floorBear)
    TextView mTv_floorBear;
    @BindView(R.id.tv_elecCapacity)
    TextView mTv_elecCapacity;
    @BindView(R.id.tv_carInOut)
    TextView mTv_carInOut;
    @BindView(R.id.tv_parkAmount)
    TextView mTv_parkAmount;
    @BindView(R.id.tv_goodsLift)
    TextView mTv_goodsLift;
    @BindView(R.id.tv_minRentTime)
    TextView mTv_minRentTime;
    @BindView(R.id.tv_fitEnterprise)
    TextView mTv_fitEnterprise;
    @BindView(R.id.tv_agent_cooperate)
    TextView mTv_agent_cooperate;
    @BindView(R.id.tv_floor_Height)
    TextView mTv_floor_height;
    @BindView(R.id.tv_regist_company)
    TextView mTv_regist_company;
    @BindView(R.id.tv_house_description)
    TextView mTv_house_description;

    /**
     * The layout returned here must contain every id bound above, or binding fails.
     */
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_house_factory_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The key must match the one the caller used. The cast only works if the stored
        // Serializable really is a HouseDetail.
        houseDetail =(HttpResponseStruct.HouseDetail) getArguments().getSerializable("houseDetail");
        if (houseDetail != null) {
            // This checks for null only, so an empty estateName is shown as a blank rather than
            // the fallback.
            mTv_belong_build.setText(houseDetail.house.estateName == null ? "无" :houseDetail.house.estateName);
            // Codes 1 to 4 each map to a fixed label. Any other value, such as 0 or 5, sets
            // nothing, and the layout's own text stays.
            if (houseDetail.house.houseType==1) {
                mTv_housetype.setText("写字楼");
            }else if (houseDetail.house.houseType==2) {
                mTv_housetype.setText("SOHO/公寓");
            }else if (houseDetail.house.houseType==3) {
                mTv_housetype.setText("众创空间");
            }else if (houseDetail.house.houseType==4) {
                mTv_housetype.setText("厂房/仓库");
            }
            // Only 1 and 2 are mapped. Any other rentType leaves the view unchanged.
            if (houseDetail.house.rentType==1) {
                mTv_rent_type.setText("租");
            }else if (houseDetail.house.rentType==2) {
                mTv_rent_type.setText("售");
            }
            // The contact name and phone use a null-only check, unlike the StringUtils checks
            // below.
            mTv_contact.setText(houseDetail.house.contactPerson == null ? "信息补充中" : houseDetail.house.contactPerson);
            mTv_contact_tel.setText(houseDetail.house.contactCellphone == null ? "无" : houseDetail.house.contactCellphone);
            // StringUtils.isEmpty is true for both null and "", so an empty string also gets the
            // fallback text.
            mTv_buildStructure.setText(StringUtils.isEmpty(houseDetail.house.buildStructure)? "信息补充中" :houseDetail.house.buildStructure);
            mTv_floorBear.setText(StringUtils.isEmpty(houseDetail.house.floorBear)? "信息补充中" :houseDetail.house.floorBear);
            mTv_elecCapacity.setText(StringUtils.isEmpty(houseDetail.house.elecCapacity) ? "信息补充中" :houseDetail.house.elecCapacity);
            mTv_carInOut.setText(StringUtils.isEmpty(houseDetail.house.carInOut) ? "信息补充中" :houseDetail.house.carInOut);
            // The unit is added only to a non-empty value. For example, parkAmount "12" shows
            // "12个", while "" shows the fallback with no unit.
            mTv_parkAmount.setText(StringUtils.isEmpty(houseDetail.house.parkAmount) ? "信息补充中" : houseDetail.house.parkAmount + "个");
            mTv_goodsLift.setText(StringUtils.isEmpty(houseDetail.house.goodsLift) ? "信息补充中" : houseDetail.house.goodsLift + "部");
            mTv_minRentTime.setText(StringUtils.isEmpty(houseDetail.house.minRentTime)? "信息补充中" : houseDetail.house.minRentTime+"年");
            mTv_fitEnterprise.setText(StringUtils.isEmpty(houseDetail.house.fitEnterprise) ? "信息补充中" :houseDetail.house.fitEnterprise);
            // Only 0 gives the first label. Any other value, such as 1 or -1, gives the second.
            mTv_agent_cooperate.setText(houseDetail.house.agentCooperate==0? "否" :"是");
            mTv_floor_height.setText(houseDetail.house.floorAHeight == null ? "信息补充中" : houseDetail.house.floorAHeight);
            // The shown text comes entirely from PublicUtil.getIsRegister, with no fallback
            // applied here.
            mTv_regist_company.setText(PublicUtil.getIsRegister(houseDetail.house.registCompany));
            mTv_house_description.setText(StringUtils.isEmpty(houseDetail.house.houseDescription) ? "信息补充中" :houseDetail.house.houseDescription);
        }
    }
}
