/*
 * Looks up the add-client screen's views under a given root view and stores them in the activity's
 * fields. Clicks on seven of those views go to the activity's single OnClick handler through
 * debounced listeners. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity has set its content. unbind undoes the constructor: it clears the
 * activity's fields, removes the seven listeners and drops its own references, and it may be
 * called only once.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class AddClientActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private AddClientActivity target;

  /**
   * Each clickable view is also kept in a field of this class, so unbind can still detach its
   * listener after the activity's own fields have been nulled.
   */
  private View linAddClientBackView;

  private View tvAddClientIndustryView;

  private View tvAddClientTimeView;

  private View tvClientChannelTypeView;

  private View tvAddClientJingjirenView;

  private View tvAddClientIntentView;

  private View tvAddClientSubmitView;

  @UiThread
  public AddClientActivity_ViewBinding(AddClientActivity target) {
    // The decor view contains the content layout only once the activity's content has been set; if
    // this runs earlier, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClientActivity_ViewBinding(final AddClientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting the description string when the id is not in
    // the layout, so every id bound here must exist in the inflated view tree; castView likewise
    // throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lin_add_client_back, "field 'mlin_add_client_back' and method 'OnClick'");
    target.mlin_add_client_back = Utils.castView(view, R.id.lin_add_client_back, "field 'mlin_add_client_back'", LinearLayout.class);
    linAddClientBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches OnClick once; the clicked view is passed on so OnClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that take no clicks are found and cast in one call and are not kept here, since there
    // is no listener to remove later.
    target.mtv_add_client_title = Utils.findRequiredViewAsType(source, R.id.tv_add_client_title, "field 'mtv_add_client_title'", TextView.class);
    target.med_add_client_name = Utils.findRequiredViewAsType(source, R.id.ed_add_client_name, "field 'med_add_client_name'", EditText.class);
    target.med_add_client_tel = Utils.findRequiredViewAsType(source, R.id.ed_add_client_tel, "field 'med_add_client_tel'", EditText.class);
    target.med_add_client_firm = Utils.findRequiredViewAsType(source, R.id.ed_add_client_firm, "field 'med_add_client_firm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_client_industry, "field 'mtv_add_client_industry' and method 'OnClick'");
    target.mtv_add_client_industry = Utils.castView(view, R.id.tv_add_client_industry, "field 'mtv_add_client_industry'", TextView.class);
    tvAddClientIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_client_time, "field 'mtv_add_client_time' and method 'OnClick'");
    target.mtv_add_client_time = Utils.castView(view, R.id.tv_add_client_time, "field 'mtv_add_client_time'", TextView.class);
    tvAddClientTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.med_add_client_area = Utils.findRequiredViewAsType(source, R.id.ed_add_client_area, "field 'med_add_client_area'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_client_channel_type, "field 'mtv_client_channel_type' and method 'OnClick'");
    target.mtv_client_channel_type = Utils.castView(view, R.id.tv_client_channel_type, "field 'mtv_client_channel_type'", TextView.class);
    tvClientChannelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_client_jingjiren, "field 'mtv_add_client_jingjiren' and method 'OnClick'");
    target.mtv_add_client_jingjiren = Utils.castView(view, R.id.tv_add_client_jingjiren, "field 'mtv_add_client_jingjiren'", TextView.class);
    tvAddClientJingjirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.med_add_client_note = Utils.findRequiredViewAsType(source, R.id.ed_add_client_note, "field 'med_add_client_note'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_client_intent, "field 'mtv_add_client_intent' and method 'OnClick'");
    target.mtv_add_client_intent = Utils.castView(view, R.id.tv_add_client_intent, "field 'mtv_add_client_intent'", TextView.class);
    tvAddClientIntentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_client_submit, "field 'mtv_add_client_submit' and method 'OnClick'");
    target.mtv_add_client_submit = Utils.castView(view, R.id.tv_add_client_submit, "field 'mtv_add_client_submit'", TextView.class);
    tvAddClientSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last three containers get only fields, with no click routing.
    target.mlin_add_client_jingjiren = Utils.findRequiredViewAsType(source, R.id.lin_add_client_jingjiren, "field 'mlin_add_client_jingjiren'", LinearLayout.class);
    target.mlin_add_client_follow = Utils.findRequiredViewAsType(source, R.id.lin_add_client_follow, "field 'mlin_add_client_follow'", LinearLayout.class);
    target.mlin_qudao = Utils.findRequiredViewAsType(source, R.id.lin_qudao, "field 'mlin_qudao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClientActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing; nulling target on
    // the next line is what makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // lives on; activity code that reads these fields after unbind sees null.
    target.mlin_add_client_back = null;
    target.mtv_add_client_title = null;
    target.med_add_client_name = null;
    target.med_add_client_tel = null;
    target.med_add_client_firm = null;
    target.mtv_add_client_industry = null;
    target.mtv_add_client_time = null;
    target.med_add_client_area = null;
    target.mtv_client_channel_type = null;
    target.mtv_add_client_jingjiren = null;
    target.med_add_client_note = null;
    target.mtv_add_client_intent = null;
    target.mtv_add_client_submit = null;
    target.mlin_add_client_jingjiren = null;
    target.mlin_add_client_follow = null;
    target.mlin_qudao = null;

    // Each listener captured the activity as its final target, so detaching it breaks that
    // reference; the local view references are dropped afterwards.
    linAddClientBackView.setOnClickListener(null);
    linAddClientBackView = null;
    tvAddClientIndustryView.setOnClickListener(null);
    tvAddClientIndustryView = null;
    tvAddClientTimeView.setOnClickListener(null);
    tvAddClientTimeView = null;
    tvClientChannelTypeView.setOnClickListener(null);
    tvClientChannelTypeView = null;
    tvAddClientJingjirenView.setOnClickListener(null);
    tvAddClientJingjirenView = null;
    tvAddClientIntentView.setOnClickListener(null);
    tvAddClientIntentView = null;
    tvAddClientSubmitView.setOnClickListener(null);
    tvAddClientSubmitView = null;
  }
}
