/*
 * Single-choice popup list of channel entries, each shown as a radio button in a RecyclerView.
 * Tapping an entry records its position, writes its name onto the anchor CheckBoxGoodsList, closes
 * the popup and reports the entry's type through SelectListener. The anchor is checked while the
 * popup shows and unchecked on dismiss.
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
import com.pelsarel.fspbiz.bean.QuDaoModel;

import razerdp.basepopup.BasePopupWindow;

public class YewuAreaPop extends BasePopupWindow {

    private BaseAdapter<QuDaoModel> mAdapter;
    /**
     * Layout position of the chosen entry; -1 means none, so no button is checked until the first
     * tap.
     */
    private int selectPosition = -1;
    private CheckBoxGoodsList checkBoxGoodsList;
    public int getSelectPosition() {
        return selectPosition;
    }

    public BaseAdapter<QuDaoModel> getmAdapter() {
        return mAdapter;
    }

    public YewuAreaPop(BaseActivity activity, final CheckBoxGoodsList checkBoxGoodsList, final SelectListener selectListener) {
        super(activity);
        this.checkBoxGoodsList = checkBoxGoodsList;



        setBackgroundColor(ZhuanHuanUtil.getColor(R.color.transparent_white));

        // No data is set on the adapter here; getmAdapter exposes it so it can be filled.
        mAdapter = new BaseAdapter
                .Builder<QuDaoModel>(findViewById(R.id.rv_list), activity, R.layout.rv_jingjiren_qudao)
                .build(new OnBaseAdapterListener<QuDaoModel>() {

                    @Override
                    public void convert(final BaseViewHolder helper, final QuDaoModel item) {
                      final RadioButton radioButton = helper.getView(R.id.radio_name);
                        // The checked state is derived from selectPosition on every bind rather
                        // than stored on the item, so recycled rows stay correct.
                        if(helper.getLayoutPosition()==selectPosition){
                            radioButton.setChecked(true);
                        }else {
                            radioButton.setChecked(false);
                        }
                        radioButton.setText(item.getQudaoName());
                        radioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // notifyDataSetChanged rebinds all rows so the previous choice is
                                // unchecked. The listener is called after dismiss, with the
                                // entry's type rather than its name.
                                selectPosition = helper.getLayoutPosition();
                                checkBoxGoodsList.setText(item.getQudaoName());
                                mAdapter.notifyDataSetChanged();
                                dismiss();
                                selectListener.onSelected(item.getQudaoType());
                            }
                        });

                    }
                });

    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v); // Popup逻辑在这个方法里
        checkBoxGoodsList.setChecked(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        checkBoxGoodsList.setChecked(false);

    }

    @Override
    public View onCreateContentView() {
        // 通过createPopupById方法绑定一个布局并返回，抑或是手动createPopup(View)。
        return createPopupById(R.layout.pop_qudao_type);
    }

    public interface SelectListener {
        void onSelected(String type);
    }
}
