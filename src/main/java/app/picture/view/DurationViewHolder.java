/*
 * Media-grid cell that adds a duration label to the shared media holder. The constructor styles
 * the label once from the global selector style. It applies each setting (left icon, text size,
 * colour, background, layout rules) only when StyleCheckUtils accepts that value, so unset values
 * keep the layout defaults. bind lets the base class fill the common cell first, then writes the
 * media duration formatted by TimeFormatUtils.
 */
package app.picture.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvotro.selector.R;
import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.style.SelectMainStyle;

import app.picture.utils.StyleCheckUtils;
import app.common.TimeFormatUtils;

/**
 * @describe 时长
 *
 */
public class DurationViewHolder extends BaseMediaHolder {
    public final TextView durationView;

    public DurationViewHolder(@NonNull View itemView, PictureSelectionConfig config) {
        super(itemView, config);
        durationView = itemView.findViewById(R.id.tv_duration);
        // Reads the static selectorStyle shared across the picker, so it must be set before any
        // holder is constructed.
        SelectMainStyle selectMainStyle = PictureSelectionConfig.selectorStyle.getSelectMainStyle();
        int drawableLeft = selectMainStyle.getDurationDrawableLeft();
        if (StyleCheckUtils.isValidStyle(drawableLeft)) {
            durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, 0, 0, 0);
        }
        int textSize = selectMainStyle.getDurationTextSize();
        if (StyleCheckUtils.isValidSize(textSize)) {
            durationView.setTextSize(textSize);
        }
        int textColor = selectMainStyle.getDurationTextColor();
        if (StyleCheckUtils.isValidStyle(textColor)) {
            durationView.setTextColor(textColor);
        }
        int textBackgroundResources = selectMainStyle.getDurationBackgroundResource();
        if (StyleCheckUtils.isValidStyle(textBackgroundResources)) {
            durationView.setBackgroundResource(textBackgroundResources);
        }
        int[] rules = selectMainStyle.getDurationRules();
        // When custom rules are given and the label sits in a RelativeLayout, the default bottom
        // alignment is removed first so it cannot conflict with them. For example, rules
        // {ALIGN_PARENT_TOP, ALIGN_PARENT_END} move the label to the top-end corner.
        if (StyleCheckUtils.isValidArray(rules)
                && durationView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) durationView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int rule : rules) {
                ((RelativeLayout.LayoutParams) durationView.getLayoutParams()).addRule(rule);
            }
        }
    }

    @Override
    public void bind(LocalMedia bean, int position) {
        // The base holder binds the shared cell content before the duration text is set.
        super.bind(bean, position);
        durationView.setText(TimeFormatUtils.formatDuration(bean.getDuration()));
    }
}
