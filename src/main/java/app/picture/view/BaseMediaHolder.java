/*
 * Shows one media item in the picker grid and forwards taps to the ItemListener set on the holder.
 * The constructor applies the selector's check background once. Each bind loads the thumbnail
 * through the shared image loader, looks up the item's place in the selection, and sets the
 * dimming, check state, number and tap handlers to match.
 */
package app.picture.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.style.SelectMainStyle;
import com.dorvotro.xmanager.R;

import app.picture.utils.StyleCheckUtils;
import manager.SelectionManager;

/**
 * A media cell: the thumbnail (view media_picture) and, where the layout has one, the check
 * (media_check). A tap on the picture reports onPictureClick, a tap on the check
 * onPreviewSelect, a long press onItemLongClick. Selected cells are dimmed and, with the
 * number style, their check shows the selection order.
 */
public class BaseMediaHolder extends MediaViewHolder {
    public final PictureSelectionConfig config;
    public final ImageView imageView;
    public final TextView checkView;

    public BaseMediaHolder(@NonNull View itemView, PictureSelectionConfig config) {
        super(itemView);
        this.config = config;
        imageView = itemView.findViewById(R.id.media_picture);
        checkView = itemView.findViewById(R.id.media_check);
        SelectMainStyle style = PictureSelectionConfig.selectorStyle.getSelectMainStyle();
        // A style value of 0 keeps the layout's own background, and a layout without the check
        // view skips this step.
        if (checkView != null && StyleCheckUtils.isValidStyle(style.selectBackground)) {
            checkView.setBackgroundResource(style.selectBackground);
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        bind(media, position);
    }

    public void bind(LocalMedia bean, int position) {
        if (PictureSelectionConfig.imageLoader != null) {
            PictureSelectionConfig.imageLoader.loadImage(itemView.getContext(), bean.getPath(), imageView);
        }
        // A positive index counts as selected and is shown as the order number; any other value
        // counts as unselected.
        int index = SelectionManager.indexOf(bean);
        // 0x80000000 is black at half opacity, laid over a selected thumbnail. TRANSPARENT removes
        // the tint from a reused cell.
        imageView.setColorFilter(index > 0 ? 0x80000000 : Color.TRANSPARENT);
        if (checkView != null) {
            checkView.setSelected(index > 0);
            boolean number = PictureSelectionConfig.selectorStyle.getSelectMainStyle().selectNumberStyle;
            checkView.setText(index > 0 && number ? String.valueOf(index) : "");
            // Handlers are replaced on every bind, so a reused cell reports its current position
            // and item. listener is read at tap time, so it may be set after binding.
            checkView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPreviewSelect(v, position, bean);
                }
            });
        }
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPictureClick(itemView, position, bean);
            }
        });
        itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(itemView, position);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
