/*
 * Pages through media on the preview screen using image, video and audio holders. Each bind
 * records its holder in holders under its position. stopAll, pauseHolder, isPlaying,
 * showPlayButton and updateScaleType look holders up in that map, so they reach only positions
 * that have been bound. Attach and detach events are forwarded to the holder.
 */
package app.picker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.picture.view.AudioPreviewHolder;
import app.picture.view.PreviewHolder;
import app.picture.view.VideoPreviewHolder;

import com.dorvotro.selector.R;
import com.dorvotro.selector.entity.LocalMedia;

import selectorutil.MediaTypeUtils;
import selectorutil.ResourceUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 预览界面图片适配器类
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewHolder> {
    /**
     * Keyed by adapter position and overwritten on each bind, so a lookup returns the holder most
     * recently bound at that position, in insertion order.
     */
    public final LinkedHashMap<Integer, PreviewHolder> holders = new LinkedHashMap<>();
    public List<LocalMedia> medias;
    public PreviewHolder.PreviewListener listener;

    public void stopAll() {
        // Only video and audio holders are stopped; image holders are skipped.
        for (Integer position : holders.keySet()) {
            PreviewHolder holder = holders.get(position);
            if (holder instanceof VideoPreviewHolder) {
                ((VideoPreviewHolder) holder).stop();
            } else if (holder instanceof AudioPreviewHolder) {
                ((AudioPreviewHolder) holder).stop();
            }
        }
    }

    public PreviewHolder getHolder(int position) {
        return holders.get(position);
    }

    public LocalMedia getMedia(int position) {
        // A position past the end returns null instead of throwing.
        if (position >= medias.size()) return null;
        return medias.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewHolder holder, int position) {
        holder.setListener(listener);
        LocalMedia media = getMedia(position);
        holders.put(position, holder);
        holder.bindData(media, position);
    }

    @NonNull
    @Override
    public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is video and 3 is audio, matching getItemViewType. Every other type, including 1
        // for images, gets the image layout, and a custom id of zero selects the bundled layout.
        if (viewType == 2) {
            int layoutId = ResourceUtils.getCustomResId(parent.getContext(), 8);
            return PreviewHolder.create(parent, viewType, layoutId == 0
                    ? R.layout.ps_preview_video : layoutId);
        } else if (viewType == 3) {
            int layoutId = ResourceUtils.getCustomResId(parent.getContext(), 10);
            return PreviewHolder.create(parent, viewType, layoutId == 0
                    ? R.layout.ps_preview_audio : layoutId);
        } else {
            int layoutId = ResourceUtils.getCustomResId(parent.getContext(), 7);
            return PreviewHolder.create(parent, viewType, layoutId == 0
                    ? R.layout.ps_preview_image : layoutId);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PreviewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttached();
    }

    @Override
    public int getItemCount() {
        // Stays zero until setMedias is given a list.
        return medias != null ? medias.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (MediaTypeUtils.isVideo(medias.get(position).getMimeType())) {
            return 2;
        } else if (MediaTypeUtils.isAudio(medias.get(position).getMimeType())) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PreviewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetached();
    }

    /**
     * Only video holders can report playing; audio, image and unbound positions give false.
     */
    public boolean isPlaying(int position) {
        PreviewHolder holder = getHolder(position);
        if (holder instanceof VideoPreviewHolder) {
            return ((VideoPreviewHolder) holder).isPlaying();
        }
        return false;
    }

    public void updateScaleType(int scrollPosition) {
        PreviewHolder holder = getHolder(scrollPosition);
        if (holder != null) {
            LocalMedia media = getMedia(scrollPosition);

            // A non-zero width or height gives CENTER_CROP, so 1080 by 0 still crops, and only 0
            // by 0 falls back to FIT_CENTER. The media must be non-null here.
            if (media.getWidth() != 0 || media.getHeight() != 0) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    /**
     * No notify is sent. getItemCount and getMedia read this list directly.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public void setListener(PreviewHolder.PreviewListener listener) {
        this.listener = listener;
    }

    /**
     * 视频未在播放时显示播放按钮
     */
    public void showPlayButton(int position) {
        PreviewHolder holder = getHolder(position);
        if (holder instanceof VideoPreviewHolder) {
            VideoPreviewHolder videoHolder = (VideoPreviewHolder) holder;
            // The button is only ever shown here, never hidden, and only while the video is not
            // playing.
            if (!videoHolder.isPlaying()) {
                videoHolder.playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 暂停指定的holder
     */
    public void pauseHolder(int position) {
        PreviewHolder holder = getHolder(position);
        if (holder instanceof VideoPreviewHolder) {
            ((VideoPreviewHolder) holder).pause();
        }
    }
}
