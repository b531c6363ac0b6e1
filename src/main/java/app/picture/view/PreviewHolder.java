/*
 * Base holder of the selector's preview pager, with a factory that picks the page class from the
 * view type. bindData stores the item in media, loads it into the image view and sets the tap
 * handler. Subclasses read media for playback and override the onAttached and onDetached hooks.
 */
package app.picture.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.xmanager.R;

/**
 * A page of the picture selector's preview: the image (view media_picture); video and audio
 * pages add playing. A tap on the page reports onPreviewClick.
 */
public class PreviewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public PreviewListener listener;
    public LocalMedia media;

    public interface PreviewListener {
        void onPreviewClick(LocalMedia media);
    }

    public PreviewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.media_picture);
    }

    /**
     * View types as in PreviewAdapter: 2 video, 3 audio, anything else image.
     */
    public static PreviewHolder create(ViewGroup parent, int viewType, int layoutId) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // These numbers differ from MediaViewHolder.create's: here 2 is video and 3 is audio,
        // there 3 and 4.
        if (viewType == 2) {
            return new VideoPreviewHolder(itemView);
        } else if (viewType == 3) {
            return new AudioPreviewHolder(itemView);
        }
        return new PreviewHolder(itemView);
    }

    public void bindData(LocalMedia media, int position) {
        // Kept so subclasses and the tap handler use the item from the latest bind.
        this.media = media;
        if (PictureSelectionConfig.imageLoader != null) {
            PictureSelectionConfig.imageLoader.loadImage(itemView.getContext(), media.getPath(), imageView);
        }
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPreviewClick(media);
            }
        });
    }

    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    /**
     * Empty by default; subclasses override these hooks, as AudioPreviewHolder does to stop
     * playback when the page is detached.
     */
    public void onAttached() {
    }

    public void onDetached() {
    }
}
