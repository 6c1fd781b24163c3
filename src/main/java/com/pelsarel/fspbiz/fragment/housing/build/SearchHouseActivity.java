/*
 * Lets the user search houses by name, in place or on another screen depending on the "type" extra
 * passed to actionStart. initView reads the type first, then sends both the keyboard's search
 * action and the search button to search. search handles the empty, platform and own-listing cases
 * in that order.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.fragment.housing.HouseListFragment;
import com.pelsarel.fspbiz.fragment.housing.SearchPlatformHouseActivity;

/**
 * Searches houses by name: my listings (type 0), shown here, or the platform's (type 1), shown on
 * SearchPlatformHouseActivity.
 */
public class SearchHouseActivity extends BaseBackActivity {
    private int type;

    public static void actionStart(Activity activity, int type) {
        activity.startActivity(new Intent(activity, SearchHouseActivity.class).putExtra("type", type));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_house;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra gives 0, so by default the screen searches the user's own listings here.
        type = getIntent().getIntExtra("type", 0);
        setTopTitle(type == 0 ? "搜索我的房源" : "搜索平台房源");
        EditText search = findViewById(R.id.et_search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and keep their default handling; returning true
            // consumes the search key.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(search.getText().toString().trim());
            return true;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search(search.getText().toString().trim()));
    }

    private void search(String text) {
        if (text.isEmpty()) {
            Ts.show("请输入房源名称");
        } else if (type == 1) {
            SearchPlatformHouseActivity.actionStart(mActivity, text);
        } else {
            HouseListFragment results = new HouseListFragment();
            Bundle args = new Bundle();
            args.putInt("requestType", 0);
            args.putString("keyWord", text);
            results.setArguments(args);
            // replace drops any earlier result fragment, so each search shows only its own list.
            // commitNow applies the change at once instead of queueing it.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, results).commitNow();
        }
    }
}
