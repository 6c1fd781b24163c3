package com.pelsarel.fspbiz.activity.login;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The older name of the certification form, kept for its committed view binding; the app opens
 * NewCertificationActivity, which is the same screen.
 */
public class CertificationActivity extends Activity {
    TextView mTv_company_type;
    TextView mTv_area;
    TextView mTv_userType;
    LinearLayout mLin_public;
    LinearLayout mLin_broker;
    LinearLayout mLin_provice_area;
    EditText mEt_company_name;
    EditText mEt_company_address;
    EditText mEt_name;
    EditText mEt_mobile;
    EditText mEt_broker_name;
    EditText mEt_broker_mobile;
    LinearLayout mLin_businesslicense;
    RecyclerView recyclerView;

    public void onClick(View view) {
    }
}
