/*
 * Shows a building's space details: init reads a serialized BuildDetail from the fragment
 * arguments and writes each field of its approve record into one of the bound TextViews. Plain
 * fields are shown as they are or with a unit suffix. Three comma-separated fields are expanded
 * before display: rent offers come from count_price pairs, and service platforms and space
 * services come from numeric codes mapped to Chinese labels. Null or empty values show a
 * placeholder text instead.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

/**
 *@describe(空间信息)
 *@path(SpaceInfoFragment)
 *
 */
public class SpaceInfoFragment extends BaseMyFragment {

    /**
     * Detail record taken from the arguments in init; only its approve part is read.
     */
    private HttpResponseStruct.BuildDetail buildDetail;
    /**
     * Each view below shows one approve field; every id must be present in the inflated layout for
     * the binding to succeed.
     */
    @BindView(R.id.tv_rent_way)
    TextView mTv_rent_way;
    @BindView(R.id.tv_floor_num)
    TextView mTv_floor_num;
    @BindView(R.id.tv_space_area)
    TextView mTv_space_area;
    @BindView(R.id.tv_station_num)
    TextView mTv_station_num;
    @BindView(R.id.tv_entry_conditions)
    TextView mTv_entry_conditions;
    @BindView(R.id.tv_parknum)
    TextView mTv_parknum;
    @BindView(R.id.tv_parkprice)
    TextView mTv_parkprice;
    @BindView(R.id.tv_service_platform)
    TextView mTv_service_platform;
    @BindView(R.id.tv_service_space)
    TextView mTv_service_space;
    @BindView(R.id.tv_label)
    TextView mTv_label;

    /**
     * Supplies the layout resource whose views the bound fields point at.
     */
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_space_info;
    }

    /**
     * Calls super first, then fills every view from the argument; if the argument is absent, each
     * view keeps its layout text.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The key must match the one the caller stored the Serializable under, or the result is
        // null and all filling is skipped.
        buildDetail = (HttpResponseStruct.BuildDetail) getArguments().getSerializable("buildDetail");
        if(buildDetail != null){
            // Null and empty rent types both show the no-data text rather than an empty view.
            if(buildDetail.approve.rentType == null || "".equals(buildDetail.approve.rentType)){
                mTv_rent_way.setText("暂无");
            }else{
                StringBuilder sb = new StringBuilder();
                // Entries are comma-separated count_price pairs, each rendered on its own line:
                // "2_1500,4_2800" becomes one line for 2 people at 1500 per room per month, then
                // one for 4 at 2800.
                String[] pairs = buildDetail.approve.rentType.split(",");
                for (int j = 0; j < pairs.length; j++) {
                    // An entry with no underscore splits into one element, so pair[1] throws; the
                    // catch drops just that entry and keeps the others.
                    try {
                        String[] pair = pairs[j].split("_");
                        sb.append(pair[0] + "人独立空间" + pair[1] + "元/间/月\n");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mTv_rent_way.setText(sb);
            }
            // Each single field falls back to the info-pending text when null or empty; otherwise
            // the raw value gets a unit, so floor "5" shows as 5 followed by the floor unit.
            mTv_floor_num.setText(buildDetail.approve.floor != null && !"".equals(buildDetail.approve.floor)? buildDetail.approve.floor + "层" : "信息补充中");
            mTv_space_area.setText(buildDetail.approve.sapceArea != null && !"".equals(buildDetail.approve.sapceArea)? buildDetail.approve.sapceArea : "信息补充中");
            mTv_station_num.setText(buildDetail.approve.workStation != null && !"".equals(buildDetail.approve.workStation)? buildDetail.approve.workStation + "个" : "信息补充中");
            mTv_entry_conditions.setText(buildDetail.approve.parkRequire != null && !"".equals(buildDetail.approve.parkRequire)? buildDetail.approve.parkRequire : "信息补充中");
            // parkAmount is numeric, so zero is the value that selects the placeholder here.
            mTv_parknum.setText(buildDetail.approve.parkAmount != 0 && !"".equals(buildDetail.approve.parkAmount)? buildDetail.approve.parkAmount + "个" : "信息补充中");
            mTv_parkprice.setText(buildDetail.approve.parkFee != null && !"".equals(buildDetail.approve.parkFee)? buildDetail.approve.parkFee + "元/月" : "信息补充中");
            if(buildDetail.approve.servicePlatform == null || "".equals(buildDetail.approve.servicePlatform)){
                mTv_service_platform.setText("信息补充中");
            }else{
                // Codes 1 to 6 map to service labels: "1,3" yields the investment label and then
                // the finance label, each followed by a comma and a space. Code 6 is followed by a
                // space only, and any unlisted code adds nothing.
                String[] planIds = buildDetail.approve.servicePlatform.split(",");
                StringBuilder ids = new StringBuilder();
                for(int i=0; i<planIds.length;i++){
                    switch (planIds[i]){
                        case "1" :
                            ids.append("投融资" + ", ");
                            break;
                        case "2" :
                            ids.append("注册年检" + ", ");
                            break;
                        case "3" :
                            ids.append("财务支持" + ", ");
                            break;
                        case "4" :
                            ids.append("人力资源" + ", ");
                            break;
                        case "5" :
                            ids.append("创业辅导" + ", ");
                            break;
                        case "6" :
                            ids.append("政策顾问" + " ");
                            break;
                    }
                }
                mTv_service_platform.setText(ids);
            }
            if(buildDetail.approve.spaceService == null || "".equals(buildDetail.approve.spaceService)){
                mTv_service_space.setText("信息补充中");
            }else{
                // Same scheme with codes 1 to 12: "9,12" gives WIFI, a comma and a space, then the
                // remote-video label. Codes are matched as whole strings, so " 9" with a leading
                // space matches nothing.
                String[] serviceIds = buildDetail.approve.spaceService.split(",");
                StringBuilder ids = new StringBuilder();
                for(int i=0; i<serviceIds.length;i++){
                    switch (serviceIds[i]){
                        case "1" :
                            ids.append("会议室" + ",");
                            break;
                        case "2" :
                            ids.append("书吧" + ", ");
                            break;
                        case "3" :
                            ids.append("咖啡厅" + ", ");
                            break;
                        case "4" :
                            ids.append("茶水区" + ", ");
                            break;
                        case "5" :
                            ids.append("复印打印" + ", ");
                            break;
                        case "6" :
                            ids.append("前台接待" + ", ");
                            break;
                        case "7" :
                            ids.append("办公宽带" + ", ");
                            break;
                        case "8" :
                            ids.append("传真" + ", ");
                            break;
                        case "9" :
                            ids.append("WIFI" + ", ");
                            break;
                        case "10" :
                            ids.append("洽谈室" + ", ");
                            break;
                        case "11" :
                            ids.append("多功能厅" + ", ");
                            break;
                        case "12" :
                            ids.append("远程视频" + " ");
                            break;
                    }
                }
                mTv_service_space.setText(ids);
            }
            // The label is shown unchanged, under the same placeholder rule.
            mTv_label.setText(buildDetail.approve.label != null && !"".equals(buildDetail.approve.label)? buildDetail.approve.label : "信息补充中");
        }
    }
}
