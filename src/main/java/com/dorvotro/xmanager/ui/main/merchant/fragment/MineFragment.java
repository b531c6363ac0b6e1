/*
 * Shows the merchant's own profile page and links to account screens. Each time the page becomes
 * visible, whether through onResume while not hidden or through onHiddenChanged to shown, it asks
 * the presenter for profile details and the live dictionary entry. It also posts "showMenu" and
 * "setMineStatusColor" on the app event bus. The presenter answers through getMineMessageSuccess,
 * which updates and saves the shared User, stores the WeChat binding flag and fills the views, and
 * through getDictDataInfo, which shows or hides the auth entry. Taps open either web pages under
 * the API base URL or native screens through ActivityLauncher.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import utils.PreferenceHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.xmanager.R;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.MinePresenter;

import bus.AppEventBus;
import app.common.ActivityLauncher;
import app.common.UrlConfig;
import core.AppComponent;
import app.live.LabelHolder;
import app.live.UrlHolder;
import app.live.ValueHolder;
import helper.LogHelper;
import helper.ToastHelper;
import app.merchant.di.MineComponentImpl;
import app.di.mine.MineModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import minecontract.MineContractView;

/**
 * 我的
 */
public class MineFragment extends BaseSupportFragment<MinePresenter> implements MineContractView {

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.text_name)
    public TextView mTextName;

    @BindView(R.id.text_id)
    public TextView mTextId;

    @BindView(R.id.text_money)
    public TextView mTextMoney;

    @BindView(R.id.text_vip)
    public TextView mTextVip;

    @BindView(R.id.text_vip2)
    public TextView mTextVip2;

    @BindView(R.id.text_switch)
    public TextView mTextSwitch;

    @BindView(R.id.text_auth)
    public TextView mTextAuth;

    @BindView(R.id.img_head)
    public ImageView mImg;

    /**
     * Mirrors the last onHiddenChanged value. onResume and the back handler act only while it is
     * false, so a fragment kept hidden behind another neither reloads nor answers the back event.
     */
    private boolean isHidd = false;

    /**
     * Starts as a fresh object so the VIP link in onClick can call isVip before any details
     * arrive. Each non-null result replaces it.
     */
    private MineDetails mineDetails = new MineDetails();

    public static MineFragment newInstance() {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void getMineMessageSuccess(MineDetails details) {
        // A null result leaves every view and the saved user unchanged.
        if (details != null) {
            // The store switch shows only for more than one store: a size of 2 shows it, and 1 or
            // 0 hides it.
            if (details.getStoreSize() > 1) {
                mTextSwitch.setVisibility(View.VISIBLE);
            } else {
                mTextSwitch.setVisibility(View.GONE);
            }

            this.mineDetails = details;

            // Writes the store icon, name, VIP end time and VIP flag into the shared user and
            // saves it, so later reads of UserInfoManager see the new values.
            User user = UserInfoManager.get();
            user.setStoreIconUrl(details.getStoreIconUrl());
            user.setStoreName(details.getStoreName());
            PreferenceHelper.getInstance().put("isBindWechat",details.getIsBindWechat());

            // The image address is the user's image path with the head image name appended as
            // plain text; on failure the default cover is shown.
            Glide.with(getActivity())
                    .load(user.getImgPath() + details.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.ic_default_cover)
                    .into(mImg);

            if (details.isVip()) {
                // An empty end time leaves mTextVip holding its previous text, although the empty
                // value is still written to the user below.
                if (!TextUtils.isEmpty(details.getVipEndTime())) {
                    mTextVip.setText(details.getVipEndTime() + " | ");
                }
                user.setVipEndTime(details.getVipEndTime());
                mTextVip2.setText("续费享福利");
            } else {
                mTextVip.setText("开通会员 | ");
                mTextVip2.setText("升级VIP,尊享超级权益 >");
            }

            user.setVip(details.isVip());

            UserInfoManager.save(user);

            // Read back from the stored user after the save above, not from details.
            mTextId.setText("ID：" + UserInfoManager.get().getStoreId());
            // Falls back to the store name when the personal name is empty, and the balance shows
            // "0" when the account text is empty.
            mTextName.setText(TextUtils.isEmpty(details.getName()) ? details.getStoreName() : details.getName());
            mTextMoney.setText(TextUtils.isEmpty(details.getAccount()) ? "0" : details.getAccount());
        }
    }

    @Override
    public void getDictDataInfo(DictDataInfo info) {
        // Only the exact string "1" shows the entry; any other value, null included, hides it.
        if (TextUtils.equals("1",info.getIsUse())){
            mTextAuth.setVisibility(View.VISIBLE);
        }else {
            mTextAuth.setVisibility(View.GONE);
        }
    }

    /**
     * Answers a "back" value only while visible, by posting an "exit" label. Other values, and
     * back events while hidden, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ValueHolder holder) {
        if (TextUtils.equals(holder.getValue(), "back")) {
            if (!isHidd){
                AppEventBus.getInstance().post(new LabelHolder("exit"));}
        }
    }

    @OnClick({R.id.text_vip2, R.id.my_account_entry, R.id.img_head, R.id.mb_card_entry, R.id.edit_info_entry, R.id.channel_entry, R.id.exclusive_customers_entry, R.id.live_relay_entry, R.id.text_auth, R.id.setting_entry, R.id.cyno_via_entry, R.id.inactive_entry, R.id.text_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_vip2:
                if (mineDetails.isVip()) {
                    ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/renewVIP");
                } else {
                    ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/buyVip");
                }
                break;
            case R.id.exclusive_customers_entry:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/myExclusiveCustomers");
                break;
            case R.id.text_auth:
                ActivityLauncher.openAuth(getActivity());
                break;
            // The avatar and the edit entry both open the same store editing page.
            case R.id.img_head:
            case R.id.edit_info_entry:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/editStoreInformation");
                break;
            case R.id.text_switch:
                ActivityLauncher.openStoreList(getActivity());
                break;
            case R.id.setting_entry:
                ActivityLauncher.openSetting(getActivity(), "");
                break;
            case R.id.cyno_via_entry:
                // Finishes the current activity after opening the other screen, so going back does
                // not return here.
                ActivityLauncher.openCynoVia(getActivity(), false);
                getActivity().finish();
                break;
            case R.id.mb_card_entry:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/mbCard");
                break;
            case R.id.channel_entry:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/channelManagement");
                break;
            case R.id.my_account_entry:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getApiBaseUrl() + "#/myAccount");
                break;
            case R.id.live_relay_entry:
                ActivityLauncher.openLiveRelayCenter(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a fragment that is hidden, so this check keeps the refresh and
        // bus events to the visible fragment.
        if (!isHidd) {
            mPresenter.loadMineDetails();
            mPresenter.loadCheckLiveDict(getActivity());
            AppEventBus.getInstance().post(new LabelHolder("showMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineComponentImpl.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .injectMineFragment(this);
    }

    @Override
    public void showLoading() {
        this.mDialog.show();
    }

    @Override
    public void hideLoading() {
        this.mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.error(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
        // Only posts the menu and status-colour events; the data itself is loaded in onResume and
        // onHiddenChanged.
        AppEventBus.getInstance().post(new LabelHolder("showMenu"));
        AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recorded before the refresh so that onResume and the back handler see the current state.
        this.isHidd = hidden;
        if (!hidden) {
            mPresenter.loadMineDetails();
            mPresenter.loadCheckLiveDict(getActivity());
            AppEventBus.getInstance().post(new LabelHolder("showMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
        }
    }
}
