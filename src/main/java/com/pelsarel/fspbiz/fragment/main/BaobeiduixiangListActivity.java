/*
 * Shows a paged, pull-to-refresh list of report targets (agents) for one project and lets the user
 * tick any number of them. The ticked agent ids live in baobeiduixiangId. That list is replaced
 * once, on the first row bind, by a JSON list saved in the SharedPreferences file
 * "baobeiduixiangId_list", and pressing the right-hand confirm text writes it back there before
 * finishing. The activity must be opened through actionStart, which stores the calling activity in
 * the static mCaller that the adapter and HTTP observer use as their context; onDestroy clears it.
 * Loading runs from initView through startRefresh, then onHttpRefresh passes each page to getData,
 * whose result is handed to setRefreshData on the adapter.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.GlideLoaderUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  报备对象列表
 */
public class BaobeiduixiangListActivity extends BaseActivity {

    /**
     * Calling activity, set by actionStart and cleared in onDestroy; if the activity were started
     * any other way this would be null when the adapter and observer are built.
     */
    private static BaseActivity mCaller;

    @BindView(R.id.lin_baobeiduixiang_back)
    LinearLayout mlin_baobeiduixiang_back;
    @BindView(R.id.tv_baobeixiangmu_name)
    TextView mtv_baobeixiangmu_name;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_baobeiduixiang_list)
    RecyclerView mrv_baobeiduixiang_list;
    @BindView(R.id.tv_baobeiduixiang_right)
    TextView mtv_baobeiduixiang_right;

    private long projectId;
    private String projectName;
    /**
     * Ids supplied by the caller; they are handed back unchanged as "agentIds" when the selection
     * is confirmed.
     */
    private int[] startIds;

    /**
     * Live selection of ticked agent ids; the checkbox listener never adds an id that is already
     * present.
     */
    private List<Integer> baobeiduixiangId = new ArrayList<>();
    private List<String> baobeiduixiangName = new ArrayList<>();
    /**
     * False until the saved selection has been loaded into baobeiduixiangId, so that load happens
     * at most once per activity instance.
     */
    private boolean savedIdsRead;

    private BaseAdapter<HttpResponseStruct.BaobeiduixiangDataList> adapter;

    /**
     * The context must be a BaseActivity, otherwise the cast below throws ClassCastException; the
     * result comes back to that activity under requestCode.
     */
    public static void actionStart(Context context,int requestCode,long projectId, String projectName, int[] ids) {
        Intent intent = new Intent(context, BaobeiduixiangListActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("projectName",projectName);
        intent.putExtra("ids",ids);
        mCaller = (BaseActivity) context;
        mCaller.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_baobeiduixiang;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        // Falls back to 0 when the caller passed no project id.
        projectId = getIntent().getLongExtra("projectId",0);
        projectName = getIntent().getStringExtra("projectName");
        startIds = getIntent().getIntArrayExtra("ids");
        mtv_baobeixiangmu_name.setText(projectName);

        initAdapter();
        // Refresh is enabled before the first load is started, so the initial page goes through
        // the same onHttpRefresh path as a pull.
        setRefresh(mSmartRefresh,true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // Every page request is scoped to the project id read from the launching intent.
        getData(page,projectId);
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.lin_baobeiduixiang_back,R.id.tv_baobeiduixiang_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.lin_baobeiduixiang_back:
                finish();
                break;
            case R.id.tv_baobeiduixiang_right:
                // Same file and key that convert reads, so the next opening of this screen starts
                // with the ids confirmed here.
                SharedPreferences sp = getSharedPreferences("baobeiduixiangId_list", MODE_APPEND);
                // The selection is stored as a JSON array; ticks on agents 3 and 7 become "[3,7]".
                String baobeiduixiangId_list = new Gson().toJson(baobeiduixiangId);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("id_list_data",baobeiduixiangId_list);
                // commit writes synchronously, so the stored list is complete before finish
                // returns control to the caller.
                edit.commit();
                Intent intent = new Intent();
                // The result carries the ids received at launch; the current selection is passed
                // on only through the preferences written above.
                intent.putExtra("agentIds",startIds);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    public void initAdapter(){
        adapter = new BaseAdapter.Builder<HttpResponseStruct.BaobeiduixiangDataList>(mrv_baobeiduixiang_list,mCaller,R.layout.item_baobeiduixiang_list)
                .build(new OnBaseAdapterListener<HttpResponseStruct.BaobeiduixiangDataList>() {
                    @Override
                    public void convert(BaseViewHolder helper, HttpResponseStruct.BaobeiduixiangDataList item) {
                        ImageView img_head = helper.getView(R.id.img_head);
                        final CheckBox checkBox = helper.getView(R.id.baobeiduixiang_checkbox);
                        helper.setText(R.id.tv_baobeiduixiang_name,item.agentName)
                                .setText(R.id.tv_baobeiduixiang_tel,item.agentPhone);
                        // The avatar is loaded only when its string is non-empty.
                        if (!item.avatar.equals("")){
                            GlideLoaderUtil.with_head(item.avatar,img_head);
                        }

                        //勾选之前保存过的报备对象
                        SharedPreferences preferences = getSharedPreferences("baobeiduixiangId_list", MODE_PRIVATE);
                        // An empty default means no selection has been saved, and in that case the
                        // in-memory list stays as it is.
                        String id_list = preferences.getString("id_list_data", "");
                        if (!id_list.equals("") && !savedIdsRead){
                            // A saved selection exists, so the confirm text is shown even before
                            // the user ticks anything.
                            mtv_baobeiduixiang_right.setVisibility(View.VISIBLE);
                            // Only the first bind takes the saved list as the live selection, so
                            // ticks made since the last confirm survive a row being rebound.
                            baobeiduixiangId = new Gson().fromJson(id_list,new TypeToken<List<Integer>>(){}.getType());
                            savedIdsRead = true;
                        }
                        // The box is cleared first, so a recycled row keeps no tick from the item
                        // it showed before.
                        checkBox.setChecked(false);
                        // Ticks the box when this row's agent is in the selection; with a
                        // selection of [3,7], the row for agent 7 ends up checked.
                        for (int i = 0;i < baobeiduixiangId.size();i++){
                            if (item.agentId == baobeiduixiangId.get(i)){
                                checkBox.setChecked(true);
                            }
                        }
                        // By the time this runs the click has already toggled the box, so
                        // isChecked gives the new state.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (checkBox.isChecked()){
                                    if (!baobeiduixiangId.contains(item.agentId)) {
                                        baobeiduixiangId.add(item.agentId);
                                    }
                                }else {
                                    if ( baobeiduixiangId.contains(item.agentId) ){
                                        // Iterates instead of calling remove(Object) so that every
                                        // entry equal to this agent id is dropped.
                                        Iterator<Integer> it = baobeiduixiangId.iterator();
                                        while (it.hasNext()) {
                                            int agentId = it.next();
                                            if (item.agentId == agentId) {
                                                it.remove();
                                            }
                                        }
                                    }
                                }
                                // Confirm is offered only while something is ticked; unticking the
                                // last agent leaves size 0 and hides it.
                                if (baobeiduixiangId.size() != 0){
                                    mtv_baobeiduixiang_right.setVisibility(View.VISIBLE);
                                }else {
                                    mtv_baobeiduixiang_right.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference so the calling activity is not held after this screen is
        // gone.
        mCaller = null;
        super.onDestroy();
    }

    /**
     * 分页获取报备对象列表
     * @param page
     */
    public void getData(int page, long projectId){
        // SignObservable supplies the token-bearing request struct that getApiObservable wraps
        // into the list request.
        new SignObservable<HttpResModel<HttpResponseStruct.BaobeiduixiangData>>()
                .getObservable(new getApi<HttpResponseStruct.BaobeiduixiangData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.BaobeiduixiangData>> getApiObservable(HttpRequestStruct.MsgReqWithToken reqWithToken) {
                        // Pages hold 15 entries, and the page number comes from the refresh
                        // callback.
                        return RxHttp.init().baobeiduixiangList(new HttpRequestStruct.BaobeiduixiangListReq(reqWithToken,15,page,projectId));
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.BaobeiduixiangData>>(mCaller,mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.BaobeiduixiangData> data) {
                        // Only result code "00000" touches the list; any other code leaves the
                        // current rows unchanged.
                        if (data.getResultCode().equals("00000")){
                            if (data.getData().result != null){
                                setRefreshData(adapter,data.getData().result.dataList);
                            }else {
                                // A missing result is passed on as null, letting setRefreshData
                                // handle the empty page.
                                setRefreshData(adapter,null);
                            }
                        }
                    }
                });
    }


}
