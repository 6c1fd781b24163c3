/*
 * Two-column region picker. The left list holds HouseDiquModel groups, and the right list shows
 * the DiquModel entries of the group being browsed. Tapping a left row only changes which group is
 * browsed. Tapping a right row commits the (left, right) pair, writes the district onto the
 * CheckBoxGoodsList, dismisses the popup and calls startRefresh on the owning
 * PlatformHouseActivity. getSelectPositionModel returns the committed entry, and every
 * showPopupWindow goes back to browsing the committed group.
 */
package com.pelsarel.fspbiz.weight;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.DiquModel;
import com.pelsarel.fspbiz.bean.HouseDiquModel;
import com.pelsarel.fspbiz.fragment.housing.PlatformHouseActivity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下拉框
 */

public class HouseDiquPop extends BasePopupWindow {
    private BaseAdapter<HouseDiquModel> mAdapter;
    private BaseAdapter<DiquModel> mRightAdapter;
    private List<HouseDiquModel> mList;
    /**
     * Index of the group being browsed. It can differ from the committed group until a right row
     * is tapped.
     */
    private int selectPositionLeft=0;
    /**
     * The committed choice. Left 0 with right -1 means nothing has been committed yet.
     */
    private SelectPosition selectPosition=new SelectPosition(0,-1);
    private CheckBoxGoodsList checkBoxGoodsList;
    private RecyclerView rv_lift,rv_right;

    public HouseDiquPop(PlatformHouseActivity context, final List<HouseDiquModel> mList, CheckBoxGoodsList checkBoxGoodsList) {
        super(context);
        this.checkBoxGoodsList = checkBoxGoodsList;
        // Parses a fully transparent white as the popup background.
        setBackgroundColor(Color.parseColor("#00ffffff"));
        this.mList=mList;
        rv_lift = findViewById(R.id.rv_lift);
        rv_right = findViewById(R.id.rv_right);

        mAdapter = new BaseAdapter.Builder<>(rv_lift, context, R.layout.rv_house_diqu_lift)
                .build(new OnBaseAdapterListener<HouseDiquModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, final HouseDiquModel item) {
                        final RadioButton view = helper.getView(R.id.radio_name);
                        if (helper.getLayoutPosition() == selectPositionLeft) {
                            view.setChecked(true);
                        } else {
                            view.setChecked(false);
                        }
                        view.setText(item.getTitle());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the group that is already browsed does nothing. Any
                                // other group reloads the right list and re-highlights the left
                                // list.
                                if (helper.getLayoutPosition()!=selectPositionLeft) {
                                    selectPositionLeft = helper.getLayoutPosition();
                                    setRightData();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
        mAdapter.setNewData(mList);

        mRightAdapter = new BaseAdapter.Builder<>(rv_right, context, R.layout.rv_house_diqu_lift)
                .build(new OnBaseAdapterListener<DiquModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, final DiquModel item) {
                        final RadioButton view = helper.getView(R.id.radio_name);
                        // A right row is checked only while the browsed group is the committed
                        // group and its position matches the committed entry. For example, with
                        // committed (2,1) while browsing group 0, no right row is checked.
                        if (selectPositionLeft==selectPosition.getLeftPosition()&&helper.getLayoutPosition() == selectPosition.getRightPosition()) {
                            view.setChecked(true);
                        } else {
                            view.setChecked(false);
                        }
                        view.setText(item.getDistrict());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The commit pairs the browsed group with the tapped row. The
                                // activity's refresh runs after the dismiss call.
                                selectPosition.setLeftPosition(selectPositionLeft);
                                selectPosition.setRightPosition(helper.getLayoutPosition());
                                checkBoxGoodsList.setText(item.getDistrict());
                                mRightAdapter.notifyDataSetChanged();
                                dismiss();
                                context.startRefresh();
                            }
                        });
                    }
                });
        // The constructor needs mList to hold at least one group, because this first load reads
        // mList.get(0).
        setRightData();

    }

    public DiquModel getSelectPositionModel(){
        // Returns null until a right row has been committed. Otherwise it indexes mList with the
        // committed pair; for example, (1,3) gives the fourth entry of the second group.
        if (selectPosition.getRightPosition() == -1){
            return null;
        }
        return mList.get(selectPosition.getLeftPosition()).getDiquModelList().get(selectPosition.getRightPosition());
    }

    private void setRightData(){
        // The list object of the browsed group is handed to the right adapter as its data.
        mRightAdapter.setNewData(mList.get(selectPositionLeft).getDiquModelList());
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        checkBoxGoodsList.setChecked(true);
        // Drops any browsed but uncommitted group, so the popup reopens on the committed group
        // with its entries reloaded.
        selectPositionLeft=selectPosition.getLeftPosition();
        setRightData();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        checkBoxGoodsList.setChecked(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_diqu_type);
    }

    /**
     * Pair of indices for the committed choice. Only the right-row click handler changes it after
     * construction.
     */
    class SelectPosition{
        private int leftPosition;
        private int rightPosition;

        public SelectPosition(int leftPosition, int rightPosition) {
            this.leftPosition = leftPosition;
            this.rightPosition = rightPosition;
        }

        public int getLeftPosition() {
            return leftPosition;
        }

        public void setLeftPosition(int leftPosition) {
            this.leftPosition = leftPosition;
        }

        public int getRightPosition() {
            return rightPosition;
        }

        public void setRightPosition(int rightPosition) {
            this.rightPosition = rightPosition;
        }
    }
}
