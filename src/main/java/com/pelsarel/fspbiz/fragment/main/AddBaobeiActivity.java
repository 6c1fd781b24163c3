/*
 * Gathers a project, its recipients, and the customer's name and phone, then sends them as one
 * signed request. Each picker returns through onActivityResult. The project comes in the result
 * Intent, and the recipient ids come as JSON read from the shared preferences store. Choosing a
 * different project wipes the recipients, both in memory and in that store. The recipient picker
 * can only be opened once a project is set.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Reports a customer to a project: the project picked on BaobeixiangmuListActivity, the
 * recipients ticked on BaobeiduixiangListActivity (which keeps them in the baobeiduixiangId_list
 * preferences), and the customer's name and phone.
 */
public class AddBaobeiActivity extends BaseBackActivity {
    private static final int REQUEST_PROJECT = 1;
    private static final int REQUEST_RECIPIENTS = 2;
    /**
     * 0 means no project has been chosen yet. The recipient click and submit both test for it.
     */
    private long projectId;
    private String projectName;
    /**
     * Ids of the ticked recipients. The list is replaced as a whole after each recipient pick, not
     * merged.
     */
    private List<Integer> agentIds = new ArrayList<>();
    private TextView tvProject;
    private TextView tvRecipients;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, AddBaobeiActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_baobei;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("报备客户");
        tvProject = findViewById(R.id.tv_baobei_xiangmu);
        tvRecipients = findViewById(R.id.tv_baobei_duixiang);
        tvProject.setOnClickListener(v -> BaobeixiangmuListActivity.actionStart(mActivity, REQUEST_PROJECT));
        tvRecipients.setOnClickListener(v -> {
            if (projectId == 0) {
                Ts.show("请先选择报备项目");
                return;
            }
            // The current ids go to the list screen as an int array, so the same people can show
            // as ticked. For example, [3, 7] becomes int[]{3, 7}.
            int[] ids = new int[agentIds.size()];
            for (int i = 0; i < ids.length; i++) ids[i] = agentIds.get(i);
            BaobeiduixiangListActivity.actionStart(mActivity, REQUEST_RECIPIENTS, projectId, projectName, ids);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing; only RESULT_OK results carry data to read.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_PROJECT) {
            // 0 if the extra is missing, which leaves the screen with no project chosen.
            long picked = data.getLongExtra("ProjectId", 0);
            // Picking the same project again keeps the recipients already chosen.
            if (picked != projectId) {
                // Another project has other recipients: none of the old ones stays ticked.
                getSharedPreferences("baobeiduixiangId_list", MODE_PRIVATE).edit().clear().apply();
                agentIds.clear();
                tvRecipients.setText("");
            }
            projectId = picked;
            projectName = data.getStringExtra("ProjectName");
            tvProject.setText(projectName);
        } else if (requestCode == REQUEST_RECIPIENTS) {
            // The key id_list_data holds a JSON list of ids, and an empty string means none were
            // ticked. For example, "[3,7]" parses to [3, 7], and the label then shows a count of
            // 2.
            String json = getSharedPreferences("baobeiduixiangId_list", MODE_PRIVATE).getString("id_list_data", "");
            agentIds = json.isEmpty() ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
            tvRecipients.setText(agentIds.isEmpty() ? "" : "已选择" + agentIds.size() + "人");
        }
    }

    private void submit() {
        String name = ((EditText) findViewById(R.id.et_baobei_name)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.et_baobei_tel)).getText().toString().trim();
        // The checks run in this order, and only the first one that fails is shown as a toast.
        if (projectId == 0) {
            Ts.show("请选择报备项目");
        } else if (agentIds.isEmpty()) {
            Ts.show("请选择报备对象");
        } else if (name.isEmpty()) {
            Ts.show("请输入客户姓名");
        } else if (phone.isEmpty()) {
            Ts.show("请输入客户电话");
        } else {
            new SignObservable<HttpResponseStruct.AddBaobeiData>().getObservable(new getApi<HttpResponseStruct.AddBaobeiData>() {
                @Override
                public Observable<HttpResModel<HttpResponseStruct.AddBaobeiData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                    // The request carries projectId, name, phone and agentIds as they are when
                    // this runs, wrapped around the signed token request.
                    return RxHttp.init().addBaobei(new HttpRequestStruct.AddBaobeiReq(req, projectId, name, phone, agentIds));
                }
            }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.AddBaobeiData>>(mActivity) {
                @Override
                protected void onSuccess(HttpResModel<HttpResponseStruct.AddBaobeiData> model) {
                    Ts.show("报备成功");
                    // Tells the caller that a report was added, then closes this screen.
                    setResult(RESULT_OK);
                    finish();
                }
            }.showDialog());
        }
    }
}
