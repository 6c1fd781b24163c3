/*
 * Shows the details of one record chosen by id. actionStart puts the id into the Intent under
 * "Id", and init reads it back and calls getData. getData sends a signed request and fills the
 * bound views from the response. Rows with empty text are hidden, and preparationSta picks the
 * status icon, the top background and the label.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;

public class MyBaobeiDetailActivity extends BaseMyActivity {


    @BindView(R.id.img_mybaobei_details_zhuangtai)
    ImageView mImg_mybaobei_details_zhuangtai;
    @BindView(R.id.img_mybaobei_detail_top_bg)
    ImageView mImg_mybaobei_detail_top_bg;
    /**
     * Container behind the top image; setStatusBar makes the status bar transparent over this
     * view.
     */
    @BindView(R.id.cl_mybaobei_detail_top_bg)
    View mCl_mybaobei_detail_top_bg;
    @BindView(R.id.tv_mybaobei_detail_zhuangtai)
    TextView mTv_mybaobei_detail_zhuangtai;
    @BindView(R.id.tv_mybaobei_detail_name)
    TextView mTv_mybaobei_detail_name;
    @BindView(R.id.tv_mybaobei_detail_tel)
    TextView mTv_mybaobei_detail_tel;
    @BindView(R.id.tv_mybaobei_detail_tuijianrenname)
    TextView mTv_mybaobei_detail_tuijianrenname;
    @BindView(R.id.tv_mybaobei_detail_agency)
    TextView mTv_mybaobei_detail_agency;
    @BindView(R.id.tv_mybaobei_detail_xiangmu)
    TextView mTv_mybaobei_detail_xiangmu;
    @BindView(R.id.tv_mybaobei_detail_duijieren)
    TextView mTv_mybaobei_detail_duijieren;
    @BindView(R.id.tv_mybaobei_detail_are)
    TextView mTv_mybaobei_detail_are;
    @BindView(R.id.tv_mybaobei_detail_beizhu)
    TextView mTv_mybaobei_detail_beizhu;
    @BindView(R.id.lin_mybaobei_detail_are)
    LinearLayout mLin_mybaobei_detail_are;
    @BindView(R.id.lin_mybaobei_detail_beizhu)
    LinearLayout mLin_mybaobei_detail_beizhu;
    @BindView(R.id.lin_mybaobei_detail_duijieren)
    LinearLayout mLin_mybaobei_detail_duijieren;
    @BindView(R.id.lin_mybaobei_detail_agency)
    LinearLayout mLin_mybaobei_detail_agency;
    @BindView(R.id.lin_mybaobei_detail_tuijianrenname)
    LinearLayout mLin_mybaobei_detail_tuijianrenname;

    /**
     * Id of the record to load: read from the Intent in init and sent in the detail request; it is
     * 0 when the extra is absent.
     */
    private long id;

    /**
     * The extra key "Id" must match the key that init reads with getIntExtra.
     */
    public static void actionStart(Context context, int id) {
        Intent intent = new Intent(context, MyBaobeiDetailActivity.class);
        intent.putExtra("Id", id);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mybaobei_details;
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent over the top background container, then hands over to
        // the base implementation.
        StatusBarUtil.setTransparentForImageView(mActivity, mCl_mybaobei_detail_top_bg);
        super.setStatusBar();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getIntExtra returns 0 when no "Id" extra was put, for example when the screen is started
        // other than through actionStart, and that 0 is then sent as the id.
        id = getIntent().getIntExtra("Id", 0);
        getData();
    }

    /**
     * Empty body: this screen does nothing with the content view it is passed.
     */
    @Override
    protected void setFits(LinearLayout contentView) {

    }

    /**
     * Only the back row is wired, and tapping it closes the screen.
     */
    @OnClick({R.id.lin_mybaobei_details_back })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_mybaobei_details_back:
                finish();
                break;
        }
    }

    /**
     * 获取报备详情
     */
    public void getData(){
        // SignObservable passes the token message to getApiObservable, where the request is built,
        // so the id field is read when that callback runs, not when getData is called.
        new SignObservable<>().getObservable(new getApi<HttpResponseStruct.YuBaobeiDetailsData>() {

            @Override
            public Observable<HttpResModel<HttpResponseStruct.YuBaobeiDetailsData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().yuBaobeiDetails(new HttpRequestStruct.YuBaoBeiDetailsReq(msgReqWithToken,id));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.YuBaobeiDetailsData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.YuBaobeiDetailsData> info) {
                // Only result code "00000" fills the screen; any other code leaves the views as
                // they were.
                if(info.getResultCode().equals("00000")){
                    // A null result shows a toast instead of filling the views.
                    if(info.getData().result!=null){
                        mTv_mybaobei_detail_name.setText(info.getData().result.preparationName);
                        mTv_mybaobei_detail_tel.setText(info.getData().result.preparationPhone);
                        mTv_mybaobei_detail_tuijianrenname.setText(info.getData().result.name);
                        mTv_mybaobei_detail_agency.setText(info.getData().result.agentCompany);
                        mTv_mybaobei_detail_xiangmu.setText(info.getData().result.projectName);
                        mTv_mybaobei_detail_are.setText(info.getData().result.area);
                        mTv_mybaobei_detail_beizhu.setText(info.getData().result.remark);
                        // Joins nameList with a full-width comma between items, so {"A","B","C"}
                        // gives "A，B，C". A single name is appended alone, and an empty array
                        // leaves the text empty.
                        String[] nameList=info.getData().result.nameList;
                        StringBuilder stringBuilder=new StringBuilder();
                        if(nameList.length!=0) {
                            if (nameList.length == 1) {
                                for (String name : nameList) {
                                    stringBuilder.append(name);
                                }
                            }else{
                                for (int i=0;i<nameList.length;i++) {
                                    if (i > 0) {
                                        stringBuilder.append("，");
                                    }
                                    stringBuilder.append(nameList[i]);
                                }
                            }
                        }
                        mTv_mybaobei_detail_duijieren.setText(stringBuilder);
                        // Each optional row is hidden when its text is null or empty according to
                        // StringUtils.isEmpty. The duijieren row is not touched here and keeps its
                        // layout visibility.
                        mLin_mybaobei_detail_tuijianrenname.setVisibility(StringUtils.isEmpty(info.getData().result.name)?View.GONE:View.VISIBLE);
                        mLin_mybaobei_detail_agency.setVisibility(StringUtils.isEmpty(info.getData().result.agentCompany)?View.GONE:View.VISIBLE);
                        mLin_mybaobei_detail_are.setVisibility(StringUtils.isEmpty(info.getData().result.area)?View.GONE:View.VISIBLE);
                        mLin_mybaobei_detail_beizhu.setVisibility(StringUtils.isEmpty(info.getData().result.remark)?View.GONE:View.VISIBLE);
                        // preparationSta selects one of three sets of icon, top background and
                        // label: 0, 1, and any other value, so an unexpected code shows the third
                        // set.
                        if(info.getData().result.preparationSta==0){
                            mImg_mybaobei_details_zhuangtai.setImageResource(R.drawable.icon_mybaobei_details3);
                            mImg_mybaobei_detail_top_bg.setImageDrawable(getResources().getDrawable(R.drawable.img_mybaobei_details_bg3));
                            mTv_mybaobei_detail_zhuangtai.setText("无效");
                        }else if(info.getData().result.preparationSta==1){
                            mImg_mybaobei_details_zhuangtai.setImageResource(R.drawable.icon_mybaobei_details1);
                            mImg_mybaobei_detail_top_bg.setImageDrawable(getResources().getDrawable(R.drawable.img_mybaobei_details_bg1));
                            mTv_mybaobei_detail_zhuangtai.setText("有效");
                        }else{
                            mImg_mybaobei_details_zhuangtai.setImageResource(R.drawable.icon_mybaobei_details2);
                            mImg_mybaobei_detail_top_bg.setImageDrawable(getResources().getDrawable(R.drawable.img_mybaobei_details_bg2));
                            mTv_mybaobei_detail_zhuangtai.setText("待确认");
                        }
                    }else{
                        Ts.show("数据异常");
                    }
                }
            }
        });
    }
}
