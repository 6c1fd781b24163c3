/*
 * Shows a grid of picked media: each LocalMedia in the list is drawn with Glide from its path.
 * While the list is shorter than selectMax, one extra cell at the end acts as the add button. The
 * list is held by reference, so the delete mark removes entries from the caller's own list and
 * then redraws everything. Clicks go out through two callbacks: the add listener given to the
 * constructor, and an optional item listener set later.
 */
package com.pelsarel.fspbiz.activity.login.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelsarel.fspbiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures, followed by an add cell while fewer than selectMax are picked. The add cell
 * calls onAddPicClick, a picture calls onItemClick with its position, and its delete mark removes it.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * Starts empty, so the grid shows only the add cell until setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Stores the caller's list without copying it and without notifying; call notifyDataSetChanged
     * afterwards for the grid to show it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra cell for adding while below the limit: with selectMax 9, three pictures give 4
        // cells, and nine give 9 with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell is the last position, right after the pictures; visibilities and listeners
        // are set on every bind because holders are reused between the two kinds of cell.
        boolean addCell = position == list.size();
        holder.add.setVisibility(addCell ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(addCell ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(addCell ? View.GONE : View.VISIBLE);
        if (addCell) {
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
        } else {
            Glide.with(context).load(list.get(position).getPath()).into(holder.image);
            holder.itemView.setOnClickListener(v -> {
                // getAdapterPosition reads the holder's current place, so a click still reports
                // the right index after earlier removals have shifted it.
                if (itemClickListener != null) itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            });
            holder.delete.setOnClickListener(v -> {
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View add;
        final View delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            add = view.findViewById(R.id.tv_add);
            delete = view.findViewById(R.id.iv_del);
        }
    }
}
