/*
 * Binds the activity's view fields and routes clicks on four views to onViewClicked. The
 * constructor looks up each id under the given root, raises an error if a required view is missing
 * or has the wrong type, and assigns it to the target. References to the clickable views are kept
 * so that unbind can detach their listeners. unbind clears every field it set and throws if it is
 * called a second time.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.weight.NoSlideViewPager;
import com.flyco.tablayout.SegmentTabLayout;

public class JingjirenManageActivity_ViewBinding implements Unbinder {
  private JingjirenManageActivity target;

  private View linBackView;

  private View cbQudaoleixingView;

  private View cbYewuquyuView;

  private View linSearchView;

  @UiThread
  public JingjirenManageActivity_ViewBinding(JingjirenManageActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingjirenManageActivity_ViewBinding(final JingjirenManageActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", SegmentTabLayout.class);
    target.mVp_housemanage = Utils.findRequiredViewAsType(source, R.id.vp_housemanage, "field 'mVp_housemanage'", NoSlideViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // lin_back is both a bound field and a click source: it is found once, cast for the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
    target.linBack = Utils.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    linBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, and then forwards the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_qudaoleixing, "field 'cbQudaoleixing' and method 'onViewClicked'");
    target.cbQudaoleixing = Utils.castView(view, R.id.cb_qudaoleixing, "field 'cbQudaoleixing'", CheckBoxGoodsList.class);
    cbQudaoleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yewuquyu, "field 'cbYewuquyu' and method 'onViewClicked'");
    target.cbYewuquyu = Utils.castView(view, R.id.cb_yewuquyu, "field 'cbYewuquyu'", CheckBoxGoodsList.class);
    cbYewuquyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPopShow = Utils.findRequiredViewAsType(source, R.id.layout_pop_show, "field 'layoutPopShow'", LinearLayout.class);
    // lin_search has no field in the activity and only gets a listener. The view is still kept so
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.lin_search, "method 'onViewClicked'");
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenManageActivity target = this.target;
    // target is set to null below, so this check turns a second unbind into an
    // IllegalStateException instead of a silent run over cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mVp_housemanage = null;
    target.imgBack = null;
    target.linBack = null;
    target.cbQudaoleixing = null;
    target.cbYewuquyu = null;
    target.layoutPopShow = null;

    // Removing each listener breaks the link from the view back to the activity. The saved view is
    // then dropped too.
    linBackView.setOnClickListener(null);
    linBackView = null;
    cbQudaoleixingView.setOnClickListener(null);
    cbQudaoleixingView = null;
    cbYewuquyuView.setOnClickListener(null);
    cbYewuquyuView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;
  }
}
