/*
 * Shows a client's details handed over by the launching screen and lets the user record a
 * follow-up: a date picked in a DatePickerDialog, free text, and an intention status chosen in a
 * wheel picker. actionStart packs the details into the intent and starts this screen for a result;
 * initView reads them back and fills the read-only labels. Until submit, the picked status is held
 * in the sta field and the picked date only in the label text. Submit sends the customer id, date
 * text, content and status code through a signed request; a positive flag sets result code 2 and
 * closes the screen.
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

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddClientFollowActivity extends BaseActivity {
    @BindView(R.id.lin_add_follow_back)
    LinearLayout mlin_add_follow_back;
    @BindView(R.id.tv_follow_name)
    TextView mtv_follow_name;
    @BindView(R.id.tv_follow_tel)
    TextView mtv_follow_tel;
    @BindView(R.id.tv_follow_first_time)
    TextView mtv_follow_first_time;
    @BindView(R.id.tv_follow_source)
    TextView mtv_follow_source;
    @BindView(R.id.tv_follow_intention)
    TextView mtv_follow_intention;
    @BindView(R.id.ed_add_follow)
    EditText med_add_follow;
    @BindView(R.id.tv_follow_time)
    TextView mtv_follow_time;
    @BindView(R.id.tv_follow_intent)
    TextView mtv_follow_intent;
    @BindView(R.id.tv_add_client_submit)
    TextView mtv_add_client_submit;

    /**
     * Static field holding the last activity that called actionStart; it is only used for the
     * result request and is cleared in onDestroy.
     */
    private static BaseActivity mCaller;
    /**
     * Built once in initView before any click can arrive; OnClick only shows it.
     */
    private OptionsPickerView pvYixiang;

    private String userName;
    private String telephone;
    private String firstVisitTime;
    private String company;
    private String userSta;
    /**
     * Customer id from the intent, 0 when the extra is absent; it is sent as a string on submit.
     */
    private int id;
    /**
     * Status code sent on submit: the picked option's index plus one, so 1 to 4, and 0 while no
     * option has been confirmed.
     */
    private int sta;

    /**
     * The context must be a BaseActivity, or the cast below throws ClassCastException. The screen
     * is started with request code 1, and a successful submit answers with result code 2, which
     * the caller can check when the result comes back.
     */
    public static void actionStart(Context context, int id, String name, String tel, String firstTime, String company,
                                   String userSta) {
        Intent intent = new Intent(context, AddClientFollowActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("userName", name);
        intent.putExtra("telephone", tel);
        intent.putExtra("firstVisitTime", firstTime);
        intent.putExtra("company", company);
        intent.putExtra("userSta", userSta);
        mCaller = (BaseActivity) context;
        mCaller.startActivityForResult(intent,1);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_follow;
    }

    @Override
    protected void initView() {
        super.initView();
        // The picker is built first so pvYixiang is ready before the first click; the EventBus
        // registration is paired with the unregister in onDestroy.
        initYixiangPicker();
        EventBus.getDefault().register(this);
        // A missing string extra comes back as null, and setText then shows an empty label.
        id = getIntent().getIntExtra("id", 0);
        userName = getIntent().getStringExtra("userName");
        telephone = getIntent().getStringExtra("telephone");
        firstVisitTime = getIntent().getStringExtra("firstVisitTime");
        company = getIntent().getStringExtra("company");
        userSta = getIntent().getStringExtra("userSta");

        mtv_follow_name.setText(userName);
        mtv_follow_tel.setText(telephone);
        mtv_follow_first_time.setText(firstVisitTime);
        mtv_follow_source.setText(company);
        mtv_follow_intention.setText(userSta);
    }

    /**
     * Shared by every date pick. Only year, month and day are overwritten, and the yyyy-MM-dd
     * format drops the time of day, so the leftover time never shows.
     */
    private Calendar cal = Calendar.getInstance();

    @OnClick({R.id.lin_add_follow_back, R.id.tv_add_client_submit, R.id.tv_follow_time, R.id.tv_follow_intent})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.lin_add_follow_back:
                finish();
                break;
            case R.id.tv_add_client_submit:
                // The date is read from the label text rather than from cal, so whatever the label
                // shows at that moment is sent; sta is still 0 if the intention picker was never
                // confirmed.
                getData(id+"",mtv_follow_time.getText().toString().trim(),med_add_follow.getText().toString().trim(),sta);
                break;
            case R.id.tv_follow_time:
                // Each time, the dialog opens on today's date, not on the last pick, because its
                // initial values come from a fresh Calendar.
                DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        // monthOfYear is zero-based like Calendar.MONTH, so it is stored
                        // unchanged; month index 0 prints as 01 under the MM pattern.
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        mtv_follow_time.setText(format.format(cal.getTime()));
                        // Switching to the main text colour marks the label as filled in.
                        mtv_follow_time.setTextColor(getResources().getColor(R.color.main_textColor));
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)); // 日期选择对话框
                dialog.show();
                break;
            case R.id.tv_follow_intent:
                pvYixiang.show();
                break;
        }
    }

    private void initYixiangPicker() {
        // The list order fixes the status codes: the first label maps to 1 and the fourth to 4.
        final List<String> yixiangType = new ArrayList<>();
        yixiangType.add("潜在客户");
        yixiangType.add("意向客户");
        yixiangType.add("成交客户");
        yixiangType.add("流失客户");

        pvYixiang = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first wheel is read; for example, picking the third label gives
                // options1 = 2, so sta becomes 3.
                String opt1tx = yixiangType.get(options1);
                sta = options1+1;
                mtv_follow_intent.setText(opt1tx);
                mtv_follow_intent.setTextColor(getResources().getColor(R.color.main_textColor));
            }
        }).setLayoutRes(R.layout.pup_company_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own buttons. Confirm calls returnData, which
                // fires the select listener above with the current wheel position, and then
                // closes; cancel closes without changing sta or the label.
                final TextView tvEnsure = v.findViewById(R.id.tv_ensure);
                TextView tvCancel =  v.findViewById(R.id.tv_cancel);
                tvEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvYixiang.returnData();
                        pvYixiang.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvYixiang.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setTextColorCenter(getResources().getColor(R.color.main_yellow))
                .setTitleBgColor(getResources().getColor(R.color.main_bg))
                .build();

        // A single list makes this a one-level picker, and the listener reads only options1.
        pvYixiang.setPicker(yixiangType);//一级选择器
    }
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the static caller drops the reference that actionStart stored.
        mCaller = null;
    }

    /**
     * 添加跟进记录
     */
    public void getData(String customerId, String followTime, String followContent,
                         int sta) {
        // SignObservable supplies the token passed into getApiObservable, and the request is built
        // from that token plus the four arguments; only the success path is handled in this
        // method.
        new SignObservable<>().getObservable(new getApi<HttpResponseStruct.AddUserCustomerFollow>() {

            @Override
            public Observable<HttpResModel<HttpResponseStruct.AddUserCustomerFollow>> getApiObservable(HttpRequestStruct.MsgReqWithToken token) {
                return RxHttp.init().addUserCustomerFollow(new HttpRequestStruct.AddUserCustomerFollowReq(token, customerId,
                        followTime,followContent,sta));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.AddUserCustomerFollow>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.AddUserCustomerFollow> model) {
                // A true flag means the record was added, so the caller gets result code 2 and the
                // screen closes; a false flag shows a failure toast and leaves the screen open for
                // another try.
                if (model.getData().flag) {
                    Ts.show("添加成功");
                    setResult(2);
                    finish();
                } else {
                    Ts.show("添加失败");
                }
            }
        });
    }

}
