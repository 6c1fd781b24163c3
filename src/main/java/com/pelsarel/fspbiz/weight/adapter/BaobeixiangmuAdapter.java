/*
 * Shows a list of project beans in a RecyclerView, one row per bean displaying its project name.
 * Tapping a row hands that project's id and name back as the host activity's result and closes the
 * activity. The adapter reads the list it was given directly, and getItemCount treats a null list
 * as empty.
 */
package com.pelsarel.fspbiz.weight.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.bean.BaobeixiangmuBean;

import java.util.List;

public class BaobeixiangmuAdapter extends RecyclerView.Adapter<BaobeixiangmuAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<BaobeixiangmuBean> mDatas;
    private BaseActivity mActivity;


    public BaobeixiangmuAdapter(BaseActivity activity, List<BaobeixiangmuBean> data) {
        this.mActivity = activity;
        this.mDatas = data;
        // The inflater is built once from the activity and reused for every row created.
        this.mInflater = LayoutInflater.from(activity);
    }


    @Override
    public BaobeixiangmuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the view itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_baobeixiangmu_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaobeixiangmuAdapter.ViewHolder holder, final int position) {

        // The position indexes mDatas directly, so changes to the list must be followed by a
        // notify call or this lookup can go out of range.
        final BaobeixiangmuBean cityBean = mDatas.get(position);
        holder.tv_baobeixiangmu_content.setText(cityBean.getProjectName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Return the chosen project to the calling activity
                Intent intent = new Intent();
                intent.putExtra("ProjectId", cityBean.getProjectId());
                intent.putExtra("ProjectName", cityBean.getProjectName());
                // The caller receives RESULT_OK with both extras once finish closes this activity.
                mActivity.setResult(mActivity.RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_baobeixiangmu_content;


        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on every rebind.
            tv_baobeixiangmu_content = itemView.findViewById(R.id.tv_baobeixiangmu_content);
        }
    }
}
