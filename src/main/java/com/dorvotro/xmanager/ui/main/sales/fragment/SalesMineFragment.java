/*
 * Shows the signed-in user's store profile and account balance in a native fragment, and routes
 * its menu entries to web pages and other screens. The presenter, injected in
 * setupFragmentComponent, loads details and balance whenever the fragment is shown or resumed
 * while visible. It answers through getMineMessageSuccess and getUserAccountSuccess, which fill
 * the views. The details callback also saves the store name and icon into the stored user, and
 * writes a preference flag. isHidd records the last hidden state so that resume reloads and the
 * back event act only while this tab is visible.
 */
package com.dorvotro.xmanager.ui.main.sales.fragment;

import utils.PreferenceHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.mvp.c_2;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.enity.UserAccount;
import com.dorvotro.xmanager.mvp.presenter.cynovia.MineSalesPresenter;

import core.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ActivityLauncher;
import app.common.UrlConfig;

import app.live.ValueHolder;
import app.live.LabelHolder;
import app.live.UrlHolder;

import app.mvp.contract.MineView;

import app.sales.di.MineSalesComponent;

import cynovia.di.MineSalesModule;

import bus.AppEventBus;

public class SalesMineFragment extends BaseSupportFragment<MineSalesPresenter> implements MineView {

    @BindView(R.id.mTextName)
    public TextView mTextName;
    @BindView(R.id.mTextId)
    public TextView mTextId;
    @BindView(R.id.mTextMoney)
    public TextView mTextMoney;
    @BindView(R.id.mImg)
    public ImageView mImg;
    @BindView(R.id.mLinSwitch)
    public LinearLayout mLinSwitch;
    @BindView(R.id.mTextSwitch)
    public TextView mTextSwitch;

    /**
     * Last value from onHiddenChanged; it starts false, so a resume before any hide change still
     * reloads data.
     */
    private boolean isHidd = false;
    /**
     * Replaced by each non-null details result; it starts as an empty object rather than null.
     */
    private MineDetails mineDetails = new MineDetails();

    public static SalesMineFragment newInstance() {
        return new SalesMineFragment();
    }

    @Override
    public void getMineMessageSuccess(MineDetails mineDetails) {
        if (mineDetails != null) {
            // The switch-store entry appears only with more than one store: 2 shows it, while 1 or
            // 0 hides it.
            if (mineDetails.getStoreSize() > 1)
                mTextSwitch.setVisibility(View.VISIBLE);
            else
                mTextSwitch.setVisibility(View.GONE);

            this.mineDetails = mineDetails;
            PreferenceHelper.getInstance().put("isBindWechat", mineDetails.getIsBindWechat()); // 是否绑定了微信登陆

            // 记住用户的门店信息
            User user = UserInfoManager.get();
            user.setStoreIconUrl(mineDetails.getStoreIconUrl());
            user.setStoreName(mineDetails.getStoreName());
            UserInfoManager.save(user);

            // The head image URL joins the stored image path prefix with the relative head image
            // from the result; the image is cropped to a circle and falls back to the default head
            // icon on error.
            Glide.with(getActivity())
                    .load(UserInfoManager.get().getImgPath() + mineDetails.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.icon_head)
                    .into(mImg);
            // The ID line uses the stored user's store id, not a value from the result.
            mTextId.setText("ID："+UserInfoManager.get().getStoreId());
            // Uses the personal name, falling back to the store name when that name is null or
            // empty.
            mTextName.setText(TextUtils.isEmpty(mineDetails.getName())?mineDetails.getStoreName():mineDetails.getName());
        }
    }

