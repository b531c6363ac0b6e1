/*
 * Connects LiveManagerActivity to its layout. The constructor looks up each required view in the
 * source view, casts it into the activity's matching field, and hooks four click views to the
 * activity's onClick through debounced listeners. unbind reverses this by clearing the activity's
 * fields and removing the listeners, and it may run only once.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveManagerActivity_ViewBinding implements Unbinder {
    public LiveManagerActivity target;

    /**
     * Click views are kept here so unbind can detach their listeners after the activity's fields
     * are nulled; layout_live and layout_location have no field in the activity at all.
     */
    public View viewImgBack;

    public View viewImgShare;

    public View viewLayoutLive;

    public View viewLayoutLocation;

    @UiThread
    public LiveManagerActivity_ViewBinding(final LiveManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has another type.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", ConstraintLayout.class);
        // img_back is both a field and a click target, so it is found once, cast into mImgBack and
        // given a listener; img_comments below is handled the same way and lands in mImgShare.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread re-enables it, so a fast double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_comments, "field 'mImgShare' and method 'onClick'");
        target.mImgShare = Utils.castView(view, R.id.img_comments, "field 'mImgShare'", ImageView.class);
        viewImgShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mRbLive = Utils.findRequiredViewAsType(source, R.id.rb_live, "field 'mRbLive'", RadioButton.class);
        target.mRbLibrary = Utils.findRequiredViewAsType(source, R.id.rb_library, "field 'mRbLibrary'", RadioButton.class);
        // layout_live and layout_location are click targets only, so they are found without a
        // cast.
        view = Utils.findRequiredView(source, R.id.layout_live, "method 'onClick'");
        viewLayoutLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_location, "method 'onClick'");
        viewLayoutLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveManagerActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mConstraintLayout = null;
        target.mRelativeLayout = null;
        target.mImgBack = null;
        target.mTextTitle = null;
        target.mImgShare = null;
        target.mRadioGroup = null;
        target.mRbLive = null;
        target.mRbLibrary = null;

        // Listeners are removed before the saved views are dropped, so the views no longer
        // reference the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgShare.setOnClickListener(null);
        viewImgShare = null;
        viewLayoutLive.setOnClickListener(null);
        viewLayoutLive = null;
        viewLayoutLocation.setOnClickListener(null);
        viewLayoutLocation = null;
    }
}
