/*
 * Holds the settings a picker reads: container, layout, listeners, date range, shown fields, wheel
 * styling, title and button text, colors and unit labels. The constructor only picks the layout;
 * every other field keeps its initializer value until it is set directly.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.pickerview.R;
import com.dorvotro.wheelview.view.WheelView;

import java.util.Calendar;

import app.listener.DateSelectListener;
import app.listener.DateViewSelectListener;
import app.listener.PickerAdapter;

/**
 * 设置选择器显示的相关选项
 */

public class PickerOptions {

    public Context context;
    public ViewGroup decorView;  // 视图容器
    public int layoutRes;        // 布局文件

    public View.OnClickListener clickListener;
    public DateSelectListener dateSelectListener;
    public DateViewSelectListener pickerListener;

    /**
     * All three dates stay null until assigned.
     */
    public Calendar selectedDate;//默认选中项
    public Calendar startDate;//开始时间
    public Calendar endDate;//结束时间

    /**
     * Six flags in the order year, month, day, hour, minute, second; the default shows only the
     * date.
     */
    public boolean[] enabledFields = {true, true, true, false, false, false};  //显示类型 年月日时分秒
    public boolean lunarMode = false;    //是否农历
    public boolean centerLabel = false;  //是否只显示中间的label
    public int itemsVisibleCount;
    public boolean cyclicEnabled;          //是否循环
    public int gravity = Gravity.CENTER;//内容显示居中

    public String titleText;//标题文字
    public int titleSize = 18; //标题文字大小
    /**
     * Colors are ARGB ints; the 0xFF high byte makes each one fully opaque.
     */
    public int titleColor = 0xFF000000;//标题文字颜色
    public int subtitleColor = 0xFFD5D5D5; //副标题颜色
    public int titleBackground = Color.WHITE;//标题栏背景色
    public int buttonTextSize = 17;
    public int contentTextSize = 18;

    public String submitText;//确认文字
    public int textSizeCenter;
    public int submitColor = 0xFF057AFF;//确认按钮文字颜色

    public String cancelText;//取消文字
    public int cancelColor = 0xFF057AFF;//取消按钮文字颜色
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;//分隔线类型
    public int dividerColor = 0xFFF5F5F5;//滚轮分割线的颜色
    public int dividerHeight;//分隔线的高度
    public int dividerPadding;//分隔线居左右的间距
    public int textSizeOut;
    public int textSizeLabel;

    public int textColorOut = 0xFFA8A8A8;//分割线以外的文字颜色
    public int textColorCenter = 0xFF2A2A2A;//分割线之间的文字颜色
    public float lineSpacingMultiplier = 1.6f;//条目间距倍数
    public int visibleItemCount = 9;
    public boolean linkage = true;//联动 默认开启
    public boolean centerLabelVisible = false;//默认隐藏
    public int backgroundColor = 0xFFFFFFFF;//wheelview 背景颜色
    public boolean dialogMode = false;

    public PickerAdapter adapter;

    public String monthLabel;
    public String yearLabel;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;
    public int startYear;
    public int endYear;

    /**
     * type 1 selects the options layout; any other value, including 0 or a negative, selects the
     * time layout.
     */
    public PickerOptions(int type) {
        Typeface typeface = Typeface.MONOSPACE;
        // 1 为选项选择器，其余为时间选择器
        if (type == 1) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
