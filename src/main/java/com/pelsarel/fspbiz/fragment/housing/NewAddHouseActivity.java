/*
 * Runs a form for creating or editing a property listing of one of four house types and sends it
 * to the server. Option rows set dialogType and open a select dialog whose shared callback turns
 * the chosen index into a coded field value. getVisibility shows the sections that fit the current
 * housetype and rentType. getSubmit checks the inputs, copies them into the payload fields,
 * collects uploaded picture and video URLs, and calls getUpdate when formMode is 1 or getUpload
 * otherwise. getDetailData starts from initView when a houseId is passed, and refills the same
 * fields and views from a saved listing.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.EditInputFilter;
import com.garrovia.ld.baselibarary.util.EventBusUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.util.imageSelect.ImageListManager;
import com.garrovia.ld.baselibarary.util.imageSelect.ImgFileModel;
import com.garrovia.ld.baselibarary.util.imageSelect.VideoFileModel;
import com.garrovia.ld.baselibarary.util.imageSelect.VideoListManager;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.DeployBean;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.TsUtils;
import com.pelsarel.fspbiz.util.UpImgUtil;
import com.pelsarel.fspbiz.util.UpVideoUtil;
import com.pelsarel.fspbiz.weight.MyGridLayoutManager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.service.AccountHelper;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Started for a result by actionStart with request code 1. A save that the server accepts posts
 * event 4 through EventBusUtil and finishes. Leaving through the back link first asks for
 * confirmation, since nothing typed is kept.
 */
public class NewAddHouseActivity extends BaseActivity {

    /**
     * Row holding the agent-cooperation toggle. initView hides it when the logged-in user's type
     * is 2, and agentCooperate then stays 0 unless a loaded listing sets it.
     */
    @BindView(R.id.cl_agent_or)
    ConstraintLayout mCl_agent_or;
    @BindView(R.id.tv_title)
    TextView mTv_title;
    @BindView(R.id.tv_tips)
    TextView mTv_tips;
    @BindView(R.id.tv_addhouse_estate)
    TextView mTv_addhouse_estate;
    @BindView(R.id.tv_addhouse_Rental_type)
    TextView mTv_addhouse_Rental_type;
    @BindView(R.id.tv_addhouse_rent_right)
    TextView mTv_addhouse_rent_right;
    @BindView(R.id.tv_addhouse_price_unit)
    TextView mTv_addhouse_price_unit;
    /**
     * Picker for the first rent-free period. Its choice is stored in platformRentFree, not
     * extProvideRentFree, and the loader fills it back from provideRentFree.
     */
    @BindView(R.id.tv_addhouse_client_time)
    TextView mTv_addhouse_client_time;
    /**
     * Picker for the second rent-free period. Its choice is stored in extProvideRentFree.
     */
    @BindView(R.id.tv_addhouse_platform_time)
    TextView mTv_addhouse_platform_time;
    @BindView(R.id.tv_addhouse_Features)
    TextView mTv_addhouse_features;
    @BindView(R.id.tv_addhouse_rent)
    TextView mTv_addhouse_rent;
    @BindView(R.id.tv_addhouse_housetype)
    TextView mTv_addhouse_housetype;
    @BindView(R.id.tv_addhouse_payType)
    TextView mTv_addhouse_payType;
    @BindView(R.id.tv_addhouse_oriented)
    TextView mTv_addhouse_oriented;
    @BindView(R.id.tv_addhouse_decoration)
    TextView mTv_addhouse_decoration;

    @BindView(R.id.ed_addhouse_area)
    EditText mEd_addhouse_area;
    @BindView(R.id.ed_addhouse_price)
    EditText mEd_addhouse_price;
    @BindView(R.id.ed_addhouse_pay)
    EditText mEd_addhouse_pay;
    @BindView(R.id.ed_addhouse_deposit)
    EditText mEd_addhouse_deposit;
    @BindView(R.id.ed_addhouse_housetype)
    EditText mEd_addhouse_housetype;
    @BindView(R.id.ed_addhouse_ceng)
    EditText mEd_addhouse_ceng;
    @BindView(R.id.ed_addhouse_shi)
    EditText mEd_addhouse_shi;
    @BindView(R.id.ed_addhouse_title)
    EditText mEd_addhouse_title;
    @BindView(R.id.ed_addhouse_name)
    EditText mEd_addhouse_name;
    @BindView(R.id.ed_addhouse_tel)
    EditText mEd_addhouse_tel;
    @BindView(R.id.ed_addhouse_Introduction)
    EditText mEd_addhouse_Introduction;
    @BindView(R.id.ed_addhouse_zhuang)
    EditText mEd_addhouse_zhuang;
    @BindView(R.id.ed_addhouse_floor)
    EditText mEd_addhouse_floor;
    @BindView(R.id.tb_agent_or)
    ToggleButton mTb_agent_or;
    @BindView(R.id.tb_reg_company)
    ToggleButton mTb_reg_company;
    @BindView(R.id.ed_addhouse_lease)
    EditText mEd_addhouse_lease;
    @BindView(R.id.slidingTab)
    SegmentTabLayout mSlidingTab;
    @BindView(R.id.slidingTab_rent)
    SegmentTabLayout mSlidingTab_rent;
    @BindView(R.id.ed_addhouse_buildStructure)
    EditText mEd_addhouse_buildStructure;
    @BindView(R.id.ed_addhouse_floorBear)
    EditText mEd_addhouse_floorBear;
    @BindView(R.id.ed_addhouse_floorHeight)
    EditText mEd_addhouse_floorHeight;
    @BindView(R.id.ed_addhouse_elecCapacity)
    EditText mEd_addhouse_elecCapacity;
    @BindView(R.id.ed_addhouse_carInOut)
    EditText mEd_addhouse_carInOut;
    @BindView(R.id.ed_addhouse_parkAmount)
    EditText mEd_addhouse_parkAmount;
    @BindView(R.id.ed_addhouse_goodsLift)
    EditText mEd_addhouse_goodsLift;
    @BindView(R.id.ed_addhouse_minRentTime)
    EditText mEd_addhouse_minRentTime;
    @BindView(R.id.ed_addhouse_fitEnterprise)
    EditText mEd_addhouse_fitEnterprise;
    /**
     * Per-station price for co-working listings rented by station. getSubmit puts it after the
     * station count in cubicleInfo.
     */
    @BindView(R.id.ed_addhouse_Station_price)
    EditText mEd_addhouse_Station_price;
    @BindView(R.id.ed_addhouse_space_area)
    EditText mEd_addhouse_space_area;
    @BindView(R.id.ed_addhouse_cubicle)
    EditText mEd_addhouse_cubicle;
    @BindView(R.id.ed_addhouse_station)
    EditText mEd_addhouse_station;
    /**
     * Rent for a co-working independent space. Its unit comes from the label of
     * mTv_addhouse_rent_right: 1 for the per-square-metre-per-day label and 3 otherwise.
     */
    @BindView(R.id.ed_addhouse_rent_right)
    EditText mEd_addhouse_rent_right;

    /**
     * Fixed single-price label shown for rentals. Sale listings hide it and show the 单一价/面议
     * segment tab instead.
     */
    @BindView(R.id.tv_addhouse_oneprice)
    TextView mTv_addhouse_oneprice;

    /**
     * These lists are driven by ImageListManager and VideoListManager, which share the mList and
     * mVideoList fields.
     */
    @BindView(R.id.rv_addimg)
    RecyclerView mRv_addimg;
    @BindView(R.id.rv_addvideo)
    RecyclerView mRv_addvideo;
    @BindView(R.id.rv_addhouse_deploy1)
    RecyclerView mRv_addhouse_deploy1;
    @BindView(R.id.rv_addhouse_deploy2)
    RecyclerView mRv_addhouse_deploy2;

    @BindView(R.id.cl_addhouse_lease)
    ConstraintLayout mCl_addhouse_lease;
    @BindView(R.id.cl_addhouse_floor)
    ConstraintLayout mCl_addhouse_floor;
    @BindView(R.id.cl_addhouse_oriented)
    ConstraintLayout mCl_addhouse_oriented;
    @BindView(R.id.cl_addhouse_rentalmethod)
    ConstraintLayout mCl_addhouse_rentalmethod;
    @BindView(R.id.cl_addhouse_area)
    ConstraintLayout mCl_addhouse_area;
    @BindView(R.id.cl_addhouse_Rental)
    ConstraintLayout mCl_addhouse_Rental;
    @BindView(R.id.cl_addhouse_features)
    ConstraintLayout mCl_addhouse_features;
    @BindView(R.id.cl_addhouse_rent)
    ConstraintLayout mCl_addhouse_rent;
    @BindView(R.id.cl_addhouse_payment)
    ConstraintLayout mCl_addhouse_payment;
    /**
     * Price input row. Sales hide it when the 面议 tab is chosen, and that choice also sets unit to
     * 0.
     */
    @BindView(R.id.cl_addhouse_price)
    ConstraintLayout mCl_addhouse_price;
    @BindView(R.id.cl_addhouse_space_area)
    ConstraintLayout mCl_addhouse_space_area;
    @BindView(R.id.cl_addhouse_cubicle)
    ConstraintLayout mCl_addhouse_cubicle;
    @BindView(R.id.cl_addhouse_station)
    ConstraintLayout mCl_addhouse_station;
    @BindView(R.id.cl_addhouse_deploy)
    ConstraintLayout mCl_addhouse_deploy;
    /**
     * Pay and deposit months row, shown for rentals. For sales it is hidden and the payment-method
     * text mTv_addhouse_payType is shown instead.
     */
    @BindView(R.id.cl_addhouse_paytype)
    ConstraintLayout mCl_addhouse_paytype;

