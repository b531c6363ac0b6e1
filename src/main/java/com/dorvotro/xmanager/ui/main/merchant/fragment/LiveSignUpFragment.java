/*
 * Shows and manages the sign-up activity attached to a live room. It reads the room id and relay
 * flags from its arguments, sets up a list with a header once the view is ready, and asks the
 * presenter for the activity details. The presenter answers through the LiveRoomView callbacks,
 * which fill in the cover image, title and switch state, and refill or clear the list. The switch
 * asks the presenter to open or close sign-up, and the other clickable views open web pages keyed
 * by room id and activity id. A LabelHolder event with the value "reloadActivity" requests the
 * details again.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import util.DensityUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.enity.LiveActivityDetails;
import com.dorvotro.xmanager.enity.LiveActivityList;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;
import com.dorvotro.xmanager.view.MySwitch;

import core.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.live.di.LiveModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ScreenUtils;
import app.common.UrlConfig;
import app.common.ActivityLauncher;

import app.live.LabelHolder;

import app.live.contract.LiveRoomView;

import app.live.adapter.LiveActivityAdapter;

import app.di.live.DaggerLiveComponent;

import helper.ToastHelper;
import helper.LogHelper;

public class LiveSignUpFragment extends BaseSupportFragment<LivePresenter> implements LiveRoomView {

    /**
     * Backing rows for the list; refilled in place when the list reply arrives and emptied when
     * the activity is closed.
     */
    private List<LiveActivityList.Details> mList = new ArrayList<>();
    private LiveActivityAdapter mAdapter;
    /**
     * Set by newInstance and again from the arguments in onCreate; used in every web URL and
     * returned by getRoomId.
     */
    private String mRoomId = "";
    /**
     * Image path chosen in getActivityDetailsSuccess; the switch listener refuses to act while it
     * is empty.
     */
    private String mImgPath = "";
    /**
     * Together with mIsHead this gates the switch: a relayed room with mIsHead 0 cannot toggle
     * sign-up, while any other mIsHead value lets it through.
     */
    private boolean isRelay=false;
    private int mIsHead=0;

    /**
     * The values go both into fields, for immediate use, and into the arguments bundle, which
     * Android restores when it recreates the fragment through its no-argument constructor, so
     * onCreate can read them back.
     */
    public static LiveSignUpFragment newInstance(String roomId,boolean isRelay,int isHead) {
        LiveSignUpFragment fragment = new LiveSignUpFragment();
        fragment.mRoomId = roomId;
        fragment.isRelay=isRelay;
        fragment.mIsHead=isHead;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isRelay", isRelay);
        args.putInt("isHead", isHead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are restored before super.onCreate, so they are already set for anything the base
        // class runs during creation; without arguments the field defaults stay.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            isRelay = args.getBoolean("isRelay", false);
            mIsHead = args.getInt("isHead", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.rel_details)
    public RelativeLayout mRelDetails;
    @BindView(R.id.img_cover)
    public ImageView mImgCover;
    @BindView(R.id.text_replace)
    public TextView mTextReplace;
    @BindView(R.id.text_name)
    public TextView mTextName;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.checkbox)
    public MySwitch mCheckBox;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveComponent.builder().appComponent(appComponent).liveModule(new LiveModule(this)).build().injectSignUpFragment(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_recycler_empty, container, false);
    }

    /**
     * Starts as an empty instance so URL building and toggle calls made before any reply still
     * have an object; replaced by each details reply.
     */
    private LiveActivityDetails liveActivityDetails = new LiveActivityDetails();

    @Override
    public void setData(Object data) {
        // Runs once the views are bound, so the switch listener, the list and the first details
        // request are set up together.
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A relayed room may only toggle sign-up when it is the head room
                if(isRelay&&mIsHead==0) {
                    ToastUtils.r("转播不允许开启报名");
                    return;
                }
                // Both a title and an image path must be present; mImgPath comes from the last
                // details reply, so the switch does nothing until a reply has set one.
                if (TextUtils.isEmpty(mTextName.getText().toString()) || TextUtils.isEmpty(mImgPath)) {
                    ToastUtils.r("报名活动标题与图片不能为空");
                    return;
                }
                // The switch's checked state at click time picks the direction: unchecked asks the
                // presenter to open sign-up (true), checked asks it to close (false).
                if (!mCheckBox.isChecked()) {
                    e.k("===========createNewActivity============");
                    mPresenter.confirmToggleSignUp(getActivity(), liveActivityDetails, true);
                } else {
                    e.k("===========showCloseSign============");
                    mPresenter.confirmToggleSignUp(getActivity(), liveActivityDetails, false);
                }
            }
        });
        mAdapter = new LiveActivityAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(mList);
        // The header is inflated without a parent and then added above the rows.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.live_view_item_head, null, false);
        mAdapter.addHeaderView(headerView);
        // The reply comes back through getActivityDetailsSuccess.
        mPresenter.getActivityDetails();
    }

    @OnClick({R.id.form_edit, R.id.model_base, R.id.text_replace, R.id.img_cover})
    public void onClick(View view) {
        String url;
        switch (view.getId()) {
            case R.id.img_cover:
            case R.id.form_edit:
            case R.id.text_replace:
                // The cover, form-edit and replace-text clicks share one URL built from the
                // current details. Example: room "12", applyActivityId 5 and isApply true give
                // <base>#/formEdit?roomId=12&applyActivityId=5&enable=true. Values are appended
                // without URL encoding.
                url = UrlConfig.getApiBaseUrl() + "#/formEdit?roomId=" + getRoomId() + "&applyActivityId=" + liveActivityDetails.getApplyActivityId() + "&enable=" + liveActivityDetails.isApply();
                ActivityLauncher.openWebLiveSign(getActivity(), url);
                break;
            case R.id.model_base:
                // Same shape, without the enable flag.
                url = UrlConfig.getApiBaseUrl() + "#/modelBase?roomId=" + getRoomId() + "&applyActivityId=" + liveActivityDetails.getApplyActivityId();
                ActivityLauncher.openWebLiveSign(getActivity(), url);
                break;
        }
    }


    @Override
    public void getActivityListSuccess(LiveActivityList liveActivityList) {
        // Replaces the rows instead of appending, so repeated list replies don't duplicate
        // entries.
        mList.clear();
        mList.addAll(liveActivityList.getDetails());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getActivityDetailsSuccess(LiveActivityDetails liveActivityDetails) {
        // The switch mirrors the reply's enable flag.
        if (liveActivityDetails.isEnable()) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        // Kept so later toggles and URL clicks use this reply's ids.
        this.liveActivityDetails = liveActivityDetails;
        String path = "";
        // Without a poster, the store icon is used by joining the user's image base path and icon
        // url; with a poster, its url goes through ScreenUtils.getImageUrl.
        if (TextUtils.isEmpty(liveActivityDetails.getPosterImgUrl())) {
            path = UserInfoManager.get().getImgPath() + UserInfoManager.get().getStoreIconUrl();

        } else {
            path = ScreenUtils.getImageUrl(liveActivityDetails.getPosterImgUrl());
        }
        e.k("========path==========" + path);
        mImgPath = path;
        // An empty path shows the replace prompt and lets the cover take clicks. Otherwise the
        // cover is disabled, so tapping it no longer opens the form, and the prompt is hidden.
        if (TextUtils.isEmpty(path)) {
            mTextReplace.setVisibility(View.VISIBLE);
            mImgCover.setEnabled(true);
        } else {
            mImgCover.setEnabled(false);
            mTextReplace.setVisibility(View.GONE);
        }
        // Loads with a centre crop and 5 dp rounded corners, and shows the launcher icon if
        // loading fails.
        Glide.with(getActivity()).load(path).apply(new RequestOptions().
                transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5)))).
                error(R.mipmap.ic_launcher_round).into(mImgCover);
        mRelDetails.setVisibility(View.VISIBLE);

        mTextName.setText(liveActivityDetails.getContent());
    }


    @Override
    public void closeActivitySuccess() {
        // After closing, the rows are cleared and the switch shows off; the stored details are
        // left unchanged.
        mList.clear();
        mCheckBox.setChecked(false);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder holder) {
        // Only the "reloadActivity" value re-requests the details; any other value is ignored.
        if (holder.getValue().equals("reloadActivity")) {
            mPresenter.getActivityDetails();
        }
    }

    @Override
    public String getRoomId() {
        return mRoomId;
    }


}
