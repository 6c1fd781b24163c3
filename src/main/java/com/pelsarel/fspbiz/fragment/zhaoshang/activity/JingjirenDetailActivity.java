/*
 * Shows one agent's details in three swipeable tabs. initView reads the agent id from the
 * launching intent and calls startRefresh, and onHttpRefresh fetches the detail for that id
 * through getData. When the response's result code is "00000", getData builds three fragments from
 * it and stores them in mFragments. Only after that does it attach the pager adapter and the tab
 * strip, so the tabs appear once the request returns. The adapter reads mFragments and mTitles by
 * the same position, so their orders must match.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.AgentDetailModel;
import com.pelsarel.fspbiz.bean.DelAgentReq;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.JingjirenModel;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.JingjirenChengjiaolistFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.JingjirenDaifanglistFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.JingjirenDetailFragment;
import com.flyco.tablayout.SlidingTabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class JingjirenDetailActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    //配置导航标题
    private String[] mTitles = {"详情", "带访量", "成交量"};
    /**
     * Filled only in onSuccess. The adapter's page count is its size, and entry i is labelled by
     * mTitles[i].
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Agent id from the "agentId" extra, or 0 when the extra is absent.
     */
    int mAgentId;


    @Override
    protected void initConfig(Bundle savedInstanceState, PublicConfig config) {
        super.initConfig(savedInstanceState, config);
        config.setTopBar("经纪人详情", true);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_jingjirendetail;
    }

    @Override
    protected void initView() {
        super.initView();
        mAgentId=getIntent().getIntExtra("agentId", 0);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        getData(mAgentId);
    }

    /**
     * The id goes under the "agentId" key that initView reads, so actionStart(ctx, 42) opens the
     * screen for id 42.
     */
    public static void actionStart(Context context, int agentId) {
        Intent intent = new Intent(context, JingjirenDetailActivity.class);
        intent.putExtra("agentId", agentId);
        context.startActivity(intent);
    }

    /**
     * The request's only payload set here is a model carrying the id; for id 42 that is a
     * user-agent model whose id is 42.
     */
    public void getData(int agentId) {
        DelAgentReq detailReq=new DelAgentReq();
        JingjirenModel jingjirenModel=new JingjirenModel();
        jingjirenModel.setId(agentId);
        detailReq.setUserAgent(jingjirenModel);
        new SignObservable<AgentDetailModel>()
                .getObservable(new getApi<AgentDetailModel>() {
                    @Override
                    public Observable<HttpResModel<AgentDetailModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                        // The signed header is only available inside this callback, so it is
                        // attached to detailReq when the API observable is built.
                        detailReq.setMsgReq(msgReqWithToken);
                        return RxHttp.init().agentDetail(detailReq);
                    }
                }).subscribe(new HttpObserver<HttpResModel<AgentDetailModel>>(
                        mActivity, mPublicConfig) {

            @Override
            protected void onSuccess(HttpResModel<AgentDetailModel> t) {
                // With any other result code no adapter is set, so the pager shows no tabs.
                if (t.getResultCode().equals("00000")) {
                    JingjirenModel jingjirenModel = t.getData().getDetail();
                    //table各页
                    JingjirenDetailFragment jingjirenDetailFragment = new JingjirenDetailFragment();
                    Bundle bundle0 = new Bundle();
                    bundle0.putSerializable("agentDetail", jingjirenModel);
                    jingjirenDetailFragment.setArguments(bundle0);
                    mFragments.add(jingjirenDetailFragment);

                    JingjirenDaifanglistFragment jingjirenDaifanglistFragment = new JingjirenDaifanglistFragment();
                    Bundle bundle1 = new Bundle();
                    // The list tabs get the id as a string under "agentUser"; id 42 becomes "42".
                    bundle1.putSerializable("agentUser", t.getData().getDetail().getId() + "");
                    jingjirenDaifanglistFragment.setArguments(bundle1);
                    mFragments.add(jingjirenDaifanglistFragment);

                    JingjirenChengjiaolistFragment jingjirenChengjiaolistFragment = new JingjirenChengjiaolistFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("agentUser", t.getData().getDetail().getId() + "");
                    bundle2.putSerializable("sta", "3");
                    jingjirenChengjiaolistFragment.setArguments(bundle2);
                    mFragments.add(jingjirenChengjiaolistFragment);


                    // The adapter is created after all three fragments are added, so getCount
                    // reports 3. The tab strip is bound after setAdapter because it builds its
                    // tabs from the pager's adapter and titles.
                    mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(mAdapter);
                    tablayout.setViewPager(vp);
                }

            }
        });
    }



    /**
     * Serves pages straight from mFragments and labels them from mTitles. It keeps no list of its
     * own, so any change to mFragments shows through getCount.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
