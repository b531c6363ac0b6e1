/*
 * Shows the invite-rebroadcast screen. Like the distribution screen, it only wires itself as the
 * view for an injected presenter and sets up its toolbar. The two toolbar views are filled by the
 * matching binding class. initContent reads both, so they must be bound before it runs. It hides
 * the back arrow and puts a help icon beside the right-hand toolbar text.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.InviteRebroadcastPresenter;

import core.AppComponent;

import app.di.live.DaggerInviteRebroadcastComponent;

import app.live.di.InviteRebroadcastModule;

import app.common.StatusBarUtils;

import app.live.contract.LiveDrawView;

import helper.ToastHelper;

/**
 * 邀请转播
 */
public class InviteRebroadcastActivity extends BaseSupportActivity<InviteRebroadcastPresenter> implements LiveDrawView {
    @BindView(R.id.toolbar_back)
    public ImageView mImgBack;
    @BindView(R.id.toolbar_right)
    public TextView mTextRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInviteRebroadcastComponent.builder()
                .appComponent(appComponent)
                .inviteRebroadcastModule(new InviteRebroadcastModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("邀请转播");
        StatusBarUtils.applyLightStatusBarColor(this);
        // GONE removes the back arrow from layout as well as from sight, so it takes no space in
        // the toolbar.
        mImgBack.setVisibility(View.GONE);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_help);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to the drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes in the right-hand slot, so it sits after the text. The text view is then
        // made visible so the icon shows.
        mTextRight.setCompoundDrawables(null, null, drawable, null);
        mTextRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_invite_rebroadcast;
    }
}
