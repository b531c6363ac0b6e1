/*
 * Fluent builder. Every setter returns this and writes into one PickerOptions object, except the
 * outside colour, which is held in its own field. build passes both to a new TimePickerView. The
 * constructor fixes the context and the selection listener, and nothing checks that other options
 * were set before build.
 */
package ui.picker;

import android.content.Context;

import java.util.Calendar;

import app.listener.DateViewSelectListener;
import app.listener.PickerAdapter;

/**
 * Builds a TimePickerView. The setters come in two spellings used by different screens
 * (setDate/setSelectedDate, setRangDate/setDateRange, setLayoutRes/setLayout, setType/
 * setShownFields, setLabel/setLabels, isDialog/setDialogMode, isCenterLabel/setCenterLabel);
 * each pair sets the same option. Text x offsets are accepted but not applied: each label follows
 * its number.
 */
public class TimePickerBuilder {

    private final PickerOptions options = new PickerOptions(2);
    /**
     * Default outside colour, kept apart from options and passed to the view as a second argument.
     */
    private int outsideColor = 0x60000000;

    /**
     * The context and listener go into options first; every other option keeps the PickerOptions
     * default until a setter changes it.
     */
    public TimePickerBuilder(Context context, DateViewSelectListener listener) {
        options.context = context;
        options.pickerListener = listener;
    }

    /**
     * The Calendar itself is stored, so changing it before build changes what build hands over.
     */
    public TimePickerBuilder setDate(Calendar date) {
        options.selectedDate = date;
        return this;
    }

    public TimePickerBuilder setSelectedDate(Calendar date) {
        return setDate(date);
    }

    /**
     * Stored as given; this method does not compare start with end, and either may be null.
     */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        options.startDate = start;
        options.endDate = end;
        return this;
    }

    public TimePickerBuilder setDateRange(Calendar start, Calendar end) {
        return setRangDate(start, end);
    }

    /**
     * The layout id and its adapter are set together, replacing any earlier pair.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, PickerAdapter adapter) {
        options.layoutRes = layoutRes;
        options.adapter = adapter;
        return this;
    }

    public TimePickerBuilder setLayout(int layoutRes, PickerAdapter adapter) {
        return setLayoutRes(layoutRes, adapter);
    }

    /**
     * The array is kept by reference, so later changes to it show in options.
     */
    public TimePickerBuilder setType(boolean[] fields) {
        options.enabledFields = fields;
        return this;
    }

    public TimePickerBuilder setShownFields(boolean[] fields) {
        return setType(fields);
    }

    /**
     * Six labels, in order year, month, day, hour, minute, second; a null passes through as given.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hour, String minute, String second) {
        options.yearLabel = year;
        options.monthLabel = month;
        options.dayLabel = day;
        options.hourLabel = hour;
        options.minuteLabel = minute;
        options.secondLabel = second;
        return this;
    }

    public TimePickerBuilder setLabels(String year, String month, String day, String hour, String minute, String second) {
        return setLabel(year, month, day, hour, minute, second);
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        options.dialogMode = dialog;
        return this;
    }

    public TimePickerBuilder setDialogMode(boolean dialog) {
        return isDialog(dialog);
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean centerLabel) {
        return isCenterLabel(centerLabel);
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        options.titleSize = size;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        options.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /**
     * The width is truncated into dividerHeight: 1.8f becomes 1 and 0.5f becomes 0.
     */
    public TimePickerBuilder setDividerWidth(float width) {
        options.dividerHeight = (int) width;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int color) {
        outsideColor = color;
        return this;
    }

    /**
     * Stores nothing and only returns this, so chained calls still work.
     */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        return this;
    }

    public TimePickerBuilder setTextOffsets(int year, int month, int day, int hour, int minute, int second) {
        return this;
    }

    /**
     * Each call builds a new view from the same options object and outside colour, so the builder
     * can be called again.
     */
    public TimePickerView build() {
        return new TimePickerView(options, outsideColor);
    }
}
