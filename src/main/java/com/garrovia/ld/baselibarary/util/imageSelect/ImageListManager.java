/*
 * Works on the caller's list in place: mList is changed directly and getmList returns that same
 * list, so the caller reads the final items from it. Setters come before init, which builds the
 * adapter and adds the add cell. The host activity must forward onActivityResult. Uploading is
 * done by the listener, which gets the model, the adapter and the position, and each row shows the
 * state held in its model's upType.
 */
package com.garrovia.ld.baselibarary.util.imageSelect;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.R;
import com.garrovia.ld.baselibarary.util.PermissionUtil;
import com.garrovia.ld.baselibarary.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * The pictures of a form in a grid, like VideoListManager for videos: the list keeps an add cell
 * at its end while fewer than maxNum are there; the add cell picks pictures with the camera or
 * from the album, each picked picture is handed to upDataFile to upload, a failed one is tried
 * again when tapped, and an uploaded one is shown by showFile. The close mark removes a picture.
 */
public class ImageListManager implements PaiZhaoDialog.ClickListenerInterface {
    private final Activity mActivity;
    private final RecyclerView mRvList;
    private final List<ImgFileModel> mList;
    /**
     * Caps the number of real pictures; once the list holds this many, refreshAdapter adds no add
     * cell.
     */
    private int maxNum = 9;
    /**
     * onActivityResult ignores results with any other request code, so two lists on one screen
     * need different codes.
     */
    private int chooseRequest = PictureConfig.CHOOSE_REQUEST;
    private PictureSelector pictureSelector;
    private PaiZhaoDialog mDialog;
    private BaseQuickAdapter<ImgFileModel, BaseViewHolder> mAdapter;
    private OnImageFileListener onImageFileListener;

    public ImageListManager(Activity mActivity, RecyclerView mRvList, List<ImgFileModel> mList) {
        this.mActivity = mActivity;
        this.mRvList = mRvList;
        this.mList = mList;
    }

    public ImageListManager setChooseRequest(int chooseRequest) {
        this.chooseRequest = chooseRequest;
        return this;
    }

    public ImageListManager setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public ImageListManager init(OnImageFileListener onImageFileListener) {
        this.onImageFileListener = onImageFileListener;
        pictureSelector = PictureSelector.create(mActivity);
        mDialog = new PaiZhaoDialog(mActivity);
        mDialog.setClicklistener(this);
        mAdapter = new BaseQuickAdapter<ImgFileModel, BaseViewHolder>(R.layout.rv_photo_img, mList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ImgFileModel item) {
                ImageView img_photo = helper.getView(R.id.img_photo);
                FrameLayout layout_finsh = helper.getView(R.id.layout_finsh);
                FrameLayout layout_loading = helper.getView(R.id.layout_loading);
                LinearLayout layout_error = helper.getView(R.id.layout_error);
                // upType 1 shows the spinner and 2 the error overlay; 0 shows neither.
                layout_loading.setVisibility(item.getUpType() == 1 ? View.VISIBLE : View.GONE);
                layout_error.setVisibility(item.getUpType() == 2 ? View.VISIBLE : View.GONE);
                layout_finsh.setVisibility(View.VISIBLE);
                if (item.getFile() != null) {
                    // A local file takes precedence over the URL, so a just-uploaded picture keeps
                    // showing its file.
                    Glide.with(mActivity).load(item.getFile()).into(img_photo);
                } else if (item.getImgURl() != null) {
                    // The stored URL is prefixed with RxHttp.IMG_HOST.
                    Glide.with(mActivity).load(RxHttp.IMG_HOST + item.getImgURl()).into(img_photo);
                } else {
                    // This is the add cell: no close mark, and a placeholder drawable.
                    layout_finsh.setVisibility(View.GONE);
                    Glide.with(mActivity).load(ZhuanHuanUtil.getDrawable(R.drawable.t2)).into(img_photo);
                }
                layout_finsh.setOnClickListener(v -> {
                    // getLayoutPosition is read at click time, so the current row is removed even
                    // after earlier removals; refreshAdapter then restores the add cell if there
                    // is room again.
                    mList.remove(helper.getLayoutPosition());
                    refreshAdapter();
                });
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgFileModel model = mList.get(position);
            // For the add cell, camera permission is asked for first, and the picker dialog opens
            // only once it is granted.
            if (model.getFile() == null && model.getImgURl() == null) {
                new PermissionUtil(mActivity, (type, granted) -> {
                    if (type == PermissionUtil.QuanXian_paizhao && granted) mDialog.show();
                }).openCamera();
            } else if (model.getUpType() == 2) {
                // A failed upload is marked as running again and handed back to the listener.
                model.setUpType(1);
                onImageFileListener.upDataFile(model, mAdapter, position);
                mAdapter.notifyDataSetChanged();
            } else {
                onImageFileListener.showFile(model);
            }
        });
        mRvList.setFocusable(false);
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvList.setAdapter(mAdapter);
        refreshAdapter();
        return this;
    }

    @Override
    public void paiZhao() {
        // The result comes back through the activity's onActivityResult under chooseRequest.
        pictureSelector.openCamera(PictureMimeType.ofImage()).forResult(chooseRequest);
    }

    @Override
    public void xiangce() {
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum - (mList.size() - 1))
                .forResult(chooseRequest);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || requestCode != chooseRequest) return;
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            ImgFileModel model = new ImgFileModel();
            model.setFile(new File(media.getCompressPath()));
            // New models start with upType 0 and are appended after the add cell for now.
            mList.add(model);
        }
        // Moves the add cell back to the end, or drops it once maxNum is reached.
        refreshAdapter();
        for (int i = 0; i < mList.size(); i++) {
            ImgFileModel model = mList.get(i);
            // Only fresh items are sent: a file, no URL and upType 0. Uploaded items, which have a
            // URL, and running or failed ones, with upType 1 or 2, are skipped, so earlier
            // pictures are not sent twice.
            if (model.getImgURl() == null && model.getFile() != null && model.getUpType() == 0) {
                model.setUpType(1);
                // The index passed is the item's position after the add cell has moved, matching
                // its adapter row.
                onImageFileListener.upDataFile(model, mAdapter, i);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Moves the add cell to the end, while there is room for another picture. */
    private void refreshAdapter() {
        Iterator<ImgFileModel> it = mList.iterator();
        while (it.hasNext()) {
            ImgFileModel model = it.next();
            // Removes every add cell, wherever it sits, before at most one is appended.
            if (model.getFile() == null && model.getImgURl() == null) it.remove();
        }
        // With maxNum 9, nine pictures get no add cell, while eight get one, giving nine rows.
        if (mList.size() < maxNum) mList.add(new ImgFileModel());
        mAdapter.notifyDataSetChanged();
    }

    public List<ImgFileModel> getmList() {
        return mList;
    }

    public interface OnImageFileListener {
        void upDataFile(ImgFileModel model, BaseQuickAdapter adapter, int position);

        void showFile(ImgFileModel model);
    }
}
