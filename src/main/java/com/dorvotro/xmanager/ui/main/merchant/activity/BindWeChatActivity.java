/*
 * Shows and changes the account's WeChat binding, driven by an isBindWechat flag read from
 * preferences, where 1 means bound. When bound, the presenter loads the avatar and nickname into
 * showBindDetails, and the button opens an unbind dialog from the presenter. Otherwise the button
 * starts a WeChat login. The login result arrives as a TokenHolder event whose value the presenter
 * uses to bind, and onUnbindDone then switches the screen to the bound state.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import utils.PreferenceHelper;

import app.login.WechatBindView;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;

import app.common.StatusBarUtils;
import app.common.WeChatShareHelper;
import app.live.TokenHolder;
import user.di.DaggerLoginComponent;

import core.AppComponent;

import helper.ToastHelper;

import module.LoginModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//绑定与解绑微信
public class BindWeChatActivity extends BaseSupportActivity<LoginPresenter> implements WechatBindView {

    @BindView(R.id.img_head)
    public ImageView mImgHead;
    @BindView(R.id.text_name)
    public TextView mTextName;
    @BindView(R.id.text_content)
    public TextView mTextContent;
    @BindView(R.id.text_confirm)
    public TextView mTextConfirm;

    /**
     * Value 1 means bound and any other value is treated as unbound. It is read once in
     * initContent and changed only in onUnbindDone.
     */
    public int bindStatus = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .injectBindWeChat(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bindwechat;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("绑定微信");
        bindStatus = PreferenceHelper.getInstance().getInt("isBindWechat", 0);
        StatusBarUtils.applyLightStatusBarColor(this);
        // The listener is attached by hand rather than through the view binding. It reads
        // bindStatus at click time, so it follows later changes to that field.
        findViewById(R.id.text_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bindStatus == 1) {
                    //去解绑
                    mPresenter.showUnbindDialog(BindWeChatActivity.this);
                } else {
                    //调起微信
                    WeChatShareHelper helper = new WeChatShareHelper();
                    helper.register(BindWeChatActivity.this);
                    helper.login();
                }
            }
        });
        // An unbound start keeps the default button text and requests no details.
        if (bindStatus == 1) {
            mPresenter.loadWechatBindDetails();
            mTextConfirm.setText("解除微信绑定");
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TokenHolder holder) {
        // Forwards the token value unchanged to the presenter's bind call.
        mPresenter.bindWechat(holder.getValue());
    }

    /**
     * After the presenter reports a bind, the button offers to unbind and the details are reloaded
     * so the header reflects the current state.
     */
    @Override
    public void onUnbindDone() {
        ToastUtils.r("绑定微信成功");
        // Only this field changes. The stored isBindWechat preference is not written anywhere in
        // this class.
        bindStatus = 1;
        mTextConfirm.setText("解除微信绑定");
        mPresenter.loadWechatBindDetails();
    }

    @Override
    public void showBindDetails(WechatBindDetails details) {
        Glide.with(this)
                .load(details.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.drawable.shape_gray)
                .into(mImgHead);
        mTextName.setText(details.getNickName());
        // The content text is hidden once details arrive, and nothing in this class shows it
        // again.
        mTextContent.setVisibility(View.GONE);
    }
}
