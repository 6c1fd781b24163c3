/*
 * Connects a NewAddHouseActivity to the views in its layout. The constructor looks up each
 * required view by resource id and stores it in a field of the activity. For each clickable view
 * it also installs a debouncing listener that forwards to the activity's one onClick(View). Those
 * clickable views are kept in this object's own fields so that unbind() can detach their listeners
 * later. Construct on the UI thread once the activity's content is in place, and call unbind()
 * exactly once when the views go away; after that, every bound field on the activity is null and
 * this binding cannot be used again.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Implements Unbinder, so the owner only needs to hold this object and call unbind(). It holds the
 * activity from construction until unbind(), and each clickable view until its listener is
 * removed.
 */
public class NewAddHouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind() runs, and unbind()
   * treats null as the marker that the bindings were already cleared.
   */
  private NewAddHouseActivity target;

  /**
   * Each field ending in View keeps a clickable view whose listener was set in the constructor, so
   * that unbind() can remove the listener. All of them are assigned in the constructor and nulled
   * in unbind().
   */
  private View tvAddhouseHousetypeView;

  private View tvAddhouseEstateView;

  private View tvAddhouseRentRightView;

  private View tvAddhouseRentalTypeView;

  private View tvAddhousePriceUnitView;

  private View tvAddhousePayTypeView;

  private View tbAgentOrView;

  private View tvAddhouseFeaturesView;

  private View tvAddhouseRentView;

  private View tvAddhouseClientTimeView;

  private View tvAddhousePlatformTimeView;

  private View tvAddhouseDecorationView;

  private View tvAddhouseOrientedView;

  private View tbRegCompanyView;

  private View imgAddhouseVideoDownView;

  private View clAddhouseOtherinfoView;

  /**
   * imgTipView, linBackView and tvAddhouseSubmitView have no matching field on the activity. This
   * binding holds the only references to them, and it keeps them just to detach their listeners.
   */
  private View imgTipView;

  private View linBackView;

  private View tvAddhouseSubmitView;

  /**
   * Binds against the activity window's decor view, which contains the whole content hierarchy.
   * The activity's layout must already be set, or the first required lookup (R.id.tv_title) finds
   * nothing and throws.
   */
  @UiThread
  public NewAddHouseActivity_ViewBinding(NewAddHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, which must contain every id used below. Each lookup is
   * required: a missing id throws at once, and the message is built from the quoted description. A
   * layout change that drops or retypes any of these views therefore fails here rather than later
   * as a null field.
   */
  @UiThread
  public NewAddHouseActivity_ViewBinding(final NewAddHouseActivity target, View source) {
    this.target = target;

    // Reused scratch variable. It holds each clickable view from its lookup, through the cast, to
    // the registration of its listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. It is used for views
    // that need only a field and no listener.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    // Clickable views are first looked up untyped, because the same View object is both cast into
    // the activity field and kept here for listener removal. The description names both the field
    // and the method, so an error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_addhouse_housetype, "field 'mTv_addhouse_housetype' and method 'onClick'");
    // castView checks the view against TextView. If the layout puts another widget under this id,
    // binding fails here with the field named in the message.
    target.mTv_addhouse_housetype = Utils.castView(view, R.id.tv_addhouse_housetype, "field 'mTv_addhouse_housetype'", TextView.class);
    tvAddhouseHousetypeView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the clicked
    // view apart by its id. The debouncing base class drops a click that arrives before its
    // re-enable post has run on the main thread, so a fast double tap gives one onClick call. Its
    // enabled flag is shared by all such listeners, so two different views tapped in the same
    // instant also give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener. The view therefore
        // keeps the activity reachable until unbind() clears the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addhouse_estate, "field 'mTv_addhouse_estate' and method 'onClick'");
    target.mTv_addhouse_estate = Utils.castView(view, R.id.tv_addhouse_estate, "field 'mTv_addhouse_estate'", TextView.class);
    tvAddhouseEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields. The activity reads and writes them; no listener is attached here.
    target.mEd_addhouse_zhuang = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_zhuang, "field 'mEd_addhouse_zhuang'", EditText.class);
    target.mEd_addhouse_ceng = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_ceng, "field 'mEd_addhouse_ceng'", EditText.class);
    target.mEd_addhouse_shi = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_shi, "field 'mEd_addhouse_shi'", EditText.class);
    target.mEd_addhouse_title = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_title, "field 'mEd_addhouse_title'", EditText.class);
    // Row containers are bound only by type. Changing one of them to a different layout class in
    // XML makes this type check fail at bind time.
    target.mCl_addhouse_housename = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_housename, "field 'mCl_addhouse_housename'", ConstraintLayout.class);
    target.mCl_addhouse_rentalmethod = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_rentalmethod, "field 'mCl_addhouse_rentalmethod'", ConstraintLayout.class);
    // mSlidingTab_rent and mSlidingTab further down are two separate SegmentTabLayout instances
    // with distinct ids. No listener is set on either of them here.
    target.mSlidingTab_rent = Utils.findRequiredViewAsType(source, R.id.slidingTab_rent, "field 'mSlidingTab_rent'", SegmentTabLayout.class);
    target.mCl_addhouse_station = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_station, "field 'mCl_addhouse_station'", ConstraintLayout.class);
    target.mCl_addhouse_space_area = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_space_area, "field 'mCl_addhouse_space_area'", ConstraintLayout.class);
    target.mEd_addhouse_station = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_station, "field 'mEd_addhouse_station'", EditText.class);
    target.mEd_addhouse_Station_price = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_Station_price, "field 'mEd_addhouse_Station_price'", EditText.class);
    target.mEd_addhouse_space_area = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_space_area, "field 'mEd_addhouse_space_area'", EditText.class);
    target.mEd_addhouse_rent_right = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_rent_right, "field 'mEd_addhouse_rent_right'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_rent_right, "field 'mTv_addhouse_rent_right' and method 'onClick'");
    target.mTv_addhouse_rent_right = Utils.castView(view, R.id.tv_addhouse_rent_right, "field 'mTv_addhouse_rent_right'", TextView.class);
    tvAddhouseRentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // More containers and inputs bound by type only, with no listener. Their order here does not
    // matter, because each lookup is independent.
    target.mCl_addhouse_area = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_area, "field 'mCl_addhouse_area'", ConstraintLayout.class);
    target.mCl_addhouse_Rental = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_Rental, "field 'mCl_addhouse_Rental'", ConstraintLayout.class);
    target.mEd_addhouse_area = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_area, "field 'mEd_addhouse_area'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_Rental_type, "field 'mTv_addhouse_Rental_type' and method 'onClick'");
    target.mTv_addhouse_Rental_type = Utils.castView(view, R.id.tv_addhouse_Rental_type, "field 'mTv_addhouse_Rental_type'", TextView.class);
    tvAddhouseRentalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_price_top = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_price_top, "field 'mCl_addhouse_price_top'", ConstraintLayout.class);
    target.mCl_addhouse_price = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_price, "field 'mCl_addhouse_price'", ConstraintLayout.class);
    target.mTv_addhouse_oneprice = Utils.findRequiredViewAsType(source, R.id.tv_addhouse_oneprice, "field 'mTv_addhouse_oneprice'", TextView.class);
    // Second segmented tab control, separate from mSlidingTab_rent. Both use the same widget
    // class, so swapping their ids in the layout would not fail here; it would silently exchange
    // the fields.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", SegmentTabLayout.class);
    target.mEd_addhouse_price = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_price, "field 'mEd_addhouse_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_price_unit, "field 'mTv_addhouse_price_unit' and method 'onClick'");
    target.mTv_addhouse_price_unit = Utils.castView(view, R.id.tv_addhouse_price_unit, "field 'mTv_addhouse_price_unit'", TextView.class);
    tvAddhousePriceUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_paytype = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_paytype, "field 'mCl_addhouse_paytype'", ConstraintLayout.class);
    target.mEd_addhouse_deposit = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_deposit, "field 'mEd_addhouse_deposit'", EditText.class);
    target.mEd_addhouse_pay = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_pay, "field 'mEd_addhouse_pay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_payType, "field 'mTv_addhouse_payType' and method 'onClick'");
    target.mTv_addhouse_payType = Utils.castView(view, R.id.tv_addhouse_payType, "field 'mTv_addhouse_payType'", TextView.class);
    tvAddhousePayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEd_addhouse_name = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_name, "field 'mEd_addhouse_name'", EditText.class);
    target.mEd_addhouse_tel = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_tel, "field 'mEd_addhouse_tel'", EditText.class);
    target.mCl_agent_or = Utils.findRequiredViewAsType(source, R.id.cl_agent_or, "field 'mCl_agent_or'", ConstraintLayout.class);
    // mTb_agent_or is a ToggleButton, but its handler is still the shared onClick. A ToggleButton
    // flips its checked state before it calls its click listener, so onClick already sees the new
    // state.
    view = Utils.findRequiredView(source, R.id.tb_agent_or, "field 'mTb_agent_or' and method 'onClick'");
    target.mTb_agent_or = Utils.castView(view, R.id.tb_agent_or, "field 'mTb_agent_or'", ToggleButton.class);
    tbAgentOrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_features = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_features, "field 'mCl_addhouse_features'", ConstraintLayout.class);
    // The layout id is written with a capital F (tv_addhouse_Features) while the field uses a
    // lowercase f. Resource ids are case-sensitive, so renaming one does not rename the other.
    view = Utils.findRequiredView(source, R.id.tv_addhouse_Features, "field 'mTv_addhouse_features' and method 'onClick'");
    target.mTv_addhouse_features = Utils.castView(view, R.id.tv_addhouse_Features, "field 'mTv_addhouse_features'", TextView.class);
    tvAddhouseFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_rent = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_rent, "field 'mCl_addhouse_rent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_rent, "field 'mTv_addhouse_rent' and method 'onClick'");
    target.mTv_addhouse_rent = Utils.castView(view, R.id.tv_addhouse_rent, "field 'mTv_addhouse_rent'", TextView.class);
    tvAddhouseRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_housetype = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_housetype, "field 'mCl_addhouse_housetype'", ConstraintLayout.class);
    target.mEd_addhouse_housetype = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_housetype, "field 'mEd_addhouse_housetype'", EditText.class);
    target.mCl_addhouse_client_time = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_client_time, "field 'mCl_addhouse_client_time'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_client_time, "field 'mTv_addhouse_client_time' and method 'onClick'");
    target.mTv_addhouse_client_time = Utils.castView(view, R.id.tv_addhouse_client_time, "field 'mTv_addhouse_client_time'", TextView.class);
    tvAddhouseClientTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_platform_time = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_platform_time, "field 'mCl_addhouse_platform_time'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_platform_time, "field 'mTv_addhouse_platform_time' and method 'onClick'");
    target.mTv_addhouse_platform_time = Utils.castView(view, R.id.tv_addhouse_platform_time, "field 'mTv_addhouse_platform_time'", TextView.class);
    tvAddhousePlatformTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container and input pairs with no listener. Only the activity decides what they show.
    target.mCl_addhouse_lease = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_lease, "field 'mCl_addhouse_lease'", ConstraintLayout.class);
    target.mEd_addhouse_lease = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_lease, "field 'mEd_addhouse_lease'", EditText.class);
    target.mCl_addhouse_cubicle = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_cubicle, "field 'mCl_addhouse_cubicle'", ConstraintLayout.class);
    target.mEd_addhouse_cubicle = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_cubicle, "field 'mEd_addhouse_cubicle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_decoration, "field 'mTv_addhouse_decoration' and method 'onClick'");
    target.mTv_addhouse_decoration = Utils.castView(view, R.id.tv_addhouse_decoration, "field 'mTv_addhouse_decoration'", TextView.class);
    tvAddhouseDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_oriented = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_oriented, "field 'mCl_addhouse_oriented'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addhouse_oriented, "field 'mTv_addhouse_oriented' and method 'onClick'");
    target.mTv_addhouse_oriented = Utils.castView(view, R.id.tv_addhouse_oriented, "field 'mTv_addhouse_oriented'", TextView.class);
    tvAddhouseOrientedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_floor = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_floor, "field 'mCl_addhouse_floor'", ConstraintLayout.class);
    target.mEd_addhouse_floor = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_floor, "field 'mEd_addhouse_floor'", EditText.class);
    // Second ToggleButton routed to the shared onClick. As with mTb_agent_or, the checked state
    // has already changed when the handler runs.
    view = Utils.findRequiredView(source, R.id.tb_reg_company, "field 'mTb_reg_company' and method 'onClick'");
    target.mTb_reg_company = Utils.castView(view, R.id.tb_reg_company, "field 'mTb_reg_company'", ToggleButton.class);
    tbRegCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_addhouse_deploy = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_deploy, "field 'mCl_addhouse_deploy'", ConstraintLayout.class);
    target.mEd_addhouse_Introduction = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_Introduction, "field 'mEd_addhouse_Introduction'", EditText.class);
    // The RecyclerViews are only bound. No adapter or layout manager is set on them here.
    target.mRv_addimg = Utils.findRequiredViewAsType(source, R.id.rv_addimg, "field 'mRv_addimg'", RecyclerView.class);
    target.mRv_addvideo = Utils.findRequiredViewAsType(source, R.id.rv_addvideo, "field 'mRv_addvideo'", RecyclerView.class);
    // An ImageView is the click target here. It goes through the same untyped-lookup-then-cast
    // path as the TextViews, with ImageView as the checked type.
    view = Utils.findRequiredView(source, R.id.img_addhouse_video_down, "field 'mImg_addhouse_video_down' and method 'onClick'");
    target.mImg_addhouse_video_down = Utils.castView(view, R.id.img_addhouse_video_down, "field 'mImg_addhouse_video_down'", ImageView.class);
    imgAddhouseVideoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTv_tips and mLin_progress are bound for display only and get no listener.
    target.mTv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTv_tips'", TextView.class);
    target.mLin_progress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'mLin_progress'", LinearLayout.class);
    target.mRv_addhouse_deploy1 = Utils.findRequiredViewAsType(source, R.id.rv_addhouse_deploy1, "field 'mRv_addhouse_deploy1'", RecyclerView.class);
    target.mRv_addhouse_deploy2 = Utils.findRequiredViewAsType(source, R.id.rv_addhouse_deploy2, "field 'mRv_addhouse_deploy2'", RecyclerView.class);
    // A whole ConstraintLayout row is the click target. Taps anywhere inside it that no child
    // consumes reach onClick with this row as the view.
    view = Utils.findRequiredView(source, R.id.cl_addhouse_otherinfo, "field 'mCl_addhouse_otherinfo' and method 'onClick'");
    target.mCl_addhouse_otherinfo = Utils.castView(view, R.id.cl_addhouse_otherinfo, "field 'mCl_addhouse_otherinfo'", ConstraintLayout.class);
    clAddhouseOtherinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl_addhouse_otherinfo = Utils.findRequiredViewAsType(source, R.id.ll_addhouse_otherinfo, "field 'mLl_addhouse_otherinfo'", LinearLayout.class);
    // mImg_addhouse_Details_down gets a field but no listener, unlike mImg_addhouse_video_down
    // above.
    target.mImg_addhouse_Details_down = Utils.findRequiredViewAsType(source, R.id.img_addhouse_Details_down, "field 'mImg_addhouse_Details_down'", ImageView.class);
    target.mCl_addhouse_payment = Utils.findRequiredViewAsType(source, R.id.cl_addhouse_payment, "field 'mCl_addhouse_payment'", ConstraintLayout.class);
    target.mLl_addhouse_otherinfo_ck = Utils.findRequiredViewAsType(source, R.id.ll_addhouse_otherinfo_ck, "field 'mLl_addhouse_otherinfo_ck'", LinearLayout.class);
    target.mEd_addhouse_buildStructure = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_buildStructure, "field 'mEd_addhouse_buildStructure'", EditText.class);
    target.mEd_addhouse_floorHeight = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_floorHeight, "field 'mEd_addhouse_floorHeight'", EditText.class);
    target.mEd_addhouse_floorBear = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_floorBear, "field 'mEd_addhouse_floorBear'", EditText.class);
    target.mEd_addhouse_elecCapacity = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_elecCapacity, "field 'mEd_addhouse_elecCapacity'", EditText.class);
    target.mEd_addhouse_carInOut = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_carInOut, "field 'mEd_addhouse_carInOut'", EditText.class);
    target.mEd_addhouse_parkAmount = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_parkAmount, "field 'mEd_addhouse_parkAmount'", EditText.class);
    target.mEd_addhouse_goodsLift = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_goodsLift, "field 'mEd_addhouse_goodsLift'", EditText.class);
    target.mEd_addhouse_minRentTime = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_minRentTime, "field 'mEd_addhouse_minRentTime'", EditText.class);
    target.mEd_addhouse_fitEnterprise = Utils.findRequiredViewAsType(source, R.id.ed_addhouse_fitEnterprise, "field 'mEd_addhouse_fitEnterprise'", EditText.class);
    // Binding for a method only: the description has no field part, the view is never cast, and
    // only the listener is installed.
    view = Utils.findRequiredView(source, R.id.img_tip, "method 'onClick'");
    imgTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Method-only binding again. Its click goes to the same onClick, so the activity must handle
    // R.id.lin_back there.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last method-only binding. Clicks on the submit view are debounced like every other listener,
    // so a quick double tap triggers onClick once.
    view = Utils.findRequiredView(source, R.id.tv_addhouse_submit, "method 'onClick'");
    tvAddhouseSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    NewAddHouseActivity target = this.target;
    // A null target means unbind() already ran. This check turns a repeated call into an
    // IllegalStateException with a clear message, instead of a NullPointerException on the
    // listener fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its own reference to the activity before any of the
    // other work below.
    this.target = null;

    // Nulls each view field on the activity so that the activity no longer keeps the view
    // hierarchy reachable. After this, any code that touches these fields without a null check
    // throws NullPointerException.
    target.mTv_title = null;
    target.mTv_addhouse_housetype = null;
    target.mTv_addhouse_estate = null;
    target.mEd_addhouse_zhuang = null;
    target.mEd_addhouse_ceng = null;
    target.mEd_addhouse_shi = null;
    target.mEd_addhouse_title = null;
    target.mCl_addhouse_housename = null;
    target.mCl_addhouse_rentalmethod = null;
    target.mSlidingTab_rent = null;
    target.mCl_addhouse_station = null;
    target.mCl_addhouse_space_area = null;
    target.mEd_addhouse_station = null;
    target.mEd_addhouse_Station_price = null;
    target.mEd_addhouse_space_area = null;
    target.mEd_addhouse_rent_right = null;
    target.mTv_addhouse_rent_right = null;
    target.mCl_addhouse_area = null;
    target.mCl_addhouse_Rental = null;
    target.mEd_addhouse_area = null;
    target.mTv_addhouse_Rental_type = null;
    target.mCl_addhouse_price_top = null;
    target.mCl_addhouse_price = null;
    target.mTv_addhouse_oneprice = null;
    target.mSlidingTab = null;
    target.mEd_addhouse_price = null;
    target.mTv_addhouse_price_unit = null;
    target.mCl_addhouse_paytype = null;
    target.mEd_addhouse_deposit = null;
    target.mEd_addhouse_pay = null;
    target.mTv_addhouse_payType = null;
    target.mEd_addhouse_name = null;
    target.mEd_addhouse_tel = null;
    target.mCl_agent_or = null;
    target.mTb_agent_or = null;
    target.mCl_addhouse_features = null;
    target.mTv_addhouse_features = null;
    target.mCl_addhouse_rent = null;
    target.mTv_addhouse_rent = null;
    target.mCl_addhouse_housetype = null;
    target.mEd_addhouse_housetype = null;
    target.mCl_addhouse_client_time = null;
    target.mTv_addhouse_client_time = null;
    target.mCl_addhouse_platform_time = null;
    target.mTv_addhouse_platform_time = null;
    target.mCl_addhouse_lease = null;
    target.mEd_addhouse_lease = null;
    target.mCl_addhouse_cubicle = null;
    target.mEd_addhouse_cubicle = null;
    target.mTv_addhouse_decoration = null;
    target.mCl_addhouse_oriented = null;
    target.mTv_addhouse_oriented = null;
    target.mCl_addhouse_floor = null;
    target.mEd_addhouse_floor = null;
    target.mTb_reg_company = null;
    target.mCl_addhouse_deploy = null;
    target.mEd_addhouse_Introduction = null;
    target.mRv_addimg = null;
    target.mRv_addvideo = null;
    target.mImg_addhouse_video_down = null;
    target.mTv_tips = null;
    target.mLin_progress = null;
    target.mRv_addhouse_deploy1 = null;
    target.mRv_addhouse_deploy2 = null;
    target.mCl_addhouse_otherinfo = null;
    target.mLl_addhouse_otherinfo = null;
    target.mImg_addhouse_Details_down = null;
    target.mCl_addhouse_payment = null;
    target.mLl_addhouse_otherinfo_ck = null;
    target.mEd_addhouse_buildStructure = null;
    target.mEd_addhouse_floorHeight = null;
    target.mEd_addhouse_floorBear = null;
    target.mEd_addhouse_elecCapacity = null;
    target.mEd_addhouse_carInOut = null;
    target.mEd_addhouse_parkAmount = null;
    target.mEd_addhouse_goodsLift = null;
    target.mEd_addhouse_minRentTime = null;
    target.mEd_addhouse_fitEnterprise = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. Each view reference is then dropped from this binding as well.
    tvAddhouseHousetypeView.setOnClickListener(null);
    tvAddhouseHousetypeView = null;
    tvAddhouseEstateView.setOnClickListener(null);
    tvAddhouseEstateView = null;
    tvAddhouseRentRightView.setOnClickListener(null);
    tvAddhouseRentRightView = null;
    tvAddhouseRentalTypeView.setOnClickListener(null);
    tvAddhouseRentalTypeView = null;
    tvAddhousePriceUnitView.setOnClickListener(null);
    tvAddhousePriceUnitView = null;
    tvAddhousePayTypeView.setOnClickListener(null);
    tvAddhousePayTypeView = null;
    tbAgentOrView.setOnClickListener(null);
    tbAgentOrView = null;
    tvAddhouseFeaturesView.setOnClickListener(null);
    tvAddhouseFeaturesView = null;
    tvAddhouseRentView.setOnClickListener(null);
    tvAddhouseRentView = null;
    tvAddhouseClientTimeView.setOnClickListener(null);
    tvAddhouseClientTimeView = null;
    tvAddhousePlatformTimeView.setOnClickListener(null);
    tvAddhousePlatformTimeView = null;
    tvAddhouseDecorationView.setOnClickListener(null);
    tvAddhouseDecorationView = null;
    tvAddhouseOrientedView.setOnClickListener(null);
    tvAddhouseOrientedView = null;
    tbRegCompanyView.setOnClickListener(null);
    tbRegCompanyView = null;
    imgAddhouseVideoDownView.setOnClickListener(null);
    imgAddhouseVideoDownView = null;
    clAddhouseOtherinfoView.setOnClickListener(null);
    clAddhouseOtherinfoView = null;
    // These three views have no field on the activity, so these binding fields are the only place
    // where their listeners can be found and removed.
    imgTipView.setOnClickListener(null);
    imgTipView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    // After this last listener is cleared, the binding holds no references at all. Binding the
    // same activity again needs a new instance of this class.
    tvAddhouseSubmitView.setOnClickListener(null);
    tvAddhouseSubmitView = null;
  }
}
