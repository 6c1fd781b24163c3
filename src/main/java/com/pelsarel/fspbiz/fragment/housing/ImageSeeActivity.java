/*
 * Shows a list of images in a swipeable pager with a one-based "current/total" counter.
 * actionStart puts the image list and start index into the Intent. initView reads them back, gives
 * the list to the pager adapter, jumps to the start index and registers the activity as page
 * listener, so onPageSelected keeps the counter current.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.fragment.housing.adapter.ViewPageAdapter;
import com.pelsarel.fspbiz.weight.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class ImageSeeActivity extends BaseBackActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPagerFixed mViewPagerFixed;
    @BindView(R.id.hint)
    TextView mTv_hint;
    int position;
    private ViewPageAdapter adapter;
    private List<String> images = new ArrayList<>();

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_imagesee;
    }

    @Override
    protected void initView() {
        // Keys must match those written in actionStart.
        images = getIntent().getStringArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);
        adapter = new ViewPageAdapter(this, images);
        mViewPagerFixed.setAdapter(adapter);
        // The listener is added after this jump, so the jump does not call onPageSelected and the
        // counter is set by hand below.
        mViewPagerFixed.setCurrentItem(position);
        mViewPagerFixed.addOnPageChangeListener(this);

        // position + 1 is added as ints before the string joins: index 2 of 5 images reads "3/5".
        mTv_hint.setText(position + 1 + "/" + images.size());
    }

    public static void actionStart(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImageSeeActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager's index is zero-based, hence the +1 as in initView.
        mTv_hint.setText(position + 1 + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
