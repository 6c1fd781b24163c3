/*
 * Shows the details of one pre-report record and lets the user mark it valid or invalid, add the
 * reported person as a client, dial a phone number, or open a chat. The record id arrives as an
 * extra from actionStart, initView calls startRefresh, and onHttpRefresh, the refresh hook, calls
 * getData, which fills the fields and views from the server reply. The server's status code in
 * getData decides which buttons show. getChuLiData sends the chosen status, sets RESULT_OK for the
 * launching screen, and reloads. The fields filled by getData are read later by the click
 * handlers, so they hold nothing useful until a reply has arrived.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.fragment.message.ChatActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.AddClientActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.ClientDetailsActivity;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.hyphenate.easeui.cache.UserCacheManager;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;

/**
 * Description :预报备详细
 */

public class YuBaobeiDetailsActivity extends BaseActivity {

    /**
     * Record id read from the "Id" extra and sent with both the detail request and the status
     * request; it stays 0 when the extra is missing.
     */
    private long id;

    @BindView(R.id.tv_yubaobei_detail_name)
    TextView mtv_yubaobei_detail_name;
    @BindView(R.id.tv_yubaobei_detail_tel)
    TextView mtv_yubaobei_detail_tel;
    @BindView(R.id.tv_yubaobei_detail_xiangmu)
    TextView mtv_yubaobei_detail_xiangmu;
    @BindView(R.id.tv_yubaobei_detail_are)
    TextView mtv_yubaobei_detail_are;
    @BindView(R.id.tv_yubaobei_detail_beizhu)
    TextView mtv_yubaobei_detail_beizhu;
    @BindView(R.id.tv_yubaobei_detail_qudao)
    TextView mtv_yubaobei_detail_qudao;
    @BindView(R.id.tv_yubaobei_detail_tuijianrenname)
    TextView mtv_yubaobei_detail_tuijianrenname;
    @BindView(R.id.tv_yubaobei_detail_baobeiren)
    TextView mtv_yubaobei_detail_baobeiren;
    @BindView(R.id.tv_yubaobei_detail_Phone)
    TextView mtv_yubaobei_detail_phone;
    @BindView(R.id.tv_yubaobei_detail_time)
    TextView mtv_yubaobei_detail_time;
    @BindView(R.id.tv_yubaobei_detail_add)
    TextView mtv_yubaobei_detail_add;
    @BindView(R.id.tv_yubaobei_detail_yes)
    TextView mtv_yubaobei_detail_yes;
    @BindView(R.id.tv_yubaobei_detail_no)
    TextView mtv_yubaobei_detail_no;
    @BindView(R.id.img_yubaobei_details_zhuangtai)
    ImageView mimg_yubaobei_details_zhuangtai;
    @BindView(R.id.img_yubaobei_details_msg)
    ImageView mimg_yubaobei_details_msg;
    @BindView(R.id.img_yubaobei_details_tel)
    ImageView mimg_yubaobei_details_tel;

    /**
     * Phone number shown in the phone field and dialed by the phone icon; only getData sets it.
     */
    private String tel;

    /**
     * Status from the server: 0, 1, or any other value, each giving a different status image and
     * button set in getData.
     */
    private int preparationSta;

    /**
     * Name and phone of the reported person, passed ahead into AddClientActivity when adding a
     * client.
     */
    private String preparationName, preparationPhone;

    private int isChuli;

    /**
     * agentId is built by string concatenation in getData, so it holds the text form of the server
     * value; it is used to build the chat id, and agentNickName becomes the chat display name.
     */
    private String agentId, agentNickName;
    /**
     * Static, so it holds the caller of actionStart until this screen is destroyed.
     */
    private static BaseActivity mCaller;
    /**
     * Null means the reported person is not yet a client; otherwise it is parsed as an integer and
     * passed to ClientDetailsActivity, and it switches the add button's text and style.
     */
    private String isAdd;

    /**
     * 启动Activity
     *
     * @param context 启动的Activity
     */
    public static void actionStart(Context context, int requestCode, int id) {
        Intent intent = new Intent(context, YuBaobeiDetailsActivity.class);
        intent.putExtra("Id", id);
        mCaller = (BaseActivity) context;
        mCaller.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_yubaobei_details;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // Read as int to match the int putExtra in actionStart; the value widens into the long
        // field before startRefresh runs.
        id = getIntent().getIntExtra("Id", 0);
        startRefresh();
    }

    @OnClick({R.id.tv_yubaobei_detail_yes, R.id.tv_yubaobei_detail_no, R.id.tv_yubaobei_detail_add, R.id.img_yubaobei_details_tel, R.id.img_yubaobei_details_msg, R.id.lin_yubaobei_details_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_yubaobei_details_back://返回
                finish();
                break;
            case R.id.tv_yubaobei_detail_no://无效
                getChuLiData(0);
                break;
            case R.id.tv_yubaobei_detail_yes://有效
                getChuLiData(1);
                break;
            case R.id.tv_yubaobei_detail_add://添加
                // If no client exists yet, the add form opens prefilled with the reported name and
                // phone; otherwise isAdd must be an integer string, or Integer.valueOf throws
                // NumberFormatException.
                if (isAdd==null) {
                    AddClientActivity.actionStart(mActivity, 3,0,null,preparationName,preparationPhone);
                }else {
                    ClientDetailsActivity.actionStart(mActivity, Integer.valueOf(isAdd));
                }
                break;
            case R.id.img_yubaobei_details_tel://电话
                callPhone(tel);
                break;
            case R.id.img_yubaobei_details_msg://im
                Intent intent=new Intent(mActivity, ChatActivity.class);
                // For example, agentId "42" gives "CUSTOMER_42", which is lowercased to
                // "customer_42" below.
                String chatID="CUSTOMER_"+agentId;
                if (agentId==null){
                    Ts.show("用户不存在");
                    return;
                }
                // The display name is cached under the same lowercased id handed to ChatActivity,
                // so the chat can find it; a null nickname falls back to a default label.
                UserCacheManager.save(chatID.toLowerCase(),(agentNickName==null?"用户":agentNickName),"");
                intent.putExtra("userId",chatID.toLowerCase());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for request code 1 with result code 2; every other result leaves the screen
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            startRefresh();
        }
    }


