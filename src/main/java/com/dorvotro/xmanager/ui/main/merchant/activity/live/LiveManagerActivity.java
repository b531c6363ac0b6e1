/*
 * Hosts the live management screen: a scrollable page whose top bar fades from transparent to
 * opaque as the user scrolls, two tabs that switch between two LiveManagerFragment instances, and
 * buttons that go back, open the presenter's tip dialog or request camera and location
 * permissions. setupActivityComponent injects the presenter first, then initContent wires the
 * scroll listener and radio group and shows the first tab. Tab changes reach onCheckedChanged,
 * which calls switchFragment. switchFragment keeps both fragments in the fragment manager under
 * tags built from tagPrefix and the position, hiding the shown one and adding or showing the next.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveManagerPresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveManagerFragment;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import common.LocationHelper;
import app.common.StatusBarUtils;
import app.di.live.LiveManagerComponent;
import app.live.contract.LiveRoomInfoView;
import app.live.di.LiveManagerModule;
import core.AppComponent;
import helper.ToastHelper;
import permission.LiveManagerPermission;

import util.DisplayUtils;

public class LiveManagerActivity extends BaseSupportActivity<LiveManagerPresenter> implements
        LiveRoomInfoView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.scrollView)
    public ScrollView mScrollView;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout mConstraintLayout;
    @BindView(R.id.relativeLayout)
    public ConstraintLayout mRelativeLayout;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    /**
     * Bound to the img_comments view; onClick routes that id to the presenter's tip dialog.
     */
    @BindView(R.id.img_comments)
    public ImageView mImgShare;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;

    @BindView(R.id.text_title)
    public TextView mTextTitle;

    @BindView(R.id.rb_live)
    public RadioButton mRbLive;
    @BindView(R.id.rb_library)
    public RadioButton mRbLibrary;

    /**
     * Kept from initContent so switchFragment can look fragments up by tag.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Tag of the fragment now shown; empty means nothing has been shown yet, so the first
     * switchFragment call skips the hide step.
     */
    public String currentTag = "";
    /**
     * Joined with the position, giving the tags live_fragment_0 and live_fragment_1.
     */
    public String tagPrefix = "live_fragment_";
    /**
     * Created once in initContent with arguments 1 and 2; getFragment maps position 0 to
     * liveFragment and 1 to libraryFragment.
     */
    public LiveManagerFragment liveFragment, libraryFragment;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LiveManagerComponent
                .builder()
                .appComponent(appComponent)
                .liveManagerModule(new LiveManagerModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Makes the status bar transparent, then pads the top bar by the status bar height so its
        // contents sit below the status bar.
        StatusBarUtils.applyStatusBarTransparent(this);

        UltimateBarX.addStatusBarTopPadding(mRelativeLayout);

        fragmentManager = getSupportFragmentManager();
        // The listener is attached before mRbLive is checked, so if mRbLive was not already
        // checked, setChecked fires onCheckedChanged, which styles the tabs and switches to
        // position 0; the explicit switchFragment(0) below then returns early because currentTag
        // already matches.
        mRadioGroup.setOnCheckedChangeListener(this);

        liveFragment = LiveManagerFragment.newInstance(1);
        libraryFragment = LiveManagerFragment.newInstance(2);
        mRbLive.setChecked(true);

        switchFragment(0);

        // View.setOnScrollChangeListener needs API 23, so on older devices the top bar keeps its
        // initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scroll distance at which the bar becomes opaque: the bottom of
                    // mConstraintLayout minus the top bar height. With a bottom of 600 and a bar
                    // height of 100 it is 500, so scrollY 500 or more gives the solid bar with
                    // dark icons, below 250 gives the transparent bar with light icons, and 300
                    // falls in the middle band.
                    int totalHeight = mConstraintLayout.getBottom() - DisplayUtils.getTopBarHeight();
                    if (scrollY >= totalHeight) {     //当滑动到指定位置之下时，设置标题栏。
                        mRelativeLayout.setBackgroundResource(R.color.color_F1F1F1);  //导航栏背景
                        mImgBack.setImageResource(R.mipmap.icon_top_back_black);         //导航栏左边返回
                        mImgShare.setImageResource(R.mipmap.icon_share_black);       //分享
                    } else if (scrollY < totalHeight / 2) {
                        mImgBack.setImageResource(R.mipmap.icon_top_back);         //导航栏左边返回
                        mImgShare.setImageResource(R.mipmap.icon_share);       //分享
                        mRelativeLayout.setBackgroundResource(R.color.color_transparent); //颜色透明
                    } else {
                        // The float cast keeps scrollY / totalHeight from truncating to 0. In the
                        // middle band the alpha runs from 127 at half of totalHeight to just under
                        // 255; with totalHeight 500 and scrollY 300 it is 255 * 0.6 = 153, applied
                        // to the black title and the white bar.
                        mTextTitle.setTextColor(Color.argb((int) (255 * ((float) scrollY / totalHeight)), 0, 0, 0));               //标题文字透明度随滑动渐变
                        mRelativeLayout.setBackgroundColor(Color.argb((int) (255 * ((float) scrollY / totalHeight)), 255, 255, 255));  //导航栏背景，由透明变为白色
                    }
                }
            });
        }
    }

    /**
     * LiveManagerActivity_ViewBinding forwards all four ids here through debounced listeners.
     */
    @OnClick({R.id.img_back, R.id.img_comments, R.id.layout_live, R.id.layout_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_comments:
                presenter.showTipDialog(this);
                break;
            case R.id.layout_live:
                // Camera and location requests go through LiveManagerPermission, and their results
                // come back through onRequestPermissionsResult below.
                LiveManagerPermission.requestCamera(this);
                break;
            case R.id.layout_location:
                LiveManagerPermission.requestLocation(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to LiveManagerPermission so it can act on the
        // outcome of the camera or location request.
        LiveManagerPermission.onRequestPermissionsResult(this, requestCode, grantResults);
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

    /**
     * Gives the selected button radio_button_01 and the other radio_button_02, then shows that
     * tab's fragment; setTextAppearance(int) needs API 23, so older devices switch fragments
     * without restyling.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rb_live:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mRbLive.setTextAppearance(R.style.radio_button_01);
                    mRbLibrary.setTextAppearance(R.style.radio_button_02);
                }
                switchFragment(0);
                break;
            case R.id.rb_library:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mRbLive.setTextAppearance(R.style.radio_button_02);
                    mRbLibrary.setTextAppearance(R.style.radio_button_01);
                }
                switchFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the fragment for position 0 or 1 inside fragment_container in one transaction. A
     * repeat call for the shown position returns before any change. Otherwise the shown fragment
     * is hidden, and the target is shown if the manager already holds it under its tag, or added
     * under that tag on first use, so each tab keeps its fragment and state while hidden. For a
     * position getFragment does not map, currentTag becomes null and nothing is committed.
     */
    public final void switchFragment(int position) {
        Fragment currentFragment;
        fragmentTransaction = fragmentManager.beginTransaction();
        if (currentTag.equals(tagPrefix + position)) {
            return;
        }

        if (!TextUtils.isEmpty(currentTag)) {
            currentFragment = fragmentManager.findFragmentByTag(currentTag);
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
        }

        // Looking up by tag first means a fragment the manager already holds is shown again
        // instead of being added a second time.
        Fragment fragment = fragmentManager.findFragmentByTag(tagPrefix + position);
        if (fragment == null) {
            fragment = getFragment(position);
            if (fragment == null) {
                currentTag = null;
                return;
            }
            fragmentTransaction.add(R.id.fragment_container, fragment, tagPrefix + position);
        } else {
            fragmentTransaction.show(fragment);
        }

        currentTag = tagPrefix + position;
        fragmentTransaction.commit();
    }

    /**
     * Maps a tab position to the fragment created in initContent; any other position yields null.
     */
    public final Fragment getFragment(int pos) {
        Fragment fragment = null;
        switch (pos) {
            case 0:
                fragment = liveFragment;
                break;
            case 1:
                fragment = libraryFragment;
                break;
        }
        return fragment;
    }

    public void checkLivingRoom() {
        presenter.checkLivingRoom(this);
    }

    /**
     * The MissingPermission lint warning is suppressed for the locate call; location permission is
     * requested separately through LiveManagerPermission.requestLocation. The callback passes the
     * address's country, admin area, locality, sub-locality and feature name, or the raw latitude
     * and longitude, to e.k.
     */
    @SuppressLint("MissingPermission")
    public void locateUser() {
        LocationHelper.getInstance(this).locate(new LocationHelper.LocationCallback() {
            @Override
            public void onAddress(Address address) {
                String countryName = address.getCountryName();
                String adminArea = address.getAdminArea();
                String locality = address.getLocality();
                String subLocality = address.getSubLocality();
                String featureName = address.getFeatureName();
                com.blankj.utilcode.util.e.k("定位地址" + countryName, adminArea, locality, subLocality, featureName);
            }

            @Override
            public void onLatLng(double latitude, double longitude) {
                com.blankj.utilcode.util.e.k(latitude + "==================" + longitude);
            }
        });
    }
}