    @Override
    public void getUserAccountSuccess(UserAccount userAccount) {
        // The balance is shown as String.valueOf of the account value, with no formatting.
        mTextMoney.setText(String.valueOf(userAccount.getAccount()));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_distributor_mine, container, false);
    }

    /**
     * Shared handler for eleven ids; the binding forwards every click here, so each id needs a
     * case, and the switch picks the action by view.getId().
     */
    @OnClick({R.id.mLinSwitch, R.id.mTextAdd, R.id.mTextDistributorAddress,
            R.id.mTextISPower,R.id.mTextCard, R.id.mTextBalance, R.id.mImg, R.id.mTextSwitch,
            R.id.mTextCollege,R.id.mTextLearning, R.id.mTextCollect})
    public void onClick(View view) {
        switch (view.getId()) {
            // 门店
            case R.id.mLinSwitch:
                // Opens the merchant main screen with false and finishes the host activity, so
                // back does not return to it.
                ActivityLauncher.openMainMerchant(getActivity(), false);
                getActivity().finish();
                break;

            // 设置
            case R.id.mTextAdd:
                ActivityLauncher.openSetting(getActivity(), "");
                break;

            //我的分销商、我的上级
            case R.id.mTextDistributorAddress:
                // The same distributor URL is passed to e.k and then opened in the web screen.
                e.k(UrlConfig.getFileBaseUrl() + "#/traditional/mydistributor?isPrimitive=1");
                ActivityLauncher.openWeb(getActivity(),UrlConfig.getFileBaseUrl() + "#/traditional/mydistributor?isPrimitive=1");
                break;

            //我的个人权益
            case R.id.mTextISPower:
                ActivityLauncher.openWeb(getActivity(),UrlConfig.getFileBaseUrl() + "#/myPersonalPower");
                break;

            //会员卡
            case R.id.mTextCard:
                ActivityLauncher.openWeb(getActivity(),UrlConfig.getFileBaseUrl() + "#/myCard");
                break;

            //个人信息
            case R.id.mImg:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getFileBaseUrl() + "#/personalInfo");
                break;

            //切换门店
            case R.id.mTextSwitch:
                // Unlike the store entry above, this opens the store list and keeps the current
                // activity.
                ActivityLauncher.openStoreList(getActivity());
                break;

            //账户余额
            case R.id.mTextBalance:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getFileBaseUrl() + "#/accountBalance");
                break;

            //商家学院
            case R.id.mTextCollege:
                ActivityLauncher.openWeb(getActivity(),UrlConfig.getFileBaseUrl() + "#/businessCollege");
                break;

            //学习任务
            case R.id.mTextLearning:
                ActivityLauncher.openWeb(getActivity(),UrlConfig.getFileBaseUrl() + "#/learningList");
                break;

            //我的收藏
            case R.id.mTextCollect:
                ActivityLauncher.openWeb(getActivity(), UrlConfig.getFileBaseUrl() + "#/collect");
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stores the hidden state first so onResume and the back handler see it; on showing, it
        // reloads details and balance and posts the show-menu and mine status colour events.
        super.onHiddenChanged(hidden);
        isHidd = hidden;
        if (!hidden) {
            mPresenter.loadMineDetails();
            mPresenter.loadUserAccount();
            AppEventBus.getInstance().post(new LabelHolder("showMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ValueHolder holder) {
        if (TextUtils.equals(holder.getValue(), "back")){
            if (!isHidd)
                AppEventBus.getInstance().post(new LabelHolder("exit"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidd) {
            mPresenter.loadMineDetails();
            mPresenter.loadUserAccount();
            AppEventBus.getInstance().post(new LabelHolder("showMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
        }
    }


    @Override
    public void setData(@Nullable Object data) {
        AppEventBus.getInstance().post(new LabelHolder("showMenu"));
        AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
        if (TextUtils.equals(UserInfoManager.get().getRelationType(), "3"))
            mLinSwitch.setVisibility(View.GONE);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MineSalesComponent.builder()
                .appComponent(appComponent)
                .mineSalesModule(new MineSalesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        c_2.c(this);
    }

    @Override
    public void hideLoading() {
        c_2.a(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        c_2.d(this, message);
    }

    @Override
    public void killMyself() {
        c_2.b(this);
    }
}
