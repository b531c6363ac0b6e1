/*
 * Lets the user pick one goods item from a list the presenter loads for a live room, optionally
 * narrowed by a search keyword typed into the edit box. initContent reads the room id and a type
 * code from the intent, maps the type to a liveType, and starts the first load. The presenter
 * answers through showShopList, which refills the shared shopList and clears any selection.
 * Tapping a row's select view records one selected position in the adapter. Confirm posts a
 * LiveGoodsEvent on the app event bus with that item and the incoming type, then closes the
 * screen.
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
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.ChooseShopPresenter;

import core.AppComponent;

import app.di.live.DaggerShopActivityComponent;
import app.live.LiveGoodsEvent;
import app.live.adapter.SelectableShopAdapter;
import app.live.contract.ShopListView;
import app.live.di.ChooseShopModule;
import app.common.StatusBarUtils;

import bus.AppEventBus;

import java.util.ArrayList;
import java.util.List;

import helper.ToastHelper;

public class AssociationShopActivity extends BaseSupportActivity<ChooseShopPresenter> implements ShopListView, TextView.OnEditorActionListener {

    @BindView(R.id.text_confirm)
    public TextView mTextConfirm;

    @BindView(R.id.edit_content)
    public EditText mEditContent;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Created in initContent; it holds the single-selection state, where -1 means nothing is
     * selected.
     */
    public SelectableShopAdapter adapter;
    /**
     * The one list instance handed to the adapter; showShopList refills it in place rather than
     * replacing the reference.
     */
    public List<ShopDetails> shopList = new ArrayList<>();
    /**
     * Stays -1 when the intent has no "type" extra; it is mapped to liveType and also sent back
     * unchanged in the confirm event.
     */
    public int type=-1;
    public String roomId="";
    /**
     * Sent with every load and search; it stays 0 unless initContent maps the type code to another
     * value.
     */
    public int liveType=0;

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
                .injectAssociationShop(this);
    }

    @Override
    public void showShopList(List<ShopDetails> shops) {
        // Clearing before addAll makes each response replace the previous list instead of adding
        // to it, so a search result never mixes with the earlier rows.
        shopList.clear();
        shopList.addAll(shops);
        // Positions point into the old list, so a kept index could select a different item or fall
        // outside the new, shorter list.
        adapter.setSelectedPosition(-1);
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
            // A blank keyword only triggers the prompt toast and never reaches the presenter, so
            // an empty search can't reload the list.
            if (!TextUtils.isEmpty(mEditContent.getText().toString())) {
                e.k("点击了搜索按钮");
                // Uses the same first two arguments, room id and liveType as the initial load,
                // with the typed text as the only filter.
                presenter.loadGoodsList(1, 50, roomId, mEditContent.getText().toString(),liveType);
                KeyboardUtils.hideKeyboard(this);


            } else {
                //输入框为空提示
                ToastUtils.r("请输入内容");
            }
        }
        // Returning true consumes every editor action, not only search, so the keyboard's default
        // handling never runs for this field.
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("选择商品");
        mTextConfirm.setText("确定");
        StatusBarUtils.applyLightStatusBarColor(this);
        // If the extra is absent, getStringExtra returns null and replaces the empty-string
        // default.
        roomId=getIntent().getStringExtra("roomId");
        type=getIntent().getIntExtra("type",-1);
        adapter = new SelectableShopAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(shopList);

        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        adapter.setEmptyView(emptyView);
        // Example: type 1001 gives liveType 2, 1002 or 1003 gives 3, and any other value,
        // including the -1 default, leaves liveType at 0.
        if(type==1001){
            liveType=2;
        }else if(type==1003||type==1002){
            liveType=3;
        }
        // Must come after the liveType mapping above, or the first request would go out with
        // liveType 0.
        presenter.loadGoodsList(1, 50, roomId, "",liveType);
        mTextConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this check, shopList.get(-1) would throw when confirm is pressed before
                // any row is picked.
                if(adapter.getSelectedPosition()==-1){
                    ToastUtils.r("请先选择商品");
                    return;
                }
                e.k(shopList.get(adapter.getSelectedPosition()).getGoodsId()+"===============");
                // The selected position is read three times; nothing between the check and this
                // post changes it, because both run on the main thread.
                AppEventBus.getInstance().post(new LiveGoodsEvent(shopList.get(adapter.getSelectedPosition()).getGoodsId(),shopList.get(adapter.getSelectedPosition()),type));
                finish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                if (view.getId() == R.id.view) {
                    // Only the row's select view changes the selection (its check box is disabled).
                    // A full refresh redraws both the old and the new row.
                    AssociationShopActivity.this.adapter.setSelectedPosition(position);
                    AssociationShopActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
        // Search is wired last, so it can only fire after the adapter and liveType are ready.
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
