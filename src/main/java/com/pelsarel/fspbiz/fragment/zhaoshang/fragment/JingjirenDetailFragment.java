/*
 * Shows one agent's details, which arrive as a serializable model in the fragment arguments, and
 * lets the user chat with or phone that agent. init copies the model into the bound text views,
 * and shows the company row only for channel type 1. onViewClicked dispatches on the view id. Chat
 * caches the agent's display name and opens ChatActivity with a lowercased id. Phone first asks
 * for the call permission, then shows a confirm dialog, then dials.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.util.PermissionUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.JingjirenModel;
import com.pelsarel.fspbiz.fragment.message.ChatActivity;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.hyphenate.easeui.cache.UserCacheManager;

/**
 * Description : 经纪人详情
 */
public class JingjirenDetailFragment extends BaseMyFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_usertype)
    TextView tvUsertype;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_yewuarea)
    TextView tvYewuarea;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.lin_company)
    LinearLayout linCompany;


    /**
     * Replaced in init by the model from the arguments, so the click handlers work on the
     * passed-in agent and not on this empty instance.
     */
    JingjirenModel jingjirenModel  = new JingjirenModel();

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_jingjirendetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle. If the "agentDetail" key is absent, the model becomes null and the
        // null check below skips all text filling.
        jingjirenModel = (JingjirenModel) getArguments().getSerializable("agentDetail");
        if (jingjirenModel != null) {
            tvName.setText("经纪人姓名："+jingjirenModel.getAgentName());
            tvTel.setText("联系方式："+jingjirenModel.getAgentTelephone());
            // Channel type 1 is labelled as a company agent, and any other value, 0 or 2 for
            // example, as a free agent. The same test below decides whether the company row shows.
            tvUsertype.setText("经纪人类型："+(jingjirenModel.getChannelType() == 1 ? "公司经纪人":"自由经纪人"));
            if (jingjirenModel.getChannelType() == 1){
                linCompany.setVisibility(View.VISIBLE);
                tvCompanyName.setText("中介公司："+jingjirenModel.getAgentCompany());
            }else{
                linCompany.setVisibility(View.GONE);
            }

            tvYewuarea.setText("业务区域："+jingjirenModel.getBusinessZone());
        }
    }


    @OnClick({R.id.tv_collect, R.id.btn_chat, R.id.btn_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                break;
            case R.id.btn_chat:
                Intent intent = new Intent(mActivity, ChatActivity.class);
                // The id is built before the null check, so a null agent id would give
                // "BUSINESS_null". The check below returns before that string is used.
                String chatUserId = "BUSINESS_" + jingjirenModel.getAgentId();
                if (jingjirenModel.getAgentId() == null) {
                    Ts.show("用户不存在");
                    return;
                }
                // Caches the display name under the mixed-case id, falling back to a fixed name
                // when the agent name is null. ChatActivity then receives the lowercased form, so
                // agent id "A7" is cached as "BUSINESS_A7" and passed as "business_a7".
                UserCacheManager.save(chatUserId, jingjirenModel.getAgentName() == null ? "用户" : jingjirenModel.getAgentName(), "");
                intent.putExtra("userId", chatUserId.toLowerCase());
                startActivity(intent);
                break;
            case R.id.btn_tel:
                PermissionUtil permissionUtil = new PermissionUtil(mActivity, new PermissionUtil.onPermissionListener() {
                    @Override
                    public void onResult(int type, boolean state) {
                        // The dialog appears only for a granted call-permission result. A denied
                        // result, or any other permission type, leaves the click with no visible
                        // effect.
                        if (type == PermissionUtil.QuanXian_call && state) {
                            DialogHelper.getConfirmDialog(mActivity, "确认拨打" + jingjirenModel.getAgentTelephone(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PublicUtil.callPhone(jingjirenModel.getAgentTelephone());
                                }
                            }).show();
                        }
                    }
                });
                // Starts the permission request. The listener above runs when the result arrives,
                // so dialing never happens synchronously within this click.
                permissionUtil.openCall();
                break;
        }
    }
}
