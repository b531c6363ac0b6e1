/*
 * Shows two tabs of prize messages for the room id in the roomId extra: a LivePrizeJoinFragment
 * and a LivePrizeWinFragment, both created with that id. initContent reads the id, creates the
 * fragments, shows position 0 and only then attaches the radio group listener, which maps rb_join
 * to 0 and rb_prize to 1. switchFragment keeps both fragments in prize_container under tags made
 * from tagPrefix and the position, hiding the shown one and adding or showing the next.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePrizeMessagePresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LivePrizeJoinFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LivePrizeWinFragment;

import app.common.StatusBarUtils;
import app.di.live.LivePrizeMessageComponent;
import app.live.contract.LiveShareView;
import app.live.di.LivePrizeMessageModule;
import core.AppComponent;
import helper.ToastHelper;

public class LivePrizeMessageActivity extends BaseSupportActivity<LivePrizeMessagePresenter>
        implements LiveShareView {

    @BindView(R.id.prize_radio_group)
    public RadioGroup radioGroup;

    public LivePrizeJoinFragment joinFragment;
    public LivePrizeWinFragment winFragment;
    /**
     * Empty until the first switch, so that call skips the hide step.
     */
    public String currentTag = "";
    public String tagPrefix = "live_gift_fragment_";
    /**
     * Overwritten from the intent; getStringExtra returns null if the extra is absent, and that
     * null is then passed to both newInstance calls.
     */
    public String roomId = "";

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_prize_message;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LivePrizeMessageComponent.builder()
                .appComponent(appComponent)
                .livePrizeMessageModule(new LivePrizeMessageModule(this))
                .build().injectMessageActivity(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        StatusBarUtils.applyLightStatusBarColor(this);

        // createFragments must run after roomId is read and before switchFragment, which adds the
        // fragment from getFragment; called earlier, getFragment would return null and nothing
        // would be shown.
        createFragments();
        switchFragment(0);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_join:
                        switchFragment(0);
                        break;
                    case R.id.rb_prize:
                        switchFragment(1);
                        break;
                    default:
                        break;
                }
            }
        });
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
     * Fetches the fragment manager and a fresh transaction on each call. A call for the shown
     * position returns at once; otherwise the shown fragment is hidden and the target shown, or
     * added on first use, so both tabs keep their state. First call with 0: currentTag is empty,
     * nothing is hidden, and joinFragment is added as live_gift_fragment_0.
     */
    public final void switchFragment(int position) {
        Fragment currentFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentTag.equals(tagPrefix + position)) {
            return;
        }

        if (!TextUtils.isEmpty(currentTag)) {
            currentFragment = fragmentManager.findFragmentByTag(currentTag);
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tagPrefix + position);
        if (fragment == null) {
            fragment = getFragment(position);
            if (fragment == null) {
                currentTag = null;
                return;
            }
            fragmentTransaction.add(R.id.prize_container, fragment, tagPrefix + position);
        } else {
            fragmentTransaction.show(fragment);
        }

        currentTag = tagPrefix + position;
        fragmentTransaction.commit();
    }

    /**
     * Position 0 gives joinFragment, 1 gives winFragment, and anything else null.
     */
    public final Fragment getFragment(int pos) {
        Fragment fragment = null;
        switch (pos) {
            case 0:
                fragment = joinFragment;
                break;
            case 1:
                fragment = winFragment;
                break;
        }
        return fragment;
    }

    public final void createFragments() {
        joinFragment = LivePrizeJoinFragment.newInstance(roomId);
        winFragment = LivePrizeWinFragment.newInstance(roomId);
    }
}
