/*
 * Provides a form screen that either adds a new client or edits a stored one, chosen by the
 * titletype extra that actionStart puts in the Intent. initView reads the extras and pre-fills the
 * form from a visit record or from the passed name and phone. In edit mode it loads the stored
 * client through getDetailsData. It then builds the industry, channel and intent pickers. The
 * pickers, the date dialog and the agent list screen write codes into shared fields such as
 * industry, channelType, sta, firstVisitTime and agentUser. On submit, intentData copies the text
 * inputs into fields, the form is checked, and getData or getUpdateData sends those fields in a
 * signed request; success sets result 2 and closes the page.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.pelsarel.fspbiz.bean.VisitJiluBean;
import com.hyphenate.easeui.service.AccountHelper;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 注意：
 * 添加或修改客户都走这个页面，通过 titletype 判断是从哪里进入的
 * 从跟进记录进入时，客户名字复制到添加客户，客户电话不能改
 */
public class AddClientActivity extends BaseActivity {

    /**
     * Intent status code as text. Only getData sends it; getUpdateData does not include it.
     */
    private String sta;
    /**
     * Id of the client being edited. It is read from the extras, is 0 when absent, and is passed
     * to both getDetailsData and getUpdateData.
     */
    private int upId;
    /**
     * Page mode from the extras, defaulting to 0. Values 1 and 3 submit through getData with the
     * stricter checks; every other value, including 0 and 2, submits through getUpdateData.
     */
    private int titletype;
    /**
     * Bottom pickers built once in initView and shown from OnClick. Their custom confirm buttons
     * call returnData so that the select listeners store the choice.
     */
    private OptionsPickerView pvIndustry;
    private OptionsPickerView pvChannel;
    private OptionsPickerView pvYixiang;
    @BindView(R.id.tv_add_client_submit)
    TextView mtv_add_client_submit;
    @BindView(R.id.lin_add_client_back)
    LinearLayout mlin_add_client_back;
    @BindView(R.id.tv_add_client_title)
    TextView mtv_add_client_title;
    @BindView(R.id.ed_add_client_name)
    EditText med_add_client_name;
    @BindView(R.id.ed_add_client_tel)
    EditText med_add_client_tel;
    @BindView(R.id.ed_add_client_firm)
    EditText med_add_client_firm;
    @BindView(R.id.tv_add_client_industry)
    TextView mtv_add_client_industry;
    @BindView(R.id.tv_add_client_time)
    TextView mtv_add_client_time;
    @BindView(R.id.ed_add_client_area)
    EditText med_add_client_area;
    @BindView(R.id.tv_add_client_intent)
    TextView mtv_add_client_intent;
    @BindView(R.id.ed_add_client_note)
    EditText med_add_client_note;
    @BindView(R.id.lin_add_client_follow)
    LinearLayout mlin_add_client_follow;
    @BindView(R.id.lin_qudao)
    LinearLayout mlin_qudao;
    /**
     * Industry labels in picker order; position + 1 is the code sent as industry. The list is
     * filled only in initIndustryPicker, so a second call would add the rows again.
     */
    private List<String> industryList = new ArrayList<>();
    //行业
    private int industry;
    //日历
    private Calendar cal = Calendar.getInstance();
    //拜访时间
    private String firstVisitTime;
    //渠道类型
    private String channelType;
    //介绍人电话
    private String introducerTel;
    //介绍人
    private String introducer;
    //经纪人id
    private String agentUser;
    //客户信息
    private String telephone, userName, company, area, followContent;
    /**
     * Visit record from the extras. When present, the form is bound to it: the phone is fixed, the
     * channel is code 4 and the visit date comes from the record.
     */
    private VisitJiluBean mVisitJiluBean;
    @BindView(R.id.lin_add_client_jingjiren)
    LinearLayout mlin_add_client_jingjiren;
    @BindView(R.id.tv_add_client_jingjiren)
    TextView mtv_add_client_jingjiren;
    @BindView(R.id.tv_client_channel_type)
    TextView mtv_client_channel_type;
    /**
     * Account type of the logged-in user. Type 2 hides the channel row and skips the channel check
     * on submit.
     */
    private int userType;