    @BindView(R.id.ll_addhouse_otherinfo)
    LinearLayout mLl_addhouse_otherinfo;
    /**
     * Extra factory/warehouse fields. Only the housetype 4 branch of getVisibility makes this
     * block visible; types 1 to 3 show mLl_addhouse_otherinfo.
     */
    @BindView(R.id.ll_addhouse_otherinfo_ck)
    LinearLayout mLl_addhouse_otherinfo_ck;
    @BindView(R.id.lin_progress)
    LinearLayout mLin_progress;

    @BindView(R.id.img_addhouse_Details_down)
    ImageView mImg_addhouse_Details_down;
    @BindView(R.id.img_addhouse_video_down)
    ImageView mImg_addhouse_video_down;

    @BindView(R.id.cl_addhouse_housename)
    ConstraintLayout mCl_addhouse_housename;
    @BindView(R.id.cl_addhouse_housetype)
    ConstraintLayout mCl_addhouse_housetype;
    @BindView(R.id.cl_addhouse_price_top)
    ConstraintLayout mCl_addhouse_price_top;
    @BindView(R.id.cl_addhouse_client_time)
    ConstraintLayout mCl_addhouse_client_time;
    @BindView(R.id.cl_addhouse_platform_time)
    ConstraintLayout mCl_addhouse_platform_time;
    @BindView(R.id.cl_addhouse_otherinfo)
    ConstraintLayout mCl_addhouse_otherinfo;


    /**
     * Index plus one gives housetype, so 写字楼 is 1 and 厂房/仓库 is 4. getVisibility and getSubmit
     * branch on these codes.
     */
    private String[] houseTypes = new String[]{"写字楼", "SOHO/公寓", "众创空间", "厂房/仓库"};
    /**
     * Index 0 (租) maps to rentType 1 and index 1 (售) to rentType 2.
     */
    private String[] rentTypes = new String[]{"租", "售"};
    /**
     * Labels offered by the price-unit dialog. getVisibility and the rent/sale choice replace the
     * array, so a sale offers 元/㎡ and 万元 instead of the rental labels.
     */
    private String[] units = new String[]{"元/m²/天", "元/月"};
    private int housetype = 1;
    /**
     * Tells the single dialog callback in getDialog how to read the chosen index. It must be set
     * before getDialog is called, because the callback reads the field at click time.
     */
    private int dialogType;
    private int rentType = 1;
    /**
     * Price unit code sent to the server: 1 and 3 for the two rental units, 4 and 6 for the two
     * sale units, and 0 for a sale price left to negotiation.
     */
    private int unit = 1;

    /**
     * Tab 0 asks for a single price. Tab 1 marks the price as negotiable, which sets unit to 0.
     */
    private String[] slidingTab_texts = {"单一价", "面议"};
    /**
     * Co-working rental mode: tab 0 rents by station and sets wholeRent to "2", and tab 1 rents an
     * independent space and sets it to "3".
     */
    private String[] slidingTab_rent_texts = {"工位出租", "独立空间"};

    /**
     * Payload fields. Dialogs, getSubmit and getDetailData write them, and getSubmit passes them
     * unchanged into HouseReq. A field the current type never touches keeps null or whatever an
     * earlier step wrote.
     */
    private String title;
    private String floorHeight;
    private String decoration;
    private String oriented;
    private String houseDescription;
    private String contactPerson;
    private String contactCellphone;
    private String building;
    private String apartmentLayout;
    private String houseNo;
    private String platformRentFree;
    private String extProvideRentFree;
    private String payMonth;
    private String depositMonth;
    private String floor;
    private String housePurpose;
    private String cubicle;
    /**
     * Holds "0" or "1" from the SOHO rent-method dialog, "2" or "3" from the co-working tab, or ""
     * when a SOHO rent method was never picked.
     */
    private String wholeRent;
    private String minTenancy;
    private String cubicleInfo;
    private String floorBear;
    private String buildStructure;
    private String elecCapacity;
    private String carInOut;
    private String parkAmount;
    private String goodsLift;
    private String minRentTime;
    private String floorAHeight;
    private String fitEnterprise;
    /**
     * 1 to 3 as in payTypes. It stays 0 until a payment method is chosen or, for sales, is read
     * from the label at submit.
     */
    private int payType;
    private String area;
    private String price;

    /**
     * Index plus one is the rent-free code. Picking 1个月 at index 4 stores "5", and the loader maps
     * "5" back to the same label.
     */
    private String[] rentFrees = new String[]{"无", "1周", "半个月", "20天", "1个月", "2个月", "3个月", "4个月", "5个月","6个月"};
    /**
     * Decoration code is index plus one, "1" to "4". The loader shows any non-empty code other
     * than 1 to 3 as the last entry.
     */
    private String[] decorations = new String[]{"简装修", "毛坯", "精装修", "豪华装修"};
    /**
     * Orientation code is index plus one, "1" to "10". The loader maps any non-empty code other
     * than 1 to 9 to the last entry.
     */
    private String[] orienteds = new String[]{"东", "南", "西", "北", "东南", "西南", "东北", "西北", "南北", "东西"};
    private String[] housePurposes = new String[]{"商住两用", "办公", "居住"};
    /**
     * Unlike the other arrays, the index itself is the code, so 分租 is "0" and 整租 is "1".
     */
    private String[] wholeRents = new String[]{"分租", "整租"};
    private String[] payTypes = new String[]{"可按揭可全款", "按揭", "全款"};

    /**
     * Whether the video list is expanded. Each tap on the arrow flips it and swaps the arrow
     * drawable.
     */
    private boolean videoListShown;
    /**
     * Which rent-free picker opened the shared dialog: 0 writes platformRentFree and 1 writes
     * extProvideRentFree.
     */
    private int rentFreeType;

    private String buildId;
    private String buildName;
    /**
     * Empty for a new listing. When present it is parsed as an int for the detail request and sent
     * as the id in HouseReq.
     */
    private String houseId;
    /**
     * 0 or 1, copied from the two toggle buttons and sent as ints.
     */
    private int agentCooperate = 0;
    private int registCompany = 0;
    /**
     * Created only by deployData, which getVisibility(2) calls while deployBeans is empty.
     */
    private DeployAdapter deployAdapter;
    private DeployExtraAdapter deployExtraAdapter;
    private List<DeployBean> deployBeans = new ArrayList<>();
    private List<DeployBean> deployExtraBeans = new ArrayList<>();

    /**
     * deployID is a fixed-size view of basicCfg split on commas. newDeployID is the editable copy
     * that checkbox clicks change.
     */
    private List<String> deployID = new ArrayList<>();
    private List<String> newDeployID = new ArrayList<>();

    private List<String> deployExtraID = new ArrayList<>();
    private List<String> newDeployExtraID = new ArrayList<>();

    /**
     * Comma-joined ids of the checked basic items, such as "1,3" for the first and third rows. It
     * is sent as it stands, and is empty when nothing is checked.
     */
    private String basicCfg = "";
    private String extraCfg = "";
    private List<File> files = new ArrayList<>();

