/*
 * Shows the signed-in user's profile page (avatar, phone, nickname and a certification badge) and
 * routes taps on its rows to other screens. init fills the profile from AccountHelper's current
 * user. Each refresh runs getUserIdentityById, whose result is kept in mUserIdentityDetail and
 * whose isAuthentication value is also saved to Config. That record drives the certification tap,
 * and the saved value drives getBaobei. Phone calls go through MeFragmentPermissionsDispatcher,
 * which calls back into callPhone once CALL_PHONE is held; onRequestPermissionsResult hands it the
 * system's answer to a request.
 */
package com.pelsarel.fspbiz.fragment.me;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.SelectUserTypeActivity;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.fragment.housing.ImageGalleryActivity;
import com.pelsarel.fspbiz.fragment.main.YubaobeiListActivity;
import com.pelsarel.fspbiz.fragment.me.activity.CertificationDetailActivity;
import com.pelsarel.fspbiz.fragment.me.activity.FeedbackActivity;
import com.pelsarel.fspbiz.fragment.me.activity.MeInfoActivity;
import com.pelsarel.fspbiz.fragment.me.activity.MyBaobeiActivity;
import com.pelsarel.fspbiz.fragment.me.activity.SetActivity;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.GlideLoaderUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.easeui.service.AccountHelper;