    /**
     * Starts this page for a result with request code 1. titletype selects the mode: 2 edits the
     * client upId, 3 pre-fills name and phone, and any other value adds a new client. The calling
     * context is kept in a static field until this page is destroyed, so it must be a BaseActivity.
     */
    public static void actionStart(Context context, int titletype, int upId, VisitJiluBean visitJiluBean, String userName, String telephone) {
        // initView reads these five extras back by the same keys, so the key names must match in
        // both places.
        Intent intent = new Intent(context, AddClientActivity.class);
        intent.putExtra("titletype", titletype);
        intent.putExtra("upId", upId);
        intent.putExtra("visitJiluBean", visitJiluBean);
        intent.putExtra("userName", userName);
        intent.putExtra("telephone", telephone);
        // The cast throws ClassCastException for any context that is not a BaseActivity, before
        // anything is started.
        mCaller = (BaseActivity) context;
        // The caller receives this request code; on a successful save the page sets result 2
        // before finishing.
        mCaller.startActivityForResult(intent, 1);
    }

    /**
     * Holds the caller from actionStart until onDestroy clears it.
     */
    private static BaseActivity mCaller;

    @Override
    protected void initView() {
        super.initView();
        // Registration is paired with unregister in onDestroy, and the two must stay together so
        // the bus drops the page when it is destroyed.
        EventBus.getDefault().register(this);
        // Missing extras fall back to 0 for the ints and to null for the strings and the bean.
        titletype = getIntent().getIntExtra("titletype", 0);
        upId = getIntent().getIntExtra("upId", 0);
        mVisitJiluBean = (VisitJiluBean) getIntent().getSerializableExtra("visitJiluBean");
        userName = getIntent().getStringExtra("userName");
        telephone = getIntent().getStringExtra("telephone");
        // A visit record fills the name and locks the phone by making it non-focusable. titletype
        // 3 below can still overwrite both fields with the passed name and phone.
        if (mVisitJiluBean != null) {
            med_add_client_name.setText(mVisitJiluBean.getNickName());
            med_add_client_tel.setFocusable(false);
            med_add_client_tel.setText(mVisitJiluBean.getUserName());
            channelType = "4";
            // Making the label non-clickable stops the channel picker from opening, so the
            // platform channel stays fixed; the visit date label is locked the same way.
            mtv_client_channel_type.setClickable(false);
            mtv_client_channel_type.setText("平台");
            mlin_add_client_jingjiren.setVisibility(View.GONE);
            mtv_add_client_time.setClickable(false);
            // Only the first ten characters are kept, the yyyy-MM-dd length the date dialog also
            // writes, so both sources send the date in the same form.
            firstVisitTime = mVisitJiluBean.getVisitTime().substring(0, 10);
            mtv_add_client_time.setText(firstVisitTime);
        }


        // Edit mode hides the follow-up section, since getUpdateData sends no note. It also starts
        // an asynchronous load, so the form fills only when the response arrives.
        if (titletype == 2) {
            //titletype 修改客户
            mtv_add_client_title.setText("修改客户信息");
            mlin_add_client_follow.setVisibility(View.GONE);
            getDetailsData(upId);
        }


        // Pre-fills the name and phone passed through actionStart; unlike the visit-record case,
        // both stay editable.
        if (titletype == 3) {
            med_add_client_name.setText(userName);
            med_add_client_tel.setText(telephone);
        }
        // AccountHelper must already hold a logged-in user here, because getUserType is called on
        // its result directly.
        userType = AccountHelper.getUser().getUserType();
        if (userType==2){
            mlin_qudao.setVisibility(View.GONE);
        }
        // The pickers must exist before any click reaches OnClick, which calls show on them
        // without a null check.
        initIndustryPicker();
        initChannelPicker();
        initYixiangPicker();
    }

