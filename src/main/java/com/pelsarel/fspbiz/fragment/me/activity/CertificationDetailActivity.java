/*
 * Loads the user's certification once in initView and fills the screen from it in show. The state
 * code isAuthentication picks the status and tip texts, decides whether the refusal reason and the
 * resubmit link appear, and is also stored in Config. userType, together with enterpriseType,
 * chooses between the company rows and the agent rows. onClick relies on the detail stored by
 * show, either to reopen the certification form or to preview the licence.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.Config;

import java.util.Collections;

import io.reactivex.Observable;

/**
 * The user's certification as the server holds it: its review state (and the reason when it was
 * refused), the identity and the data sent with it. A refused certification can be sent again.
 */
public class CertificationDetailActivity extends BaseBackActivity {
    /**
     * Indexed by isAuthentication, so state codes 0 to 3 map to these entries in order. Code 3 is
     * the state that shows the reason and the resubmit link.
     */
    private static final String[] STATUS = {"未认证", "已认证", "审核中", "未通过"};
    /**
     * Uses the same index as STATUS. State 0 has an empty tip.
     */
    private static final String[] TIPS = {"", "您的认证已通过", "您的认证资料正在审核中，请耐心等待", "您的认证未通过，请修改后重新提交"};
    /**
     * Indexed by userType 1 to 3. Entry 0 is blank.
     */
    private static final String[] USER_TYPES = {"", "企业", "经纪人", "个人"};

    TextView mTv_status;
    TextView mTv_goto_certification;
    TextView mTv_time;
    LinearLayout linReason;
    TextView mTv_reason;
    TextView mTv_usertype;
    TextView mTv_company_name;
    TextView mTv_address;
    TextView mTv_dockingname;
    TextView mTv_dockingtel;
    LinearLayout mLin_businesslicense;
    ImageView mImg_businesslicense;
    LinearLayout mLin_area;
    TextView mTv_area;
    LinearLayout mLin_company_name;
    LinearLayout mLin_company_address;
    LinearLayout mLin_contactperson;
    LinearLayout mLin_contacttel;
    LinearLayout lin_agent_name;
    TextView tv_agentname;
    LinearLayout lin_agent_tel;
    TextView tv_agenttel;
    LinearLayout lin_usertype;
    TextView mTv_tips;
    LinearLayout mLin_company_public;

    /**
     * Kept from the last load so onClick can pass it on and rebuild the licence URL. It is null
     * until the request succeeds.
     */
    private HttpResponseStruct.UserIdentityDetail detail;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, CertificationDetailActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_certification_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("认证信息");
        new SignObservable<HttpResponseStruct.UserIdentityData>().getObservable(new getApi<HttpResponseStruct.UserIdentityData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail(msgReqWithToken));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentityData> model) {
                // show runs only once the response arrives, so every row is filled after the
                // request returns.
                show(model.getData().userIdentityDetail);
            }
        }.showDialog());
    }

    private void show(HttpResponseStruct.UserIdentityDetail detail) {
        this.detail = detail;
        // Stores the fresh state so that code reading isAuthentication from Config sees the
        // server's latest value.
        Config.getInstance().setInt("isAuthentication", detail.isAuthentication);
        mTv_status.setText(STATUS[detail.isAuthentication]);
        mTv_tips.setText(TIPS[detail.isAuthentication]);
        mTv_time.setText(detail.submitTime);
        linReason.setVisibility(detail.isAuthentication == 3 ? View.VISIBLE : View.GONE);
        // The reason text is set in every state but is only visible in state 3.
        mTv_reason.setText(detail.reason);
        mTv_goto_certification.setVisibility(detail.isAuthentication == 3 ? View.VISIBLE : View.GONE);
        mTv_usertype.setText(USER_TYPES[detail.userType]);
        // A company, or an agent working for an agency, certifies with its company's data and
        // licence; a single agent with his own name and phone.
        boolean company = detail.userType == 1 || (detail.userType == 2 && detail.enterpriseType == 2);
        // Examples: userType 1 shows the company block. userType 2 with enterpriseType 2 also
        // shows it and hides the agent rows. userType 2 with any other enterpriseType shows the
        // agent rows instead. userType 3 shows neither.
        mLin_company_public.setVisibility(company ? View.VISIBLE : View.GONE);
        mTv_company_name.setText(detail.enterpriseName);
        mTv_address.setText(detail.enterpriseAddress);
        mTv_dockingname.setText(detail.contactPerson);
        mTv_dockingtel.setText(detail.contactTele);
        lin_agent_name.setVisibility(detail.userType == 2 && !company ? View.VISIBLE : View.GONE);
        // The phone row copies the name row's visibility, so the two always appear together.
        lin_agent_tel.setVisibility(lin_agent_name.getVisibility());
        tv_agentname.setText(detail.agentName);
        tv_agenttel.setText(detail.agentTele);
        // The business area shows for every userType 2, whether it goes with a company or not.
        mLin_area.setVisibility(detail.userType == 2 ? View.VISIBLE : View.GONE);
        mTv_area.setText(detail.bussRegionName);
        // The licence row needs both the company case and a non-empty licence path.
        mLin_businesslicense.setVisibility(company && !StringUtils.isEmpty(detail.enterpriseLicense) ? View.VISIBLE : View.GONE);
        if (!StringUtils.isEmpty(detail.enterpriseLicense)) {
            // The licence path is joined to RxHttp.IMG_HOST, the same way as for the preview in
            // onClick.
            Glide.with(this).load(RxHttp.IMG_HOST + detail.enterpriseLicense).into(mImg_businesslicense);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_certification:
                // Hands the loaded user type and detail to the certification form. finish then
                // closes this screen, so it is not left showing the old state behind the form.
                NewCertificationActivity.actionStart(mActivity, detail.userType, detail);
                finish();
                break;
            case R.id.img_businesslicense:
                // Previews a single image at index 0, built as a LocalMedia from the full licence
                // URL with an image MIME type.
                PictureSelector.create(mActivity).openExternalPreview(0, Collections.singletonList(
                        new LocalMedia(RxHttp.IMG_HOST + detail.enterpriseLicense, 0L, 1, "image/*")));
                break;
        }
    }
}
