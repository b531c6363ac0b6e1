/*
 * Binds the settings screen's views into a SettingActivity and sends clicks on twelve of them to
 * its single onClick(View) method. The constructor looks up each view by id in the given source
 * view and writes five of them into the activity's fields. It also keeps every clickable view in a
 * field of its own, so that unbind can later detach that view's listener. unbind is meant to run
 * once; it clears the activity's fields and the listeners, after which this binding holds no
 * reference to the activity or its views.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.view.MySwitch;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound fields; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public SettingActivity target;

    /**
     * Each View field below keeps a clickable view only so that unbind can remove its listener;
     * the activity has no field for most of them.
     */
    public View noticeCb1View;

    public View billView;

    public View codeView;

    public View feedbackView;

    public View termsView;

    public View privacyAgreementView;

    public View aboutView;

    public View versionView;

    public View clearView;

    public View phoneView;

    public View wechatView;

    public View emailView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn, so it is copied into its own field right after
        // each lookup, before the next lookup overwrites it.
        View view;
        target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'mTextPhone'", TextView.class);
        target.mTextWechat = Utils.findRequiredViewAsType(source, R.id.textWechat, "field 'mTextWechat'", TextView.class);
        target.mTextVersionNotice = Utils.findRequiredViewAsType(source, R.id.textVersionNotice, "field 'mTextVersionNotice'", TextView.class);
        // noticeCb1 is both a bound field and a click target: it is fetched once as a plain View,
        // cast to MySwitch for the activity's field, and that same view then gets the listener.
        view = Utils.findRequiredView(source, R.id.noticeCb1, "field 'noticeCb1' and method 'onClick'");
        target.noticeCb1 = Utils.castView(view, R.id.noticeCb1, "field 'noticeCb1'", MySwitch.class);
        noticeCb1View = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap reaches onClick once. Each listener captures the target activity,
        // which is why unbind detaches them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve clickable views forward to this same onClick, which has to tell them
                // apart by the id of v.
                target.onClick(v);
            }
        });
        target.mTextVersionContent = Utils.findRequiredViewAsType(source, R.id.textVersionContent, "field 'mTextVersionContent'", TextView.class);
        // From here on the views are click targets only; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.clickViewBill, "method 'onClick'");
        billView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewCode, "method 'onClick'");
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewFeedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewTerms, "method 'onClick'");
        termsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewPrivacyAgreement, "method 'onClick'");
        privacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewAbout, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewVersion, "method 'onClick'");
        versionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewClear, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewPhone, "method 'onClick'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewWechat, "method 'onClick'");
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickViewEmail, "method 'onClick'");
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The order matters here: target is read, checked and cleared before anything else, so a
     * second call throws IllegalStateException instead of clearing everything twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to this layout's views.
        target.mTextPhone = null;
        target.mTextWechat = null;
        target.mTextVersionNotice = null;
        target.noticeCb1 = null;
        target.mTextVersionContent = null;

        // Removing each listener drops the activity reference that the view holds through the
        // captured target. The field is then nulled, so this binding keeps no view either.
        noticeCb1View.setOnClickListener(null);
        noticeCb1View = null;
        billView.setOnClickListener(null);
        billView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        termsView.setOnClickListener(null);
        termsView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        versionView.setOnClickListener(null);
        versionView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        emailView.setOnClickListener(null);
        emailView = null;
    }
}
