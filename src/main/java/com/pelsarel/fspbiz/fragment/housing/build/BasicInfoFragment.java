package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;

/**
 * The older name of a building's basic-info tab, kept for its committed view binding; the detail
 * screen shows PlatformBasicInfoFragment, which is the same tab.
 */
public class BasicInfoFragment extends Fragment {
    /**
     * The committed view binding writes these fields by name, so names and package visibility stay
     * as they are.
     */
    TextView mTv_buildtype;
    TextView mTv_type;
    TextView mTv_buildarea;
    TextView mTv_contact_people;
    TextView mTv_contact_mobile;
    TextView mTv_contact_tel;
    TextView mTv_area;
    TextView mTv_businessdistrict;
    TextView mTv_address;
    TextView mTv_introduction;
    MapView mMapView;
}
