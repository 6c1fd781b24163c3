/*
 * Shows a grid of video slots backed by mList, where an entry with neither a file nor a URL is the
 * trailing "add" placeholder. init must run first, because it builds the adapter and dialog that
 * every other method uses. Tapping the placeholder asks for camera permission and shows
 * PaiZhaoDialog, whose paiZhao or xiangce callback opens the picker. onActivityResult then
 * compresses each picked video on a background thread and appends it, and startUpData hands new
 * files to the listener for upload. upType drives the overlays and isFinish: 1 means uploading and
 * 2 means failed.
 */
package com.garrovia.ld.baselibarary.util.imageSelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.R;
import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.baselibarary.util.PermissionUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 视频选择管理类
 */

public class VideoListManager implements PaiZhaoDialog.ClickListenerInterface {
    private Activity mActivity;
    private RecyclerView mRvList;
    /**
     * Shared with the adapter, so adding or removing here followed by notifyDataSetChanged redraws
     * the grid; holds the real entries plus at most one placeholder, kept last by refreshAdapter.
     */
    private List<VideoFileModel> mList;
    private PictureSelector pictureSelector;
    private Fragment fragment;
    /**
     * Caps the total slots, counting the placeholder: a placeholder is only added while size is
     * below this value.
     */
    private int maxNum = 3;
    private PaiZhaoDialog mDialog;
    private BaseQuickAdapter<VideoFileModel, BaseViewHolder> mAdapter;
    /**
     * Must match the code the host passes into onActivityResult, or results are ignored.
     */
    private int chooseRequest;
    private OnImageFileListener onImageFileListener;

    /**
     * Builds nothing yet; the adapter and picker are created in init.
     */
    public VideoListManager(Activity mActivity, RecyclerView mRvList, List<VideoFileModel> mList) {
        this.mActivity = mActivity;
        this.mRvList = mRvList;
        this.mList = mList;
        this.chooseRequest = PictureConfig.CHOOSE_REQUEST;
    }

    public VideoListManager setChooseRequest(int chooseRequest) {
        this.chooseRequest = chooseRequest;
        return this;
    }

    /**
     * Only read in init, so it must be set before init to take effect.
     */
    public VideoListManager setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public VideoListManager setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /**
     * 初始化
     */

