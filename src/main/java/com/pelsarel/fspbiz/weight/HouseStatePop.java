/*
 * Single-choice dropdown of HouseStateModel entries in a RecyclerView, filled by the host through
 * getmAdapter(). Tapping a row stores its position, puts its state name onto the
 * CheckBoxGoodsList, rebinds so that only that row is checked, dismisses, and passes the row's
 * state id to the SelectListener. Showing the popup checks the CheckBoxGoodsList and dismissing it
 * unchecks it.
 */
package com.pelsarel.fspbiz.weight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.activity.BaseActivity;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.HouseStateModel;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下拉框
 */

public class HouseStatePop extends BasePopupWindow {
    private BaseAdapter<HouseStateModel> mAdapter;
    /**
     * Stays -1 until the first tap, so no row is checked at first; getSelectPosition returns this
     * value.
     */
    private int selectPosition = -1;
    private CheckBoxGoodsList checkBoxGoodsList;

    public interface SelectListener {
        void onSelected(String stateId);
    }


    public HouseStatePop(BaseActivity mContext, CheckBoxGoodsList checkBoxGoodsList, SelectListener selectListener) {
        super(mContext);
        this.checkBoxGoodsList = checkBoxGoodsList;
        RecyclerView list = findViewById(R.id.rv_list);
        mAdapter = new BaseAdapter.Builder<>(list, mContext, R.layout.rv_jingjiren_qudao)
                .build(new OnBaseAdapterListener<HouseStateModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, final HouseStateModel item) {
                        final RadioButton name = helper.getView(R.id.radio_name);
                        // Sets the check both ways on every bind, because RecyclerView reuses row
                        // views.
                        if (helper.getLayoutPosition() == selectPosition) {
                            name.setChecked(true);
                        } else {
                            name.setChecked(false);
                        }
                        name.setText(item.getStateName());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Recorded before notifyDataSetChanged. For example, with the
                                // previous choice at 2 and a tap on 0, the rebind checks row 0 and
                                // unchecks row 2.
                                selectPosition = helper.getLayoutPosition();
                                checkBoxGoodsList.setText(item.getStateName());
                                mAdapter.notifyDataSetChanged();
                                dismiss();
                                // The state id goes to the listener only after the label is
                                // updated and dismissal has been requested.
                                selectListener.onSelected(item.getStateId());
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

    public BaseAdapter<HouseStateModel> getmAdapter() {
        return mAdapter;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // Keeps the anchor checked while the list is visible.
        checkBoxGoodsList.setChecked(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Unchecks the anchor on every dismissal, including a close without a selection.
        checkBoxGoodsList.setChecked(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_house_state);
    }
}
