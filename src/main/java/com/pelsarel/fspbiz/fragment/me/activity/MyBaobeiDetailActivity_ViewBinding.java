/*
 * Binds the detail screen's views. The constructor looks up each annotated view in the source tree
 * and assigns it to the activity's field, failing if any id is missing. It also routes clicks on
 * the back row to onClick through a debouncing listener. unbind clears those fields and the
 * listener, and it can run only once; a second call throws.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class MyBaobeiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private MyBaobeiDetailActivity target;

  /**
   * Back row kept so that unbind can remove its click listener.
   */
  private View viewBack;

  @UiThread
  public MyBaobeiDetailActivity_ViewBinding(MyBaobeiDetailActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaobeiDetailActivity_ViewBinding(final MyBaobeiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mImg_mybaobei_detail_top_bg = Utils.findRequiredViewAsType(source, R.id.img_mybaobei_detail_top_bg, "field 'mImg_mybaobei_detail_top_bg'", ImageView.class);
    // Looked up as a plain View, so a view of any type with this id is accepted.
    target.mCl_mybaobei_detail_top_bg = Utils.findRequiredView(source, R.id.cl_mybaobei_detail_top_bg, "field 'mCl_mybaobei_detail_top_bg'");
    target.mTv_mybaobei_detail_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_zhuangtai, "field 'mTv_mybaobei_detail_zhuangtai'", TextView.class);
    target.mTv_mybaobei_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_name, "field 'mTv_mybaobei_detail_name'", TextView.class);
    target.mTv_mybaobei_detail_tel = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_tel, "field 'mTv_mybaobei_detail_tel'", TextView.class);
    target.mTv_mybaobei_detail_tuijianrenname = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_tuijianrenname, "field 'mTv_mybaobei_detail_tuijianrenname'", TextView.class);
    target.mTv_mybaobei_detail_agency = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_agency, "field 'mTv_mybaobei_detail_agency'", TextView.class);
    target.mTv_mybaobei_detail_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_xiangmu, "field 'mTv_mybaobei_detail_xiangmu'", TextView.class);
    target.mTv_mybaobei_detail_duijieren = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_duijieren, "field 'mTv_mybaobei_detail_duijieren'", TextView.class);
    target.mTv_mybaobei_detail_are = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_are, "field 'mTv_mybaobei_detail_are'", TextView.class);
    target.mTv_mybaobei_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_mybaobei_detail_beizhu, "field 'mTv_mybaobei_detail_beizhu'", TextView.class);
    target.mImg_mybaobei_details_zhuangtai = Utils.findRequiredViewAsType(source, R.id.img_mybaobei_details_zhuangtai, "field 'mImg_mybaobei_details_zhuangtai'", ImageView.class);
    target.mLin_mybaobei_detail_tuijianrenname = Utils.findRequiredViewAsType(source, R.id.lin_mybaobei_detail_tuijianrenname, "field 'mLin_mybaobei_detail_tuijianrenname'", LinearLayout.class);
    target.mLin_mybaobei_detail_agency = Utils.findRequiredViewAsType(source, R.id.lin_mybaobei_detail_agency, "field 'mLin_mybaobei_detail_agency'", LinearLayout.class);
    target.mLin_mybaobei_detail_duijieren = Utils.findRequiredViewAsType(source, R.id.lin_mybaobei_detail_duijieren, "field 'mLin_mybaobei_detail_duijieren'", LinearLayout.class);
    target.mLin_mybaobei_detail_are = Utils.findRequiredViewAsType(source, R.id.lin_mybaobei_detail_are, "field 'mLin_mybaobei_detail_are'", LinearLayout.class);
    target.mLin_mybaobei_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.lin_mybaobei_detail_beizhu, "field 'mLin_mybaobei_detail_beizhu'", LinearLayout.class);
    // The text "method 'onClick'" names the handler in the error thrown if the back row is
    // missing.
    view = Utils.findRequiredView(source, R.id.lin_mybaobei_details_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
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
    // Copies target to a local so the field can be cleared before the views are released; a null
    // here means unbind already ran.
    MyBaobeiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that the constructor set.
    target.mImg_mybaobei_detail_top_bg = null;
    target.mCl_mybaobei_detail_top_bg = null;
    target.mTv_mybaobei_detail_zhuangtai = null;
    target.mTv_mybaobei_detail_name = null;
    target.mTv_mybaobei_detail_tel = null;
    target.mTv_mybaobei_detail_tuijianrenname = null;
    target.mTv_mybaobei_detail_agency = null;
    target.mTv_mybaobei_detail_xiangmu = null;
    target.mTv_mybaobei_detail_duijieren = null;
    target.mTv_mybaobei_detail_are = null;
    target.mTv_mybaobei_detail_beizhu = null;
    target.mImg_mybaobei_details_zhuangtai = null;
    target.mLin_mybaobei_detail_tuijianrenname = null;
    target.mLin_mybaobei_detail_agency = null;
    target.mLin_mybaobei_detail_duijieren = null;
    target.mLin_mybaobei_detail_are = null;
    target.mLin_mybaobei_detail_beizhu = null;

    // Removes the listener before dropping the reference, so the back row no longer calls into the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
