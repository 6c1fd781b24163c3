/*
 * Finds the follow-up screen's ten views under a root view and assigns them to the activity's
 * fields. Clicks on the back row, date label, intention label and submit button go to the
 * activity's OnClick through debounced listeners. The one-argument form uses the decor view, so
 * the activity's content must already be set. unbind clears the fields, detaches the four
 * listeners and may run only once.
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

public class AddClientFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private AddClientFollowActivity target;

  private View linAddFollowBackView;

  private View tvAddClientSubmitView;

  private View tvFollowTimeView;

  private View tvFollowIntentView;

  @UiThread
  public AddClientFollowActivity_ViewBinding(AddClientFollowActivity target) {
    // The decor view holds the content layout only after the activity's content is set, so the
    // required lookups fail if this runs earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClientFollowActivity_ViewBinding(final AddClientFollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.lin_add_follow_back, "field 'mlin_add_follow_back' and method 'OnClick'");
    target.mlin_add_follow_back = Utils.castView(view, R.id.lin_add_follow_back, "field 'mlin_add_follow_back'", LinearLayout.class);
    linAddFollowBackView = view;
    // Fast repeat clicks are dropped while one is still being handled, so OnClick, and with it a
    // dialog or a submit request, fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These labels and the text field take no clicks, so only the activity's fields receive them.
    target.mtv_follow_name = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'mtv_follow_name'", TextView.class);
    target.mtv_follow_tel = Utils.findRequiredViewAsType(source, R.id.tv_follow_tel, "field 'mtv_follow_tel'", TextView.class);
    target.mtv_follow_first_time = Utils.findRequiredViewAsType(source, R.id.tv_follow_first_time, "field 'mtv_follow_first_time'", TextView.class);
    target.mtv_follow_source = Utils.findRequiredViewAsType(source, R.id.tv_follow_source, "field 'mtv_follow_source'", TextView.class);
    target.mtv_follow_intention = Utils.findRequiredViewAsType(source, R.id.tv_follow_intention, "field 'mtv_follow_intention'", TextView.class);
    target.med_add_follow = Utils.findRequiredViewAsType(source, R.id.ed_add_follow, "field 'med_add_follow'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_time, "field 'mtv_follow_time' and method 'OnClick'");
    target.mtv_follow_time = Utils.castView(view, R.id.tv_follow_time, "field 'mtv_follow_time'", TextView.class);
    tvFollowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_intent, "field 'mtv_follow_intent' and method 'OnClick'");
    target.mtv_follow_intent = Utils.castView(view, R.id.tv_follow_intent, "field 'mtv_follow_intent'", TextView.class);
    tvFollowIntentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The submit id is also bound on the add-client screen; lookups search only under this root
    // view, so the two screens do not clash.
    view = Utils.findRequiredView(source, R.id.tv_add_client_submit, "field 'mtv_add_client_submit' and method 'OnClick'");
    target.mtv_add_client_submit = Utils.castView(view, R.id.tv_add_client_submit, "field 'mtv_add_client_submit'", TextView.class);
    tvAddClientSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClientFollowActivity target = this.target;
    // Calling unbind again throws instead of doing nothing; clearing target on the next line is
    // what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind sees null.
    target.mlin_add_follow_back = null;
    target.mtv_follow_name = null;
    target.mtv_follow_tel = null;
    target.mtv_follow_first_time = null;
    target.mtv_follow_source = null;
    target.mtv_follow_intention = null;
    target.med_add_follow = null;
    target.mtv_follow_time = null;
    target.mtv_follow_intent = null;
    target.mtv_add_client_submit = null;

    // Each removed listener held the activity as its target, so detaching them lets the activity
    // be released along with the views.
    linAddFollowBackView.setOnClickListener(null);
    linAddFollowBackView = null;
    tvFollowTimeView.setOnClickListener(null);
    tvFollowTimeView = null;
    tvFollowIntentView.setOnClickListener(null);
    tvFollowIntentView = null;
    tvAddClientSubmitView.setOnClickListener(null);
    tvAddClientSubmitView = null;
  }
}
