/*
 * Runs the screen where a user applies for identity certification, as an enterprise (userType 1)
 * or an agent (userType 2). An agent is further either an agency company (enterpriseType 2) or an
 * individual agent (enterpriseType 3). initView reads the type and any existing application from
 * the launching intent, shows the matching form sections and prefills fields and the license
 * image. The business-region dialog is built once from a server list and keeps the chosen ids in
 * bussRegion. On submit, the form is validated for the active type, a newly picked license image
 * is uploaded first, and then the application is sent with the resulting URL.
 */
package com.pelsarel.fspbiz.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.adapter.FullyGridLayoutManager;
import com.pelsarel.fspbiz.activity.login.adapter.GridImageAdapter;
import com.pelsarel.fspbiz.activity.login.imageadapter.MyLayoutManager;
import com.pelsarel.fspbiz.activity.login.imageadapter.SelectDialog;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.CityAreaModel;
import com.pelsarel.fspbiz.bean.DiquListModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.request.CityAreaListReq;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.pelsarel.fspbiz.util.UpImgUtil;
import com.hyphenate.easeui.service.AccountHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Field values, enterpriseType, bussRegion and mImgUrl are shared state. The click handlers and
 * callbacks write them, and submitIdentity reads them when it builds the request.
 */
public class NewCertificationActivity extends BaseBackActivity {

