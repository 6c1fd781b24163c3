/*
 * Shows house items as a single-choice text list built on BaseQuickAdapter, with the selected row
 * in a highlight colour and the others in grey. A click stores the row's position, passes it and
 * the item to the registered listener, then redraws every row. setSelectedPosition lets callers
 * preset the highlighted row.
 */
package com.pelsarel.fspbiz.weight.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

import java.util.List;

public class OneSortAdapter extends BaseQuickAdapter<HttpResponseStruct.Housebean, BaseViewHolder> {

    /**
     * -2 matches no adapter position, not even RecyclerView's -1 for a missing position, so no row
     * starts highlighted.
     */
    private int selectedPosition = -2;


    public OneSortAdapter(List<HttpResponseStruct.Housebean> data) {
        super(R.layout.item_text, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position, HttpResponseStruct.Housebean type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HttpResponseStruct.Housebean item) {
        final TextView mNameText = helper.getView(R.id.tv_text);
        // Concatenating with an empty string makes a null title show as the text "null".
        helper.setText(R.id.tv_text, item.title + "");
        if (selectedPosition == helper.getAdapterPosition()) {
            mNameText.setTextColor(Color.parseColor("#0BBFDE"));
        } else {
            mNameText.setTextColor(Color.parseColor("#626262"));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the refresh so the redraw highlights it. The
                // listener is called unconditionally, so setOnItemClickListener must run first.
                selectedPosition = helper.getAdapterPosition();
                onItemClickListener.onClick(helper.getAdapterPosition(), item);
                // A full refresh clears the old highlight too: tapping row 3 after row 1 repaints
                // row 1 grey and row 3 in the highlight colour.
                notifyDataSetChanged();
            }
        });
    }
}