    private void initIndustryPicker() {
        //选择器数据
        industryList.add("科技/电子通讯/物联网");
        industryList.add("电商/物流/贸易类");
        industryList.add("工程/建筑/材料类");
        industryList.add("广告/媒体");
        industryList.add("服务/管理类");
        industryList.add("金融/投资类");
        industryList.add("工艺产品/制造类");
        industryList.add("中介/代理类");
        industryList.add("集团/行政综合类");
        industryList.add("其他类");
        //选择器
        pvIndustry = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String op1All = industryList.get(options1);
                // Codes are 1-based: row 0 gives 1 and row 9, 其他类, gives 10, the range that
                // getDetailsData maps back to labels.
                industry = options1 + 1;
                mtv_add_client_industry.setText(op1All);
                mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
            }
        }).setLayoutRes(R.layout.pup_company_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_ensure);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the current wheel position to the select listener;
                        // dismiss then closes the picker.
                        pvIndustry.returnData();
                        pvIndustry.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes without calling returnData, so industry and its label keep
                        // their previous values.
                        pvIndustry.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setTextColorCenter(getResources().getColor(R.color.main_yellow))
                .setTitleBgColor(getResources().getColor(R.color.main_bg))
                .build();
        // Only one level of options is set, so the listener uses options1 alone.
        pvIndustry.setPicker(industryList);
    }

    private void initChannelPicker() {
        //选择器数据
        List<String> channelTypeList = new ArrayList<>();
        channelTypeList.add("公司经纪人");
        channelTypeList.add("自由经纪人");
        channelTypeList.add("平台");
        channelTypeList.add("自来");
        channelTypeList.add("自拓");
        //选择器
        pvChannel = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String op1All = channelTypeList.get(options1);
                // The two agent channels keep their row + 1 code, 1 or 2, and show the agent row
                // so that an agent can be picked.
                if (op1All.equals("公司经纪人") || op1All.equals("自由经纪人")) {
                    channelType = "" + (options1 + 1);
                    mlin_add_client_jingjiren.setVisibility(View.VISIBLE);
                } else {
                    // Channel codes skip 3: picker rows 0 and 1 map to codes 1 and 2, while rows
                    // 2, 3 and 4 map to codes 4, 5 and 6. For example, "自拓" at row 4 becomes "6".
                    // getDetailsData relies on the same codes (1, 2, 4, 5, 6) to restore the
                    // label, so both places must change together. The hidden agent is dropped, so
                    // it is not sent with a channel that has none.
                    channelType = "" + (options1 + 2);
                    mlin_add_client_jingjiren.setVisibility(View.GONE);
                    agentUser = null;
                    mtv_add_client_jingjiren.setText("请选择经纪人");
                }
                // The label is set for every choice, and the submit checks compare against it to
                // tell whether a channel was picked.
                mtv_client_channel_type.setText(op1All);
                mtv_client_channel_type.setTextColor(getResources().getColor(R.color.main_textColor));
            }
        }).setLayoutRes(R.layout.pup_company_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_ensure);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvChannel.returnData();
                        pvChannel.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvChannel.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setTextColorCenter(getResources().getColor(R.color.main_yellow))
                .setTitleBgColor(getResources().getColor(R.color.main_bg))
                .build();
        // As with industry, only the first option level is set.
        pvChannel.setPicker(channelTypeList);
    }

    private void initYixiangPicker() {
        //选择器数据
        List<String> yixiangType = new ArrayList<>();
        yixiangType.add("潜在客户");
        yixiangType.add("意向客户");
        yixiangType.add("成交客户");
        yixiangType.add("流失客户");
        //选择器
        pvYixiang = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String op1All = yixiangType.get(options1);
                mtv_add_client_intent.setText(op1All);
                // Intent status codes are 1..4 in list order, for example "流失客户" at row 3 becomes
                // "4". Until a choice is made, sta stays null and is sent as is by getData.
                sta = "" + (options1 + 1);
                mtv_add_client_intent.setTextColor(getResources().getColor(R.color.main_textColor));
            }
        }).setLayoutRes(R.layout.pup_company_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_ensure);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvYixiang.returnData();
                        pvYixiang.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvYixiang.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setTextColorCenter(getResources().getColor(R.color.main_yellow))
                .setTitleBgColor(getResources().getColor(R.color.main_bg))
                .build();
        // Four rows give codes 1 to 4.
        pvYixiang.setPicker(yixiangType);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_client;
    }

    @OnClick({R.id.lin_add_client_back, R.id.tv_add_client_submit,
            R.id.tv_add_client_industry, R.id.tv_add_client_time, R.id.tv_add_client_intent, R.id.tv_add_client_jingjiren, R.id.tv_client_channel_type})
    public void OnClick(View v) {
        // Each case handles one of the views listed in @OnClick.
        switch (v.getId()) {
            case R.id.lin_add_client_back:
                finish();
                break;
            //提交
            case R.id.tv_add_client_submit:
                // The fields are refreshed before the checks, although the checks themselves read
                // the views directly.
                intentData();
                // Add modes also require the visit date and a visit note, besides name, phone and
                // channel. The first failing check shows a toast and nothing is sent.
                if (titletype == 1 || titletype == 3) {
                    if (med_add_client_name.getText().toString().equals("")) {
                        Ts.show("请输入客户姓名");
                    } else if (med_add_client_tel.getText().toString().equals("")) {
                        Ts.show("请输入客户联系方式");
                    } else if (mtv_client_channel_type.getText().equals("请选择渠道类型") && userType != 2) {
                        Ts.show("请选择渠道类型");
                    } else if (mtv_add_client_time.getText().equals("请选择时间")) {
                        Ts.show("请选择初访时间");
                    } else if (med_add_client_note.getText().toString().equals("")) {
                        Ts.show("请填写来访笔记");
                    } else {
                        getData();
                    }
                } else {
                    // Edit mode drops the date and note checks, so an edited client can be saved
                    // without them.
                    if (med_add_client_name.getText().toString().equals("")) {
                        Ts.show("请输入客户姓名");
                    } else if (med_add_client_tel.getText().toString().equals("")) {
                        Ts.show("请输入客户联系方式");
                    } else if (mtv_client_channel_type.getText().equals("请选择渠道类型") && userType != 2) {
                        Ts.show("请选择渠道类型");
                    } else {
                        getUpdateData();
                    }
                }
                break;
            case R.id.tv_add_client_industry:
                //行业选择器弹窗出现
                pvIndustry.show();
                break;
            case R.id.tv_add_client_time:
                //时间选择器弹窗
                new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        mtv_add_client_time.setText(sdf.format(cal.getTime()));
                        mtv_add_client_time.setTextColor(getResources().getColor(R.color.main_textColor));
                        // The field gets the same yyyy-MM-dd text as the label; this field, not
                        // the label, is what the requests send.
                        firstVisitTime = sdf.format(cal.getTime());
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)
                        , Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_add_client_intent:
                //意向客户
                pvYixiang.show();
                break;
            case R.id.tv_add_client_jingjiren:
                //选择经纪人
                if (!mtv_client_channel_type.getText().toString().equals("请选择渠道类型")) {
                    Intent intent = new Intent(mActivity, JingjirenListActivity.class);
                    intent.putExtra("channelType", channelType);
                    startActivityForResult(intent, 1);
                } else {
                    Ts.show("请选择渠道类型");
                }
                break;
            case R.id.tv_client_channel_type:
                //获取渠道类型
                pvChannel.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the agent list, is handled, and the pick applies only when the
        // extras key is "1".
        switch (requestCode) {
            case 1:
                if (data.getExtras().getString("key").equals("1")) {
                    agentUser = data.getExtras().getString("jingjirenId");
                    // A returned name of "0" puts the prompt text back, while agentUser still
                    // takes the returned id.
                    if (!data.getExtras().getString("jingjirenName").equals("0")) {
                        mtv_add_client_jingjiren.setText(data.getExtras().getString("jingjirenName"));
                        mtv_add_client_jingjiren.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else {
                        mtv_add_client_jingjiren.setText("请选择经纪人");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the form into the fields the request builders use. It must run before validation and
     * before getData or getUpdateData, because they send these fields, not the view text. Edited
     * values therefore replace those loaded by getDetailsData.
     */
    private void intentData() {
        userName = med_add_client_name.getText().toString().trim();
        telephone = med_add_client_tel.getText().toString().trim();
        company = med_add_client_firm.getText().toString().trim();
        userName = med_add_client_name.getText().toString().trim();
        area = med_add_client_area.getText().toString().trim();
        followContent = med_add_client_note.getText().toString().trim();
    }

    private String getTime(Date date) {
        // Uses the same yyyy-MM-dd pattern as the date dialog.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the static caller so that it no longer holds the page that started this one.
        mCaller = null;
    }

    /**
     * Sends a new client with every form field, including intent status and follow-up note. It
     * runs only after the add-mode checks pass.
     */
    public void getData() {
        new SignObservable<HttpResponseStruct.AddClientData>().getObservable(new getApi<HttpResponseStruct.AddClientData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.AddClientData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                // The request is built inside the callback, so it reads the fields at send time
                // together with the token request that SignObservable supplies.
                HttpRequestStruct.AddClientReq addClientReq = new HttpRequestStruct.AddClientReq(req, userName, telephone, company, industry,
                        firstVisitTime, area, introducer, introducerTel, channelType, sta, agentUser, followContent);
                return RxHttp.init().addClient(addClientReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.AddClientData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.AddClientData> data) {
                // Success needs both result code 00000 and flag true; any other code shows the
                // server message instead.
                if (data.getResultCode().equals("00000")) {
                    if (data.getData().flag) {
                        Ts.show("添加成功");
                        // Result 2 is set only on success. Closing through the back row finishes
                        // without setResult, so the caller sees the default canceled result.
                        setResult(2);
                        finish();
                    } else {
                        Ts.show("添加失败");
                    }
                } else {
                    Ts.show(data.getResultMsg());
                }
            }
        });
    }

    /**
     * Sends the edited client under upId. Unlike getData, it does not send sta or the follow-up
     * note.
     */
    public void getUpdateData() {
        new SignObservable<HttpResponseStruct.AddClientData>().getObservable(new getApi<HttpResponseStruct.AddClientData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.AddClientData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                HttpRequestStruct.UpdateUserCustomerReq updateReq = new HttpRequestStruct.UpdateUserCustomerReq(req, upId, userName, telephone, company, industry,
                        firstVisitTime, area, introducer, introducerTel, channelType, agentUser);
                return RxHttp.init().updateUserCustomer(updateReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.AddClientData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.AddClientData> data) {
                // Unlike getData, the result code is not checked here, only the flag in the data.
                if (data.getData().flag) {
                    Ts.show("修改成功");
                    setResult(2);
                    finish();
                } else {
                    Ts.show("修改失败");
                }
            }
        });
    }

    /**
     * Loads a stored client into both the fields and the views, so a later submit sends these
     * values unless the user edits them.
     */
    public void getDetailsData(int clientId) {
        new SignObservable<HttpResponseStruct.ClientDetailsData>().getObservable(new getApi<HttpResponseStruct.ClientDetailsData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.ClientDetailsData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                HttpRequestStruct.ClientDetail clientDetail = new HttpRequestStruct.ClientDetail(req, clientId);
                return RxHttp.init().clientDetail(clientDetail);
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.ClientDetailsData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.ClientDetailsData> data) {
                // Only a 00000 result code fills the form; any other response leaves it unfilled
                // and shows no message.
                if ("00000".equals(data.getResultCode())) {

                    userName = data.getData().userCustomerDetail.userName;
                    telephone = data.getData().userCustomerDetail.telephone;
                    firstVisitTime = data.getData().userCustomerDetail.firstVisitTime;
                    company = data.getData().userCustomerDetail.company;
                    area = data.getData().userCustomerDetail.area;
                    industry = data.getData().userCustomerDetail.industry;
                    agentUser = data.getData().userCustomerDetail.agentUser;

                    // The channel type arrives as a number and is kept as text, the form that the
                    // channel picker and both requests use.
                    channelType = "" + data.getData().userCustomerDetail.channelType;
                    med_add_client_name.setText(userName);
                    med_add_client_tel.setText(telephone);
                    med_add_client_firm.setText(company);

                    // Maps codes 1 to 10 back to labels in picker order. Any other value leaves
                    // the prompt label, while industry still holds the number.
                    if (industry == 1) {
                        mtv_add_client_industry.setText("科技/电子通讯/物联网");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 2) {
                        mtv_add_client_industry.setText("电商/物流/贸易类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 3) {
                        mtv_add_client_industry.setText("工程/建筑/材料类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 4) {
                        mtv_add_client_industry.setText("广告/媒体类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 5) {
                        mtv_add_client_industry.setText("服务/管理类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 6) {
                        mtv_add_client_industry.setText("金融/投资类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 7) {
                        mtv_add_client_industry.setText("工艺产品/制造类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 8) {
                        mtv_add_client_industry.setText("中介/代理类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 9) {
                        mtv_add_client_industry.setText("集团/行政综合类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    } else if (industry == 10) {
                        mtv_add_client_industry.setText("其他类");
                        mtv_add_client_industry.setTextColor(getResources().getColor(R.color.main_textColor));
                    }
                    // With no stored date, the label keeps its prompt and firstVisitTime stays
                    // null.
                    if (data.getData().userCustomerDetail.firstVisitTime != null) {
                        mtv_add_client_time.setText(firstVisitTime);
                        mtv_add_client_time.setTextColor(getResources().getColor(R.color.main_textColor));
                    }
                    med_add_client_area.setText(area);
                    // Codes 1 and 2 show the agent row, and 4, 5 and 6 hide it. Any other code
                    // leaves both the label and the row as they were.
                    if (data.getData().userCustomerDetail.channelType == 1) {
                        mtv_client_channel_type.setText("公司经纪人");
                        mtv_client_channel_type.setTextColor(getResources().getColor(R.color.main_textColor));
                        mlin_add_client_jingjiren.setVisibility(View.VISIBLE);
                    } else if (data.getData().userCustomerDetail.channelType == 2) {
                        mtv_client_channel_type.setText("自由经纪人");
                        mtv_client_channel_type.setTextColor(getResources().getColor(R.color.main_textColor));
                        mlin_add_client_jingjiren.setVisibility(View.VISIBLE);
                    } else if (data.getData().userCustomerDetail.channelType == 4) {
                        mtv_client_channel_type.setText("平台");
                        mtv_client_channel_type.setTextColor(getResources().getColor(R.color.main_textColor));
                        mlin_add_client_jingjiren.setVisibility(View.GONE);
                    } else if (data.getData().userCustomerDetail.channelType == 5) {
                        mtv_client_channel_type.setText("自来");
                        mtv_client_channel_type.setTextColor(getResources().getColor(R.color.main_textColor));
                        mlin_add_client_jingjiren.setVisibility(View.GONE);
                    } else if (data.getData().userCustomerDetail.channelType == 6) {
                        mtv_client_channel_type.setText("自拓");
                        mtv_client_channel_type.setTextColor(getResources().getColor(R.color.main_textColor));
                        mlin_add_client_jingjiren.setVisibility(View.GONE);
                    }
                    // The agent label takes agentName even when the channel's agent row is hidden.
                    mtv_add_client_jingjiren.setText(data.getData().userCustomerDetail.agentName);
                    mtv_add_client_jingjiren.setTextColor(getResources().getColor(R.color.main_textColor));
                }
            }
        });
    }

}
