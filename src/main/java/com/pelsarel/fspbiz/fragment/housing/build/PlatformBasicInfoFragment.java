/*
 * Fills a building's basic tab from the Estate inside the "buildDetail" argument. Text rows fall
 * back to "暂无" through orNone. The amap MapView is created in init and gets the fragment's resume
 * and pause, and it is destroyed before the view binding is released. A marker is placed only when
 * both coordinates are present.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

/**
 * A building's basic-info tab from the "buildDetail" argument (a PlatformBuildDetail): type, rent
 * or sale, building area, contacts, district, business district, address and introduction, and
 * the amap map with a marker at the building's position.
 */
public class PlatformBasicInfoFragment extends BaseMyFragment {
    /**
     * Index 0 is an empty placeholder, and estateType is used as an index with no range check.
     */
    private static final String[] TYPES = {"", "写字楼", "联合办公", "酒店式SOHO", "厂房"};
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

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_basicinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The MapView is created with the fragment's saved state before getMap is used below.
        mMapView.onCreate(savedInstanceState);
        HttpResponseStruct.Estate estate = ((HttpResponseStruct.PlatformBuildDetail) getArguments().getSerializable("buildDetail")).estate;
        mTv_buildtype.setText(TYPES[estate.estateType]);
        // Only rentType 2 means sale; every other value shows "租".
        mTv_type.setText(estate.rentType == 2 ? "售" : "租");
        mTv_buildarea.setText(orNone(estate.buildArea, "㎡"));
        mTv_contact_people.setText(orNone(estate.contactPeople, ""));
        mTv_contact_mobile.setText(orNone(estate.contactMobile, ""));
        mTv_contact_tel.setText(orNone(estate.contactTel, ""));
        mTv_area.setText(orNone(estate.zoneName, ""));
        mTv_businessdistrict.setText(orNone(estate.businessDistrict, ""));
        mTv_address.setText(orNone(estate.estateAddress, ""));
        mTv_introduction.setText(orNone(estate.introduction, ""));
        if (estate.latitude != null && estate.longitude != null) {
            // The coordinates arrive as strings and are parsed here. The camera centres on the
            // marker at zoom level 15.
            LatLng position = new LatLng(Double.parseDouble(estate.latitude), Double.parseDouble(estate.longitude));
            AMap map = mMapView.getMap();
            map.addMarker(new MarkerOptions().position(position).title(estate.estateName));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        }
    }

    /**
     * null and "" both give "暂无"; otherwise the unit is appended, for example "1200" with "㎡"
     * gives "1200㎡".
     */
    private static String orNone(String value, String unit) {
        return value == null || value.isEmpty() ? "暂无" : value + unit;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs the fragment's resume and pause passed on to it to draw and to stop.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /** The map goes with the view: the binding is released in super.onDestroyView. */
    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
