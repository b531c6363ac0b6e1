/*
 * Lets the user tick several goods from a list the presenter loads for a room, then submits them
 * together. initContent reads the room id and starts a load with liveType 1. Searches reuse the
 * same call with a keyword, and each result arrives through showShopList. Tapping any child view
 * of a row flips that item's choose flag and adds a matching entry to selectedGoods or removes it.
 * The confirm label shows the count of chosen items. On confirm the chosen entries and the user's
 * store id go into a LiveAddShopRequest, which is posted as an AddShopHolder on the app event bus
 * before the screen closes.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import utils.KeyboardUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import base.BaseAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.ChooseShopPresenter;

import core.AppComponent;

import app.di.live.DaggerShopActivityComponent;
import app.live.AddShopHolder;
import app.live.PlainEvent;
import app.live.adapter.ShopAdapter;
import app.live.contract.ShopListView;
import app.live.di.ChooseShopModule;
import app.common.StatusBarUtils;

import bus.AppEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import helper.ToastHelper;

public class ChooseShopActivity extends BaseSupportActivity<ChooseShopPresenter> implements ShopListView, TextView.OnEditorActionListener {

    @BindView(R.id.text_confirm)
    public TextView mTextConfirm;

    @BindView(R.id.edit_content)
    public EditText mEditContent;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public ShopAdapter adapter;
    public List<ShopDetails> shopList = new ArrayList<>();
    /**
     * Mirrors the rows whose choose flag is set; the click handler and showShopList are the only
     * places that change it.
     */
    public List<LiveAddShopRequest.LiveGoodsList> selectedGoods = new ArrayList<>();
    public String roomId="";

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_choose_shop;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopActivityComponent
                .builder()
                .appComponent(appComponent)
                .chooseShopModule(new ChooseShopModule(this))
                .build()
                .injectChooseShop(this);
    }

    @Override
    public void showShopList(List<ShopDetails> shops) {
        shopList.clear();
        // The new rows bring their own choose flags, so the earlier picks are dropped to keep
        // selectedGoods matching what is shown.
        selectedGoods.clear();
        shopList.addAll(shops);
        // Resets the label to the form without a count, matching the now-empty selectedGoods.
        mTextConfirm.setText("参加直播");
        adapter.notifyDataSetChanged();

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
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //actionId 是啥意思,每个键盘上右下角的按键都有对应的值
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//当按了搜索之后关闭软键盘
            if (!TextUtils.isEmpty(mEditContent.getText().toString())) {
                e.k("点击了搜索按钮");
                // liveType is fixed at 1 here, the same as the initial load in initContent.
                presenter.loadGoodsList(1,50,roomId,mEditContent.getText().toString(),1);
                KeyboardUtils.hideKeyboard(this);


            } else {
                //输入框为空提示
                ToastUtils.r("请输入内容");
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(PlainEvent event) {
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("选择商品");
        StatusBarUtils.applyLightStatusBarColor(this);
        roomId=getIntent().getStringExtra("roomId");
        adapter = new ShopAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(shopList);

        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        adapter.setEmptyView(emptyView);
        // Empty keyword and liveType 1; the result arrives later through showShopList.
        presenter.loadGoodsList(1, 50, roomId, "",1);
        mTextConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection only shows a prompt, so no request with an empty goods list
                // is posted.
                if(selectedGoods.size()==0){
                    ToastUtils.r("请先选择商品");
                    return;
                }
                LiveAddShopRequest liveAddShopRequest=new LiveAddShopRequest();
                liveAddShopRequest.setLiveGoodsList(selectedGoods);
                // The store id comes from the logged-in user's info, not from the intent.
                liveAddShopRequest.setStoreId(UserInfoManager.get().getStoreId());

                AppEventBus.getInstance().post(new AddShopHolder(liveAddShopRequest));
                finish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                // A new entry is built on every tap, and hidden and pause always start false.
                LiveAddShopRequest.LiveGoodsList liveGoodsList=new LiveAddShopRequest.LiveGoodsList();
                liveGoodsList.setGoodsId(shopList.get(position).getGoodsId());
                liveGoodsList.setHidden(false);
                liveGoodsList.setPause(false);

                // The branch reads the flag before the toggle below, so a chosen item is removed
                // and an unchosen one is added.
                if(shopList.get(position).isChoose()){
                    // List.remove(Object) finds an element through LiveGoodsList.equals, so which
                    // entry leaves the list depends on how that class compares entries.
                    selectedGoods.remove(liveGoodsList);
                }else {
                    selectedGoods.add(liveGoodsList);
                }
                // Toggled after the list update so the flag and selectedGoods move together; any
                // child view of the row reaches here, since the handler does not check the view
                // id.
                shopList.get(position).setChoose(!shopList.get(position).isChoose());
                ChooseShopActivity.this.adapter.notifyDataSetChanged();
                e.k(selectedGoods.toString());
                // Example: after ticking three rows and unticking one, selectedGoods holds 2 and
                // the label shows that count in parentheses.
                mTextConfirm.setText("参加直播("+selectedGoods.size()+")");

            }
        });
        mEditContent.setOnEditorActionListener(this);

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }
}