    @Override
    protected void onDestroy() {
        // Drops the static reference to the caller so it is not kept after this screen is gone.
        mCaller = null;
        super.onDestroy();
    }

    @Override
    public void onHttpRefresh(int page) {
        // Ignores the page number and reloads the single record.
        super.onHttpRefresh(page);
        getData();
    }

    public void getData() {
        new SignObservable<>().getObservable(new getApi<HttpResponseStruct.YuBaobeiDetailsData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.YuBaobeiDetailsData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().yuBaobeiDetails(new HttpRequestStruct.YuBaoBeiDetailsReq(msgReqWithToken, id));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.YuBaobeiDetailsData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.YuBaobeiDetailsData> model) {
                // Any other result code is ignored here without a message, leaving the previous
                // contents on screen.
                if (model.getResultCode().equals("00000")) {
                    if (model.getData().result != null) {
                        HttpResponseStruct.YuBaobeiDetailsData data = model.getData();

                        // The fields are stored before the views are filled because the click
                        // handlers read them later.
                        agentId=data.result.agentId+"" ;
                        agentNickName=data.result.nickname;
                        tel = data.result.phone;
                        preparationSta = data.result.preparationSta;
                        preparationName = data.result.preparationName;
                        preparationPhone = data.result.preparationPhone;
                        isAdd=data.result.isAdd;
                        mtv_yubaobei_detail_name.setText(preparationName);
                        mtv_yubaobei_detail_tel.setText(preparationPhone);
                        mtv_yubaobei_detail_xiangmu.setText(data.result.projectName);
                        mtv_yubaobei_detail_are.setText(data.result.area);
                        mtv_yubaobei_detail_beizhu.setText(data.result.remark);

                        mtv_yubaobei_detail_qudao.setText(data.result.agentCompany);
                        mtv_yubaobei_detail_tuijianrenname.setText(data.result.name);
                        mtv_yubaobei_detail_baobeiren.setText(agentNickName);
                        mtv_yubaobei_detail_phone.setText(tel);
                        // preparationTime must be a decimal number string; Long.valueOf throws
                        // NumberFormatException otherwise.
                        mtv_yubaobei_detail_time.setText(ZhuanHuanUtil.Time2fen(Long.valueOf(data.result.preparationTime)));
                        // For example, status 0 shows the invalid image and hides both decision
                        // buttons, status 1 shows the valid image and styles the add button, and a
                        // value such as 2 shows the pending image with both buttons visible.
                        if (preparationSta == 0) {//无效
                            mimg_yubaobei_details_zhuangtai.setImageResource(R.drawable.img_wuxiao);
                            mtv_yubaobei_detail_yes.setVisibility(View.GONE);
                            mtv_yubaobei_detail_no.setVisibility(View.GONE);
                        } else if (preparationSta == 1) {//有效
                            mimg_yubaobei_details_zhuangtai.setImageResource(R.drawable.img_youxiao);
                            mtv_yubaobei_detail_yes.setVisibility(View.GONE);
                            mtv_yubaobei_detail_no.setVisibility(View.GONE);
                            // A non-null isAdd shows the already-added text in gray; null shows
                            // the add-client text in yellow.
                            if (isAdd!=null){
                                mtv_yubaobei_detail_add.setText("已加客户");
                                mtv_yubaobei_detail_add.setTextColor(getResources().getColor(R.color.main_gray));
                                mtv_yubaobei_detail_add.setBackgroundResource(R.drawable.shape_yijiakehu);
                            }else {
                                mtv_yubaobei_detail_add.setText("添加客户");
                                mtv_yubaobei_detail_add.setTextColor(getResources().getColor(R.color.main_yellow));
                                mtv_yubaobei_detail_add.setBackgroundResource(R.drawable.shape_jiakehu);
                            }
                        } else {//待确认
                            mimg_yubaobei_details_zhuangtai.setImageResource(R.drawable.img_daiqueren);
                            mtv_yubaobei_detail_yes.setVisibility(View.VISIBLE);
                            mtv_yubaobei_detail_no.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Ts.show("数据异常");
                    }
                }
            }


        });

    }

    /**
     * Sends the user's decision for this record: 0 from the invalid button, 1 from the valid
     * button.
     */
    public void getChuLiData(int isFaBiao) {
        new SignObservable<>().getObservable(new getApi<HttpResponseStruct.YuBaobeiChuliData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.YuBaobeiChuliData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().yuBaobeiChuli(new HttpRequestStruct.YuBaoBeiChuliReq(msgReqWithToken, id, isFaBiao));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.YuBaobeiChuliData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.YuBaobeiChuliData> model) {
                if (model.getResultCode().equals("00000")) {
                    // The reply's result flag reports whether the change was applied; a different
                    // result code shows the server's own message instead.
                    if (model.getData().result) {
                        // Marks the result as OK so the launching screen learns something changed,
                        // then reloads so the decision buttons hide under the new status.
                        setResult(RESULT_OK);
                        Ts.show("处理成功");
                        startRefresh();
                    } else {
                        Ts.show("处理失败");
                    }
                } else {
                    Ts.show(model.getResultMsg());
                }
            }


        });

    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

}