    /**
     * Id of the picked building, as a string. getSubmit refuses to continue while it is empty, and
     * changing the house type clears it.
     */
    private String estateId;
    private String estateName;
    /**
     * Passes the building, house id and platform-add flag as extras and starts this screen with
     * request code 1.
     */
    public static void actionStart(Activity activity, String buildId, String buildName,String houseId,boolean isPingtaiAdd) {
        Intent intent = new Intent(activity, NewAddHouseActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("buildName", buildName);
        intent.putExtra("houseId", houseId);
        intent.putExtra("isPingtaiAdd", isPingtaiAdd);

        activity.startActivityForResult(intent, 1);
    }

    Gson gson = new Gson();
    private ImageListManager imgList;
    /**
     * Shared with ImageListManager. getDetailData appends saved pictures here before building the
     * manager again.
     */
    private List<ImgFileModel> mList = new ArrayList<>();
    private int imageCount;
    private List<VideoFileModel> mVideoList = new ArrayList<>();
    private VideoListManager videoList;
    private int videoCount;
    /**
     * Rebuilt from scratch on every submit, so retries do not add duplicates.
     */
    private List<HttpRequestStruct.AttachmentsReq> attachments = new ArrayList<>();
    private String fileUrl;
    /**
     * Built in getSubmit just before getUpload or getUpdate, which read it when the request is
     * created.
     */
    private HttpRequestStruct.HouseReq houseReq;

    private HttpResponseStruct.HouseDetail houseDetail;
    /**
     * Saved attachments are split by fileType, 1 into images and 2 into videos. These lists are
     * only ever appended to.
     */
    private List<HttpResponseStruct.Attachment> loadedAttachments = new ArrayList<>();
    private List<HttpResponseStruct.Attachment> images = new ArrayList<>();
    private List<HttpResponseStruct.Attachment> videos = new ArrayList<>();



    /**
     * True when the caller sets the platform-add flag. With a house id, this loads the listing as
     * formMode 2 instead of 1.
     */
    private boolean isPingtaiAdd;
    @Override
    protected void initView() {
        super.initView();
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        houseId = getIntent().getStringExtra("houseId");
        isPingtaiAdd = getIntent().getBooleanExtra("isPingtaiAdd", false);


        // With both ids present, formMode 1 edits the listing and changes the title. formMode 2
        // loads it without the title change and later submits through getUpload. In both cases
        // houseId is non-empty, so HouseReq carries it.
        if (!"".equals(buildId) && !"".equals(houseId)&&!isPingtaiAdd) {
            formMode = 1;
            mTv_title.setText("修改房源");
            getDetailData(Integer.parseInt(houseId));
        }else if(!"".equals(buildId) && !"".equals(houseId)&&isPingtaiAdd){
            formMode = 2;
            getDetailData(Integer.parseInt(houseId));
        }

        if (AccountHelper.getUser().getUserType() == 2) {
            mCl_agent_or.setVisibility(View.GONE);
        } else {
            mCl_agent_or.setVisibility(View.VISIBLE);
        }
        // The managers start with empty lists here. The detail callback fills mList and mVideoList
        // and then calls both methods again.
        getImgRv();
        getVideoRv();
        mSlidingTab_rent.setTabData(slidingTab_rent_texts);
        // Switching tab swaps the station inputs for the space-area and cubicle inputs and updates
        // wholeRent. getSubmit uses wholeRent to choose what to validate.
        mSlidingTab_rent.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0){
                    mCl_addhouse_station.setVisibility(View.VISIBLE);
                    mCl_addhouse_space_area.setVisibility(View.GONE);
                    mCl_addhouse_cubicle.setVisibility(View.GONE);
                    wholeRent = "2";
                }else {
                    mCl_addhouse_station.setVisibility(View.GONE);
                    mCl_addhouse_space_area.setVisibility(View.VISIBLE);
                    mCl_addhouse_cubicle.setVisibility(View.VISIBLE);
                    wholeRent = "3";
                }
            }
            @Override
            public void onTabReselect(int i) {

            }
        });

        mSlidingTab.setTabData(slidingTab_texts);
        mSlidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A single price keeps the sale unit given by the label: 4 when it reads 元/㎡ and 6
                // otherwise. Negotiable sets unit 0 and hides the price row, and getSubmit then
                // sends a null price.
                if (position == 0){
                    if (mTv_addhouse_price_unit.getText().toString().equals("元/㎡")) {
                        unit = 4;
                    } else {
                        unit = 6;
                    }
                        mCl_addhouse_price.setVisibility(View.VISIBLE);

                }else {
                    unit = 0;
                    mCl_addhouse_price.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        InputFilter[] areaFilters = {new EditInputFilter(1000000, 2)};
        mEd_addhouse_area.setFilters(areaFilters);
        InputFilter[] minRentTimeFilters = {new EditInputFilter(99, 1)};
        mEd_addhouse_minRentTime.setFilters(minRentTimeFilters);
    }


    /**
     * Image picker capped at 6, with picks returned through request code 100. Each picked file is
     * uploaded at once through UpImgUtil. Success stores the returned URL on the model, failure
     * marks it, and either way the row is redrawn. getSubmit later sends only models that have a
     * URL.
     */
    private void getImgRv() {

        imgList = new ImageListManager(mActivity, mRv_addimg, mList).setMaxNum(6).setChooseRequest(100).init(new ImageListManager.OnImageFileListener() {


            @Override
            public void upDataFile(final ImgFileModel uploadItem, final BaseQuickAdapter adapter, final int position) {

                new UpImgUtil(uploadItem.getFile(),
                        new UpImgUtil.OnHttpListener() {

                            @Override
                            public void imgSuccess(String imgURL) {
                                uploadItem.setSuccess(imgURL);
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void imgError() {
                                uploadItem.setError();
                                adapter.notifyItemChanged(position);
                            }
                        });
            }

            // A model with no local file came from a saved listing, so its URL is previewed;
            // otherwise the local file path is.
            @Override
            public void showFile(ImgFileModel imgFileModel) {
                ArrayList<String> list = new ArrayList<>();
                if (imgFileModel.getFile() == null) {
                    list.add(imgFileModel.getImgURl());
                    ImageSeeActivity.actionStart(mActivity, list, 0);
                } else {
                    list.add(imgFileModel.getFile().getPath());
                    ImageSeeActivity.actionStart(mActivity, list, 0);
                }

            }
        });
    }

    /**
     * Video picker capped at 3, with picks returned through request code 1000. Each file is
     * uploaded through UpVideoUtil, whose success gives both the video URL and a cover image URL.
     */
    private void getVideoRv() {

        videoList = new VideoListManager(mActivity, mRv_addvideo, mVideoList).setMaxNum(3).setChooseRequest(1000).init(new VideoListManager.OnImageFileListener() {

            @Override
            public void upDataFile(final VideoFileModel uploadItem, final BaseQuickAdapter adapter, final int position) {
                new UpVideoUtil(uploadItem.getFile(),
                        new UpVideoUtil.OnHttpListener() {

                            @Override
                            public void imgSuccess(String videoUrl, String imgUrl) {
                                uploadItem.setSuccess(videoUrl, imgUrl);
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void imgError() {
                                uploadItem.setError();
                                adapter.notifyItemChanged(position);
                            }
                        });
            }

            @Override
            public void showFile(VideoFileModel videoFileModel) {
                VideoBrowseActivity.actionStart(mActivity, videoFileModel.getVideoURl(), videoFileModel.getImgURl());
            }
        });
    }

    @OnClick({R.id.tv_addhouse_client_time, R.id.tv_addhouse_Rental_type, R.id.tv_addhouse_Features,
            R.id.tv_addhouse_price_unit, R.id.tv_addhouse_platform_time, R.id.tv_addhouse_rent,
            R.id.lin_back,R.id.tv_addhouse_payType, R.id.tv_addhouse_rent_right, R.id.tv_addhouse_oriented,
            R.id.tv_addhouse_submit, R.id.tv_addhouse_estate, R.id.img_addhouse_video_down, R.id.tv_addhouse_housetype,
            R.id.tv_addhouse_decoration, R.id.img_tip, R.id.tb_reg_company, R.id.tb_agent_or, R.id.cl_addhouse_otherinfo})
    public void onClick(View view) {
        // Option rows set dialogType, and rentFreeType for the two rent-free rows, before opening
        // the dialog, so the shared callback knows which field to fill.
        switch (view.getId()) {
            case R.id.tv_addhouse_submit:
                getSubmit();
                break;
            case R.id.tb_agent_or:
                // The toggle has already changed state when the click arrives, so its checked
                // value is copied straight into the 0/1 flag.
                if (mTb_agent_or.isChecked()) {
                    agentCooperate = 1;
                } else {
                    agentCooperate = 0;
                }
                break;
            case R.id.tb_reg_company:
                if (mTb_reg_company.isChecked()) {
                    registCompany = 1;
                } else {
                    registCompany = 0;
                }
                break;
            case R.id.img_addhouse_video_down:
                if (videoListShown) {
                    mRv_addvideo.setVisibility(View.GONE);
                    mImg_addhouse_video_down.setImageDrawable(getResources().getDrawable(R.drawable.img_addhouse_below));
                    videoListShown = false;
                } else {
                    mRv_addvideo.setVisibility(View.VISIBLE);
                    mImg_addhouse_video_down.setImageDrawable(getResources().getDrawable(R.drawable.img_addhouse_up));
                    videoListShown = true;
                }
                break;
            case R.id.tv_addhouse_housetype:
                // The house type can only be changed while creating. Once a detail has been loaded
                // for editing or platform-add, formMode is non-zero and the type is
                // fixed.
                if (formMode == 0) {
                    dialogType = 1;
                    getDialog(houseTypes);
                }

                break;
            // The picker is given the current housetype. onActivityResult reads a picked building
            // under request code 0.
            case R.id.tv_addhouse_estate:
                PickBuildingListActivity.actionStart(mActivity,"" + housetype);

                break;
            case R.id.tv_addhouse_Rental_type:
                dialogType = 2;
                getDialog(rentTypes);
                break;
            case R.id.tv_addhouse_rent_right:
                // Independent-space rent unit. Case 9 of the callback maps index 0 to unit 1 and
                // index 1 to unit 3, whether the listing is for rent or sale.
                dialogType = 9;
                getDialog(units);
                break;
            case R.id.tv_addhouse_client_time:
                dialogType = 4;
                rentFreeType = 0;
                getDialog(rentFrees);
                break;
            case R.id.tv_addhouse_platform_time:
                dialogType = 4;
                rentFreeType = 1;
                getDialog(rentFrees);
                break;
            case R.id.tv_addhouse_decoration:
                dialogType = 5;
                getDialog(decorations);
                break;
            case R.id.tv_addhouse_oriented:
                dialogType = 6;
                getDialog(orienteds);
                break;
            case R.id.tv_addhouse_Features:
                dialogType = 7;
                getDialog(housePurposes);
                break;
            case R.id.tv_addhouse_rent:
                dialogType = 8;
                getDialog(wholeRents);
                break;
            case R.id.tv_addhouse_price_unit:
                dialogType = 3;
                getDialog(units);
                break;
            case R.id.tv_addhouse_payType:
                dialogType = 10;
                getDialog(payTypes);
                break;

            case R.id.lin_back:
                // Asks before leaving because nothing entered is saved. Only a confirm finishes
                // the screen.
                DialogHelper.getConfirmDialog(this, getString(R.string.the_info_is_not_already_save), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
                break;
            case R.id.img_tip:
                DialogHelper.getConfirmDialog(mActivity, "如果无法找到楼盘，请联系我们客服：400-000-0000", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            default:
                break;
        }
    }

    /**
     * Shows and hides form sections for a house type (1 to 4) and resets the details arrow. It
     * also replaces units so the next unit dialog offers labels that fit. For types 3 and 4 it
     * forces rentType to 1, because those forms have no rent/sale choice.
     */
    private void getVisibility(int type) {
        mImg_addhouse_Details_down.setImageDrawable(getResources().getDrawable(R.drawable.img_addhouse_below));
        if (type == 1) {//写字楼
            mCl_addhouse_housename.setVisibility(View.VISIBLE);
            mCl_addhouse_rentalmethod.setVisibility(View.GONE);
            mCl_addhouse_area.setVisibility(View.VISIBLE);
            mCl_addhouse_payment.setVisibility(View.VISIBLE);
            mCl_addhouse_Rental.setVisibility(View.VISIBLE);
            mCl_addhouse_price_top.setVisibility(View.VISIBLE);
            mCl_addhouse_features.setVisibility(View.GONE);
            mCl_addhouse_rent.setVisibility(View.GONE);
            mCl_addhouse_housetype.setVisibility(View.GONE);
            mCl_addhouse_lease.setVisibility(View.GONE);
            mCl_addhouse_oriented.setVisibility(View.VISIBLE);
            mCl_addhouse_floor.setVisibility(View.VISIBLE);
            mCl_addhouse_deploy.setVisibility(View.GONE);
            mLl_addhouse_otherinfo.setVisibility(View.VISIBLE);
            mLl_addhouse_otherinfo_ck.setVisibility(View.GONE);
            // An office rental shows both rent-free rows. An office sale hides them and shows the
            // price row only while the single-price tab is selected.
            if (rentType == 1) {
                units = new String[]{"元/m²/天", "元/月"};
                mCl_addhouse_client_time.setVisibility(View.VISIBLE);
                mCl_addhouse_platform_time.setVisibility(View.VISIBLE);

            }else {//售
                units = new String[]{"元/㎡", "万元"};
                if (mSlidingTab.getCurrentTab() == 0){
                    mCl_addhouse_price.setVisibility(View.VISIBLE);
                }else {
                    mCl_addhouse_price.setVisibility(View.GONE);
                }
                mCl_addhouse_client_time.setVisibility(View.GONE);
                mCl_addhouse_platform_time.setVisibility(View.GONE);

            }
        } else if (type == 2) {//公寓
            mCl_addhouse_housename.setVisibility(View.VISIBLE);
            mCl_addhouse_rentalmethod.setVisibility(View.GONE);
            mCl_addhouse_area.setVisibility(View.VISIBLE);
            mCl_addhouse_payment.setVisibility(View.VISIBLE);
            mCl_addhouse_Rental.setVisibility(View.VISIBLE);
            mCl_addhouse_price_top.setVisibility(View.VISIBLE);
            mCl_addhouse_features.setVisibility(View.VISIBLE);
            mCl_addhouse_rent.setVisibility(View.VISIBLE);
            mCl_addhouse_housetype.setVisibility(View.VISIBLE);
            mCl_addhouse_client_time.setVisibility(View.VISIBLE);
            mCl_addhouse_platform_time.setVisibility(View.GONE);
            mCl_addhouse_lease.setVisibility(View.GONE);
            mCl_addhouse_oriented.setVisibility(View.VISIBLE);
            mCl_addhouse_floor.setVisibility(View.VISIBLE);
            mCl_addhouse_deploy.setVisibility(View.VISIBLE);
            mLl_addhouse_otherinfo.setVisibility(View.VISIBLE);
            mLl_addhouse_otherinfo_ck.setVisibility(View.GONE);
            // deployData appends to the lists and builds new adapters, so it runs only while
            // deployBeans is still empty.
            if (deployBeans == null || deployBeans.size() == 0) {
                deployData();
            }

            if (rentType == 1) {
                units = new String[]{"元/m²/天", "元/月"};
                mCl_addhouse_client_time.setVisibility(View.VISIBLE);
                mCl_addhouse_rent.setVisibility(View.VISIBLE);
            }else {//售
                units = new String[]{"元/㎡", "万元"};
                if (mSlidingTab.getCurrentTab() == 0){
                    mCl_addhouse_price.setVisibility(View.VISIBLE);
                }else {
                    mCl_addhouse_price.setVisibility(View.GONE);
                }
                mCl_addhouse_client_time.setVisibility(View.GONE);
                mCl_addhouse_rent.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            mCl_addhouse_housename.setVisibility(View.GONE);
            mCl_addhouse_rentalmethod.setVisibility(View.VISIBLE);
            mCl_addhouse_area.setVisibility(View.GONE);
            mCl_addhouse_payment.setVisibility(View.VISIBLE);
            mCl_addhouse_Rental.setVisibility(View.GONE);
            mCl_addhouse_price_top.setVisibility(View.GONE);
            mCl_addhouse_features.setVisibility(View.GONE);
            mCl_addhouse_rent.setVisibility(View.GONE);
            mCl_addhouse_housetype.setVisibility(View.GONE);
            mCl_addhouse_client_time.setVisibility(View.GONE);
            mCl_addhouse_platform_time.setVisibility(View.GONE);
            mCl_addhouse_lease.setVisibility(View.VISIBLE);
            mCl_addhouse_oriented.setVisibility(View.GONE);
            mCl_addhouse_floor.setVisibility(View.GONE);
            mCl_addhouse_deploy.setVisibility(View.GONE);
            mLl_addhouse_otherinfo.setVisibility(View.VISIBLE);
            mLl_addhouse_otherinfo_ck.setVisibility(View.GONE);
            // Co-working listings are always rentals, so rentType and its label are reset here.
            rentType = 1;
            mTv_addhouse_Rental_type.setText("租");//默认为租
            mCl_addhouse_paytype.setVisibility(View.VISIBLE);
            mTv_addhouse_payType.setVisibility(View.GONE);

            // wholeRent follows the rent tab that is currently selected; for example, tab 1 gives
            // "3".
            if (mSlidingTab_rent.getCurrentTab()== 0){
                wholeRent = "2";
            }else {
                wholeRent = "3";
            }
            if (wholeRent.equals("3")){
                units = new String[]{"元/m²/天", "元/月"};
            }

        } else {
            // Factory/warehouse forms are rental-only and show their own extra-info block.
            rentType = 1;
            mCl_addhouse_housename.setVisibility(View.GONE);
            mCl_addhouse_rentalmethod.setVisibility(View.GONE);
            mCl_addhouse_area.setVisibility(View.VISIBLE);
            mCl_addhouse_payment.setVisibility(View.GONE);
            mCl_addhouse_Rental.setVisibility(View.GONE);
            mCl_addhouse_price_top.setVisibility(View.VISIBLE);
            mCl_addhouse_deploy.setVisibility(View.GONE);
            mLl_addhouse_otherinfo.setVisibility(View.GONE);
            mLl_addhouse_otherinfo_ck.setVisibility(View.VISIBLE);
            units = new String[]{"元/m²/天", "元/月"};
        }
    }

    /**
     * Opens a select list over dialogData. The callback reads dialogType when the user clicks, and
     * which is the index into dialogData.
     */
    private void getDialog(final String[] dialogData) {
        DialogHelper.getSelectDialog(mActivity, dialogData, "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (dialogType == 1) {
                    // Choosing a different house type discards the picked building, because the
                    // building picker is opened with housetype. Choosing the same type again keeps
                    // it.
                    if (!mTv_addhouse_housetype.getText().toString().equals(dialogData[which])) {
                        estateId = null;
                        mTv_addhouse_estate.setText("选择楼盘");
                        mTv_addhouse_estate.setTextColor(getResources().getColor(R.color.ed_addHouse_text));
                    }
                    mTv_addhouse_housetype.setText(dialogData[which]);
                    // For example, picking 众创空间 at index 2 sets housetype 3 and shows the
                    // co-working sections.
                    housetype = which + 1;
                    getVisibility(housetype);

                } else if (dialogType == 2) {
                    mTv_addhouse_Rental_type.setText(dialogData[which]);
                    // Switching between rent and sale swaps the price widgets and resets unit to
                    // the first unit of the new mode: 1 for rent and 4 for sale.
                    switch (which) {
                        case 0://租
                            rentType = 1;
                            mCl_addhouse_price.setVisibility(View.VISIBLE);

                            mTv_addhouse_oneprice.setVisibility(View.VISIBLE);
                            mSlidingTab.setVisibility(View.GONE);

                            mCl_addhouse_paytype.setVisibility(View.VISIBLE);
                            mTv_addhouse_payType.setVisibility(View.GONE);


                            mCl_addhouse_client_time.setVisibility(View.VISIBLE);
                            // Rentals show the second rent-free row for offices and the
                            // rent-method row for SOHO.
                            mCl_addhouse_platform_time.setVisibility(housetype == 2 ? View.GONE : View.VISIBLE);
                            mCl_addhouse_rent.setVisibility(housetype == 2 ? View.VISIBLE : View.GONE);

                            mTv_addhouse_price_unit.setText("元/m²/天");
                            unit = 1;
                            units = new String[]{"元/m²/天", "元/月"};
                            break;
                        case 1://售
                            rentType = 2;

                            mTv_addhouse_oneprice.setVisibility(View.GONE);
                            mSlidingTab.setVisibility(View.VISIBLE);

                            mCl_addhouse_paytype.setVisibility(View.GONE);
                            mTv_addhouse_payType.setVisibility(View.VISIBLE);


                            mCl_addhouse_client_time.setVisibility(View.GONE);
                            mCl_addhouse_platform_time.setVisibility(View.GONE);
                            mCl_addhouse_rent.setVisibility(View.GONE);
                            mTv_addhouse_price_unit.setText("元/m²");
                            unit = 4;
                            units = new String[]{"元/㎡", "万元"};


                            break;
                    }
                } else if (dialogType == 3) {
                    mTv_addhouse_price_unit.setText(dialogData[which]);
                    // Index 0 gives unit 1 for rent or 4 for sale, and index 1 gives 3 or 6. For
                    // example, a sale priced in 万元 ends as unit 6.
                    switch (which) {
                        case 0:
                            if (rentType == 1) {
                                unit = 1;
                            } else {
                                unit = 4;
                            }
                            break;
                        case 1:
                            if (rentType == 1) {
                                unit = 3;
                            } else {
                                unit = 6;
                            }
                            break;
                    }
                } else if (dialogType == 4) {
                    // Turns the index into the rent-free code; for example, index 0 (无) becomes
                    // "1".
                    getRentFreeType(which + 1, dialogData[which]);
                } else if (dialogType == 5) {
                    mTv_addhouse_decoration.setText(dialogData[which]);
                    mTv_addhouse_decoration.setTextColor(getResources().getColor(R.color.main_textColor));
                    decoration = "" + (which + 1);
                } else if (dialogType == 6) {
                    mTv_addhouse_oriented.setText(dialogData[which]);
                    mTv_addhouse_oriented.setTextColor(getResources().getColor(R.color.main_textColor));
                    oriented = "" + (which + 1);
                } else if (dialogType == 7) {
                    mTv_addhouse_features.setText(dialogData[which]);
                    mTv_addhouse_features.setTextColor(getResources().getColor(R.color.main_textColor));
                    housePurpose = "" + (which + 1);
                } else if (dialogType == 8) {
                    mTv_addhouse_rent.setText(dialogData[which]);
                    mTv_addhouse_rent.setTextColor(getResources().getColor(R.color.main_textColor));

                    // The index itself is stored, so 整租 gives "1".
                    wholeRent = "" + which;
                } else if (dialogType == 9) {
                    if (which==0){
                        unit = 1;
                        mTv_addhouse_rent_right.setText("元/m²/天");
                    }else {
                        unit = 3;
                        mTv_addhouse_rent_right.setText("元/月");
                    }
                } else if (dialogType == 10) {
                    mTv_addhouse_payType.setText(dialogData[which]);
                    // For sales, getSubmit reads payType again from this label.
                    payType = which + 1;
                }
            }
        }).show();
    }


    /**
     * Writes the code and label to whichever rent-free picker rentFreeType names, and switches its
     * text to the main text color to show that a value is set.
     */
    private void getRentFreeType(int freeType, String data) {
        if (rentFreeType == 0) {
            platformRentFree = "" + freeType;
            mTv_addhouse_client_time.setText(data);
            mTv_addhouse_client_time.setTextColor(getResources().getColor(R.color.main_textColor));
        } else {
            extProvideRentFree = "" + freeType;
            mTv_addhouse_platform_time.setText(data);
            mTv_addhouse_platform_time.setTextColor(getResources().getColor(R.color.main_textColor));
        }
    }

    /**
     * Only successful results are handled. Code 0 brings a picked building, whose int id is stored
     * as a string; offices and SOHO also take its floor height. Codes 100 and 1000 are handed to
     * the image and video managers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    estateId = "" + data.getExtras().getInt("id");
                    estateName = data.getExtras().getString("estateName");
                    if (housetype == 1 || housetype == 2) {
                        floorHeight = data.getExtras().getString("floorHeight");
                        mEd_addhouse_floor.setText(floorHeight);
                    }
                    mTv_addhouse_estate.setText(estateName);
                    mTv_addhouse_estate.setTextColor(getResources().getColor(R.color.main_textColor));
                    break;
                case 100:
                    imgList.onActivityResult(requestCode, resultCode, data);
                    break;
                case 1000:
                    videoList.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Fills the two fixed option lists and binds each to a 3-column grid. Their ids, "1" to "6"
     * and "1" to "9", are the values joined into basicCfg and extraCfg. Calling it again would add
     * every row a second time.
     */
    protected void deployData() {


        deployBeans.add(new DeployBean("1", "空调"));
        deployBeans.add(new DeployBean("2", "床"));
        deployBeans.add(new DeployBean("3", "书桌/办公桌"));
        deployBeans.add(new DeployBean("4", "衣柜"));
        deployBeans.add(new DeployBean("5", "阳台"));
        deployBeans.add(new DeployBean("6", "卫生间"));


        deployExtraBeans.add(new DeployBean("1", "WIFI"));
        deployExtraBeans.add(new DeployBean("2", "宽带"));
        deployExtraBeans.add(new DeployBean("3", "热水器"));
        deployExtraBeans.add(new DeployBean("4", "洗衣机"));
        deployExtraBeans.add(new DeployBean("5", "冰箱"));
        deployExtraBeans.add(new DeployBean("6", "燃气灶"));
        deployExtraBeans.add(new DeployBean("7", "油烟机"));
        deployExtraBeans.add(new DeployBean("8", "电缆"));
        deployExtraBeans.add(new DeployBean("9", "微波炉"));



        deployAdapter = new DeployAdapter(deployBeans);
        mRv_addhouse_deploy1.setLayoutManager(new MyGridLayoutManager(mActivity, 3));
        mRv_addhouse_deploy1.setAdapter(deployAdapter);

        deployExtraAdapter = new DeployExtraAdapter(deployExtraBeans);
        mRv_addhouse_deploy2.setLayoutManager(new MyGridLayoutManager(mActivity, 3));
        mRv_addhouse_deploy2.setAdapter(deployExtraAdapter);
    }


    /**
     * Validates in a fixed order and stops at the first gap with a toast: building, the
     * type-specific inputs, title, at least one picture, contact name, and a mobile number that
     * RegexUtils accepts. Only when all of these pass does it build HouseReq and the attachment
     * list and send them.
     */
    private void getSubmit() {
        if (StringUtils.isEmpty(estateId)) {
            Ts.show("请选择楼盘");
            return;
        }
        if (housetype == 1 || housetype == 2) {
            if (StringUtils.isEmpty(mEd_addhouse_area.getText().toString())) {
                Ts.show("请输入面积");
                return;
            } else if (unit!=0&&StringUtils.isEmpty(mEd_addhouse_price.getText().toString())) {
                Ts.show("请输入价格");
                return;
            } else {


                building = mEd_addhouse_zhuang.getText().toString();
                floor = mEd_addhouse_ceng.getText().toString();
                houseNo = mEd_addhouse_shi.getText().toString();
                area = mEd_addhouse_area.getText().toString();
                if (unit !=0){
                    price = mEd_addhouse_price.getText().toString();
                }else {
                    // A negotiable sale sends a null price.
                    price = null;
                }

                floorHeight = mEd_addhouse_floor.getText().toString();
                if (housetype == 2) {
                    apartmentLayout = mEd_addhouse_housetype.getText().toString();
                    // If the SOHO rent-method label still shows its prompt, no method was chosen
                    // and wholeRent is sent empty.
                    if (mTv_addhouse_rent.getText().toString().equals("请选择出租方式")) {
                        wholeRent = "";
                    }
                }
                // Rentals collect pay and deposit months. Sales map the payment label to payType 1
                // to 3, and a label matching none keeps the previous payType.
                if (rentType == 1) {
                    payMonth = mEd_addhouse_pay.getText().toString();
                    depositMonth = mEd_addhouse_deposit.getText().toString();
                } else{
                    if (mTv_addhouse_payType.getText().toString().equals("可按揭可全款")) {
                        payType = 1;
                    } else if (mTv_addhouse_payType.getText().toString().equals("按揭")) {
                        payType = 2;
                    } else if (mTv_addhouse_payType.getText().toString().equals("全款")) {
                        payType = 3;
                    }

                }


                // The unit is re-derived from the visible label just before sending. Each spelling
                // that can appear is listed. A label that matches none of them leaves the previous
                // unit unchanged. The hidden 单一价/面议 tab of a rental listing is not read.
                if (rentType == 1 || mSlidingTab.getCurrentTab() == 0) {
                    if (mTv_addhouse_price_unit.getText().toString().equals("元/㎡/天")) {
                        unit = 1;
                    } else if (mTv_addhouse_price_unit.getText().toString().equals("元/月")) {
                        unit = 3;
                    } else if (mTv_addhouse_price_unit.getText().toString().equals("元/m²")) {
                        unit = 4;
                    } else if (mTv_addhouse_price_unit.getText().toString().equals("万元")) {
                        unit = 6;
                    }
                } else {
                    // A sale with the 面议 tab selected sends unit 0.
                    unit = 0;
                }



            }
        } else if (housetype == 3) {
            // Co-working listings validate only the inputs of the selected mode.
            if (wholeRent.equals("2")) {//工位出租
                if (StringUtils.isEmpty(mEd_addhouse_station.getText().toString())) {
                    Ts.show("请输入工位数量");
                    return;
                } else if (StringUtils.isEmpty(mEd_addhouse_Station_price.getText().toString())) {
                    Ts.show("请输入工位价格");
                    return;
                } else {
                    cubicle = mEd_addhouse_station.getText().toString();
                    // cubicleInfo joins count and price with a comma; for example, 10 stations at
                    // 800 give "10,800". The loader splits it back the same way.
                    cubicleInfo = mEd_addhouse_station.getText().toString() + "," + mEd_addhouse_Station_price.getText().toString();
                }
            }
            if (wholeRent.equals("3")) {//独立空间
                if (StringUtils.isEmpty(mEd_addhouse_space_area.getText().toString())) {
                    Ts.show("请输入面积");
                    return;
                } else if (StringUtils.isEmpty(mEd_addhouse_rent_right.getText().toString())) {
                    Ts.show("请输入租金");
                    return;
                } else {
                    area = mEd_addhouse_space_area.getText().toString();
                    price = mEd_addhouse_rent_right.getText().toString();
                    // An empty cubicle count is sent as "0".
                    cubicle = mEd_addhouse_cubicle.getText().toString().equals("") ? "0" : mEd_addhouse_cubicle.getText().toString();
                    if (mTv_addhouse_rent_right.getText().toString().equals("元/m²/天")) {
                        unit = 1;
                    } else {
                        unit = 3;
                    }
                }
            }
            // Lease, pay and deposit months are read for both modes and may be empty.
            minTenancy = mEd_addhouse_lease.getText().toString();
            payMonth = mEd_addhouse_pay.getText().toString();
            depositMonth = mEd_addhouse_deposit.getText().toString();
        } else {
            if (StringUtils.isEmpty(mEd_addhouse_area.getText().toString())) {
                Ts.show("请输入面积");
                return;
            } else if (StringUtils.isEmpty(mEd_addhouse_price.getText().toString())) {
                Ts.show("请输入价格");
                return;
            } else {
                area = mEd_addhouse_area.getText().toString();
                price = mEd_addhouse_price.getText().toString();
                // The factory/warehouse unit is 1 for the per-day label and 3 for any other label.
                if (mTv_addhouse_price_unit.getText().toString().equals("元/m²/天")) {
                    unit = 1;
                } else {
                    unit = 3;
                }
                buildStructure = mEd_addhouse_buildStructure.getText().toString();
                floorAHeight = mEd_addhouse_floorHeight.getText().toString();
                floorBear = mEd_addhouse_floorBear.getText().toString();
                elecCapacity = mEd_addhouse_elecCapacity.getText().toString();
                carInOut = mEd_addhouse_carInOut.getText().toString();
                // Empty counts are sent as "0". The other text fields are sent as typed and may be
                // empty.
                parkAmount = StringUtils.isEmpty(mEd_addhouse_parkAmount.getText().toString()) ? "0" : mEd_addhouse_parkAmount.getText().toString();
                goodsLift = StringUtils.isEmpty(mEd_addhouse_goodsLift.getText().toString()) ? "0" : mEd_addhouse_goodsLift.getText().toString();
                minRentTime = StringUtils.isEmpty(mEd_addhouse_minRentTime.getText().toString()) ? "0" : mEd_addhouse_minRentTime.getText().toString();
                fitEnterprise = mEd_addhouse_fitEnterprise.getText().toString();
            }

        }


        if (StringUtils.isEmpty(mEd_addhouse_title.getText().toString())) {
            Ts.show("请输入标题");
            return;
        }
        // The counting below treats the manager list as one entry longer than its pictures unless
        // it holds 6. A size of 1 or less therefore means no picture has been added.
        if (imgList.getmList() == null || imgList.getmList().size() <= 1) {
            Ts.show("请添加房源图片");
            return;
        } else {
            if (StringUtils.isEmpty(mEd_addhouse_name.getText().toString())) {
                Ts.show("请输入联系人姓名");
                return;
            } else if (StringUtils.isEmpty(mEd_addhouse_tel.getText().toString())) {
                Ts.show("请输入联系人手机");
                return;
            } else if (!RegexUtils.isMobileExact(mEd_addhouse_tel.getText().toString())) {
                Ts.show("请输入正确的手机号码!");
                return;
            } else {
                contactPerson = mEd_addhouse_name.getText().toString();
                contactCellphone = mEd_addhouse_tel.getText().toString();
                houseDescription = mEd_addhouse_Introduction.getText().toString();
                title = mEd_addhouse_title.getText().toString();
                // A null id makes the request a new listing, and a present id targets an existing
                // one. Which endpoint is called is still decided by formMode below.
                if (StringUtils.isEmpty(houseId)){
                    houseReq = new HttpRequestStruct.HouseReq(null, estateId, "" + housetype, building, floor, houseNo, area,
                            rentType, price, unit, payMonth, depositMonth, contactPerson, contactCellphone, agentCooperate, platformRentFree, decoration,
                            oriented, floorHeight, registCompany, houseDescription, housePurpose, basicCfg, extraCfg, title, wholeRent,
                            minTenancy, cubicle, cubicleInfo, extProvideRentFree, apartmentLayout, payType, buildStructure, floorBear,
                            elecCapacity, carInOut, parkAmount, goodsLift, minRentTime, floorAHeight, fitEnterprise);
                }else{
                    houseReq = new HttpRequestStruct.HouseReq(houseId, estateId, "" + housetype, building, floor, houseNo, area,
                            rentType, price, unit, payMonth, depositMonth, contactPerson, contactCellphone, agentCooperate, platformRentFree, decoration,
                            oriented, floorHeight, registCompany, houseDescription, housePurpose, basicCfg, extraCfg, title, wholeRent,
                            minTenancy, cubicle, cubicleInfo, extProvideRentFree, apartmentLayout, payType, buildStructure, floorBear,
                            elecCapacity, carInOut, parkAmount, goodsLift, minRentTime, floorAHeight, fitEnterprise);
                }
                attachments = new ArrayList<>();
                // For example, three pictures give a list of 4 and an imageCount of 3, while six
                // pictures give 6. Entries whose URL is empty are left out, and pictures are sent
                // as type "1".
                if (imgList.getmList().size() == 6) {
                    imageCount = imgList.getmList().size();
                } else {
                    imageCount = imgList.getmList().size() - 1;
                }
                for (int i = 0; i < imageCount; i++) {
                    HttpRequestStruct.AttachmentsReq imageReq = new HttpRequestStruct.AttachmentsReq(null, null, imgList.getmList().get(i).getImgURl(), "1");
                    if (!StringUtils.isEmpty(imageReq.filePath)) {
                        attachments.add(imageReq);
                    }
                }

                // Videos follow the same rule with 3 as the full size. Each is sent as type "2",
                // with its cover URL as the first argument and its video URL as the third.
                if (videoList.getmList().size() == 3) {
                    videoCount = videoList.getmList().size();
                } else {
                    videoCount = videoList.getmList().size() - 1;
                }

                for (int i = 0; i < videoCount; i++) {
                    HttpRequestStruct.AttachmentsReq videoReq = new HttpRequestStruct.AttachmentsReq(videoList.getmList().get(i).getImgURl(), null,
                            videoList.getmList().get(i).getVideoURl(), "2");
                    if (!StringUtils.isEmpty(videoReq.filePath)) {
                        attachments.add(videoReq);
                    }
                }
                // Only an edit (formMode 1) calls the update endpoint; new listings and
                // platform-add listings both upload.
                if (formMode == 1) {
                    getUpdate();
                } else {
                    getUpload();
                }
            }
        }

    }

    /**
     * Binds one checkbox per basic item. Whenever basicCfg is non-empty, binding reloads
     * newDeployID from it and checks matching rows. A click adds or removes the item's id and
     * rewrites basicCfg; for example, unchecking 1 in "1,3" leaves "3".
     */
    class DeployAdapter extends BaseQuickAdapter<DeployBean, BaseViewHolder> {

        public DeployAdapter(@Nullable List<DeployBean> data) {
            super(R.layout.item_deploy_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final DeployBean item) {
            final CheckBox checkBox = helper.getView(R.id.cb_deploy);
            checkBox.setText(item.deployName);
            if (!StringUtils.isEmpty(basicCfg)) {
                // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that
                // clicks can add to and remove from.
                deployID = Arrays.asList(basicCfg.split(","));
                newDeployID = new ArrayList<>(deployID);
                // Checks the box when the row's id appears in the list. Rows that are not in the
                // list are left as they were.
                for (int i = 0; i < newDeployID.size(); i++) {
                    if (item.deployType.equals(newDeployID.get(i))) {
                        checkBox.setChecked(true);
                    }
                }
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        if (!newDeployID.contains(item.deployType)) {
                            newDeployID.add(item.deployType);
                        }
                    } else {

                        if (newDeployID.contains(item.deployType)) {
                            // Removes every copy of the id through the iterator, which avoids a
                            // ConcurrentModificationException while looping.
                            Iterator<String> iterator = newDeployID.iterator();
                            while (iterator.hasNext()) {
                                String id = iterator.next();
                                if (item.deployType.equals(id)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    // Joins the ids with commas and no trailing comma; an empty selection gives an
                    // empty basicCfg.
                    StringBuffer buffer = new StringBuffer();
                    if (newDeployID != null && newDeployID.size() > 0) {
                        for (int i = 0; i < newDeployID.size(); i++) {
                            if (i < newDeployID.size() - 1) {
                                buffer.append(newDeployID.get(i) + ",");
                            } else {
                                buffer.append(newDeployID.get(i));
                            }
                        }
                    }
                    basicCfg = buffer.toString();
                }
            });
        }
    }

    /**
     * Same checkbox logic as DeployAdapter for the second grid, kept in extraCfg with
     * newDeployExtraID as the working list.
     */
    class DeployExtraAdapter extends BaseQuickAdapter<DeployBean, BaseViewHolder> {

        public DeployExtraAdapter(@Nullable List<DeployBean> data) {
            super(R.layout.item_deploy_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final DeployBean item) {
            final CheckBox checkBox = helper.getView(R.id.cb_deploy);
            checkBox.setText(item.deployName);
            if (!StringUtils.isEmpty(extraCfg)) {
                deployExtraID = Arrays.asList(extraCfg.split(","));
                newDeployExtraID = new ArrayList<>(deployExtraID);
                for (int i = 0; i < newDeployExtraID.size(); i++) {
                    if (item.deployType.equals(newDeployExtraID.get(i))) {
                        checkBox.setChecked(true);
                    }
                }
            }

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        if (!newDeployExtraID.contains(item.deployType)) {
                            newDeployExtraID.add(item.deployType);
                        }
                    } else {

                        if (newDeployExtraID.contains(item.deployType)) {
                            Iterator<String> iterator = newDeployExtraID.iterator();
                            while (iterator.hasNext()) {
                                String id = iterator.next();
                                if (item.deployType.equals(id)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    StringBuffer buffer = new StringBuffer();
                    if (newDeployExtraID != null && newDeployExtraID.size() > 0) {
                        for (int i = 0; i < newDeployExtraID.size(); i++) {
                            if (i < newDeployExtraID.size() - 1) {
                                buffer.append(newDeployExtraID.get(i) + ",");
                            } else {
                                buffer.append(newDeployExtraID.get(i));
                            }
                        }
                    }
                    extraCfg = buffer.toString();
                }
            });
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addhouse_raw;
    }


    /**
     * Sends a new listing. SignObservable supplies the token-bearing request base, and
     * getApiObservable wraps it with houseReq and attachments. Result code "00000" shows success,
     * posts event 4 and closes; any other code shows the server message and keeps the form open.
     */
    private void getUpload() {
        new SignObservable<HttpResponseStruct.UploadData>().getObservable(new getApi<HttpResponseStruct.UploadData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UploadData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().upload(new HttpRequestStruct.UploadReq(msgReqWithToken, houseReq, attachments));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UploadData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UploadData> model) {
                if (model.getResultCode().equals("00000")) {
                    Ts.show("房源提交成功！");
                    EventBusUtil.sendModel(4);
                    finish();
                } else {
                    Ts.show(model.getResultMsg());
                }

            }
        }.showDialog());
    }

    /**
     * This updates an existing listing. Like getUpload, it closes only on result code "00000" and
     * otherwise shows the server message and keeps the form open.
     */
    private void getUpdate() {
        new SignObservable<HttpResponseStruct.UploadData>().getObservable(new getApi<HttpResponseStruct.UploadData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UploadData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().update(new HttpRequestStruct.UploadReq(msgReqWithToken, houseReq, attachments));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UploadData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UploadData> model) {
                if (model.getResultCode().equals("00000")) {
                    Ts.show("房源提交成功！");
                    EventBusUtil.sendModel(4);
                    finish();
                } else {
                    Ts.show(model.getResultMsg());
                }
            }
        }.showDialog());
    }

    /**
     * 0 when creating, 1 when editing, and 2 when a listing is loaded as a platform-add template;
     * it is set only in initView. Any non-zero value locks the house type.
     */
    private int formMode = 0;

    /**
     * Fetches a saved listing. On result code "00000" with a detail, it fills the form and payload
     * fields: first housetype and getVisibility, so the right sections and unit labels are in
     * place, then the per-type fields, then the shared fields and attachments. Other codes show
     * the server message.
     */
    public void getDetailData(final int houseId) {
        new SignObservable<HttpResponseStruct.HouseData>().getObservable(new getApi<HttpResponseStruct.HouseData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.HouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().houseDetail(new HttpRequestStruct.MyHouseDetailReq(msgReqWithToken, houseId));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.HouseData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.HouseData> houseDetailHttpResModel) {
                if ("00000".equals(houseDetailHttpResModel.getResultCode())) {
                    houseDetail = houseDetailHttpResModel.getData().detail;


                    if (houseDetail != null) {
                        housetype = houseDetail.house.houseType;
                        // For SOHO this call also builds the option grids, which the basicCfg and
                        // extraCfg refresh further down relies on.
                        getVisibility(housetype);
                        if (housetype == 4) {
                            mTv_addhouse_housetype.setText("厂房/仓库");
                            mEd_addhouse_buildStructure.setText(houseDetail.house.buildStructure);
                            mEd_addhouse_floorHeight.setText(houseDetail.house.floorAHeight);
                            mEd_addhouse_floorBear.setText(houseDetail.house.floorBear);
                            mEd_addhouse_elecCapacity.setText(houseDetail.house.elecCapacity);
                            mEd_addhouse_carInOut.setText(houseDetail.house.carInOut);
                            mEd_addhouse_parkAmount.setText(houseDetail.house.parkAmount);
                            mEd_addhouse_goodsLift.setText(houseDetail.house.goodsLift);
                            mEd_addhouse_minRentTime.setText(houseDetail.house.minRentTime);
                            mEd_addhouse_fitEnterprise.setText(houseDetail.house.fitEnterprise);
                            mEd_addhouse_area.setText(houseDetail.house.area + "");
                            mEd_addhouse_price.setText(houseDetail.house.price + "");
                            // Factory units are 1 or otherwise 3, matching what getSubmit derives
                            // from the same labels.
                            if (houseDetail.house.unit == 1) {
                                mTv_addhouse_price_unit.setText("元/m²/天");
                                unit = 1;
                            } else {
                                mTv_addhouse_price_unit.setText("元/月");
                                unit = 3;
                            }

                        } else if (housetype == 3) {
                            mTv_addhouse_housetype.setText("众创空间");
                            // wholeRent 2 is station rental, and any other value is treated as an
                            // independent space. getVisibility(3) has already set wholeRent from
                            // the default tab, so it is overwritten here.
                            if (houseDetail.house.wholeRent == 2) {
                                wholeRent = "2";
                                mSlidingTab_rent.setCurrentTab(0);
                                mCl_addhouse_station.setVisibility(View.VISIBLE);
                                mCl_addhouse_space_area.setVisibility(View.GONE);
                                mCl_addhouse_cubicle.setVisibility(View.GONE);
                                mEd_addhouse_station.setText(houseDetail.house.cubicle);
                                // This expects cubicleInfo in "count,price" form. A value with no
                                // comma leaves the station price empty.
                                String[] desks = houseDetail.house.cubicleInfo.split(",");
                                mEd_addhouse_Station_price.setText(desks.length > 1 ? desks[1] : "");

                            } else {
                                wholeRent = "3";
                                mSlidingTab_rent.setCurrentTab(1);
                                mCl_addhouse_station.setVisibility(View.GONE);
                                mCl_addhouse_space_area.setVisibility(View.VISIBLE);
                                mCl_addhouse_cubicle.setVisibility(View.VISIBLE);
                                // An independent space reuses the house area and price for its own
                                // inputs. Unit 1 gives the per-day label and anything else gives
                                // per month.
                                mEd_addhouse_space_area.setText(houseDetail.house.area + "");
                                mEd_addhouse_rent_right.setText(houseDetail.house.price + "");
                                mEd_addhouse_cubicle.setText(houseDetail.house.cubicle);
                                if (houseDetail.house.unit == 1) {
                                    unit = 1;
                                    mTv_addhouse_rent_right.setText("元/m²/天");
                                } else {
                                    unit = 3;
                                    mTv_addhouse_rent_right.setText("元/月");
                                }
                            }
                            if (!StringUtils.isEmpty(houseDetail.house.minTenancy)) {
                                mEd_addhouse_lease.setText(houseDetail.house.minTenancy);
                            }
                            // For co-working, a zero deposit or pay-month count is shown as an
                            // empty field.
                            mEd_addhouse_deposit.setText(houseDetail.house.depositMonth == 0 ? null : houseDetail.house.depositMonth + "");
                            mEd_addhouse_pay.setText(houseDetail.house.payMonth == 0 ? null : houseDetail.house.payMonth + "");
                        } else {
                            mEd_addhouse_zhuang.setText(houseDetail.house.building);
                            mEd_addhouse_ceng.setText(houseDetail.house.floor);
                            mEd_addhouse_shi.setText(houseDetail.house.houeNo);
                            mEd_addhouse_title.setText(houseDetail.house.title);
                            mEd_addhouse_area.setText(houseDetail.house.area + "");
                            // For sales, the payment label is set from payType and getSubmit turns
                            // it back into a code. Unit 0 selects the negotiable tab and hides the
                            // price.
                            if (houseDetail.house.rentType == 2) {//售
                                mTv_addhouse_Rental_type.setText("售");
                                rentType = 2;

                                mTv_addhouse_oneprice.setVisibility(View.GONE);
                                mSlidingTab.setVisibility(View.VISIBLE);

                                mCl_addhouse_paytype.setVisibility(View.GONE);
                                mTv_addhouse_payType.setVisibility(View.VISIBLE);
                                if (houseDetail.house.payType == 1) {
                                    mTv_addhouse_payType.setText("可按揭可全款");
                                } else if (houseDetail.house.payType == 2) {
                                    mTv_addhouse_payType.setText("按揭");
                                } else {
                                    mTv_addhouse_payType.setText("全款");
                                }
                                if (houseDetail.house.unit == 0) {
                                    unit = 0;
                                    mSlidingTab.setCurrentTab(1);
                                    mCl_addhouse_price.setVisibility(View.GONE);
                                } else {
                                    mSlidingTab.setCurrentTab(0);
                                    mCl_addhouse_price.setVisibility(View.VISIBLE);
                                    mEd_addhouse_price.setText(houseDetail.house.price + "");
                                    if (houseDetail.house.unit == 4) {
                                        mTv_addhouse_price_unit.setText("元/㎡");
                                        unit = 4;
                                    } else {
                                        mTv_addhouse_price_unit.setText("万元");
                                        unit = 6;
                                    }
                                }

                            } else {
                                mTv_addhouse_Rental_type.setText("租");
                                rentType = 1;
                                mEd_addhouse_deposit.setText(houseDetail.house.depositMonth + "");
                                mEd_addhouse_pay.setText(houseDetail.house.payMonth + "");
                                mEd_addhouse_price.setText(houseDetail.house.price + "");
                                if (houseDetail.house.unit == 1) {
                                    // This rental label is the one getSubmit matches for unit 1.
                                    mTv_addhouse_price_unit.setText("元/㎡/天");
                                    unit = 1;
                                } else {
                                    mTv_addhouse_price_unit.setText("元/月");
                                    unit = 3;
                                }
                            }

                            // Rent-free codes "1" to "10" map to the rentFrees labels. An unknown
                            // code changes only the text color and leaves the label text as it
                            // was.
                            if (!StringUtils.isEmpty(houseDetail.house.provideRentFree)) {
                                mTv_addhouse_client_time.setTextColor(getResources().getColor(R.color.main_textColor));
                                if (houseDetail.house.provideRentFree.equals("1")) {
                                    mTv_addhouse_client_time.setText("无");
                                    platformRentFree = "1";
                                } else if (houseDetail.house.provideRentFree.equals("2")) {
                                    mTv_addhouse_client_time.setText("1周");
                                    platformRentFree = "2";
                                } else if (houseDetail.house.provideRentFree.equals("3")) {
                                    mTv_addhouse_client_time.setText("半个月");
                                    platformRentFree = "3";
                                } else if (houseDetail.house.provideRentFree.equals("4")) {
                                    mTv_addhouse_client_time.setText("20天");
                                    platformRentFree = "4";
                                } else if (houseDetail.house.provideRentFree.equals("5")) {
                                    mTv_addhouse_client_time.setText("1个月");
                                    platformRentFree = "5";
                                } else if (houseDetail.house.provideRentFree.equals("6")) {
                                    mTv_addhouse_client_time.setText("2个月");
                                    platformRentFree = "6";
                                } else if (houseDetail.house.provideRentFree.equals("7")) {
                                    mTv_addhouse_client_time.setText("3个月");
                                    platformRentFree = "7";
                                } else if (houseDetail.house.provideRentFree.equals("8")) {
                                    mTv_addhouse_client_time.setText("4个月");
                                    platformRentFree = "8";
                                } else if (houseDetail.house.provideRentFree.equals("9")) {
                                    mTv_addhouse_client_time.setText("5个月");
                                    platformRentFree = "9";
                                }else if (houseDetail.house.provideRentFree.equals("10")) {
                                    mTv_addhouse_client_time.setText("6个月");
                                    platformRentFree = "10";
                                }
                            }

                            // Orientation codes "1" to "9" are matched one by one; any other
                            // non-empty code is shown as 东西 and stored as "10".
                            if (!StringUtils.isEmpty(houseDetail.house.orientation)) {
                                mTv_addhouse_oriented.setTextColor(getResources().getColor(R.color.main_textColor));
                                if (houseDetail.house.orientation.equals("1")) {
                                    mTv_addhouse_oriented.setText("东");
                                    oriented = "1";
                                } else if (houseDetail.house.orientation.equals("2")) {
                                    mTv_addhouse_oriented.setText("南");
                                    oriented = "2";
                                } else if (houseDetail.house.orientation.equals("3")) {
                                    mTv_addhouse_oriented.setText("西");
                                    oriented = "3";
                                } else if (houseDetail.house.orientation.equals("4")) {
                                    mTv_addhouse_oriented.setText("北");
                                    oriented = "4";
                                } else if (houseDetail.house.orientation.equals("5")) {
                                    mTv_addhouse_oriented.setText("东南");
                                    oriented = "5";
                                } else if (houseDetail.house.orientation.equals("6")) {
                                    mTv_addhouse_oriented.setText("西南");
                                    oriented = "6";
                                } else if (houseDetail.house.orientation.equals("7")) {
                                    mTv_addhouse_oriented.setText("东北");
                                    oriented = "7";
                                } else if (houseDetail.house.orientation.equals("8")) {
                                    mTv_addhouse_oriented.setText("西北");
                                    oriented = "8";
                                } else if (houseDetail.house.orientation.equals("9")) {
                                    mTv_addhouse_oriented.setText("南北");
                                    oriented = "9";
                                } else {
                                    mTv_addhouse_oriented.setText("东西");
                                    oriented = "10";
                                }
                            }
                            mEd_addhouse_floor.setText(houseDetail.house.floorHeight);
                            if (housetype == 1) {
                                getVisibility(houseDetail.house.houseType);
                                mTv_addhouse_housetype.setText("写字楼");
                                // Only offices also fill the second rent-free period.
                                if (!StringUtils.isEmpty(houseDetail.house.extProvideRentFree)) {
                                    mTv_addhouse_platform_time.setTextColor(getResources().getColor(R.color.main_textColor));
                                    if (houseDetail.house.extProvideRentFree.equals("1")) {
                                        mTv_addhouse_platform_time.setText("无");
                                        extProvideRentFree = "1";
                                    } else if (houseDetail.house.extProvideRentFree.equals("2")) {
                                        mTv_addhouse_platform_time.setText("1周");
                                        extProvideRentFree = "2";
                                    } else if (houseDetail.house.extProvideRentFree.equals("3")) {
                                        mTv_addhouse_platform_time.setText("半个月");
                                        extProvideRentFree = "3";
                                    } else if (houseDetail.house.extProvideRentFree.equals("4")) {
                                        mTv_addhouse_platform_time.setText("20天");
                                        extProvideRentFree = "4";
                                    } else if (houseDetail.house.extProvideRentFree.equals("5")) {
                                        mTv_addhouse_platform_time.setText("1个月");
                                        extProvideRentFree = "5";
                                    } else if (houseDetail.house.extProvideRentFree.equals("6")) {
                                        mTv_addhouse_platform_time.setText("2个月");
                                        extProvideRentFree = "6";
                                    } else if (houseDetail.house.extProvideRentFree.equals("7")) {
                                        mTv_addhouse_platform_time.setText("3个月");
                                        extProvideRentFree = "7";
                                    } else if (houseDetail.house.extProvideRentFree.equals("8")) {
                                        mTv_addhouse_platform_time.setText("4个月");
                                        extProvideRentFree = "8";
                                    } else if (houseDetail.house.extProvideRentFree.equals("9")) {
                                        mTv_addhouse_platform_time.setText("5个月");
                                        extProvideRentFree = "9";
                                    } else if (houseDetail.house.extProvideRentFree.equals("10")) {
                                        mTv_addhouse_platform_time.setText("6个月");
                                        extProvideRentFree = "10";
                                    }
                                }
                            } else {
                                getVisibility(houseDetail.house.houseType);
                                mTv_addhouse_housetype.setText("SOHO/公寓");
                                if (!StringUtils.isEmpty(houseDetail.house.housePurpose)) {
                                    mTv_addhouse_features.setTextColor(getResources().getColor(R.color.main_textColor));
                                    if (houseDetail.house.housePurpose.equals("1")) {
                                        mTv_addhouse_features.setText("商住两用");
                                        housePurpose = "1";
                                    } else if (houseDetail.house.housePurpose.equals("2")) {
                                        mTv_addhouse_features.setText("办公");
                                        housePurpose = "2";
                                    } else if (houseDetail.house.housePurpose.equals("3")) {
                                        mTv_addhouse_features.setText("居住");
                                        housePurpose = "3";
                                    }
                                }
                                // Only 0 and 1 are shown here. Any other value leaves the
                                // rent-method prompt and wholeRent unchanged.
                                if (houseDetail.house.wholeRent == 0) {
                                    mTv_addhouse_rent.setTextColor(getResources().getColor(R.color.main_textColor));
                                    mTv_addhouse_rent.setText("分租");
                                    wholeRent = "0";
                                } else if (houseDetail.house.wholeRent == 1) {
                                    mTv_addhouse_rent.setTextColor(getResources().getColor(R.color.main_textColor));
                                    mTv_addhouse_rent.setText("整租");
                                    wholeRent = "1";
                                }
                                mEd_addhouse_housetype.setText(houseDetail.house.apartmentLayout);
                                // Setting the config strings and refreshing the adapters makes
                                // each row's binding recheck its box from the saved ids.
                                if (!StringUtils.isEmpty(houseDetail.house.basicCfg)) {
                                    basicCfg = houseDetail.house.basicCfg;
                                    deployAdapter.notifyDataSetChanged();
                                }
                                if (!StringUtils.isEmpty(houseDetail.house.extraCfg)) {
                                    extraCfg = houseDetail.house.extraCfg;
                                    deployExtraAdapter.notifyDataSetChanged();
                                }

                            }
                        }

                        mTv_addhouse_estate.setTextColor(getResources().getColor(R.color.main_textColor));
                        mTv_addhouse_estate.setText(houseDetail.house.estateName);
                        // Loading the building id here lets submit pass the building check without
                        // the user picking again.
                        estateId = houseDetail.house.estateId + "";
                        mEd_addhouse_title.setText(houseDetail.house.title);
                        mEd_addhouse_name.setText(houseDetail.house.contactPerson);
                        mEd_addhouse_tel.setText(houseDetail.house.contactCellphone);
                        if (houseDetail.house.agentCooperate == 0) {
                            mTb_agent_or.setChecked(false);
                            agentCooperate = 0;
                        } else {
                            mTb_agent_or.setChecked(true);
                            agentCooperate = 1;
                        }
                        // Decoration codes 1 to 3 match their labels; any other non-empty code is
                        // shown as 豪华装修 and stored as "4".
                        if (!StringUtils.isEmpty(houseDetail.house.decoration)) {
                            mTv_addhouse_decoration.setTextColor(getResources().getColor(R.color.main_textColor));
                            if (houseDetail.house.decoration.equals("1")) {
                                mTv_addhouse_decoration.setText("简装修");
                                decoration = "1";
                            } else if (houseDetail.house.decoration.equals("2")) {
                                mTv_addhouse_decoration.setText("毛坯");
                                decoration = "2";
                            } else if (houseDetail.house.decoration.equals("3")) {
                                mTv_addhouse_decoration.setText("精装修");
                                decoration = "3";
                            } else {
                                mTv_addhouse_decoration.setText("豪华装修");
                                decoration = "4";
                            }
                        }
                        // registCompany arrives as a string: "0" clears the toggle and anything
                        // else sets it.
                        if (houseDetail.house.registCompany.equals("0")) {
                            mTb_reg_company.setChecked(false);
                            registCompany = 0;
                        } else {
                            mTb_reg_company.setChecked(true);
                            registCompany = 1;
                        }
                        mEd_addhouse_Introduction.setText(houseDetail.house.houseDescription);
                        loadedAttachments = houseDetail.attachments;
                        // Attachments of fileType 1 become picture models and fileType 2 become
                        // video models. Other types are ignored.
                        for (HttpResponseStruct.Attachment attachment : loadedAttachments) {
                            if (attachment.fileType == 1) {
                                images.add(attachment);
                            } else if (attachment.fileType == 2) {
                                videos.add(attachment);
                            }
                        }
                        for (int i = 0; i < images.size(); i++) {
                            ImgFileModel imgFileModel = new ImgFileModel();
                            imgFileModel.setImgURl(images.get(i).filePath);
                            mList.add(imgFileModel);
                        }
                        // The managers are built again so that they show the appended saved items.
                        getImgRv();

                        for (int i = 0; i < videos.size(); i++) {
                            VideoFileModel videoFileModel = new VideoFileModel();
                            videoFileModel.setVideoURl(videos.get(i).filePath);
                            videoFileModel.setImgURl(videos.get(i).coverPic);
                            mVideoList.add(videoFileModel);
                        }
                        getVideoRv();
                    }
                } else {
                    TsUtils.show(houseDetailHttpResModel.getResultMsg());
                }
            }
        });
    }
}
