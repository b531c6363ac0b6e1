/*
 * Builds a row of number wheels inside an inflated layout, seeds them from the selected date and
 * the range, and reads them back into one Calendar. The constructor inflates the layout into a
 * bottom-aligned FrameLayout and builds the wheels. It then either wraps everything in a Dialog or
 * keeps it for show() to add over the activity's content. Each wheel's value is its adapter's
 * minimum plus its current index, and moving the year or month wheel rebuilds the day adapter.
 * returnData() reads all six wheels, hidden ones included, and clamps the result to the start and
 * end dates.
 */
package ui.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvotro.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

import ui.adapter.ItemAdapter;

/**
 * A date-time picker: one wheel per shown field (year, month, day, hour, minute, second) inside
 * the caller's layout, either over the bottom of the activity or in a dialog. returnData()
 * (confirmSelection()) hands the picked time, kept within the allowed range, to the listener.
 * The wheels go into the layout's view with id "timepicker" when it has one, else at its end.
 */
public class TimePickerView {

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final View contentView;
    /**
     * Indexed year, month, day, hour, minute, second in that order; the same index selects the
     * adapter, range, label and options.enabledFields entry.
     */
    private final WheelView[] wheels = new WheelView[6];
    /**
     * Kept beside the wheels so value() can read each wheel's minimum; slot 2 is replaced on every
     * updateDays().
     */
    private final NumberAdapter[] adapters = new NumberAdapter[6];
    /**
     * Null outside dialog mode, which is how show() and dismiss() tell the two modes apart.
     */
    private Dialog dialog;

    TimePickerView(PickerOptions options, int outsideColor) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        // rootView serves only to build layout params here; the explicit addView below attaches
        // the view with bottom gravity.
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        initWheels(context);
        // Bound after initWheels, so bindView sees the layout with the wheel row already in it.
        if (options.adapter != null) options.adapter.bindView(contentView);
        if (options.dialogMode) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
        } else {
            // Over the activity, the rest of the screen takes the outside colour, and a tap there
            // closes the picker.
            rootView.setBackgroundColor(outsideColor);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Taps on the picker itself are consumed here, so they never reach rootView's listener
            // and close it.
            contentView.setClickable(true);
        }
    }

    private void initWheels(Context context) {
        // getIdentifier returns 0 when the app has no such id, so the lookup is skipped instead of
        // searching for id 0.
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View found = id == 0 ? null : contentView.findViewById(id);
        LinearLayout row;
        if (found instanceof LinearLayout) {
            row = (LinearLayout) found;
        } else {
            // The fallback row is appended as the last child, which requires the layout's root to
            // be a ViewGroup.
            row = new LinearLayout(context);
            ((ViewGroup) contentView).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        row.setOrientation(LinearLayout.HORIZONTAL);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        // Only the year range follows the start and end dates, with 1900 to 2100 as defaults.
        // Months, days and times always offer their full span, and returnData clamps the finer
        // values.
        int[][] ranges = {
                {start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        String[] labels = {options.yearLabel, options.monthLabel, options.dayLabel,
                options.hourLabel, options.minuteLabel, options.secondLabel};
        Calendar initial = options.selectedDate != null ? options.selectedDate : Calendar.getInstance();
        int[] values = fields(initial);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(options.cyclicEnabled);
            // Years print plainly and the other fields are zero-padded to two digits, so 7 becomes
            // "07".
            adapters[i] = new NumberAdapter(ranges[i][0], ranges[i][1], i == 0 ? "%d" : "%02d");
            wheel.setAdapter(adapters[i]);
            wheel.setLabel(labels[i]);
            wheel.setTextSize(options.contentTextSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            // Maps a value to a wheel index, clamped to the wheel: with years 2020 to 2030, 2024
            // gives index 4, 2035 gives 10 and 2010 gives 0.
            wheel.setCurrentItem(Math.max(0, Math.min(values[i], ranges[i][1]) - ranges[i][0]));
            // Hidden wheels stay in the row with their seeded value, so returnData still reads
            // them.
            wheel.setVisibility(options.enabledFields[i] ? View.VISIBLE : View.GONE);
            // Zero width with weight 1 splits the row evenly among the visible wheels; GONE wheels
            // take no share.
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        WheelView.OnItemSelectedListener fitDays = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        wheels[0].setOnItemSelectedListener(fitDays);
        wheels[1].setOnItemSelectedListener(fitDays);
        // Runs once now because the day wheel starts with 31 entries and the seeded month may have
        // fewer.
        updateDays();
    }

    private static int[] fields(Calendar c) {
        // Calendar months are 0-based, so 1 is added to match the month wheel's 1 to 12 range.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** The day wheel offers as many days as the chosen month has. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Clearing leaves every other field unset, so getActualMaximum depends only on the year
        // and month.
        c.clear();
        c.set(value(0), value(1) - 1, 1);
        // For example, February 2024 gives 29, so a selected 31 becomes 29 below.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(value(2), days);
        // A new adapter is made because NumberAdapter's bounds are final.
        adapters[2] = new NumberAdapter(1, days, "%02d");
        wheels[2].setAdapter(adapters[2]);
        // The index is the day minus 1, since the day wheel always starts at 1.
        wheels[2].setCurrentItem(day - 1);
    }

    private int value(int field) {
        // For example, a year wheel with min 2020 at index 4 reads 2024.
        return adapters[field].min + wheels[field].getCurrentItem();
    }

    /** Reports the picked time to the listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        // Clearing drops the current milliseconds, so the picked time has zero milliseconds in the
        // default time zone.
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        // The wheels bound only the year, so a month, day or time can still fall outside the
        // range. With start 2024-05-10 and a pick of 2024-05-01, the start instant is returned.
        if (options.startDate != null && c.before(options.startDate)) c.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && c.after(options.endDate)) c.setTimeInMillis(options.endDate.getTimeInMillis());
        // The listener gets a Date and the picker's content view; with no listener nothing
        // happens.
        if (options.pickerListener != null) options.pickerListener.onDateViewSelected(c.getTime(), contentView);
    }

    public void confirmSelection() {
        returnData();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup decor = ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The dialog in dialog mode, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The caller's layout with the wheels; its parent is a FrameLayout. */
    public View getContentView() {
        return contentView;
    }

    public View getDialogContainerLayout() {
        // Returns the same view as getContentView().
        return contentView;
    }

    private static final class NumberAdapter implements ItemAdapter<String> {

        final int min;
        final int max;
        final String format;

        NumberAdapter(int min, int max, String format) {
            this.min = min;
            this.max = max;
            this.format = format;
        }

        @Override
        public int size() {
            // The range is inclusive: 1 to 12 gives 12 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int position) {
            // Locale.ROOT keeps ASCII digits whatever the device locale.
            return String.format(Locale.ROOT, format, min + position);
        }
    }
}
