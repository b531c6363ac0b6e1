/*
 * Prepares a live session before it starts. initContent reads the room info and the live mode from
 * the intent, asks for permissions, and fills in the mode label and the remaining and used traffic
 * hours. Clicks on back, close, turn, choose-cover and title go to onClick, which either finishes
 * the screen or hands the work to the presenter. The presenter reports back through
 * showCoverLoading and getCoverUrl. startPreview builds the capture engine and shows the camera in
 * the surface view, and onDestroy stops and releases it. Permission results are forwarded to
 * CreateLivePermission.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import util.DensityUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pandora.ttsdk.newapi.LiveCoreBuilder;
import com.pandora.ttsdk.newapi.LiveCoreEngine;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveCreatePresenter;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import core.AppComponent;

import app.di.live.DaggerLiveCreateComponent;
import app.common.StatusBarUtils;
import app.live.contract.CoverView;
import app.live.di.LiveCreateModule;
import permission.CreateLivePermission;

import helper.ToastHelper;

public class CreateLiveActivity extends BaseSupportActivity<LiveCreatePresenter> implements CoverView {

    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.img_cover)
    public ImageView mImgCover;
    @BindView(R.id.text_title)
    public TextView mTextTitle;
    @BindView(R.id.text_flow)
    public TextView mTextFlow;
    @BindView(R.id.text_live_mode)
    public TextView mTextLiveMode;
    @BindView(R.id.surface_view)
    public SurfaceView surfaceView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.con_create_live_layout_)
    public ConstraintLayout mConCreateLiveLayout;
    @BindView(R.id.view_user)
    public View mViewUser;
    @BindView(R.id.edit_input)
    public EditText mEditInput;
    @BindView(R.id.img_more)
    public ImageView mImgMore;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Must be supplied as the "live_room_info" extra; initContent reads its hour values straight
     * away, so a missing extra would throw there.
     */
    public LiveRoomBaseInfo roomInfo=null;
    /**
     * Set together with liveCoreEngine only in startPreview and cleared together in onDestroy.
     */
    public LiveCore liveCore;

    //直播模式，1为竖屏直播，其他为横屏直播
    public int liveMode = 1;


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_back, R.id.img_close, R.id.img_turn, R.id.text_choose_cover, R.id.text_title})
    public void onClick(View view) {
        // Back closes the screen directly, while close, turn, cover and title each open a
        // presenter flow with this activity as context.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_close:
                presenter.showConfirmDialog(this);
                break;

            case R.id.img_turn:
                presenter.showOptionsDialog(this);
                break;
            case R.id.text_choose_cover:
                presenter.chooseCover(this);
                break;
            case R.id.text_title:
                // The title view is passed along with the activity.
                presenter.showTextInputDialog(this,mTextTitle);
                break;
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveCreateComponent
                .builder()
                .appComponent(appComponent)
                .liveCreateModule(new LiveCreateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCoverLoading() {
        // Hides the create form and shows the drawer layout in its place.
        mConCreateLiveLayout.setVisibility(View.GONE);
        mDrawerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCoverUrl(String url) {
        // The server returns a relative path, so the user's image base path is put in front of it,
        // e.g. a base ending in "/" plus "a.jpg". The image is center-cropped with 4dp rounded
        // corners.
        Glide.with(this)
                .load(UserInfoManager.get().getImgPath()+url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4.0F))))
                .into(mImgCover);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    public LiveCoreEngine liveCoreEngine;
    public LiveCoreBuilder liveCoreBuilder;

    @SuppressLint("SetTextI18n")
    @Override
    @SuppressWarnings("all")
    public void initContent(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarTransparent(this);
        StatusBarUtils.applyNavigationBar(this);
        StatusBarUtils.applyStatusBarTransparent(this);
        StatusBarUtils.applyNavigationBar(this);
        UltimateBarX.addStatusBarTopPadding(mViewUser);
        UltimateBarX.addStatusBarTopPadding(mImgBack);
        roomInfo=(LiveRoomBaseInfo) getIntent().getSerializableExtra("live_room_info");
        liveMode=getIntent().getIntExtra("live_mode",1);
        // Asks for permissions before the labels are set; the results come back through
        // onRequestPermissionsResult.
        CreateLivePermission.requestPermissions(this);
        mTextLiveMode.setText(liveMode == 1 ? "竖屏直播" : "横屏直播");
        // Both hour values come from roomInfo and are placed between fixed text pieces.
        mTextFlow.setText("当前直播流量剩余" + roomInfo.getRemainLiveTime() + "小时/已用" + roomInfo.getUsedLiveTime()+"小时");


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
        return R.layout.activity_create_live;
    }

    @Override
    public void onDestroy() {
        // liveCoreEngine and liveCore are set together in startPreview, so this guard holds only
        // after a preview was started, and then liveCore is also non-null.
        if (liveCoreEngine != null) {
            // Capture stops before release so the engine does not keep drawing into a surface that
            // is being torn down.
            liveCore.stopVideoCapture();
            liveCore.release();
            liveCoreEngine = null;
            liveCore = null;
        }
        super.onDestroy();
    }

    public void startPreview() {
        // A new builder and engine are made on each call, and any earlier engine is not released
        // here.
        liveCoreBuilder = new LiveCoreBuilder();
        liveCoreBuilder.setVideoCaptureDevice(1);
        liveCoreBuilder.setEnableVideoEncodeAccelera(true);
        // Width 720 and height 1280 give a portrait-shaped frame.
        liveCoreBuilder.setVideoWidth(720);
        liveCoreBuilder.setVideoHeight(1280);
        liveCoreEngine = liveCoreBuilder.getLiveCoreEngine();
        liveCore = liveCoreEngine.getLiveCore();
        liveCore.setDisplay(surfaceView);
        liveCore.startVideoCapture();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class sees the result first; CreateLivePermission then acts on the request code
        // and grant results.
        CreateLivePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