    @BindView(R.id.et_broker_name)
    EditText mEt_broker_name;
    @BindView(R.id.et_broker_mobile)
    EditText mEt_broker_mobile;
    @BindView(R.id.et_company_name)
    EditText mEt_company_name;
    @BindView(R.id.et_company_address)
    EditText mEt_company_address;
    @BindView(R.id.et_name)
    EditText mEt_name;
    @BindView(R.id.et_mobile)
    EditText mEt_mobile;
    @BindView(R.id.tv_area)
    TextView mTv_area;
    @BindView(R.id.tv_userType)
    TextView mTv_userType;
    @BindView(R.id.lin_public)
    LinearLayout mLin_public;
    @BindView(R.id.lin_broker)
    LinearLayout mLin_broker;
    @BindView(R.id.lin_businesslicense)
    LinearLayout mLin_businesslicense;
    @BindView(R.id.lin_provice_area)
    LinearLayout mLin_provice_area;
    /**
     * Read from the intent with a default of 0. With 0, neither layout branch runs and submit
     * skips all type-specific validation.
     */
    int userType;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.lin_agent_type)
    LinearLayout linAgentType;
    @BindView(R.id.tv_agent_type)
    TextView tvAgentType;

    private GridImageAdapter adapter;
    /**
     * Caps both the picker and the grid adapter at a single image, so the license is always one
     * picture.
     */
    private int maxSelectNum = 1;
    /**
     * Images shown in the grid. It is seeded with the existing license URL in initView and
     * replaced wholesale by the picker result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<ImageItem> selImageList = new ArrayList<ImageItem>();//当前选择的所有图片
    private ArrayList<HttpResponseStruct.Province> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();
    private List<HttpResponseStruct.Area> areas = new ArrayList<>();
    AlertDialog.Builder builder;
    /**
     * Region list cache. Once it is non-empty, getRegion reshows the saved builder instead of
     * fetching again.
     */
    List<CityAreaModel> datas = new ArrayList<CityAreaModel>();
    /**
     * Compressed files of the freshly picked images. Submit uploads only the first one, and when
     * the list is empty the stored mImgUrl is sent instead.
     */
    private List<File> files = new ArrayList<>();
    /**
     * License image path sent with the application. It comes either from the existing application
     * or from the upload callback.
     */
    private String mImgUrl = "";//上传图片的返回的url
    private HttpResponseStruct.UserIdentityDetail userIdentityDetail;
    ArrayList<ImageItem> images = null;
    /**
     * The extra keys used here are the ones initView reads back. A null detail means a fresh
     * application with nothing prefilled.
     */
    public static void actionStart(Context context, int userType, HttpResponseStruct.UserIdentityDetail detail) {
        Intent intent = new Intent(context, NewCertificationActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("userIdentityDetail", detail);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_new_certification;
    }

    @Override
    protected void initView() {
        userType = getIntent().getIntExtra("userType", 0);
        userIdentityDetail = (HttpResponseStruct.UserIdentityDetail) getIntent().getSerializableExtra("userIdentityDetail");
        // Enterprise shows the company section and business license and hides the agent-type
        // picker and region. Agent shows the picker, the broker fields and region, and hides the
        // license.
        if (userType == 1) {//企业
            mTv_userType.setText("企业");
            linAgentType.setVisibility(View.GONE);
            mLin_broker.setVisibility(View.GONE);
            mLin_public.setVisibility(View.VISIBLE);
            mLin_provice_area.setVisibility(View.GONE);//所属区域
            mLin_businesslicense.setVisibility(View.VISIBLE);
        } else if (userType == 2) {//经纪人
            mTv_userType.setText("经纪人");
            linAgentType.setVisibility(View.VISIBLE);
            mLin_broker.setVisibility(View.VISIBLE);
            mLin_public.setVisibility(View.GONE);
            mLin_provice_area.setVisibility(View.VISIBLE);//所属区域
            mLin_businesslicense.setVisibility(View.GONE);
        }
        // Prefills the contact phone from the logged-in account. When an existing application is
        // present, its contactTele overwrites this value below.
        mEt_mobile.setText(AccountHelper.getUser().getPhone());
        // An existing application re-chooses the layout from its own userType. Validation on
        // submit still uses the intent's userType.
        if (userIdentityDetail != null) {
            // Marks the agent-type text as not clickable while an existing application is shown.
            tvAgentType.setClickable(false);
            if (userIdentityDetail.userType == 1) {//企业
                mTv_userType.setText("企业");
                linAgentType.setVisibility(View.GONE);
                mLin_public.setVisibility(View.VISIBLE);
                mLin_broker.setVisibility(View.GONE);
                mLin_provice_area.setVisibility(View.GONE);//所属区域
                mLin_businesslicense.setVisibility(View.VISIBLE);
            } else if (userIdentityDetail.userType == 2) {//经纪人
                mTv_userType.setText("经纪人");
                linAgentType.setVisibility(View.VISIBLE);
                mLin_public.setVisibility(View.GONE);
                mLin_provice_area.setVisibility(View.VISIBLE);//所属区域
                // Copying the saved type into the enterpriseType field matters because submit
                // validation and the request both read the field, not the text.
                if (userIdentityDetail.enterpriseType == 2) {
                    tvAgentType.setText("中介公司");
                    enterpriseType = 2;
                    mLin_public.setVisibility(View.VISIBLE);
                    mLin_broker.setVisibility(View.GONE);
                    mLin_provice_area.setVisibility(View.VISIBLE);//所属区域
                    mLin_businesslicense.setVisibility(View.VISIBLE);
                } else if (userIdentityDetail.enterpriseType == 3) {
                    tvAgentType.setText("个人经纪人");
                    enterpriseType = 3;
                    mLin_public.setVisibility(View.GONE);
                    mLin_broker.setVisibility(View.VISIBLE);
                    mLin_provice_area.setVisibility(View.VISIBLE);//所属区域
                    mLin_businesslicense.setVisibility(View.GONE);
                }
            } else if (userIdentityDetail.userType == 3) {//个人
                mTv_userType.setText("个人");
            }
            mEt_company_name.setText(StringUtils.isEmpty(userIdentityDetail.enterpriseName) ? "" : userIdentityDetail.enterpriseName);
            mEt_company_address.setText(StringUtils.isEmpty(userIdentityDetail.enterpriseAddress) ? "" : userIdentityDetail.enterpriseAddress);
            mEt_name.setText(StringUtils.isEmpty(userIdentityDetail.contactPerson) ? "" : userIdentityDetail.contactPerson);
            mEt_mobile.setText(StringUtils.isEmpty(userIdentityDetail.contactTele) ? "" : userIdentityDetail.contactTele);
            mEt_broker_name.setText(StringUtils.isEmpty(userIdentityDetail.agentName) ? "" : userIdentityDetail.agentName);
            mEt_broker_mobile.setText(StringUtils.isEmpty(userIdentityDetail.agentTele) ? "" : userIdentityDetail.agentTele);
            // The license is stored as a relative path. The host is prefixed only for the grid
            // preview entry, while mImgUrl keeps the relative value that is resent when no new
            // image is chosen.
            if (!StringUtils.isEmpty(userIdentityDetail.enterpriseLicense)) {
                LocalMedia localMedia = new LocalMedia(RxHttp.IMG_HOST + userIdentityDetail.enterpriseLicense, 1L, 1, "");
                selectList.add(localMedia);
            }
            mImgUrl = userIdentityDetail.enterpriseLicense;
        }

        setTopTitle("申请认证");
        // Runs after selectList may have been seeded, so the grid's first display already includes
        // an existing license.
        initAdapter();
    }
    /**
     * These fields are filled from the inputs only at submit time and are read by submitIdentity
     * when it builds the request.
     */
    public String enterpriseName;
    public String enterpriseAddress;
    public String contactPerson;//联系人
    public String contactTele;//联系人电话
    public String agentName;//业务员（经纪人）名称
    public String agentTele;//业务员（经纪人）电话
    public String enterpriseLicense;
    /**
     * Nothing on this screen assigns these two, so they are sent with whatever value they hold.
     */
    public String ownerName;//房源下游人 名称
    public String ownerTele;//房源下游人 电话
    /**
     * Stays 0 until an agent type is chosen or loaded. With 0 for an agent, neither agent
     * validation branch runs.
     */
    public int enterpriseType = 0;
    /**
     * Comma-joined region ids written by the multi-choice dialog. Empty until the user confirms a
     * selection.
     */
    public String bussRegion = "";

    @OnClick({R.id.lin_area, R.id.tv_submit, R.id.tv_agent_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_area:
                getRegion();
                break;
            case R.id.tv_agent_type://选择 个人经纪人、中介公司
                // Dialog index 0 maps to enterpriseType 3 (individual agent) and index 1 to
                // enterpriseType 2 (agency). Each branch also switches the visible sections to
                // match.
                DialogHelper.getSelectDialog(mActivity, new String[]{"个人经纪人", "中介公司"}, "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            enterpriseType = 3;
                            tvAgentType.setText("个人经纪人");
                            linAgentType.setVisibility(View.VISIBLE);
                            mLin_public.setVisibility(View.GONE);
                            mLin_broker.setVisibility(View.VISIBLE);
                            mLin_provice_area.setVisibility(View.VISIBLE);
                            mLin_businesslicense.setVisibility(View.GONE);
                        } else if (i == 1) {
                            enterpriseType = 2;
                            tvAgentType.setText("中介公司");
                            linAgentType.setVisibility(View.VISIBLE);
                            mLin_public.setVisibility(View.VISIBLE);
                            mLin_broker.setVisibility(View.GONE);
                            mLin_provice_area.setVisibility(View.VISIBLE);
                            mLin_businesslicense.setVisibility(View.VISIBLE);
                        }
                    }
                }).show();
                break;
            case R.id.tv_submit:
                // All inputs are captured whatever the type, so hidden sections still contribute
                // their text to the request.
                enterpriseName = mEt_company_name.getText().toString();
                enterpriseAddress = mEt_company_address.getText().toString();
                contactPerson = mEt_name.getText().toString();
                contactTele = mEt_mobile.getText().toString();
                agentName = mEt_broker_name.getText().toString();
                agentTele = mEt_broker_mobile.getText().toString();
                // Each check stops at the first exactly empty field, shows a toast and returns
                // without sending anything.
                if (userType == 1) {//企业
                    if ("".equals(enterpriseName)) {
                        TsUtils.show("请填写您的企业名称");
                        return;
                    }
                    if ("".equals(contactPerson)) {
                        TsUtils.show("请填写对接人");
                        return;
                    }
                    if ("".equals(contactTele)) {
                        TsUtils.show("请填写对接人手机");
                        return;
                    }
                } else if (userType == 2) {//经纪人
                    // An empty label means no agent type has been picked yet, because the label is
                    // set only by the chooser or by a loaded application.
                    if (tvAgentType.getText().toString().equals("")) {
                        TsUtils.show("请选择类型");
                        return;
                    }
                    if (enterpriseType == 2) {//中介公司
                        if ("".equals(enterpriseName)) {
                            TsUtils.show("请填写您的企业名称");
                            return;
                        }
                        if ("".equals(contactPerson)) {
                            TsUtils.show("请填写对接人");
                            return;
                        }
                        if ("".equals(contactTele)) {
                            TsUtils.show("请填写对接人手机");
                            return;
                        }
                        if ("".equals(bussRegion)) {
                            TsUtils.show("请填写所属区域");
                            return;
                        }
                    } else if (enterpriseType == 3) {//个人经纪人
                        if ("".equals(agentName)) {
                            TsUtils.show("请填写经纪人姓名");
                            return;
                        }
                        if ("".equals(agentTele)) {
                            TsUtils.show("请填写经纪人手机号");
                            return;
                        }
                        if ("".equals(bussRegion)) {
                            TsUtils.show("请填写所属区域");
                            return;
                        }
                    }
                }
                // When a new image was picked, submission continues inside the upload success
                // callback. Otherwise it goes straight out with the stored URL, which may be
                // empty.
                if (files.size() != 0) {
                    upImage(files.get(0));
                } else {
                    submitIdentity(mImgUrl);
                }
                break;
        }
    }

    //    提交多个选择
    private void dialogMoreChoice(List<CityAreaModel> data) {
        // The selected array is captured by both listeners and survives on the saved builder.
        // Reopening through getRegion therefore shows the previous ticks.
        final int size = data.size();
        String[] name = new String[size];
        final boolean[] selected = new boolean[size]; // 选中的项目会被设置为true
        for (int i = 0; i < size; i++) {
            name[i] = data.get(i).getDistrict();
            selected[i] = false; // 初始化默认为未选中
        }
        builder = new AlertDialog.Builder(this, R.style.App_Theme_Dialog_Alert);
        builder.setTitle("选择业务区域").setMultiChoiceItems(
                name, selected,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position, boolean isChecked) {
                        // 用户选择或取消时，更新选中状态
                        selected[position] = isChecked;
                    }
                }
        );
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                StringBuilder stringName = new StringBuilder();
                StringBuilder stringId = new StringBuilder();
                int count = 0;//选中多少个
                for (int i = 0; i < selected.length; i++) {
                    // count tells the first ticked item apart, so separators go only between
                    // entries. For example, ticking items 0 and 2 with districts A and C and ids
                    // 11 and 33 gives the label "A、C" and bussRegion "11,33".
                    if (selected[i]) {
                        count++;
                        //选中状态
                        if (count == 1) {
                            stringName.append(data.get(i).getDistrict());
                            stringId.append(data.get(i).getRegionId());
                        } else {
                            stringName.append("、" + data.get(i).getDistrict());
                            stringId.append("," + data.get(i).getRegionId());
                        }
                    }
                }
                // Confirming with nothing ticked empties both the label and bussRegion, which then
                // fails the agent region check on submit.
                mTv_area.setText(stringName);
                bussRegion = stringId.toString();
            }
        });
        builder.create().show();
    }

    /**
     * Fetches the regions of the city stored in SpDataUtil on first use, caches them in datas and
     * builds the dialog. Later calls reshow that dialog.
     */
    public void getRegion() {
        if (datas == null || datas.size() == 0) {
            CityAreaListReq cityAreaListReq = new CityAreaListReq();
            cityAreaListReq.setCity(SpDataUtil.getCity().getCityId());
            new SignObservable<DiquListModel>().getObservable(new getApi<DiquListModel>() {
                @Override
                public Observable<HttpResModel<DiquListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                    // The signed token wrapper is attached to the request only when the observable
                    // is created, inside this callback.
                    cityAreaListReq.setMsgReq(msgReqWithToken);
                    return RxHttp.init().getRegionList(cityAreaListReq);
                }
            }).subscribe(new HttpObserver<HttpResModel<DiquListModel>>(mActivity) {
                @Override
                protected void onSuccess(HttpResModel<DiquListModel> listHttpResModel) {
                    List<CityAreaModel> regionList = listHttpResModel.getData().getRegionList();
                    for (int i = 0; i < regionList.size(); i++) {
                        datas.add(regionList.get(i));
                    }
                    dialogMoreChoice(datas);
                }
            }.showDialog());
        } else {
            // The list is already cached, so builder was set by an earlier dialogMoreChoice call.
            builder.show();
        }

    }

    /**
     * Shows a loading overlay that cannot be dismissed with back, then uploads the file. Success
     * stores the returned URL and submits at once. Failure hides the overlay and shows a toast
     * without submitting.
     */
    public void upImage(File file) {
        LoadingUtil.getInstance().show_noBack(mActivity, "上传图片中...");
        new UpImgUtil(file, new UpImgUtil.OnHttpListener() {
            @Override
            public void imgSuccess(String url) {
                LoadingUtil.getInstance().hide();
                mImgUrl = url;
                submitIdentity(mImgUrl);
            }

            @Override
            public void imgError() {
                LoadingUtil.getInstance().hide();
                Ts.show("上传失败，请稍后在试！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are handled, and only for the picker's CHOOSE_REQUEST code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    files.clear();
                    for (LocalMedia media : selectList) {
                        Logger.d("图片-----》" + media.getCompressPath());

                        files.add(new File(media.getCompressPath()));

                    }
                    // The adapter must be handed the new list object, because selectList now
                    // refers to a fresh list from the picker.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Records the license URL, then builds the request inside the signed observable from the
     * current form fields and the stored province and city. userType is sent as a string. On
     * success it shows a toast and opens MainActivity.
     */
    public void submitIdentity(String imgUrl) {
        enterpriseLicense = imgUrl;
        new SignObservable<HttpResponseStruct.UserIdentity>().getObservable(new getApi<HttpResponseStruct.UserIdentity>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UserIdentity>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().submitUserIdentity(new HttpRequestStruct.UserIdentity(msgReqWithToken,
                        userType + "", enterpriseType, enterpriseName, enterpriseAddress, contactPerson,
                        contactTele, imgUrl, SpDataUtil.getCity().getProvId(), SpDataUtil.getCity().getCityId(),
                        bussRegion, ownerName, ownerTele, agentName, agentTele));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentity>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentity> o) {
                TsUtils.show("已提交认证");
                MainActivity.actionStart(NewCertificationActivity.this);
            }
        }.showDialog());
    }

    private void initAdapter() {
        if (selImageList == null) {
            selImageList = new ArrayList<ImageItem>();
        }

        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The grid uses four columns, matching the picker's imageSpanCount.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // The adapter shows the add tile through onAddPicClickListener and is limited to
        // maxSelectNum images.
        adapter = new GridImageAdapter(NewCertificationActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Guards against taps when the grid holds no media.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Maps the media's picture type to 1 for an image, 2 for a video or 3 for
                    // audio, and picks the matching external preview.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(NewCertificationActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(NewCertificationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(NewCertificationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the gallery in single-select mode with compression on, pre-ticking the current
     * selectList. The result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(NewCertificationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    /**
     * Shows the dialog only while the activity is not finishing, but returns it in either case so
     * the caller can still hold it.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
