/*
 * Shows one live room's rebroadcast details: cover image, rebroadcast and online counts, and a
 * short preview of its goods. initContent reads the room id from the launching intent, asks the
 * presenter for the details and goods, and sets up the goods list with an empty view that reads
 * "no goods". The presenter answers through showDetails, which also keeps the details for the
 * confirm button, and through showGoods, which keeps at most two goods and shows a "more" link
 * when more than one arrives. Clicks on the three bound ids go to onClick.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.LiveRelayCenterPresenter;

import core.AppComponent;

import di.DaggerMainComponent;

import java.util.ArrayList;
import java.util.List;

import modules.ActivityModule;

import helper.ToastHelper;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;

import merchantcontract.LiveRelayView;

import app.live.adapter.LiveRelayGoodsAdapter;

/**
 * 转播中心 直播间转播详情
 */
public class LiveRelayDetailsActivity extends BaseSupportActivity<LiveRelayCenterPresenter> implements LiveRelayView{
    /**
     * Goods actually shown in the preview; filled by showGoods.
     */
    public List<LiveRelayGoodsDetails> goodsList=new ArrayList<>();
    /**
     * Bound to text_cancel but used as the "more goods" link, which is visible only when showGoods
     * receives more than one item.
     */
    @BindView(R.id.text_cancel)
    public TextView mTextMore;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.text_relay_num)
    public TextView mTextRelayNum;
    @BindView(R.id.text_audience_num)
    public TextView mTextAudienceNum;
    @BindView(R.id.cover_image)
    public ImageView mImgCover;
    @BindView(R.id.lin_toast)
    public LinearLayout mLinToast;
    public LiveRelayGoodsAdapter goodsAdapter;
    /**
     * Default value only; initContent overwrites it with the intent's roomId extra.
     */
    public String roomId="644f12f7d27ace5b44ae1d3b";
    /**
     * Starts as an empty object so showRelayConfirm has a non-null value before showDetails has
     * run.
     */
    public LiveRelayDetails relayDetails=new LiveRelayDetails();
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_relay_details;
    }

    @Override
    public void setupActivityComponent(AppComponent component) {
            DaggerMainComponent.builder().appComponent(component)
                    .activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTitle("正在直播");
        // getStringExtra returns null when the launcher sent no roomId. That null would then go to
        // every presenter call and to the goods screen.
        roomId=getIntent().getStringExtra("roomId");
        StatusBarUtils.applyLightStatusBarColor(this);
        mPresenter.loadRebroadcastInfo(roomId);
        // Requests goods for the preview; showGoods trims whatever it receives to two items.
        mPresenter.loadGoods(roomId, 2,1);
        goodsAdapter=new LiveRelayGoodsAdapter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(goodsAdapter);
        // Must run after goodsAdapter is created, because the empty view is attached to that
        // adapter.
        loadEmptyView();
    }
    private void loadEmptyView(){
        // Inflated without a parent, so layout attributes on the layout's root are not applied at
        // inflate time.
        View view = getLayoutInflater().inflate(R.layout.layout_list_empty, null);
        TextView textView=view.findViewById(R.id.tv_empty);
        textView.setText("暂无商品");
        goodsAdapter.setEmptyView(view);
    }
    @OnClick({R.id.text_cancel,R.id.tv_sure,R.id.tv_close})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.text_cancel:
                // Opens the full goods list for the same room.
                ActivityLauncher.openLiveRelayGoods(this,roomId);
                break;
            case R.id.tv_sure:
                // Passes the latest details from showDetails, or the empty placeholder object if
                // none has arrived yet.
                mPresenter.showRelayConfirm(this,roomId,relayDetails);
                break;
            case R.id.tv_close:
                // Hides the tip bar; nothing in this class shows it again.
                mLinToast.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showGoods(List<LiveRelayGoodsDetails> list) {
            // Example: 5 goods make the link visible and keep goods 0 and 1. Exactly 2 goods also
            // show the link. 1 good hides the link and keeps that good, and 0 goods hide the link
            // and leave the list empty.
            if(list.size()>1){
                mTextMore.setVisibility(View.VISIBLE);
                goodsList.add(list.get(0));
                goodsList.add(list.get(1));
            }else {
                mTextMore.setVisibility(View.GONE);
                goodsList.addAll(list);
            }

            // setList receives goodsList itself, and notifyDataSetChanged redraws the list.
            goodsAdapter.setList(goodsList);
            goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetails(LiveRelayDetails details) {
        // Stored so that the confirm button sends these details to the presenter.
        this.relayDetails=details;
        // The image url from details is appended to the user's image path prefix. If loading
        // fails, Glide shows ic_default_cover instead.
        Glide.with(this).load(UserInfoManager.get().getImgPath()+details.getImageUrl()).error(R.mipmap.ic_default_cover).into(mImgCover);
        mTextRelayNum.setText("转播数："+details.getRebroadcastNum());
        mTextAudienceNum.setText("在线数："+details.getOnlineNum());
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


}
