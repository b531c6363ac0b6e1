/*
 * Hosts three fragments in one container and switches among them from a radio group, so the user
 * can pick a video source for a live room. initContent reads a room id, a video list and a start
 * type from the intent. It builds all three fragments up front, shows the starting one, and then
 * wires up the radio group and the back button. showFragment keeps one tag, currentTag, naming the
 * fragment on screen, and calls getFragment only when the fragment manager has nothing under the
 * wanted tag. Presenter results arrive through the ShopVideoView method.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveRebroadcastChannelPresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveOBSStreamingFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveStoreOutChainFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveStoreVideoFragment;

import app.di.live.LiveRebroadcastChannelComponent;
import app.live.contract.ShopVideoView;
import app.live.contract.ShopVideoViewHelper;
import core.AppComponent;
import app.live.CloseLiveEvent;
import bus.AppEventBus;
import app.live.di.LiveRebroadcastChannelModule;
import helper.ToastHelper;
import app.common.StatusBarUtils;

import java.util.List;

public class LiveRebroadcastChannelActivity extends BaseSupportActivity<LiveRebroadcastChannelPresenter> implements ShopVideoView {
    /**
     * The checked button picks the index passed to showFragment; the mapping is in the listener
     * set in initContent.
     */
    @BindView(R.id.share_type_group)
    public RadioGroup radioGroup;
    /**
     * Checked in code when the start type is not 0, before the radio group listener exists.
     */
    @BindView(R.id.rb_obs)
    public RadioButton rbObs;

    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.text_title)
    public TextView mTextTitle;

    /**
     * Built once in createFragments; getFragment returns videoFragment for 0, outChainFragment for
     * 1 and obsFragment for 2.
     */
    public LiveOBSStreamingFragment obsFragment;
    public LiveStoreVideoFragment videoFragment;
    public LiveStoreOutChainFragment outChainFragment;
    /**
     * currentTag names the fragment shown last and starts empty, so the first showFragment hides
     * nothing; each tag is the prefix plus the index, e.g. "live_channel_fragment_2".
     */
    public String currentTag = "", fragmentTagPrefix = "live_channel_fragment_";

    @Override public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_rebroadcast_channel;
    }

    @Override public void setupActivityComponent(AppComponent mAppComponent) {
        LiveRebroadcastChannelComponent.builder()
                .appComponent(mAppComponent)
                .liveRebroadcastChannelModule(new LiveRebroadcastChannelModule(this))
                .build()
                .injectChannelActivity(this);
    }

    @Override public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override public void initContent(Bundle savedInstanceState) {
        mTextTitle.setText("选择视频");
        StatusBarUtils.applyLightStatusBarColor(this);
        String roomId = getIntent().getStringExtra("roomId");
        // The extra is cast unchecked to List<LiveVideoList> and handed to the store video
        // fragment.
        List<LiveVideoList> dataList = (List<LiveVideoList>) getIntent().getSerializableExtra("dataList");
        createFragments(roomId, dataList);
        int type = getIntent().getIntExtra("type", 0);
        boolean isCreate = false;
        for (LiveVideoList liveVideoList : dataList) {
            if (liveVideoList.getVideoType() == 2) {
                isCreate = true;
                break;
            }
        }
        // Type 0 opens index 0; any other value checks the third radio button and opens index 2.
        // The button is checked before the listener below is attached, so checking it does not
        // start a second showFragment call.
        if (type == 0) {
            showFragment(0);
        } else {
            rbObs.setChecked(true);
            showFragment(2);
        }


        // Button ids map to indices: rb_lucky to 0, rb_video to 1, rb_obs to 2. Any other id does
        // nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_lucky:
                        showFragment(0);
                        break;
                    case R.id.rb_video:
                        showFragment(1);
                        break;
                    case R.id.rb_obs:
                        showFragment(2);
                        break;
                }
            }
        });

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Back posts a CloseLiveEvent on the app event bus first and then finishes this
                // activity.
                AppEventBus.getInstance().post(new CloseLiveEvent());
                finish();
            }
        });
    }

    @Override public void showLoading() {
        loadingDialog.show();
    }

    @Override public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override public void killMyself() {
        finish();
    }

    /**
     * Returns the prebuilt fragment for index 0, 1 or 2; any other index gives null, which
     * showFragment treats as nothing to show.
     */
    public final Fragment getFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = videoFragment;
                break;
            case 1:
                fragment = outChainFragment;
                break;
            case 2:
                fragment = obsFragment;
                break;
        }
        return fragment;
    }

    /**
     * Must run before the first showFragment, because getFragment returns these fields and would
     * give null for each of them otherwise.
     */
    public final void createFragments(String roomId, List<LiveVideoList> dataList) {
        videoFragment = LiveStoreVideoFragment.newInstance(roomId, dataList);
        outChainFragment = LiveStoreOutChainFragment.newInstance(roomId);
        obsFragment = LiveOBSStreamingFragment.newInstance(roomId);
    }


    // Shows the tab's fragment under its tag, hiding the one currently shown.
    public final void showFragment(int index) {
        FragmentManager childFragmentMgr = getSupportFragmentManager();
        FragmentTransaction ft = childFragmentMgr.beginTransaction();
        // Asking again for the fragment already shown returns early, and the transaction begun
        // above is never committed.
        if (currentTag.equals(fragmentTagPrefix + index)) {
            return;
        }
        // The previous fragment is hidden rather than removed, so it keeps its state and can be
        // shown again by its tag.
        if (!TextUtils.isEmpty(currentTag)) {
            Fragment fragment = childFragmentMgr.findFragmentByTag(currentTag);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // Looking up by tag first means each fragment is added only once. For example, showing 0,
        // then 2, then 0 adds videoFragment, then adds obsFragment while hiding fragment 0, then
        // finds fragment 0 by its tag and shows it while hiding fragment 2. The fragment manager
        // also restores tagged fragments after recreation, so a restored instance is found here
        // instead of the field.
        Fragment targetFragment = childFragmentMgr.findFragmentByTag(fragmentTagPrefix + index);
        if (null == targetFragment) {
            targetFragment = getFragment(index);
            if (targetFragment == null) {
                // An index with no fragment leaves currentTag null and commits nothing.
                currentTag = null;
                return;
            }
            ft.add(R.id.fl_channel_container, targetFragment, fragmentTagPrefix + index);
        } else {
            ft.show(targetFragment);
        }

        // currentTag is set before commit, and commit is asynchronous, so the swap reaches the
        // screen on a later main-thread pass.
        currentTag = fragmentTagPrefix + index;
        ft.commit();
    }

    @Override
    public void getVideoListSuccess(List list) {
        // Hands the presenter's video list to ShopVideoViewHelper together with this activity.
        ShopVideoViewHelper.onGetVideoList(this, list);
    }
}
