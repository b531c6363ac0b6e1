/*
 * Plays one video and, when isEdit is false, also shows the store header and a goods card tied to
 * the video. initContent first reads the launch extras isEdit, isLive and videoDetails. It then
 * fills the views through initViews, and after that sets up and starts the GSY player with the
 * video path. showRelationByGoods is the RelationView callback that fills the bottom card with a
 * price label, the price, the goods name and the cover. A tap on that card opens the goods page in
 * a web view. The lifecycle overrides pause, resume and release the player and its orientation
 * helper.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import utils.PreferenceHelper;
import util.DensityUtils;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b8.h;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.RelationByFodderOrGoodsDetails;
import com.dorvotro.xmanager.enity.VideoDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.VideoPlayPresenter;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;
import app.common.UrlConfig;

import app.contract.web.RelationView;

import d8.e;

import di.VideoPlayComponent;

import core.AppComponent;

import java.util.ArrayList;
import java.util.List;

import module.VideoPlayModule;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import helper.ToastHelper;

import y7.c_2;

public class VideoPlayActivity extends BaseSupportActivity<VideoPlayPresenter> implements RelationView {

    @BindView(R.id.imgHead)
    public ImageView mImgHead;
    @BindView(R.id.imgMore)
    public ImageView mImgMore;
    @BindView(R.id.imgCover)
    public ImageView mImgCover;
    @BindView(R.id.textName)
    public TextView mTextName;
    @BindView(R.id.textCount)
    public TextView mTextCount;
    @BindView(R.id.textContent)
    public TextView mTextContent;
    @BindView(R.id.textTitle)
    public TextView mTextTitle;
    @BindView(R.id.textPrice)
    public TextView mTextPrice;
    @BindView(R.id.textPriceContent)
    public TextView textPriceContent;
    @BindView(R.id.conDetails)
    public ConstraintLayout mConDetails;
    public StandardGSYVideoPlayer videoPlayer;

    @BindView(R.id.viewBottom)
    public ConstraintLayout mViewBottom;

    /**
     * isEdit hides the details block and skips the presenter call; isLive only decides whether
     * mImgMore is shown. Both come from intent extras and default to false.
     */
    public boolean isEdit;
    public VideoDetails videoDetails;
    public OrientationUtils orientationUtils;

    /**
     * It starts as an empty object, so the bottom-card click handler has a non-null goodsDetails
     * even before showRelationByGoods replaces it.
     */
    public RelationByFodderOrGoodsDetails goodsDetails = new RelationByFodderOrGoodsDetails();
    public boolean isLive;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The status bar color comes from a shared helper. The navigation bar fits the window and
        // uses color_bottom, with light mode turned off.
        StatusBarUtils.applyStatusBarColor(this);
        UltimateBarX.navigationBar(this)
                .fitWindow(true)
                .color(getResources().getColor(R.color.color_bottom))
                .light(false)
                .apply();

        // A one-entry list is handed to c_2.r().n here, before the player is configured; onDestroy
        // later calls c_2.s().
        List<c8.c_2> vcrPlan = new ArrayList<>();
        vcrPlan.add(new c8.c_2(4, "enable-accurate-seek", 1));
        c_2.r().n(vcrPlan);

        // These settings are applied before the player is set up. MediaCodec decoding is enabled
        // through GSYVideoType, and the Exo2 player and cache manager classes are passed to e.b
        // and a8.a_2.b.
        GSYVideoType.enableMediaCodec();
        e.b(Exo2PlayerManager.class);
        a8.a_2.b(ExoPlayerCacheManager.class);

        // The extras must be read before initViews runs, because it branches on isEdit and calls
        // methods on videoDetails. setUp below also reads videoDetails, so the intent has to carry
        // a VideoDetails under "videoDetails".
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isLive = getIntent().getBooleanExtra("isLive", false);

        videoDetails = (VideoDetails) getIntent().getSerializableExtra("videoDetails");
        videoPlayer = findViewById(R.id.videoPlayer);


        // The more button, whose click copies the relation text, is shown only when isLive is
        // true.
        if (isLive) {
            mImgMore.setVisibility(View.VISIBLE);
        } else {
            mImgMore.setVisibility(View.GONE);
        }

        initViews();

        // The false argument turns off caching while playing this URL, and the empty string is the
        // title.
        videoPlayer.setUp(videoDetails.getVideoPath(), false, "");


        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // The fullscreen button is hidden, so its listener, which lets orientationUtils handle the
        // rotation on click, runs only if the button is shown again.
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // Touch gestures on the player surface are turned on.
        videoPlayer.setIsTouchWiget(true);
        // The back button goes through onBackPressed, so the player callback is cleared on this
        // path too.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Orientation handling inside the player is turned off; only the separate orientationUtils
        // instance is wired to the fullscreen button.
        videoPlayer.setNeedOrientationUtils(false);


        // Playback is started right after setUp and the button wiring.
        videoPlayer.startPlayLogic();
        // Every override in this h callback has an empty body, so no player event triggers any
        // work in this activity; onBackPressed detaches the callback.
        videoPlayer.setVideoAllCallBack(new h() {
            @Override
            public void o(String url, Object... objects) {

            }

            @Override
            public void s(String url, Object... objects) {

            }

            @Override
            public void u(String url, Object... objects) {

            }

            @Override
            public void v(String url, Object... objects) {

            }

            @Override
            public void h(String url, Object... objects) {

            }

            @Override
            public void y(String url, Object... objects) {

            }

            @Override
            public void f(String url, Object... objects) {

            }

            @Override
            public void F(String url, Object... objects) {

            }

            @Override
            public void H(String url, Object... objects) {

            }

            @Override
            public void i0(String url, Object... objects) {

            }

            @Override
            public void e(String url, Object... objects) {

            }

            @Override
            public void k0(String url, Object... objects) {

            }

            @Override
            public void I(String url, Object... objects) {

            }

            @Override
            public void Q(String url, Object... objects) {

            }

            @Override
            public void j(String url, Object... objects) {

            }

            @Override
            public void C(String url, Object... objects) {

            }

            @Override
            public void D(String url, Object... objects) {

            }

            @Override
            public void c0(String url, Object... objects) {

            }

            @Override
            public void m(String url, Object... objects) {

            }

            @Override
            public void k(String url, Object... objects) {

            }

            @Override
            public void P(String url, Object... objects) {

            }

            @Override
            public void B(String url, Object... objects) {

            }

            @Override
            public void N(String url, Object... objects) {

            }
        });


    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a component for this screen from the app-wide component and a module given this
        // activity, then injects into this activity.
        VideoPlayComponent.builder()
                .appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        // loadingDialog belongs to the base activity.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String content) {
        ToastHelper.show(content);
    }

    @Override
    public void showRelationByGoods(RelationByFodderOrGoodsDetails data) {
        // A null argument hides the card with INVISIBLE, which keeps its space in the layout, and
        // leaves goodsDetails as it was.
        if (data == null) {
            mViewBottom.setVisibility(View.INVISIBLE);
        } else {
            this.goodsDetails = data;
            // The activity type picks the label and the price shown: types 0 and 1 show getPrice,
            // types 2 to 4 show getEventsPrice. For example, type 3 with an events price of 29.9
            // shows the group-buy label and ¥29.9. Any other type leaves both texts unchanged.
            switch (data.getActivityType()) {
                case 0:
                    textPriceContent.setText("零售价：");
                    mTextPrice.setText("¥" + data.getPrice());
                    break;
                case 1:
                    textPriceContent.setText("0售价：");
                    mTextPrice.setText("¥" + data.getPrice());
                    // setFlags replaces all the paint flags with strike-through plus
                    // anti-aliasing, so the price is drawn crossed out.
                    mTextPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 2:
                    textPriceContent.setText("秒杀价：");
                    mTextPrice.setText("¥" + data.getEventsPrice());
                    break;
                case 3:
                    textPriceContent.setText("拼团价：");
                    mTextPrice.setText("¥" + data.getEventsPrice());
                    break;
                case 4:
                    textPriceContent.setText("助力价：");
                    mTextPrice.setText("¥" + data.getEventsPrice());
                    break;
                default:
                    break;
            }
            mViewBottom.setVisibility(View.VISIBLE);
            mTextTitle.setText(data.getGoodsName());
            // The cover URL is the user's image base path joined to the goods' main image path.
            // The image is center-cropped first and then given 5 dp corners converted to pixels,
            // so the rounding applies to the cropped image.
            Glide.with(this).load(UserInfoManager.get().getImgPath() + data.getGoodsMainImage()).error(R.mipmap.default_avatar)
                    .placeholder(R.drawable.icon_default_image)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                    .into(mImgCover);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The player callback is detached before the default back handling runs.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The orientation listener is released only when orientationUtils was created.
        c_2.s();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume forward to the player, so the video follows the activity lifecycle.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Fills the header only when isEdit is false; the bottom-card and more-button click handlers
     * are attached in both modes.
     */
    public final void initViews() {
        if (isEdit) {
            mConDetails.setVisibility(View.GONE);
        } else {
            // The video's relation id and relation type id are passed to the presenter.
            mPresenter.bindRelation(videoDetails.getRelationId(), videoDetails.getRelationTypeId());
            mTextName.setText(UserInfoManager.get().getStoreName());
            // The count line is the part of createTime before its first space (the whole string
            // when there is none), then "| ", the browse count and a views suffix. A count of 12
            // gives "...| 12次观看".
            mTextCount.setText(videoDetails.getCreateTime().split(" ")[0] + "| " + videoDetails.getBrowserTotalNum() + "次观看");
            mTextContent.setText(videoDetails.getTitle());
            // The store icon is loaded from the image base path plus the store's icon path and
            // cropped to a circle.
            Glide.with(this).load(UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl())
                    .error(R.mipmap.default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.icon_default_image)
                    .into(mImgHead);
        }

        //点击跳转商品详情
        findViewById(R.id.viewBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isSale preference, false when unset, picks the route: the file base URL with
                // goodDtl when true, otherwise the API base URL with goodsDetails. Both routes
                // pass platform=1 and the current goodsDetails id.
                if (PreferenceHelper.getInstance().getBoolean("isSale", false)) {
                    ActivityLauncher.openWeb(VideoPlayActivity.this, UrlConfig.getFileBaseUrl() + "#/goodDtl?platform=1&goodsId=" + goodsDetails.getGoodsId());
                } else {
                    ActivityLauncher.openWeb(VideoPlayActivity.this, UrlConfig.getApiBaseUrl() + "#/goodsDetails?platform=1&goodsId=" + goodsDetails.getGoodsId());
                }
            }
        });

        findViewById(R.id.imgMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the video path to the presenter's copy action.
                mPresenter.copyRelationText(VideoPlayActivity.this, videoDetails.getVideoPath());
            }
        });
    }


}