    public VideoListManager init(OnImageFileListener onImageFileListener) {
        this.onImageFileListener = onImageFileListener;
        // The picker starts from the fragment when one is set, else from the activity; that host
        // must forward its results to onActivityResult.
        if (fragment != null) {
            pictureSelector = PictureSelector.create(fragment);
        } else {
            pictureSelector = PictureSelector.create(mActivity);
        }
        // A null or empty caller list is replaced, so later changes are only visible through
        // getmList.
        if (mList == null || mList.size() == 0) {
            this.mList = new ArrayList<>();
        }
        mDialog = new PaiZhaoDialog(mActivity);
        mDialog.setClicklistener(this);
        mAdapter = new BaseQuickAdapter<VideoFileModel, BaseViewHolder>(R.layout.rv_photo_img, mList) {
            @Override
            protected void convert(final BaseViewHolder helper, final VideoFileModel item) {
                final ImageView img_photo = helper.getView(R.id.img_photo);
                FrameLayout layout_finsh = helper.getView(R.id.layout_finsh);
                FrameLayout layout_loading = helper.getView(R.id.layout_loading);
                LinearLayout layout_error = helper.getView(R.id.layout_error);
                // upType 1 shows the loading overlay and 2 the error overlay; other values hide
                // both.
                if (item.getUpType() == 1) {
                    layout_loading.setVisibility(View.VISIBLE);
                } else {
                    layout_loading.setVisibility(View.GONE);
                }
                if (item.getUpType() == 2) {
                    layout_error.setVisibility(View.VISIBLE);
                } else {
                    layout_error.setVisibility(View.GONE);
                }
                layout_finsh.setVisibility(View.VISIBLE);
                // A local file wins over a URL, and a URL is prefixed with RxHttp.IMG_HOST; with
                // neither, this is the placeholder, so its delete button is hidden and drawable t2
                // is shown.
                if (item.getFile() != null) {
                    Glide.with(mActivity).load(item.getFile()).into(img_photo);
                } else if (item.getImgURl() != null) {
                    Glide.with(mActivity).load(RxHttp.IMG_HOST + item.getImgURl()).into(img_photo);
                } else {
                    layout_finsh.setVisibility(View.GONE);
                    Glide.with(mActivity).load(ZhuanHuanUtil.getDrawable(R.drawable.t2)).into(img_photo);
                }
                layout_finsh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by current layout position rather than by item, so the index
                        // stays right after earlier removals.
                        mList.remove(helper.getLayoutPosition());
                        if (item.getUpType() == 1) {
                            // Aborts an in-flight upload only if it was tagged with this file's
                            // path.
                            OkGo.getInstance().cancelTag(item.getFile().getPath());
                        }
                        // Restores the placeholder if the removal brought the list below maxNum.
                        refreshAdapter();
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoFileModel model = mAdapter.getData().get(position);
                // The placeholder opens the capture dialog only after camera permission is
                // granted.
                if (model.getFile() == null && model.getImgURl() == null) {
                    new PermissionUtil(mActivity, new PermissionUtil.onPermissionListener() {
                        @Override
                        public void onResult(int QuanXian, boolean is_Quan) {
                            if (QuanXian == PermissionUtil.QuanXian_paizhao && is_Quan) {
                                mDialog.show();
                            }
                        }
                    }).openCamera();
                } else {
                    if (model.getUpType() == 2) {
                        // A failed entry is retried: it is marked uploading before the listener is
                        // called, so the redraw shows the loading overlay.
                        model.setUpType(1);
                        onImageFileListener.upDataFile(model, mAdapter, position);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        onImageFileListener.showFile(model);
                    }
                }

            }
        });
        mRvList.setFocusable(false); //不获取焦点
        mRvList.setNestedScrollingEnabled(false);//禁用嵌套滑动
        // Four columns.
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvList.setAdapter(mAdapter);
        // Adds the initial placeholder, e.g. empty list and maxNum 3 gives one "add" slot.
        refreshAdapter();
        return this;
    }


    @Override
    public void paiZhao() {
        // Subtracting 1 discounts the placeholder, which exists because the dialog only opens from
        // it: maxNum 3 with one video plus placeholder gives 3 - (2 - 1) = 2 more.
        pictureSelector.openCamera(PictureMimeType.ofVideo())
                .maxSelectNum(maxNum - (mList.size() - 1))//最大数量 int
                .minimumCompressSize(100)//小于多少kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1 int
                .recordVideoSecond(10)//视频秒数录制 int
                .forResult(chooseRequest);//结果回调onActivityResult code
    }

    @Override
    public void xiangce() {
        // Same limit as paiZhao, for picking from the gallery.
        pictureSelector.openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(maxNum - (mList.size() - 1))//最大数量 int
                .minimumCompressSize(100)//小于多少kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1 int
                .recordVideoSecond(10)//视频秒数录制 int
                .forResult(chooseRequest);//结果回调onActivityResult code
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == chooseRequest) {
            final List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Blocking loading dialog that cannot be dismissed with back; it is hidden from the UI
            // thread below.
            LoadingUtil.getInstance().show_noBack(mActivity, "视频压缩中...");
            // compressVideo returns the output path only when it finishes, so it runs off the main
            // thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        for (int i = 0; i < mediaList.size(); i++) {
                            final LocalMedia localMedia = mediaList.get(i);
                            final File file;
                            // The picker's compressed copy is used whenever isCompressed is true;
                            // otherwise the original path is compressed.
                            if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                                // Writes to the public Pictures directory at 960x540 with bitrate
                                // 900000.
                                file = new File(SiliCompressor.with(mActivity).compressVideo(localMedia.getCompressPath(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), 960, 540, 900000));
                            } else {
                                file = new File(SiliCompressor.with(mActivity).compressVideo(localMedia.getPath(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), 960, 540, 900000));
                            }
                            // Each file is posted to the UI thread on its own, so the loading
                            // dialog closes after the first and every later one also runs
                            // startUpData.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mActivity, "压缩成功", Toast.LENGTH_SHORT).show();
                                    VideoFileModel model = new VideoFileModel();
                                    model.setFile(file);
                                    // The new entry lands after the placeholder; refreshAdapter
                                    // then strips the placeholder and re-adds it last if there is
                                    // room.
                                    mList.add(model);
                                    LoadingUtil.getInstance().hide();
                                    refreshAdapter();
                                    startUpData();
                                }
                            });
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtil.getInstance().hide();
                                Toast.makeText(mActivity, "压缩失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }.start();
        }
    }

    //开始上传


    private void startUpData() {

        // Starts only local files not yet started (upType 0) and without a URL, so repeated calls
        // never re-upload entries already uploading or failed.
        for (int i = 0; i < mList.size(); i++) {
            VideoFileModel videoFileModel = mList.get(i);
            if (videoFileModel.getImgURl() == null && videoFileModel.getFile() != null) {
                if (videoFileModel.getUpType() == 0) {
                    videoFileModel.setUpType(1);
                    // Passes the index in mList, which is also the adapter position.
                    onImageFileListener.upDataFile(videoFileModel, mAdapter, i);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void refreshAdapter() {

        // Strips every placeholder first, so at most one exists after this method.
        Iterator<VideoFileModel> it = mList.iterator();
        while (it.hasNext()) {
            VideoFileModel model = it.next();
            if (model.getFile() == null && model.getImgURl() == null) {
                it.remove();
            }
        }
        if (mList.size() < maxNum) {
            mList.add(new VideoFileModel());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends remote entries without checking maxNum, so a long list can exceed maxNum and leave
     * no placeholder.
     */
    public void setList(List<String> imgs) {
        for (int i = 0; i < imgs.size(); i++) {
            VideoFileModel videoFileModel = new VideoFileModel();
            videoFileModel.setImgURl(imgs.get(i));
            mList.add(videoFileModel);
        }
        refreshAdapter();
    }

    /**
     * Implemented by the host; upDataFile gets the model already set to 1, and this class never
     * sets 0 or 2 itself, so any later upType change is the implementer's.
     */
    public interface OnImageFileListener {
        void upDataFile(VideoFileModel model, BaseQuickAdapter mAdapter, int position);

        void showFile(VideoFileModel model);
    }


    /**
     * Returns the live list, including the placeholder when present.
     */
    public List<VideoFileModel> getmList() {
        return mList;
    }

    /**
     * Stops at the first uploading or failed entry, shows a toast for it and returns false;
     * otherwise true.
     */
    public boolean isFinish() {
        for (int i = 0; i < mList.size(); i++) {
            switch (mList.get(i).getUpType()) {
                case 1:
                    Ts.show("有视频上传中,请稍后再试!");
                    return false;
                case 2:
                    Ts.show("有视频上传失败,请处理!");
                    return false;
                default:
                    break;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        // True only when the sole entry is the placeholder, meaning no video has been added.
        if (mList.size() == 1) {
            VideoFileModel videoFileModel = mList.get(0);
            if (videoFileModel.getFile() == null && videoFileModel.getImgURl() == null) {
                return true;
            }
        }
        return false;
    }

}
