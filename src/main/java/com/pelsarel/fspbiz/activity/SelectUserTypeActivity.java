/*
 * Lets the user pick one of three identity types and then either submit it directly or move on to
 * certification. Tapping a type's layout shows only that type's check image and records userType
 * as "1", "2" or "3". The bind button then reads userType. If it is empty, a prompt is shown. Type
 * "3" is sent straight to the server through verify, which opens MainActivity on success. Types
 * "1" and "2" open NewCertificationActivity with the type as an int.
 */
package com.pelsarel.fspbiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.TsUtils;

import io.reactivex.Observable;

public class SelectUserTypeActivity extends BaseBackActivity {


    @BindView(R.id.img_check_company)
    ImageView imgCheckCompany;
    @BindView(R.id.img_check_agent)
    ImageView imgCheckAgent;
    @BindView(R.id.img_check_geren)
    ImageView imgCheckGeren;

    /**
     * The empty string means no type is chosen yet; only onViewClicked changes it.
     */
    private String userType = "";

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_usertype;
    }


    @Override
    protected void initView() {
        super.initView();

        // The title is set after super.initView, so it is applied after the base class's own view
        // setup.
        setTopTitle("选择身份");
    }

    /**
     * Starts this screen from the given activity with no extras; nothing is passed in or returned.
     */
    public static void actionStart(Activity from) {
        Intent intent = new Intent(from, SelectUserTypeActivity.class);
        from.startActivity(intent);
    }



    /**
     * The getApi callback receives a MsgReqWithToken and wraps it with the type into a
     * submitUserIdentity call. The observer is bound to mActivity, and showDialog is applied
     * before subscribing. Only success is handled here.
     */
    public void verify() {
        SignObservable request = new SignObservable<>();
        request.getObservable(new getApi<HttpResponseStruct.UserIdentity>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UserIdentity>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                // Type "3" is fixed because onViewClicked calls verify only when userType is "3".
                return RxHttp.init().submitUserIdentity(new HttpRequestStruct.UserIdentity(
                        msgReqWithToken,"3"
                ));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentity>>(mActivity) {

            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentity> model) {
                // On success, a toast is shown and MainActivity is opened; this activity is not
                // finished here.
                TsUtils.show("已提交认证");
                //成功,跳到主页
                MainActivity.actionStart(mActivity);
            }
        }.showDialog());
    }


    @OnClick({R.id.layout_qiye, R.id.layout_agent, R.id.layout_geren, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:

                // Pressing bind before tapping any type shows a prompt and stops here.
                if (userType.equals("")) {
                    TsUtils.show("请选择认证类型");
                    return;
                }

                if (userType.equals("3")) {
                    //个人,直接提交
                    verify();
                    return;
                }

                //跳到认证页面
                NewCertificationActivity.actionStart(mActivity, Integer.valueOf(userType),null);

                break;
            case R.id.layout_qiye:
                // Each type case shows exactly one check image and hides the other two, so the
                // visible mark always matches userType. Tapping agent and then company leaves
                // userType at "1".
                imgCheckCompany.setVisibility(View.VISIBLE);
                imgCheckAgent.setVisibility(View.GONE);
                imgCheckGeren.setVisibility(View.GONE);
                userType = "1";
                break;
            case R.id.layout_agent:
                imgCheckCompany.setVisibility(View.GONE);
                imgCheckAgent.setVisibility(View.VISIBLE);
                imgCheckGeren.setVisibility(View.GONE);
                userType = "2";
                break;
            case R.id.layout_geren:
                imgCheckCompany.setVisibility(View.GONE);
                imgCheckAgent.setVisibility(View.GONE);
                imgCheckGeren.setVisibility(View.VISIBLE);
                userType = "3";
                break;
        }
    }
}
