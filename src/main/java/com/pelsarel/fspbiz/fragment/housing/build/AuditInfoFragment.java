package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The older name of a building's audit tab, kept for its committed view binding; the detail
 * screen shows PlatformAuditInfoFragment, which is the same tab.
 */
public class AuditInfoFragment extends Fragment {
    /**
     * The committed view binding writes these fields by name, so names and package visibility stay
     * as they are.
     */
    TextView mTv_committime;
    TextView mTv_audit_status;
    TextView mTv_audit_time;
    TextView mTv_issue;
    LinearLayout mLin_nopassreason;
    LinearLayout mLin_update_time;
    LinearLayout mLin_cuishen;
    TextView mTv_update_time;
    TextView mTv_cuishen_time;
}
