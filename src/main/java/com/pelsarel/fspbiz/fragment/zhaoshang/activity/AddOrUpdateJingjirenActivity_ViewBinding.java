/*
 * ButterKnife binding for the agent form. The constructor finds each required view in source,
 * casts it, assigns it to the activity's field, and attaches debouncing click listeners that
 * forward to onViewClicked for the five clickable ids. unbind clears those fields and listeners,
 * and nulling target makes a second unbind throw.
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

public class AddOrUpdateJingjirenActivity_ViewBinding implements Unbinder {
    private AddOrUpdateJingjirenActivity target;

    /**
     * Click-target views are kept so unbind can detach their listeners.
     */
    private View etZhongjiegongsiView;
    private View tvJingjirentypeView;
    private View tvYewuareaView;
    private View tvShengshiView;
    private View btnSubmitView;

    @UiThread
    public AddOrUpdateJingjirenActivity_ViewBinding(AddOrUpdateJingjirenActivity target) {
        // Uses the window's decor view as the root for view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrUpdateJingjirenActivity_ViewBinding(final AddOrUpdateJingjirenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_jingjirentype, "field 'tvJingjirentype' and method 'onViewClicked'");
        target.tvJingjirentype = Utils.castView(view, R.id.tv_jingjirentype, "field 'tvJingjirentype'", TextView.class);
        tvJingjirentypeView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_zhongjiegongsi, "field 'etZhongjiegongsi' and method 'onViewClicked'");
        target.etZhongjiegongsi = Utils.castView(view, R.id.et_zhongjiegongsi, "field 'etZhongjiegongsi'", EditText.class);
        etZhongjiegongsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yewuarea, "field 'tvYewuarea' and method 'onViewClicked'");
        target.tvYewuarea = Utils.castView(view, R.id.tv_yewuarea, "field 'tvYewuarea'", TextView.class);
        tvYewuareaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shengshi, "field 'tvShengshi' and method 'onViewClicked'");
        target.tvShengshi = Utils.castView(view, R.id.tv_shengshi, "field 'tvShengshi'", TextView.class);
        tvShengshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are only assigned; they get no click listener.
        target.etJingjirenname = Utils.findRequiredViewAsType(source, R.id.et_jingjirenname, "field 'etJingjirenname'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.linZhongjiegongsi = Utils.findRequiredViewAsType(source, R.id.lin_zhongjiegongsi, "field 'linZhongjiegongsi'", LinearLayout.class);
        // The submit button gets no target field; the view is kept only in btnSubmitView so its
        // listener can be removed.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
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
        AddOrUpdateJingjirenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call hits the check above and throws.
        this.target = null;

        target.tvJingjirentype = null;
        target.etZhongjiegongsi = null;
        target.tvYewuarea = null;
        target.tvShengshi = null;
        target.etJingjirenname = null;
        target.etTel = null;
        target.linZhongjiegongsi = null;

        // Detaching each listener drops the views' references to the anonymous classes that hold
        // the activity.
        tvJingjirentypeView.setOnClickListener(null);
        tvJingjirentypeView = null;
        etZhongjiegongsiView.setOnClickListener(null);
        etZhongjiegongsiView = null;
        tvYewuareaView.setOnClickListener(null);
        tvYewuareaView = null;
        tvShengshiView.setOnClickListener(null);
        tvShengshiView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
