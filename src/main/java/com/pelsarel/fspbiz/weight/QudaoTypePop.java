/*
 * Pops up a single-choice list of QuDaoModel entries tied to a CheckBoxGoodsList, which stays
 * checked while the popup is open. Choosing a row stores its position, shows the row's name on
 * that checkbox, redraws the list, closes the popup and passes the entry's type to the
 * SelectListener. The rows are bound in the RecyclerView found in the pop_qudao_type layout that
 * onCreateContentView inflates.
 */
package com.pelsarel.fspbiz.weight;

import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.activity.BaseActivity;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.util.ZhuanHuanUtil;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.QuDaoModel;

import razerdp.basepopup.BasePopupWindow;

public class QudaoTypePop extends BasePopupWindow {
    private CheckBoxGoodsList checkBoxGoodsList;
    /**
     * -1 means nothing is selected, so no row's radio button is checked in convert.
     */
    private int selectPosition = -1;
    private BaseAdapter<QuDaoModel> mAdapter;

    public interface SelectListener {
        void onSelected(String qudaoType);
    }

    public QudaoTypePop(BaseActivity context, CheckBoxGoodsList checkBoxGoodsList, SelectListener selectListener) {
        super(context);
        this.checkBoxGoodsList = checkBoxGoodsList;
        setBackgroundColor(ZhuanHuanUtil.getColor(R.color.transparent_white));

        mAdapter = new BaseAdapter.Builder<QuDaoModel>(findViewById(R.id.rv_list), context, R.layout.rv_jingjiren_qudao)
                .build(new OnBaseAdapterListener<QuDaoModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, QuDaoModel item) {
                        RadioButton view = helper.getView(R.id.radio_name);
                        // The button is set both ways because recycled row views keep their old
                        // checked state.
                        if (helper.getLayoutPosition() == selectPosition) {
                            view.setChecked(true);
                        } else {
                            view.setChecked(false);
                        }
                        view.setText(item.getQudaoName());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read when the click happens, because the holder
                                // may have been rebound to another row since it was bound.
                                selectPosition = helper.getLayoutPosition();
                                checkBoxGoodsList.setText(item.getQudaoName());
                                // The rows are separate RadioButtons with no shared group, so the
                                // whole list is rebound to uncheck the earlier choice.
                                mAdapter.notifyDataSetChanged();
                                dismiss();
                                selectListener.onSelected(item.getQudaoType());
                            }
                        });
                    }

                });

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Returns the adapter built in the constructor; this getter is the only way outside code
     * reaches it.
     */
    public BaseAdapter<QuDaoModel> getmAdapter() {
        return mAdapter;
    }

    @Override
    public void showPopupWindow(View view) {
        super.showPopupWindow(view);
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
