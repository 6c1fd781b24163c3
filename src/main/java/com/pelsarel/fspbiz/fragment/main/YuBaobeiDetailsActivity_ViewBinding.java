/*
 * Connects YuBaobeiDetailsActivity's annotated fields to views found by id under a root view, and
 * routes clicks from six views to the activity's onClick. Clicks go through
 * DebouncingOnClickListener, which drops a click that arrives while an earlier one is still
 * pending, so a fast double tap cannot send a status change twice. Each clickable view is kept in
 * a field here so unbind can detach its listener. unbind then clears every bound field on the
 * activity and may run only once.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class YuBaobeiDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null and uses that null to detect a
     * second call.
     */
    private YuBaobeiDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View tvYubaobeiDetailAddView;
    private View tvYubaobeiDetailYesView;
    private View tvYubaobeiDetailNoView;
    private View imgYubaobeiDetailsMsgView;
    private View imgYubaobeiDetailsTelView;
    private View linYubaobeiDetailsBackView;

    @UiThread
    public YuBaobeiDetailsActivity_ViewBinding(YuBaobeiDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YuBaobeiDetailsActivity_ViewBinding(final YuBaobeiDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type, and the quoted description names the field in that error.
        target.mtv_yubaobei_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_name, "field 'mtv_yubaobei_detail_name'", TextView.class);
        target.mtv_yubaobei_detail_tel = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_tel, "field 'mtv_yubaobei_detail_tel'", TextView.class);
        target.mtv_yubaobei_detail_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_xiangmu, "field 'mtv_yubaobei_detail_xiangmu'", TextView.class);
        target.mtv_yubaobei_detail_are = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_are, "field 'mtv_yubaobei_detail_are'", TextView.class);
        target.mtv_yubaobei_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_beizhu, "field 'mtv_yubaobei_detail_beizhu'", TextView.class);
        target.mtv_yubaobei_detail_qudao = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_qudao, "field 'mtv_yubaobei_detail_qudao'", TextView.class);
        target.mtv_yubaobei_detail_tuijianrenname = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_tuijianrenname, "field 'mtv_yubaobei_detail_tuijianrenname'", TextView.class);
        target.mtv_yubaobei_detail_baobeiren = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_baobeiren, "field 'mtv_yubaobei_detail_baobeiren'", TextView.class);
        target.mtv_yubaobei_detail_phone = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_Phone, "field 'mtv_yubaobei_detail_phone'", TextView.class);
        target.mtv_yubaobei_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_detail_time, "field 'mtv_yubaobei_detail_time'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field, kept
        // for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_yubaobei_detail_add, "field 'mtv_yubaobei_detail_add' and method 'onClick'");
        target.mtv_yubaobei_detail_add = Utils.castView(view, R.id.tv_yubaobei_detail_add, "field 'mtv_yubaobei_detail_add'", TextView.class);
        tvYubaobeiDetailAddView = view;
        // The listener forwards the clicked view, so the activity's onClick can tell the sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yubaobei_detail_yes, "field 'mtv_yubaobei_detail_yes' and method 'onClick'");
        target.mtv_yubaobei_detail_yes = Utils.castView(view, R.id.tv_yubaobei_detail_yes, "field 'mtv_yubaobei_detail_yes'", TextView.class);
        tvYubaobeiDetailYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yubaobei_detail_no, "field 'mtv_yubaobei_detail_no' and method 'onClick'");
        target.mtv_yubaobei_detail_no = Utils.castView(view, R.id.tv_yubaobei_detail_no, "field 'mtv_yubaobei_detail_no'", TextView.class);
        tvYubaobeiDetailNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mimg_yubaobei_details_zhuangtai = Utils.findRequiredViewAsType(source, R.id.img_yubaobei_details_zhuangtai, "field 'mimg_yubaobei_details_zhuangtai'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_yubaobei_details_msg, "field 'mimg_yubaobei_details_msg' and method 'onClick'");
        target.mimg_yubaobei_details_msg = Utils.castView(view, R.id.img_yubaobei_details_msg, "field 'mimg_yubaobei_details_msg'", ImageView.class);
        imgYubaobeiDetailsMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_yubaobei_details_tel, "field 'mimg_yubaobei_details_tel' and method 'onClick'");
        target.mimg_yubaobei_details_tel = Utils.castView(view, R.id.img_yubaobei_details_tel, "field 'mimg_yubaobei_details_tel'", ImageView.class);
        imgYubaobeiDetailsTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back area has a click handler but no field, so it is only kept for unbind and never
        // cast.
        view = Utils.findRequiredView(source, R.id.lin_yubaobei_details_back, "method 'onClick'");
        linYubaobeiDetailsBackView = view;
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
        // Clearing this.target first makes any later call hit the IllegalStateException check.
        YuBaobeiDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.mtv_yubaobei_detail_name = null;
        target.mtv_yubaobei_detail_tel = null;
        target.mtv_yubaobei_detail_xiangmu = null;
        target.mtv_yubaobei_detail_are = null;
        target.mtv_yubaobei_detail_beizhu = null;
        target.mtv_yubaobei_detail_qudao = null;
        target.mtv_yubaobei_detail_tuijianrenname = null;
        target.mtv_yubaobei_detail_baobeiren = null;
        target.mtv_yubaobei_detail_phone = null;
        target.mtv_yubaobei_detail_time = null;
        target.mtv_yubaobei_detail_add = null;
        target.mtv_yubaobei_detail_yes = null;
        target.mtv_yubaobei_detail_no = null;
        target.mimg_yubaobei_details_zhuangtai = null;
        target.mimg_yubaobei_details_msg = null;
        target.mimg_yubaobei_details_tel = null;

        // Each listener is removed before the reference is dropped, because the listener holds the
        // activity through target.
        tvYubaobeiDetailAddView.setOnClickListener(null);
        tvYubaobeiDetailAddView = null;
        tvYubaobeiDetailYesView.setOnClickListener(null);
        tvYubaobeiDetailYesView = null;
        tvYubaobeiDetailNoView.setOnClickListener(null);
        tvYubaobeiDetailNoView = null;
        imgYubaobeiDetailsMsgView.setOnClickListener(null);
        imgYubaobeiDetailsMsgView = null;
        imgYubaobeiDetailsTelView.setOnClickListener(null);
        imgYubaobeiDetailsTelView = null;
        linYubaobeiDetailsBackView.setOnClickListener(null);
        linYubaobeiDetailsBackView = null;
    }
}
