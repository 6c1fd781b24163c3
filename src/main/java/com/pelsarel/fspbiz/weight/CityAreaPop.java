/*
 * Single-choice dropdown that shows CityAreaModel items in a RecyclerView; the host fills it
 * through getmAdapter(). Tapping a row records its position, writes its district onto the passed
 * CheckBoxGoodsList, rebinds the list, dismisses, and reports the row's region id to the
 * SelectListener. showPopupWindow and onDismiss set the CheckBoxGoodsList to checked while the
 * popup is open and unchecked when it closes.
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
import com.pelsarel.fspbiz.bean.CityAreaModel;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下拉框
 */

public class CityAreaPop extends BasePopupWindow {
    /**
     * Built in the constructor with no data. Callers load items through getmAdapter().
     */
    private BaseAdapter<CityAreaModel> mAdapter;
    /**
     * Layout position of the chosen row. -1 means nothing has been chosen yet, so no row is
     * checked before the first tap.
     */
    private int selectPosition = -1;
    private CheckBoxGoodsList checkBoxGoodsList;

    public interface SelectListener {
        void onSelected(String regionId);
    }


    public CityAreaPop(BaseActivity mContext, CheckBoxGoodsList checkBoxGoodsList, SelectListener selectListener) {
        super(mContext);
        this.checkBoxGoodsList = checkBoxGoodsList;
        setBackgroundColor(ZhuanHuanUtil.getColor(R.color.transparent_white));
        RecyclerView list = findViewById(R.id.rv_list);
        mAdapter = new BaseAdapter.Builder<>(list, mContext, R.layout.rv_jingjiren_qudao)
                .build(new OnBaseAdapterListener<CityAreaModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, final CityAreaModel item) {
                        final RadioButton name = helper.getView(R.id.radio_name);
                        // Rows are recycled, so every bind sets the checked state both ways;
                        // otherwise a reused view could keep an old check.
                        if (helper.getLayoutPosition() == selectPosition) {
                            name.setChecked(true);
                        } else {
                            name.setChecked(false);
                        }
                        name.setText(item.getDistrict());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is stored before notifyDataSetChanged, so the
                                // rebind checks the tapped row and unchecks the previous one. For
                                // example, with the old choice at 3 and a tap on 0, row 0 becomes
                                // checked and row 3 unchecked.
                                selectPosition = helper.getLayoutPosition();
                                checkBoxGoodsList.setText(item.getDistrict());
                                mAdapter.notifyDataSetChanged();
                                dismiss();
                                // The listener receives the region id only after the popup has
                                // been told to dismiss.
                                selectListener.onSelected(item.getRegionId());

                            }
                        });
                    }
                });
        setBackground(R.color.alpa_pupbg);
        setAlignBackground(true);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public BaseAdapter<CityAreaModel> getmAdapter() {
        return mAdapter;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // Marks the anchor control checked while the list is open.
        checkBoxGoodsList.setChecked(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clears the anchor's checked state on every dismissal, whether or not a row was tapped.
        checkBoxGoodsList.setChecked(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_qudao_type);
    }
}
