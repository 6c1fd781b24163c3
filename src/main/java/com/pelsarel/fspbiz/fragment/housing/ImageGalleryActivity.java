/*
 * Shows the URL array from the intent in a ViewPager with a 1-based index label, and saves the
 * current picture on demand. initView must run before saveToFileByPermission, because both use
 * urls and viewPager. Saving loads the picture again through Glide as a bitmap instead of reading
 * it from the view.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.fragment.housing.adapter.ViewPageAdapter;
import com.pelsarel.fspbiz.util.TsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Full-screen pictures: pages through the given URLs from the given index; 保存 saves the shown
 * picture into the app's pictures folder.
 */
public class ImageGalleryActivity extends BaseActivity {
    private String[] urls;
    private ViewPager viewPager;

    /**
     * urls must not be null, and position is a zero-based index into it.
     */
    public static void show(Context context, String[] urls, int position) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected void initView() {
        super.initView();
        urls = getIntent().getStringArrayExtra("urls");
        TextView index = findViewById(R.id.tv_index);
        viewPager = findViewById(R.id.vp_gallery);
        // Each URL becomes one page, in array order.
        viewPager.setAdapter(new ViewPageAdapter(this, Arrays.asList(urls)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position + 1 is added before the text is joined, so page index 2 of 5 shows 3/5.
                index.setText(position + 1 + "/" + urls.length);
            }
        });
        // ViewPager keeps the requested item within the page range.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // Set directly because no page-change callback comes when the item is already current, as
        // with position 0. Reading getCurrentItem keeps the label in step with the page actually
        // shown.
        index.setText(viewPager.getCurrentItem() + 1 + "/" + urls.length);
    }

    /**
     * Saves the shown picture as a JPEG in the app's external pictures folder (no permission
     * needed there) and says where.
     */
    void saveToFileByPermission() {
        // Uses the URL of the page shown at the moment of the call.
        Glide.with(this).asBitmap().load(urls[viewPager.getCurrentItem()]).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The millisecond timestamp gives each save its own file name.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fsp_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting, and try-with-resources closes the
                    // stream whether or not the write succeeds.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    TsUtils.show("图片已保存到" + file.getPath());
                } catch (IOException e) {
                    TsUtils.show("保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load gives the same message as a failed write.
                TsUtils.show("保存失败");
            }
        });
    }
}
