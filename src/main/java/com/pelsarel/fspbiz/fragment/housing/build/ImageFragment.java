/*
 * Shows a listing's attachment images in a swipeable banner and opens a full gallery when one is
 * tapped. init reads a DetailHead from the arguments and turns each attachment path into a full
 * URL. It then gives the URL list to the banner and to the click delegate, which both use the same
 * list.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garrovia.ld.baselibarary.util.ImageLoader;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.bean.DetailHead;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.fragment.housing.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseMyFragment {


    @BindView(R.id.banner_guide_content)
    BGABanner mBanner_image;

    /**
     * This list is filled in init and read later by the click delegate, so its order sets the
     * gallery index for each banner position.
     */
    private List<String> imagesUrl = new ArrayList<>();

    DetailHead imagehead = new DetailHead();

    private List<HttpResponseStruct.Attachment> images = new ArrayList<>();

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        imagehead = (DetailHead) getArguments().getSerializable("imagehead");
        images = imagehead.attachments;
        // When attachments is null, the list stays empty and the banner gets no items.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                // Each URL is RxHttp.IMG_HOST followed by the relative filePath. For example, the
                // host plus "a/b.jpg" gives the host directly followed by "a/b.jpg".
                imagesUrl.add(RxHttp.IMG_HOST + images.get(i).filePath);
            }
        }
        mBanner_image.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each page's image is loaded from its URL through ImageLoader.withWaterMarker.
                ImageLoader.withWaterMarker(model, itemView, 0, "appcommondetail");
            }
        });
        mBanner_image.setData(imagesUrl, null);
        mBanner_image.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, @Nullable Object model, int position) {
                // The tapped position indexes the same imagesUrl list, so the gallery opens on the
                // image that was clicked.
                ImageGalleryActivity.show(getContext(), imagesUrl.toArray(new String[imagesUrl.size()]), position);
            }
        });
    }
}
