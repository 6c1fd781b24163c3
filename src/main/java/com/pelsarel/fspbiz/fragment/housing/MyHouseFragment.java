/*
 * Shows the user's house listings as six tabbed lists, with a filter drawer at the end edge.
 * onLazyInitView first puts a FilterView into the drawer and has its close callback call
 * closeMenu. It then fills the pager with one HouseListFragment per title and links the tab strip
 * to the pager. Each tab's index is also the requestType argument its list receives, so the title
 * order and the list types must stay in step. Header clicks reach onClick through
 * MyHouseFragment_ViewBinding, which must fill the view fields before onLazyInitView uses them.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.fragment.housing.build.MyReleaseBuildActivity;
import com.pelsarel.fspbiz.fragment.housing.build.SearchHouseActivity;
import com.pelsarel.fspbiz.weight.AddHouseOrPlatformPop;
import com.pelsarel.fspbiz.weight.FilterView;

import razerdp.basepopup.BasePopupWindow;

public class MyHouseFragment extends BaseMyFragment {
    @BindView(R.id.slidingTab)
    TabLayout mSlidingTab;
    @BindView(R.id.vp_content)
    ViewPager mVp_content;
    @BindView(R.id.img_addhouse)
    ImageView imgAddHouse;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer_layout;
    @BindView(R.id.nav_view)
    LinearLayout navigationView;

    /**
     * Tab labels in pager order; their count is what getCount reports, so each entry needs a
     * matching case in getItem.
     */
    private String[] title = {"全部", "已上架", "未上架", "待审核", "未通过", "已删除"};
    /**
     * Drawer content, created on each onLazyInitView run and added as a child of navigationView.
     */
    private FilterView filterView;


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Locking the drawer closed only blocks swipe gestures; openMenu and closeMenu can still
        // open and close it from code.
        mDrawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        filterView = new FilterView(mActivity);
        // When the filter view asks to close, the drawer is shut through closeMenu.
        filterView.setCloseMenuCallBack(new FilterView.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {
                closeMenu();
            }
        });
        navigationView.addView(filterView);
        // FragmentStatePagerAdapter can destroy off-screen pages and call getItem again later, so
        // each call builds a new fragment with its own Bundle rather than reusing one.
        mVp_content.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // The position maps straight to requestType: position 3 gives a list with
                // requestType 3 shown under title[3].
                switch (position) {
                    case 0:
                        HouseListFragment allList = new HouseListFragment();
                        bundle.putInt("requestType", 0);
                        allList.setArguments(bundle);
                        return allList;
                    case 1:
                        HouseListFragment onSaleList = new HouseListFragment();
                        bundle.putInt("requestType", 1);
                        onSaleList.setArguments(bundle);
                        return onSaleList;
                    case 2:
                        HouseListFragment offSaleList = new HouseListFragment();
                        bundle.putInt("requestType", 2);
                        offSaleList.setArguments(bundle);
                        return offSaleList;
                    case 3:
                        HouseListFragment reviewList = new HouseListFragment();
                        bundle.putInt("requestType", 3);
                        reviewList.setArguments(bundle);
                        return reviewList;
                    case 4:
                        HouseListFragment refusedList = new HouseListFragment();
                        bundle.putInt("requestType", 4);
                        refusedList.setArguments(bundle);
                        return refusedList;
                    case 5:
                        HouseListFragment deletedList = new HouseListFragment();
                        bundle.putInt("requestType", 5);
                        deletedList.setArguments(bundle);
                        return deletedList;
                }
                // Reached only for positions outside 0 to 5, which the pager never asks for while
                // title has six entries.
                return null;
            }

            @Override
            public int getCount() {
                return title.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        });
        // Must run after setAdapter, because the tabs are built from the adapter's count and
        // getPageTitle.
        mSlidingTab.setupWithViewPager(mVp_content);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

    }

    /**
     * Both methods use Gravity.END; in a left-to-right layout that is the same edge that
     * onLazyInitView locks through Gravity.RIGHT.
     */
    public void closeMenu() {
        mDrawer_layout.closeDrawer(Gravity.END);
    }
    public void openMenu() {
        mDrawer_layout.openDrawer(Gravity.END);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.fragment_myhouse;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Click listeners are attached by MyHouseFragment_ViewBinding, and its debouncing listeners
     * drop rapid repeat clicks.
     */
    @OnClick({R.id.img_addhouse, R.id.img_search,R.id.tv_building,R.id.tv_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addhouse:
                // The add icon stays hidden while the popup is showing and comes back in the
                // dismiss listener, so the icon cannot be pressed again until the popup closes.
                imgAddHouse.setVisibility(View.GONE);
                AddHouseOrPlatformPop addHousePop = new AddHouseOrPlatformPop(mActivity);
                addHousePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        imgAddHouse.setVisibility(View.VISIBLE);
                    }
                });
                addHousePop.showPopupWindow(vLine);
                break;
            case R.id.img_search:
                SearchHouseActivity.actionStart(mActivity, 0);
                break;
            case R.id.tv_building:
                MyReleaseBuildActivity.actionStart(mActivity);
                break;
            case R.id.tv_filter:
                openMenu();
                break;

        }
    }
}
