/*
 * Lets the user create or edit an agent record. A launcher puts a mode and an optional bean into
 * the Intent; initConfig reads the mode to title the top bar, and initView prefills the form from
 * the bean in edit mode. onViewClicked handles every click: the type dialog sets channelType and
 * shows or hides the company row, and the province/city field fetches the region tree once through
 * getRegion and then opens a two-level picker. The business-area field lists the districts of the
 * chosen city, and submit validates the fields before calling addAgent or updateAgent. These steps
 * share the fields channelType, areas, bussRegion and the picker lists, which the click handlers
 * write and the submit step reads.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.AddAgentReq;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.request.AddAgentBean;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.SelectAreaDialog;
import com.pelsarel.fspbiz.util.TsUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

//添加,修改经纪人
public class AddOrUpdateJingjirenActivity extends BaseActivity {

    @BindView(R.id.tv_jingjirentype)
    TextView tvJingjirentype;
    @BindView(R.id.et_zhongjiegongsi)
    EditText etZhongjiegongsi;
    @BindView(R.id.tv_shengshi)
    TextView tvShengshi;
    @BindView(R.id.tv_yewuarea)
    TextView tvYewuarea;
    @BindView(R.id.et_jingjirenname)
    EditText etJingjirenname;
    @BindView(R.id.et_tel)
    EditText etTel;

    /**
     * Read with a default of 0, so a missing extra means add mode; any other value gets no title,
     * and submit then calls neither request.
     */
    int operateType;//0,添加，1，修改
    private AddAgentBean mAddAgentBean;
    /**
     * Stays 0 in add mode until the type dialog sets it, and the company-required check on submit
     * applies only when it is 1.
     */
    int channelType;// 经纪人渠道类别(1 公司经纪人, 2:自由经纪人)

    /**
     * Picker data, filled once by getRegion and reused by later province/city clicks. cityItems[i]
     * holds the city names of provinceItems[i], so the index order of the two lists must match.
     */
    private ArrayList<HttpResponseStruct.Province> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();
    /**
     * Districts of the city last picked in ShowPickerView, handed to SelectAreaDialog; empty until
     * a city has been chosen.
     */
    private List<HttpResponseStruct.Area> areas = new ArrayList<>();
    /**
     * Comma-joined ids of the selected districts, sent as businessZone. Edit mode does not prefill
     * it or the area text, so the user must pick areas again before submit passes validation.
     */
    public String bussRegion = "";
    @BindView(R.id.lin_zhongjiegongsi)
    LinearLayout linZhongjiegongsi;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addjingjiren;
    }

    /**
     * Uses plain startActivity, so a caller that wants the result set on success must start this
     * activity for result itself.
     */
    public static void actionStart(Context context, int operateType, AddAgentBean addAgentBean) {
        Intent intent = new Intent(context, AddOrUpdateJingjirenActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("addAgentBean", addAgentBean);
        context.startActivity(intent);
    }


    @Override
    protected void initConfig(Bundle savedInstanceState, PublicConfig topbarConfig) {
        super.initConfig(savedInstanceState, topbarConfig);
        operateType = getIntent().getIntExtra("operateType", 0);
        if (operateType == 0) {
            topbarConfig.setTopBar("添加经纪人", true);
        } else if (operateType == 1) {
            topbarConfig.setTopBar("修改经纪人", true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // May be null in add mode; it is read only in edit mode and by updateAgent.
        mAddAgentBean = (AddAgentBean) getIntent().getSerializableExtra("addAgentBean");
        // Edit mode dereferences the intent's bean with no null check, so callers must always pass
        // one when operateType is 1.
        if (operateType == 1) {
            // Any channel type other than 1 is shown with the second label.
            tvJingjirentype.setText(mAddAgentBean.getChannelType() == 1 ? "公司经纪人" : "自由经纪人");
            channelType = mAddAgentBean.getChannelType();
            if (channelType == 1) {
                linZhongjiegongsi.setVisibility(View.VISIBLE);
                etZhongjiegongsi.setText(mAddAgentBean.getAgentCompany());
            } else {
                linZhongjiegongsi.setVisibility(View.GONE);
            }
            etJingjirenname.setText(mAddAgentBean.getAgentName());
            etTel.setText(mAddAgentBean.getAgentTelephone());
        }
    }

    @OnClick({R.id.tv_jingjirentype, R.id.et_zhongjiegongsi, R.id.tv_shengshi, R.id.tv_yewuarea, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jingjirentype:
                // Dialog index 0 maps to channelType 1 and index 1 to channelType 2; picking the
                // second also empties the company text, so the request then sends an empty
                // company.
                DialogHelper.getSelectDialog(mActivity
                        , new String[]{"公司经纪人", "自由经纪人"}
                        , "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            channelType = 1;
                            tvJingjirentype.setText("公司经纪人");
                            linZhongjiegongsi.setVisibility(View.VISIBLE);
                        } else if (which == 1) {
                            channelType = 2;
                            tvJingjirentype.setText("自由经纪人");
                            linZhongjiegongsi.setVisibility(View.GONE);
                            etZhongjiegongsi.setText("");
                        }
                    }
                }).show();
                break;
            // The company field is bound for clicks but takes no action here; the EditText handles
            // its own input.
            case R.id.et_zhongjiegongsi:
                break;
            case R.id.tv_shengshi:
                // Hides the keyboard before the bottom picker opens, and checks the network first
                // because the region tree may need a fetch.
                KeyboardUtils.hideSoftInput(this);
                if (!NetworkUtils.isConnected()) {
                    Ts.show("网络连接错误，请检查网络后重试");
                    return;
                }
                // The cached tree is reused only when all three lists are non-empty; otherwise
                // getRegion loads it and opens the picker itself.
                if (provinceItems.size() != 0 && cityItems.size() != 0 && areaItems.size() != 0) {
                    ShowPickerView();
                } else {
                    getRegion();
                }
                break;
            case R.id.tv_yewuarea:
                // The province/city text is the sign that areas holds a city's districts, since
                // only the picker callback sets both.
                if (tvShengshi.getText().length() == 0) {
                    TsUtils.show("请先选择省市再选择区域");
                    return;
                } else {
                    final SelectAreaDialog selectAreaDialog = new SelectAreaDialog(this, areas);
                    selectAreaDialog.show();
                    selectAreaDialog.setYesOnclickListener(new SelectAreaDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick(List<HttpResponseStruct.Area> area) {
                            // Example: picking districts A (id 3) and B (id 7) gives the text
                            // "A、B" and bussRegion "3,7". An empty pick gives empty text and
                            // bussRegion "", which submit then rejects.
                            StringBuilder names = new StringBuilder();
                            StringBuilder ids = new StringBuilder();
                            if (area.size() != 0) {
                                for (int i = 0; i < area.size(); i++) {
                                    if (i == 0) {
                                        names.append(area.get(i).name);
                                        ids.append(area.get(i).id);
                                    } else {
                                        names.append("、" + area.get(i).name);
                                        ids.append("," + area.get(i).id);
                                    }
                                }
                            }
                            tvYewuarea.setText(names);
                            bussRegion = ids.toString();
                            selectAreaDialog.dismiss();
                        }
                    });
                    selectAreaDialog.setNoOnclickListener(new SelectAreaDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selectAreaDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.btn_submit:
                // Checks run in order (type, company, area, name, phone), and the first failure
                // shows a toast and stops.
                String leixing = tvJingjirentype.getText().toString().trim();
                String zhongjiegongsi = etZhongjiegongsi.getText().toString().trim();
                String yewuarea = tvYewuarea.getText().toString().trim();
                String jingjirenname = etJingjirenname.getText().toString().trim();
                String tel = etTel.getText().toString().trim();
                if (leixing.equals("")) {
                    Ts.show("请选择经纪人类型");
                    return;
                }
                // The company is required only for channelType 1, matching when the company row is
                // visible.
                if (channelType == 1 && zhongjiegongsi.equals("")) {
                    Ts.show("请输入中介公司");
                    return;
                }
                if (yewuarea.equals("")) {
                    Ts.show("请选择业务区域");
                    return;
                }
                if (jingjirenname.equals("")) {
                    Ts.show("请输入经纪人姓名");
                    return;
                }
                if (tel.equals("")) {
                    Ts.show("请输入联系方式");
                    return;
                } else {
                    if (!tel.equals("")) {
                        // The phone must also pass RegexUtils.isMobileSimple, a simple
                        // mobile-number format check.
                        if (!RegexUtils.isMobileSimple(tel)) {
                            Ts.show("请输入正确的联系方式");
                            return;
                        }
                    }
                }
                if (operateType == 0) {
                    addAgent();
                } else if (operateType == 1) {
                    updateAgent();
                }

                break;
        }
    }

    /**
     * Builds a new picker on each call from the current provinceItems and cityItems.
     */
    @SuppressWarnings("unchecked")
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItems.get(options1).getPickerViewText() + cityItems.get(options1).get(option2);
                // Uses the same province/city indexes as the picker lists, which is why those
                // lists must stay index-aligned with provinceItems.
                areas = provinceItems.get(options1).childRegions.get(option2).childRegions;
                tvShengshi.setText(tx);
                // Clearing the area text forces a fresh district pick for the new city. bussRegion
                // keeps its old ids until then, but submit blocks on the empty text.
                tvYewuarea.setText("");
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.main_gray))
                .setTextColorCenter(getResources().getColor(R.color.main_textColor)) //设置选中项文字颜色
                .setContentTextSize(16)
                .setSubmitColor(getResources().getColor(R.color.main_textColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_textColor))//取消按钮文字颜色
                .build();
        // Only provinces and cities are shown here; districts are chosen later through
        // SelectAreaDialog from areas.
        pvOptions.setPicker(provinceItems, cityItems);//二级选择器
        pvOptions.show();
    }

    public void getRegion() {
        // SignObservable hands a token-bearing message header to getApiObservable, which wraps it
        // in the region request.
        new SignObservable<HttpResponseStruct.AreaData>()
                .getObservable(new getApi<HttpResponseStruct.AreaData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.AreaData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                        return RxHttp.init().getRegion(new HttpRequestStruct.RegionReq(msgReqWithToken, "1"));
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.AreaData>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.AreaData> dataHttpResModel) {
                        // Builds cityItems and areaItems in the same order as the provinces. A
                        // city with no districts gets a single "" entry, so every inner list has
                        // at least one element. For example, a province with cities X (districts
                        // p, q) and Y (none) yields cityItem [X, Y] and areaItem [[p, q], [""]].
                        List<HttpResponseStruct.Province> regions = dataHttpResModel.getData().regions;
                        provinceItems = (ArrayList<HttpResponseStruct.Province>) dataHttpResModel.getData().regions;
                        Logger.d(provinceItems.get(0).name);
                        for (int i = 0; i < regions.size(); i++) {//遍历省
                            ArrayList<String> cityItem = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<String>> areaItem = new ArrayList<>();//该省的所有地区列表（第三级）
                            for (int c = 0; c < regions.get(i).childRegions.size(); c++) {//遍历该省份的所有城市
                                cityItem.add(regions.get(i).childRegions.get(c).name);
                                ArrayList<String> areaItem_child = new ArrayList<>();//该城市的所有地区列表
                                if (regions.get(i).childRegions.get(c).childRegions == null || regions.get(i).childRegions.get(c).childRegions.size() == 0) {
                                    areaItem_child.add("");
                                } else {
                                    for (int a = 0; a < regions.get(i).childRegions.get(c).childRegions.size(); a++) {//遍历该城市的所有地区
                                        areaItem_child.add(regions.get(i).childRegions.get(c).childRegions.get(a).name);
                                    }
                                }
                                areaItem.add(areaItem_child);
                            }
                            cityItems.add(cityItem);
                            areaItems.add(areaItem);
                        }
                        // Opens the picker right after the first load, so one tap both fetches the
                        // tree and shows it.
                        ShowPickerView();
                    }
                }.showDialog());
    }

    /**
     * Builds the bean from the current field text rather than from the validated locals; the
     * fields hold the same trimmed values at that point.
     */
    public void addAgent() {
        final AddAgentReq addAgentReq = new AddAgentReq();
        AddAgentBean addAgentBean = new AddAgentBean();
        addAgentBean.setChannelType(channelType);
        addAgentBean.setAgentCompany(etZhongjiegongsi.getText().toString().trim());
        addAgentBean.setBusinessZone(bussRegion);
        addAgentBean.setAgentName(etJingjirenname.getText().toString().trim());
        addAgentBean.setAgentTelephone(etTel.getText().toString().trim());
        addAgentReq.setUserAgent(addAgentBean);
        new SignObservable<String>()
                .getObservable(new getApi<String>() {
                    @Override
                    public Observable<HttpResModel<String>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                        // The request body is completed here because the signed header exists only
                        // once SignObservable calls back.
                        addAgentReq.setMsgReq(msgReqWithToken);
                        return RxHttp.init().agentSave(addAgentReq);
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<String>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<String> model) {
                        // Only a result code equal to this literal triggers the toast, the result
                        // and finish; any other code leaves the screen open with nothing done
                        // here.
                        if (model.getResultCode().equals("00000")) {
                            Ts.show("添加成功");
                            AddOrUpdateJingjirenActivity.this.setResult(1);
                            AddOrUpdateJingjirenActivity.this.finish();
                        }
                    }
                }.showDialog());


    }

    /**
     * Differs from addAgent only in copying the id from the intent's bean and calling agentEdit,
     * so it relies on edit mode having supplied that bean.
     */
    public void updateAgent() {
        final AddAgentReq addAgentReq = new AddAgentReq();
        AddAgentBean addAgentBean = new AddAgentBean();
        addAgentBean.setId(mAddAgentBean.getId());
        addAgentBean.setChannelType(channelType);
        addAgentBean.setAgentCompany(etZhongjiegongsi.getText().toString().trim());
        addAgentBean.setBusinessZone(bussRegion);
        addAgentBean.setAgentName(etJingjirenname.getText().toString().trim());
        addAgentBean.setAgentTelephone(etTel.getText().toString().trim());
        addAgentReq.setUserAgent(addAgentBean);
        new SignObservable<String>()
                .getObservable(new getApi<String>() {
                    @Override
                    public Observable<HttpResModel<String>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                        addAgentReq.setMsgReq(msgReqWithToken);
                        return RxHttp.init().agentEdit(addAgentReq);
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<String>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<String> model) {
                        if (model.getResultCode().equals("00000")) {
                            Ts.show("修改成功");
                            AddOrUpdateJingjirenActivity.this.setResult(1);
                            AddOrUpdateJingjirenActivity.this.finish();
                        }
                    }
                }.showDialog());
    }
}
