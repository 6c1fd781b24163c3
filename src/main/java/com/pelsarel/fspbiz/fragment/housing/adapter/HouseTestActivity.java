/*
 * Displays a list of image and video attachments in a swipeable pager, with two radio buttons that
 * jump to the first image or the first video. actionStart packs the list into the launching intent
 * under the key "attachments", and init reads it back under the same key, so the two keys must
 * stay in step. init wires the radio group, then builds ImageOrVideoPagerAdapter and hands it the
 * same list object the activity keeps in attachments, so both read one shared list.
 */
package com.pelsarel.fspbiz.fragment.housing.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyActivity;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseTestActivity extends BaseMyActivity {
    @BindView(R.id.vp_test)
    ViewPager vpTest;
    @BindView(R.id.rbt_image)
    RadioButton rbtImage;
    @BindView(R.id.rbt_video)
    RadioButton rbtVideo;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    private List<HttpResponseStruct.Attachment> sortAttachments = new ArrayList<>();

    public List<HttpResponseStruct.Attachment> attachments;
    private ImageOrVideoPagerAdapter imageOrVideoPagerAdapter;

    /**
     * Launches this screen with the given attachments. The list must be Serializable at runtime,
     * such as an ArrayList, or the cast throws ClassCastException, and its elements must serialize
     * for the extra to be delivered.
     */
    public static void actionStart(Activity activity, List<HttpResponseStruct.Attachment> attachments) {
        Intent intent = new Intent(activity, HouseTestActivity.class);
        intent.putExtra("attachments", (Serializable) attachments);
        activity.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_housetest;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState, PublicConfig mPublicConfig) {
        super.initConfig(savedInstanceState, mPublicConfig);
        mPublicConfig.setTopBar("楼盘详情");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Unchecked cast of the list put by actionStart; it is null if the activity is started
        // without that extra.
        attachments = (List<HttpResponseStruct.Attachment>) getIntent().getSerializableExtra("attachments");

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button moves the pager to the first page of its kind (fileType 1 is an
                // image, 2 a video), or to page 0 when there is none of that kind.
                int fileType = checkedId == R.id.rbt_video ? 2 : 1;
                for (int i = 0; i < attachments.size(); i++) {
                    if (attachments.get(i).fileType == fileType) {
                        vpTest.setCurrentItem(i);
                        return;
                    }
                }
                vpTest.setCurrentItem(0);
            }
        });

        imageOrVideoPagerAdapter = new ImageOrVideoPagerAdapter(mActivity);
        // The list is handed to the adapter before setAdapter so that getCount has data when the
        // pager first asks for pages.
        imageOrVideoPagerAdapter.update(attachments);
        vpTest.setAdapter(imageOrVideoPagerAdapter);
        vpTest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int fileType = attachments.get(position % 3).fileType;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
