/*
 * Shows a fixed layout with a top title set in initView; actionStart opens it without extras, and
 * it has no state or requests of its own.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;

public class NotificationSetActivity extends BaseBackActivity {
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NotificationSetActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_notificationset;
    }

    @Override
    protected void initView() {
        setTopTitle("新消息通知");
    }
}
