/*
 * Connects LiveBackSettingActivity's bound fields and its onClick handler to the inflated layout,
 * and undoes that on unbind. The constructor looks up each view by id, fills five fields and wires
 * two clickable views to the same onClick, which tells them apart by id. unbind clears the fields
 * and click listeners set up here.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class LiveBackSettingActivity_ViewBinding implements Unbinder {
    public LiveBackSettingActivity target;

    public View viewChooseBackground;
    public View viewSave;

    @UiThread
    public LiveBackSettingActivity_ViewBinding(final LiveBackSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadioPhoto = Utils.findRequiredViewAsType(source, R.id.radio_photo, "field 'mRadioPhoto'", RadioButton.class);
        target.mRadioVideo = Utils.findRequiredViewAsType(source, R.id.radio_video, "field 'mRadioVideo'", RadioButton.class);
        target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_background, "method 'onClick'");
        viewChooseBackground = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBackSettingActivity target = this.target;
        // A second unbind throws because target is nulled on the first. Clearing fields and
        // listeners stops this binding and the views from holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIcon = null;
        target.mRadioGroup = null;
        target.mRadioPhoto = null;
        target.mRadioVideo = null;
        target.mImgBackground = null;

        viewChooseBackground.setOnClickListener(null);
        viewChooseBackground = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
