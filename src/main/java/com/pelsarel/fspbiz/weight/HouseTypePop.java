/*
 * Popup that lists house types as radio rows in a RecyclerView; the caller fills the list through
 * getmAdapter. A row click records the row's position, copies the type name into the anchoring
 * CheckBoxGoodsList, redraws the list, dismisses the popup and reports the type id to the
 * SelectListener. Showing the popup ticks the anchor and dismissing it unticks it, so the anchor's
 * checked state follows whether the popup is open.
 */
package com.pelsarel.fspbiz.weight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.activity.BaseActivity;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.util.ZhuanHuanUtil;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.HouseTypeModel;

import razerdp.basepopup.BasePopupWindow;

/**
 * Single-choice house type dropdown under a CheckBoxGoodsList, like CityAreaPop: picking a type
 * writes its name into the anchor and reports its code ("" for 全部).
 */
public class HouseTypePop extends BasePopupWindow {
    private BaseAdapter<HouseTypeModel> mAdapter;
    /**
     * Row position of the last pick. -1 means none, so no row shows as checked until the user
     * picks one.
     */
    private int selectPosition = -1;
    private CheckBoxGoodsList checkBoxGoodsList;

    public interface SelectListener {
        void onSelected(String houseType);
    }

    public HouseTypePop(BaseActivity mContext, CheckBoxGoodsList checkBoxGoodsList, SelectListener selectListener) {
        super(mContext);
        this.checkBoxGoodsList = checkBoxGoodsList;
        setBackgroundColor(ZhuanHuanUtil.getColor(R.color.transparent_white));
        RecyclerView list = findViewById(R.id.rv_list);
        mAdapter = new BaseAdapter.Builder<>(list, mContext, R.layout.rv_jingjiren_qudao)
                .build(new OnBaseAdapterListener<HouseTypeModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, final HouseTypeModel item) {
                        RadioButton name = helper.getView(R.id.radio_name);
                        // The checked state is set on every bind, because a recycled row would
                        // otherwise keep the state of the row it showed before.
                        name.setChecked(helper.getLayoutPosition() == selectPosition);
                        name.setText(item.getTypeName());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The holder's position is read when the click happens, not the
                                // position it had when it was bound.
                                selectPosition = helper.getLayoutPosition();
                                checkBoxGoodsList.setText(item.getTypeName());
                                // Every row is rebound so that only the row at selectPosition
                                // stays checked, since each row holds its own RadioButton.
                                mAdapter.notifyDataSetChanged();
                                dismiss();
                                selectListener.onSelected(item.getTypeId());
                            }
                        });
                    }
                });
        setBackground(R.color.alpa_pupbg);
        setAlignBackground(true);
    }

    public BaseAdapter<HouseTypeModel> getmAdapter() {
        return mAdapter;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // The anchor is ticked once the popup is shown; onDismiss below unticks it again.
        checkBoxGoodsList.setChecked(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        checkBoxGoodsList.setChecked(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_qudao_type);
    }
}
