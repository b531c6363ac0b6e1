/*
 * Shows a bottom or side dialog with six configuration tabs, each a separate fragment placed into
 * fl_content and switched by a RadioGroup. showFragment keeps one child visible at a time, using
 * showTag as the record of which tagged child is current, and reuses children already present
 * under their tags. The room id, relay flag and head flag come in through newInstance and the
 * arguments and go to every tab; the room setting goes only to the luck-draw tab. The dialog is
 * sized in onResume from the orientation stored by show(FragmentManager, int).
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveRoomSetting;

/**
 * 配置清单弹窗
 */
public class LiveGiftFragment extends DialogFragment {

    private LiveGatheringPopularityFragment mLiveGatheringPopularityFragment;
    private LiveSignUpFragment mLiveSignUpFragment;
    private LiveGiveUpFragment mLiveGiveUpFragment;
    private LiveLuckDrawFragment mLiveLuckDrawFragment;
    private LiveRedPacketFragment mLiveRedPacketFragment;
    private LiveCouponDistributionFragment mLiveCouponDistributionFragment;

    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private String showTag = "";
    /**
     * Children are tagged TAG_PRE plus their index, e.g. "live_gift_fragment_2" for index 2.
     */
    public String TAG_PRE = "live_gift_fragment_";

    private String mRoomId = "";
    private int mIndex = 0;
    private int mIsHead = 0;
    private boolean isRelay = false;
    private LiveRoomSetting liveRoomSetting;

    /**
     * 初始化Fragment
     */
    public static LiveGiftFragment newInstance(String roomId, boolean isRelay, int index, LiveRoomSetting setting, int ishead) {
        LiveGiftFragment fragment = new LiveGiftFragment();
        fragment.mRoomId = roomId;
        fragment.isRelay = isRelay;
        fragment.mIndex = index;
        fragment.mIsHead = ishead;
        fragment.liveRoomSetting = setting;
        Bundle args = new Bundle();
        // These keys must match those read back in onCreate.
        args.putString("roomId", roomId);
        args.putBoolean("isRelay", isRelay);
        args.putInt("index", index);
        args.putInt("isHead", ishead);
        args.putSerializable("setting", setting);
        fragment.setArguments(args);
        return fragment;
    }

    private void initFragment() {
        mLiveGatheringPopularityFragment = LiveGatheringPopularityFragment.newInstance(mRoomId, isRelay, mIsHead);
        mLiveSignUpFragment = LiveSignUpFragment.newInstance(mRoomId, isRelay, mIsHead);
        mLiveGiveUpFragment = LiveGiveUpFragment.newInstance(mRoomId, isRelay, mIsHead);
        mLiveLuckDrawFragment = LiveLuckDrawFragment.newInstance(mRoomId, isRelay, liveRoomSetting, mIsHead);
        mLiveRedPacketFragment = LiveRedPacketFragment.newInstance(mRoomId, isRelay, mIsHead);
        mLiveCouponDistributionFragment = LiveCouponDistributionFragment.newInstance(mRoomId, isRelay, mIsHead);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the values from newInstance, including the Serializable room setting.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            isRelay = args.getBoolean("isRelay", false);
            mIndex = args.getInt("index", 0);
            mIsHead = args.getInt("isHead", 0);
            liveRoomSetting = (LiveRoomSetting) args.getSerializable("setting");
        }
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed and the window padding and background replaced so the layout
        // fills the window that onResume sizes.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_live_gift, container, false);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        RadioButton radio1 = view.findViewById(R.id.radio1);
        RadioButton radio2 = view.findViewById(R.id.radio2);
        RadioButton radio3 = view.findViewById(R.id.radio3);
        RadioButton radio4 = view.findViewById(R.id.radio4);
        // The listener is attached before the initial setChecked below, so that call also fires
        // showFragment, which returns early because the tab is already shown.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        showFragment(0);
                        break;
                    case R.id.radio2:
                        showFragment(1);
                        break;
                    case R.id.radio3:
                        showFragment(2);
                        break;
                    case R.id.radio4:
                        showFragment(3);
                        break;
                    // radio5 and radio6 are not looked up in this method but are still mapped to
                    // tabs 4 and 5.
                    case R.id.radio5:
                        showFragment(4);
                        break;
                    case R.id.radio6:
                        showFragment(5);
                        break;
                }
            }
        });
        // New tab instances are built every time the view is created; showFragment uses them only
        // when no child with the matching tag exists yet.
        initFragment();
        // Clearing showTag makes the next showFragment run fully instead of treating a tab as
        // already shown.
        showTag = "";
        showFragment(mIndex);
        // Only indexes 0 to 3 check a radio button; for 4 or 5 the tab is shown with none checked.
        switch (mIndex){
            case 3:
                radio4.setChecked(true);
                break;
            case 2:
                radio3.setChecked(true);
                break;
            case 1:
                radio2.setChecked(true);
                break;
            case 0:
                radio1.setChecked(true);
                break;
        }
        return view;
    }

    private Fragment getFragment(int id) {

        // Any id outside 0 to 5 returns null.
        switch (id) {
            default:
                return null;
            case 0:
                return mLiveGatheringPopularityFragment;
            case 1:
                return mLiveSignUpFragment;
            case 2:
                return mLiveGiveUpFragment;
            case 3:
                return mLiveLuckDrawFragment;
            case 4:
                return mLiveRedPacketFragment;
            case 5:
                return mLiveCouponDistributionFragment;
        }
    }

    private void showFragment(int id) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Asking for the tab already shown does nothing.
        if (showTag.equals(TAG_PRE + id)) {
            return;
        }
        if (!TextUtils.isEmpty(showTag)) {
            Fragment fm = manager.findFragmentByTag(showTag);
            if (fm != null) {
                transaction.hide(fm);
            }
        }

        Fragment fragment = manager.findFragmentByTag(TAG_PRE + id);
        // A first visit adds the child under its tag; later visits show the existing one with its
        // state. For an id with no fragment nothing is committed, so the previous tab stays
        // visible, and showTag becomes null.
        if (fragment == null) {
            fragment = getFragment(id);
            if (fragment == null) {
                showTag = null;
                return;
            }

            transaction.add(R.id.fl_content, fragment, TAG_PRE + id);
        } else {
            transaction.show(fragment);
        }

        showTag = TAG_PRE + id;
        // Commits the hide of the old tab and the add or show of the new one together.
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Portrait: full width, 70% of the screen height, docked at the bottom; with a 2000px
        // height, 7*2000/10 gives 1400px. The division is integer, so Math.round already gets a
        // whole number.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = Math.round(7 * getResources().getDisplayMetrics().heightPixels / 10); // 高度
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        } else {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Landscape: half the screen width, full height, on the right, e.g. 2400px wide gives
            // 1200px.
            lp.width = Math.round(getResources().getDisplayMetrics().widthPixels / 2); // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            lp.gravity = Gravity.RIGHT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * With the orientation unchanged, reopens the dialog, reusing its window if already added or
     * adding it under the tag "DeviceSelect" otherwise. A changed orientation is only recorded and
     * an added dialog dismissed; nothing shows until a later call with that orientation, whose
     * onResume then sizes the window for it.
     */
    public void show(FragmentManager fm, int orientation) {
        if (this.orientation == orientation) {
            if (this.isAdded()) {
                getDialog().show();
            } else {
                this.show(fm, "DeviceSelect");
            }
        } else {
            this.orientation = orientation;
            if (this.isAdded()) {
                dismiss();
            }
        }
    }
}
