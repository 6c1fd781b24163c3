package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;

/**
 * The audit tab of one of my listings from the "houseDetail" argument (a HouseDetail): when it was
 * submitted, its review state (0 not reviewed, 1 passed, 2 under review, 3 refused) and time, and
 * for a refused one the reason; the reminder row shows while it is under review. Same layout as a
 * building's audit tab.
 */
public class AuditHouseInfoFragment extends BaseMyFragment {
    private static final String[] STATES = {"未审核", "审核通过", "审核中", "审核失败"};
    TextView mTv_committime;
    TextView mTv_audit_status;
    TextView mTv_audit_time;
    TextView mTv_issue;
    LinearLayout mLin_nopassreason;
    LinearLayout mLin_update_time;
    LinearLayout mLin_cuishen;
    TextView mTv_update_time;
    TextView mTv_cuishen_time;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_audit_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The fragment must be created with a HouseDetail under "houseDetail".
        HttpResponseStruct.House house = ((HttpResponseStruct.HouseDetail) getArguments().getSerializable("houseDetail")).house;
        // A createTime of 0 means not set yet, so it shows the pending text.
        mTv_committime.setText(house.createTime == 0 ? "信息补充中" : ZhuanHuanUtil.Time2fen(house.createTime));
        // approveSta indexes STATES. A value outside 0..3 shows the pending text instead.
        mTv_audit_status.setText(house.approveSta >= 0 && house.approveSta <= 3 ? STATES[house.approveSta] : "信息补充中");
        mTv_audit_time.setText(StringUtils.isEmpty(house.approveTime) ? "信息补充中" : ZhuanHuanUtil.getTimes(house.approveTime));
        mTv_issue.setText(StringUtils.isEmpty(house.approveIssue) ? "信息补充中" : house.approveIssue);
        mTv_update_time.setText("无修改记录");
        mTv_cuishen_time.setText("信息补充中");
        // The refusal reason and change-time rows show only for state 3 (refused). The reminder
        // row shows only for state 2 (under review).
        mLin_nopassreason.setVisibility(house.approveSta == 3 ? View.VISIBLE : View.GONE);
        mLin_update_time.setVisibility(house.approveSta == 3 ? View.VISIBLE : View.GONE);
        mLin_cuishen.setVisibility(house.approveSta == 2 ? View.VISIBLE : View.GONE);
    }
}
