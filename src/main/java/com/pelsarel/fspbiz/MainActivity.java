/*
 * Builds each tab fragment the first time its radio button is checked, and afterwards only shows
 * and hides them in one shared container, so each tab keeps its state while another is open. The
 * fragments array records which tabs exist, and it is refilled from the fragment manager by tag
 * when the activity is recreated. The radio group's listener drives showTab, and initView calls it
 * once for the button checked at start.
 */
package com.pelsarel.fspbiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.fragment.housing.MyHouseFragment;
import com.pelsarel.fspbiz.fragment.main.MainFragment;
import com.pelsarel.fspbiz.fragment.me.MeFragment;
import com.pelsarel.fspbiz.fragment.message.ConversationListFragment;
import com.pelsarel.fspbiz.fragment.message.helper.DemoHelper;
import com.pelsarel.fspbiz.weight.BrokerOrCustomerPop;

/**
 * Main screen: the bottom tabs (首页, 房源, 消息, 我的) and the fragment of the tab that is checked,
 * and the centre 招商 button that opens the agents / clients menu. The stored user is logged in to
 * chat here, whichever way they logged in.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_house, R.id.rb_message, R.id.rb_me};
    /**
     * Index i matches TAB_IDS[i]; a null entry means that tab has not been added yet.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        DemoHelper.getInstance().login(AccountHelper.getUser());
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // After the activity is recreated, the manager has already restored earlier tabs under
            // the tags "tab0" to "tab3"; picking them up here keeps showTab from adding a second
            // copy.
            fragments[i] = fm.findFragmentByTag("tab" + i);
        }
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // If no button is checked the id is -1, which matches no tab, so every existing fragment
        // is just hidden.
        showTab(tabs.getCheckedRadioButtonId());
        // The main screen is no special entrance (enterType 0): the menu offers both managers.
        findViewById(R.id.tv_zhaoshang).setOnClickListener(v ->
                new BrokerOrCustomerPop(this, 0, AccountHelper.getUser().getUserType()).showPopupWindow(v));
    }

    private Fragment createTab(int index) {
        switch (TAB_IDS[index]) {
            case R.id.rb_home:
                return new MainFragment();
            case R.id.rb_house:
                return new MyHouseFragment();
            case R.id.rb_message:
                return new ConversationListFragment();
            default:
                return new MeFragment();
        }
    }

    /**
     * Adds the checked tab the first time, otherwise shows it, and hides every other tab that
     * exists; e.g. checking rb_message from home on first use adds tab2 and hides tab0.
     */
    private void showTab(int checkedId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                if (fragments[i] == null) {
                    fragments[i] = createTab(i);
                    ft.add(R.id.fl_content, fragments[i], "tab" + i);
                } else {
                    ft.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