import io.reactivex.Observable;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MeFragment extends BaseMyFragment {
    @BindView(R.id.tv_mobile)
    TextView mTv_mobile;
    @BindView(R.id.tv_certification)
    TextView mTv_certification;
    @BindView(R.id.tv_nickname)
    TextView mTv_nickname;
    @BindView(R.id.img_head)
    ImageView mImg_head;
    /**
     * Stays null until a fetch returns result code "00000"; while it is null, tapping the
     * certification badge does nothing.
     */
    HttpResponseStruct.UserIdentityDetail mUserIdentityDetail;
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // StringUtils.isEmpty is true for null as well as "", so in either case the layout's
        // default head image stays.
        if (!StringUtils.isEmpty(AccountHelper.getUser().getAvatar())) {
            GlideLoaderUtil.with_head(AccountHelper.getUser().getAvatar(),mImg_head);
        }
        mTv_mobile.setText(AccountHelper.getUser().getPhone());
        // A null or empty nickname shows fixed placeholder text instead.
        if (!StringUtils.isEmpty(AccountHelper.getUser().getNickname())){
            mTv_nickname.setText(AccountHelper.getUser().getNickname());
        }else {
            mTv_nickname.setText("暂无昵称");
        }
    }
    @Override
    public void onHttpRefresh(int flag){
        super.onHttpRefresh(flag);
        getUserIdentityById();
    }
    /**
     * Rebuilt on each avatar tap as a one-element array holding the full image URL.
     */
    String[] imageurl;
    /**
     * One handler serves all ten bound views and branches on the view id.
     */
    @OnClick({R.id.cly_head,R.id.lin_allorder,R.id.lin_baobei,R.id.tv_set,R.id.lin_reservation,R.id.lin_opinion,R.id.img_head,R.id.lin_tel,R.id.lin_yubaobei,R.id.tv_certification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cly_head://头像信息
                // Request code 2 tells onActivityResult to reload the avatar and nickname when
                // this screen returns.
                startActivityForResult(new Intent(mActivity, MeInfoActivity.class),2);
                break;
            case R.id.tv_set://设置
                SetActivity.actionStart(mActivity);
                break;
            case R.id.lin_opinion://投诉建议
                FeedbackActivity.actionStart(mActivity);
                break;
            case R.id.lin_baobei://我的包办
                MyBaobeiActivity.actionStart(mActivity);
                break;
            case R.id.img_head:
                // As in init, a null or empty avatar opens nothing.
                if (!StringUtils.isEmpty(AccountHelper.getUser().getAvatar())) {
                    imageurl=new String[1];
                    // The stored avatar is a path that gets RxHttp.IMG_HOST prepended; the gallery
                    // opens at index 0 of this single-image array.
                    imageurl[0]= RxHttp.IMG_HOST+AccountHelper.getUser().getAvatar();
                    ImageGalleryActivity.show(getContext(), imageurl,0);
                }
                break;
            case R.id.lin_tel:
                // Dials at once if CALL_PHONE is already held; otherwise asks for it and dials
                // only after it is granted.
                MeFragmentPermissionsDispatcher.callPhoneWithPermissionCheck(this, "4001234567");
                break;
            case R.id.tv_certification:
                if (mUserIdentityDetail!=null) {
                    // userType 0 opens type selection, 3 offers a dialog with a call button, and
                    // any other value opens the certification detail screen.
                    if (mUserIdentityDetail.userType == 0) {
                        SelectUserTypeActivity.actionStart(mActivity);
                    } else if (mUserIdentityDetail.userType==3){
                        // The dialog has no title; only the positive button dials, and the
                        // negative button just closes it.
                        DialogHelper.getConfirmDialog(mActivity, null, "您已认证为个人用户，如需修改认证信息，请拨打：400-1234-567", "拨打", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                MeFragment.this.callPhone("4001234567");
                            }
                        }).show();
                    }else {
                        CertificationDetailActivity.actionStart(mActivity);
                    }
                }
                break;
            case R.id.lin_allorder:
            // Both rows fall through to the same toast, so neither opens a screen.
            case R.id.lin_reservation:
                TsUtils.show("敬请期待");
                break;
            case R.id.lin_yubaobei://我参与的预包备
                YubaobeiListActivity.actionStart(mActivity);
                break;
        }
    }
    @NeedsPermission("android.permission.CALL_PHONE")
    void callPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" +phone );
        intent.setData(data);
        startActivity(intent);
    }
    /**
     *
     * 查看我的包办
     *
     */
    public void  getBaobei(){
        if (AccountHelper.getUser().getUserType()!=3){
            // This value is written by getUserIdentityById, so before the first successful fetch
            // it reads as the default 0.
            if (Config.getInstance().getInt("isAuthentication", 0 ) == 1) {
                if (AccountHelper.getUser().getUserType() == 1
                        && AccountHelper.getUser().getBussType() == 1){
                    YubaobeiListActivity.actionStart(mActivity);
                }else {
                    MyBaobeiActivity.actionStart(mActivity);
                }
            } else if (AccountHelper.getUser().getUserType() == 2){
                MyBaobeiActivity.actionStart(mActivity);
            }else {
                YubaobeiListActivity.actionStart(mActivity);
            }
        }else {
            YubaobeiListActivity.actionStart(mActivity);
        }
    }
    //获得用户认证信息
    public void getUserIdentityById(){
        new SignObservable<HttpResponseStruct.UserIdentityData>()
                .getObservable(new getApi<HttpResponseStruct.UserIdentityData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                        return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail(msgReq));
                    }
                }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentityData> responseModel) {
                        // Any other result code leaves the stored record, the saved value and the
                        // badge exactly as they were.
                        if ("00000".equals(responseModel.getResultCode())) {
                            mUserIdentityDetail = responseModel.getData().userIdentityDetail;
                            // Saved so that getBaobei can read the certification state without a
                            // fetch of its own.
                            Config.getInstance().setInt("isAuthentication",mUserIdentityDetail.isAuthentication);
                            // Only the values 0 to 3 restyle the badge; any other value updates
                            // the stored record but leaves the badge unchanged.
                            if (responseModel.getData().userIdentityDetail.isAuthentication==0) {//未认证
                                mTv_certification.setText("未认证");
                                mTv_certification.setBackgroundResource(R.drawable.houseoperating_yello_bg);
                                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.certification_1);
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // without this call the icon would have empty bounds and not be
                                // seen.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTv_certification.setCompoundDrawables(drawable, null, null, null);
                            }else if (responseModel.getData().userIdentityDetail.isAuthentication==1) {//已认证
                                mTv_certification.setText("已认证");
                                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.certification_4);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTv_certification.setCompoundDrawables(drawable, null, null, null);
                                // States 1 and 2 fill the badge; states 0 and 3 set the outlined one back.
                                mTv_certification.setBackgroundResource(R.drawable.me_certification_by_bg);
                            }else if (responseModel.getData().userIdentityDetail.isAuthentication==2) {//审核中
                                mTv_certification.setText("审核中");
                                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.certification_3);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTv_certification.setCompoundDrawables(drawable, null, null,null);
                                mTv_certification.setBackgroundResource(R.drawable.me_certification_by_bg);
                            }else if (responseModel.getData().userIdentityDetail.isAuthentication==3) {//审核失败
                                mTv_certification.setText("审核失败");
                                mTv_certification.setBackgroundResource(R.drawable.houseoperating_yello_bg);
                                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.certification_2);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTv_certification.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                    }
        }.showDialog());
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-fetches every time the fragment becomes visible, so the badge catches up after a
        // return from a certification screen.
        startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //下面是Permission 专用
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher runs the pending dial only if the grant came through.
        MeFragmentPermissionsDispatcher.onRequestPermissionsResult(MeFragment.this,requestCode, grantResults);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 re-fetches the certification state; code 2 comes from the profile screen opened
        // by the head row.
        if (requestCode==1){
            getUserIdentityById();
        }else if (requestCode==2){
            // Unlike init, this checks only for the empty string and does not apply a nickname
            // placeholder.
            if (!"".equals(AccountHelper.getUser().getAvatar())) {
                GlideLoaderUtil.with_head(AccountHelper.getUser().getAvatar(),mImg_head);
            }
            if (!"".equals(AccountHelper.getUser().getNickname())){
                mTv_nickname.setText(AccountHelper.getUser().getNickname());
            }
        }
    }
}
