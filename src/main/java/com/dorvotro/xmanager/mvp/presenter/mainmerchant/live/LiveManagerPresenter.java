/*
 * Starts or resumes a store's live broadcast and shows the bottom-sheet dialogs of the live
 * manager screen. checkLivingRoom asks the server whether the store already has a room. With no
 * room it shows the room-type dialog, whose join button calls openLiveRoom to fetch base info for
 * a new room. With a room it rebuilds base info from that room and opens the live screen directly.
 * selectedRoomType is shared between the room-type dialog's click handlers and its join button.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import rx.loading.LoadingTransformers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LivingRoomId;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import app.common.ActivityLauncher;

import app.live.contract.LiveRoomInfoModel;
import app.live.contract.LiveRoomInfoView;

public class LiveManagerPresenter extends BasePresenter<LiveRoomInfoModel, LiveRoomInfoView> {

    /**
     * Passed to each request subscriber; cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    /**
     * Room type picked in the room-type dialog, either 1 or 2; reset to 1 whenever the dialog
     * opens.
     */
    public int selectedRoomType = 1;

    public LiveManagerPresenter(LiveRoomInfoModel model, LiveRoomInfoView rootView, RxErrorHandler handler) {
        super(model, rootView);
        errorHandler = handler;

    }

    /**
     * Requests base info for a room of the given type with the audio, creation and preview flags,
     * then opens the live screen with it on success. Failures go to errorHandler, and responses
     * that report failure are ignored.
     */
    public void openLiveRoom(Context context, int roomType, boolean muteAudio, boolean isCreateRoom, boolean showPreview){
        mModel.getLiveRoomBaseInfo(UserInfoManager.get().getStoreId(), roomType, muteAudio, isCreateRoom, showPreview)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveRoomBaseInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveRoomBaseInfo> success) {
                        if (success.isSuccess()){
                            // The fourth argument is false on this path and true when
                            // checkLivingRoom resumes an existing room.
                            ActivityLauncher.openLive(context, success.getData(), roomType, false, showPreview, muteAudio);
                        }
                    }
                });
    }

    public void checkLivingRoom(Context context){
        mModel.getLivingRoomId(UserInfoManager.get().getStoreId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LivingRoomId>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LivingRoomId> success) {
                        if (success.isSuccess()){
                            // A successful response with no data leads to the room-type dialog for
                            // starting a new room.
                            if (success.getData() == null){
                                showRoomTypeDialog(context);
                            }else {
                                // The room's stream addresses and task status come along, so the
                                // live screen continues the room as it was.
                                LiveRoomBaseInfo baseInfo = new LiveRoomBaseInfo();
                                baseInfo.setRoomId(success.getData().getRoomId());
                                baseInfo.setRtmp(success.getData().getRtmp());
                                // The room's flv1 address is the one carried into the flv field.
                                baseInfo.setFlv(success.getData().getFlv1());
                                baseInfo.setTaskStatus(success.getData().getTaskStatus());
                                baseInfo.setLiveStatus(success.getData().getLiveStatus());
                                baseInfo.setAutoId(success.getData().getAutoId());
                                baseInfo.setIsHead(success.getData().getIsHead());
                                // A resumed room always opens as type 1 with preview and muted
                                // audio off, whatever its original type.
                                ActivityLauncher.openLive(context, baseInfo, 1, true, false, false);
                            }
                        }
                    }
                });

    }

    public void showRoomTypeDialog(Context context){
        // Reset so that a type chosen in an earlier dialog does not carry into this one.
        selectedRoomType = 1;
        CommonDialog roomTypeDialog = CommonDialog.create(context, R.layout.dialog_room_type)
                .setWidthRatio(1.0)
                .setGravity(Gravity.BOTTOM);
        RelativeLayout type1 = roomTypeDialog.findView(R.id.rl_room_live_type1);
        RelativeLayout type2 = roomTypeDialog.findView(R.id.rl_room_live_type2);
        CheckBox muteAudio = roomTypeDialog.findView(R.id.checkbox_mute_audio);
        CheckBox showPreview = roomTypeDialog.findView(R.id.checkbox_show_preview);
        roomTypeDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.btn_join_live_room:
                        roomTypeDialog.dismiss();
                        // Both checkboxes are read at the moment of joining, so toggles made after
                        // choosing a type still count.
                        openLiveRoom(context, selectedRoomType, muteAudio.isChecked(), false, showPreview.isChecked());
                        break;
                    case R.id.rl_room_live_type1:
                        // Each choice swaps the two backgrounds so exactly one card shows as
                        // selected.
                        selectedRoomType = 1;
                        type1.setBackgroundResource(R.drawable.live_room_type_selected);
                        type2.setBackgroundResource(R.drawable.live_room_type_unselected);
                        break;
                    case R.id.rl_room_live_type2:
                        selectedRoomType = 2;
                        type2.setBackgroundResource(R.drawable.live_room_type_selected);
                        type1.setBackgroundResource(R.drawable.live_room_type_unselected);
                        break;
                }
            }
        }, R.id.rl_room_live_type1, R.id.rl_room_live_type2, R.id.btn_join_live_room).show();

    }

    /**
     * Only cancel is wired, and it dismisses the sheet; showHintDialog below follows the same
     * pattern with the hint layout.
     */
    public void showTipDialog(Context context){
        CommonDialog tipDialog = CommonDialog.create(context, R.layout.dialog_live_tip)
                .setWidthRatio(1.0)
                .setGravity(Gravity.BOTTOM);
        tipDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                if (v.getId() == R.id.tv_cancel){
                    tipDialog.dismiss();
                }
            }
        }, R.id.tv_cancel).show();
    }

    public void showHintDialog(Context context){
        CommonDialog hintDialog = CommonDialog.create(context, R.layout.dialog_live_hint)
                .setWidthRatio(1.0)
                .setGravity(Gravity.BOTTOM);
        hintDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                if (v.getId() == R.id.tv_cancel){
                    hintDialog.dismiss();
                }
            }
        }, R.id.tv_cancel).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base class teardown; the request methods read it each time they build
        // a subscriber.
        this.errorHandler = null;
    }
}
