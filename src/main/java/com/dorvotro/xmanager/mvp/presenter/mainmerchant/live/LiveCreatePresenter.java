/*
 * Drives the pop-up UI of the live creation screen: text input, confirmation and option dialogs
 * built with CommonDialog, two date-time pickers, and a single-image gallery picker for the cover.
 * The options dialog is the hub, opening the checkbox, switch, info and tip dialogs and the date
 * picker, and it stores its time label in dateView so the date picker can write the chosen time
 * back. Both pickers are built on first use, kept in fields and reshown afterwards, so their
 * settings are fixed at first build. Results reach the screen through the view's showCoverLoading
 * and getCoverUrl, or by writing into the widgets passed in.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import utils.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.xmanager.R;

import mime.MimeTypes;

import listener.OnResultCallbackListener;

import picker.MediaSelector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.common.GlideImageLoader;
import app.common.PickerStyleFactory;
import app.common.ScreenUtils;
import app.listener.DateViewSelectListener;
import app.listener.PickerAdapter;

import dialog.CommonDialog;

import ui.picker.TimePickerBuilder;

import ui.picker.TimePickerView;

import app.live.contract.CoverView;
import app.live.contract.LiveGatheringModel;

public class LiveCreatePresenter extends BasePresenter<LiveGatheringModel, CoverView> {

    /**
     * Built by showDatePicker on the first tap of the options dialog's time label and reused on
     * later taps; its listener writes into dateView.
     */
    public TimePickerView datePicker;
    /**
     * Time label of the most recently opened options dialog; the date picker's listener reads this
     * field when a date is picked, so a reused picker updates the current dialog.
     */
    public TextView dateView;
    /**
     * Built by showBottomPicker on the first save from the confirm dialog, then reused.
     */
    public TimePickerView bottomPicker;

    public LiveCreatePresenter(LiveGatheringModel model, CoverView rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * Shows a centred input dialog at 80% of the screen width; confirm copies the typed text into
     * textView, and cancel leaves textView unchanged.
     */
    public void showTextInputDialog(Context context, TextView textView){
        CommonDialog inputDialog = CommonDialog.create(context, R.layout.dialog_text_input)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);
        // Looked up before the listener is set so the confirm branch can read its text at click
        // time.
        EditText editText = inputDialog.findView(R.id.edit_dialog_input);
        inputDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_cancel:
                        inputDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        textView.setText(editText.getText().toString());
                        inputDialog.dismiss();
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }

    /**
     * Full-width bottom sheet with two choices: save opens the date-time picker, building it on
     * first use, and keep closes the sheet and asks the view to show cover loading.
     */
    public void showConfirmDialog(Context context){
        CommonDialog optionsDialog = CommonDialog.create(context, R.layout.dialog_cover_confirm)
                .setWidthRatio(1.0)
                .setGravity(Gravity.BOTTOM);
        optionsDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_cover_confirm_save:
                        optionsDialog.dismiss();
                        if (bottomPicker != null){
                            bottomPicker.show();
                        }else {
                            // The cast requires context to be an Activity; any other Context
                            // throws ClassCastException here.
                            showBottomPicker((Activity)context);
                        }
                        break;
                    case R.id.tv_cover_confirm_keep:
                        optionsDialog.dismiss();
                        mRootView.showCoverLoading();
                        break;
                }
            }
        }, R.id.tv_cover_confirm_keep, R.id.tv_cover_confirm_save).show();
    }

    /**
     * Only the cancel button is wired, and it just dismisses without touching the checkbox.
     */
    public void showTipDialog(Context context, CheckBox checkBox){
        CommonDialog tipDialog = CommonDialog.create(context, R.layout.dialog_tip)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);
        tipDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_cancel:
                        tipDialog.dismiss();
                        break;
                }
            }
        }, R.id.tv_cancel).show();
    }

    /**
     * Same shape as showTipDialog with the info layout: cancel dismisses and the checkbox is left
     * as it is.
     */
    public void showInfoDialog(Context context, CheckBox checkBox){
        CommonDialog tipDialog = CommonDialog.create(context, R.layout.dialog_info_modify)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);
        tipDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_cancel:
                        tipDialog.dismiss();
                        break;
                }
            }
        }, R.id.tv_cancel).show();
    }


    /**
     * The answer becomes the checkbox state: cancel unchecks, confirm checks. Closing the dialog
     * any other way leaves whatever state the box toggled to when it was tapped.
     */
    public void showSwitchDialog(Context context, CheckBox checkBox){
        CommonDialog tipDialog = CommonDialog.create(context, R.layout.dialog_open_switch)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);
        tipDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_cancel:
                        checkBox.setChecked(false);
                        tipDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        checkBox.setChecked(true);
                        tipDialog.dismiss();
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }


    /**
     * Same confirm and cancel contract as showSwitchDialog, using the checkbox layout.
     */
    public void showCheckboxDialog(Context context, CheckBox checkBox){
        CommonDialog tipDialog = CommonDialog.create(context, R.layout.dialog_checkbox)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);
        tipDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_cancel:
                        checkBox.setChecked(false);
                        tipDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        checkBox.setChecked(true);
                        tipDialog.dismiss();
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_confirm).show();
    }


    /**
     * Full-width bottom sheet with a 0.7 dim; each checkbox row opens its own follow-up dialog
     * bound to that checkbox, and the time row opens the date picker.
     */
    public void showOptionsDialog(Context context){
        CommonDialog optionsDialog = CommonDialog.create(context, R.layout.dialog_cover_options)
                .setWidthRatio(1.0)
                .setDimAmount(0.7)
                .setGravity(Gravity.BOTTOM);
        CheckBox checkboxItem = optionsDialog.findView(R.id.checkbox_options_item);
        CheckBox switchItem = optionsDialog.findView(R.id.checkbox_options_item_switch);
        CheckBox infoItem = optionsDialog.findView(R.id.checkbox_options_item_info);
        CheckBox tipItem = optionsDialog.findView(R.id.checkbox_options_item_tips);
        // Stored in a field rather than a local because the date picker, possibly built while an
        // earlier dialog was open, reads it when a date is picked.
        dateView = optionsDialog.findView(R.id.tv_options_time);
        optionsDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    // Confirm and the close icon both only dismiss; nothing is collected from the
                    // rows here, since each row's state already lives in its checkbox.
                    case R.id.tv_confirm:
                    case R.id.iv_options_close:
                        optionsDialog.dismiss();
                        break;
                    case R.id.checkbox_options_item:
                        showCheckboxDialog(context, checkboxItem);
                        break;
                    case R.id.checkbox_options_item_switch:
                        showSwitchDialog(context, switchItem);
                        break;
                    case R.id.checkbox_options_item_info:
                    // The info row's checkbox and its separate info button open the same dialog.
                    case R.id.ibtn_options_item_info:
                        showInfoDialog(context, infoItem);
                        break;
                    case R.id.checkbox_options_item_tips:
                        showTipDialog(context, tipItem);
                        break;
                    case R.id.tv_options_time:
                        // Reuses the picker once built; on the first tap it is built, with the
                        // same Activity cast requirement as in showConfirmDialog.
                        if (datePicker != null){
                            datePicker.show();
                        }else {
                            showDatePicker((Activity)context);
                        }
                        break;
                }
            }
        }, R.id.tv_confirm, R.id.iv_options_close, R.id.checkbox_options_item_tips,
                R.id.checkbox_options_item, R.id.checkbox_options_item_switch, R.id.checkbox_options_item_info,
                R.id.tv_options_time, R.id.ibtn_options_item_info)
                .show();
    }

    /**
     * Builds a date-time picker that shows all six fields from year down to second, keeps it in
     * bottomPicker and shows it at once.
     */
    public final void showBottomPicker(Activity context){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based and getInstance returns a lenient calendar, so month
        // index 12 carries into the first month of the following year; hour, minute and second
        // keep the current time of day.
        startDate.set(2021, 12, 31);
        Calendar endDate = Calendar.getInstance();
        // Month index 2 is the third month of the year; this sets the last selectable day.
        endDate.set(2027, 2, 28);
        bottomPicker = new TimePickerBuilder(context, new DateViewSelectListener() {
            @Override
            public void onDateViewSelected(Date date,View v) {
            }
        }).setTitleColor(Color.RED)
                .setSelectedDate(selectedDate)
                .setDateRange(startDate,endDate)//时间范围
                .setLayout(R.layout.dialog_time_picker, new PickerAdapter() {
                    @Override
                    public void bindView(View view) {
                        TextView confirm = view.findViewById(R.id.tv_confirm);
                        TextView cancel = view.findViewById(R.id.tv_cancel);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // bottomPicker is read at click time, after build() has assigned
                                // the field, which is why the custom layout's buttons can refer to
                                // it from inside bindView.
                                bottomPicker.confirmSelection();
                                bottomPicker.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomPicker.dismiss();
                            }
                        });
                    }
                })
                .setTitleSize(18)
                .setShownFields(new boolean[]{true,true,true,true,true,true})
                .setLabels("年","月","日","时","分","秒")
                .setDividerWidth(1f)
                .setTextOffsets(0,0,0,0,0,0)
                .setCenterLabel(false)
                .setDividerColor(0)
                .build();
        // The cast assumes the picker's content view sits in a FrameLayout; a bottom margin equal
        // to the navigation bar height keeps the buttons above that bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomPicker.getContentView().getLayoutParams();
        layoutParams.bottomMargin = ScreenUtils.getNavBarHeight(context);
        bottomPicker.getContentView().setLayoutParams(layoutParams);
        bottomPicker.show();
    }
    /**
     * Same fields and date range as showBottomPicker, but shown in dialog mode and with a listener
     * that formats the picked date into dateView.
     */
    public final void showDatePicker(Activity context) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Same lenient month arithmetic as in showBottomPicker: index 12 rolls into the next year.
        startDate.set(2021, 12, 31);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        datePicker = new TimePickerBuilder(context, new DateViewSelectListener() {
            @Override
            public void onDateViewSelected(Date date,View v) {
                // Guards against a picker used before any options dialog has set dateView.
                if (dateView != null){
                    dateView.setText(DateUtils.format(date));
                }
            }
        }).setTitleColor(Color.RED)
                .setSelectedDate(selectedDate)
                .setDateRange(startDate,endDate)//时间范围
                .setLayout(R.layout.dialog_date_picker, new PickerAdapter() {
                    @Override
                    public void bindView(View view) {
                        TextView confirm = view.findViewById(R.id.tv_confirm);
                        TextView cancel = view.findViewById(R.id.tv_cancel);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the confirm button calls confirmSelection; cancel closes
                                // the picker without it, so dateView keeps its earlier text.
                                datePicker.confirmSelection();
                                datePicker.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                .setTitleSize(18)
                .setShownFields(new boolean[]{true,true,true,true,true,true})
                .setLabels("年","月","日","时","分","秒")
                .setDividerWidth(1f)
                .setTextOffsets(0,0,0,0,0,0)
                .setCenterLabel(false)
                .setDividerColor(0)
                .setDialogMode(true)
                .build();
        // In dialog mode the picker has its own window, so that window is stretched to full width
        // here and, below, pinned to the bottom with zero side margins.
        datePicker.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) datePicker.getContentView().getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // The navigation bar height as bottom margin keeps the picker's buttons clear of that bar,
        // as in showBottomPicker.
        layoutParams.bottomMargin = ScreenUtils.getNavBarHeight(context);
        datePicker.getContentView().setLayoutParams(layoutParams);
        datePicker.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        datePicker.show();
    }

    /**
     * Opens the gallery limited to images and to one selection, styled by PickerStyleFactory and
     * loaded through Glide; the chosen path goes to the view, and cancelling does nothing.
     */
    public void chooseCover(Context context){
        MediaSelector.create(context)
                .openGallery(MimeTypes.ofImage())
                .setMaxSelectNum(1)
                .setSelectorStyle(PickerStyleFactory.createSelectorConfig(context))
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> data) {
                        // With the cap at one, the first entry is the single chosen image.
                        mRootView.getCoverUrl(data.get(0).getPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
