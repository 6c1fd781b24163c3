/*
 * Shows the review state of a platform build record passed in the fragment arguments. init reads
 * the PlatformBuildDetail, fills the time and issue text views, and uses the approval status code
 * to choose which optional rows are visible. setLayoutId supplies the layout, and init relies on
 * the bound view fields already being set.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;

public class PlatformAuditInfoFragment extends BaseMyFragment {
    @BindView(R.id.tv_committime)
    TextView mTv_committime;
    @BindView(R.id.tv_audit_status)
    TextView mTv_audit_status;
    @BindView(R.id.tv_audit_time)
    TextView mTv_audit_time;
    @BindView(R.id.tv_issue)
    TextView mTv_issue;
    @BindView(R.id.lin_nopassreason)
    LinearLayout mLin_nopassreason;
    @BindView(R.id.lin_update_time)
    LinearLayout mLin_update_time;
    @BindView(R.id.lin_cuishen)
    LinearLayout mLin_cuishen;
    @BindView(R.id.tv_update_time)
    TextView mTv_update_time;
    @BindView(R.id.tv_cuishen_time)
    TextView mTv_cuishen_time;
    /**
     * Read once in init; every value shown on this screen comes from its estate field.
     */
    private HttpResponseStruct.PlatformBuildDetail buildDetail;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // getArguments() must be non-null and hold "buildDetail" as a serializable
        // PlatformBuildDetail, else this throws; a missing entry leaves every view at its layout
        // text.
        buildDetail = (HttpResponseStruct.PlatformBuildDetail) getArguments().getSerializable("buildDetail");
        // Inside this block estate must be non-null, as every value is read through it; a null
        // approve time or issue shows a placeholder, a null update time shows a no-record text,
        // and the reminder time always shows the placeholder.
        if (buildDetail != null) {
            //提交时间
            mTv_committime.setText(ZhuanHuanUtil.getTimes(buildDetail.estate.createTime+""));
            //审核状态
            if (buildDetail.estate.approveSta == 0) {
                // Status 0 sets the text only and leaves the three optional rows as the layout
                // declares them; a code outside 0 to 3 leaves even the status text unchanged.
                mTv_audit_status.setText("未审核");
            } else if (buildDetail.estate.approveSta == 1) {
                mTv_audit_status.setText("审核通过");
                mLin_nopassreason.setVisibility(View.GONE);
                mLin_update_time.setVisibility(View.GONE);
                mLin_cuishen.setVisibility(View.GONE);
            } else if (buildDetail.estate.approveSta == 2) {
                // Status 2 is the only case that makes the reminder row visible.
                mTv_audit_status.setText("审核中");
                mLin_nopassreason.setVisibility(View.GONE);
                mLin_update_time.setVisibility(View.GONE);
                mLin_cuishen.setVisibility(View.VISIBLE);
            } else if (buildDetail.estate.approveSta == 3) {
                // Status 3 is the only case that forces the rejection reason and update time rows
                // visible.
                mTv_audit_status.setText("审核失败");
                mLin_nopassreason.setVisibility(View.VISIBLE);
                mLin_update_time.setVisibility(View.VISIBLE);
                mLin_cuishen.setVisibility(View.GONE);
            }
            //审核时间
            mTv_audit_time.setText(buildDetail.estate.approveTime == null ? "信息补充中" : ZhuanHuanUtil.getTimes(buildDetail.estate.approveTime));
            //未通过原因
            mTv_issue.setText(buildDetail.estate.approveIssue == null ? "信息补充中" : buildDetail.estate.approveIssue);
            //修改时间
            mTv_update_time.setText(buildDetail.estate.updateTime == null ? "无修改记录" : ZhuanHuanUtil.getTimes(buildDetail.estate.updateTime+""));
            //催审时间
            mTv_cuishen_time.setText("信息补充中");
        }
    }

    /**
     * The returned layout must contain every id looked up in
     * PlatformAuditInfoFragment_ViewBinding, or binding throws.
     */
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_audit_info;
    }
}
