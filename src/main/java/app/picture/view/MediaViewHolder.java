/*
 * Base holder of the picker grid, with a factory that inflates the cell layout and picks the
 * holder class from the view type. The listener field is shared by all subclasses, which read it
 * when a tap happens.
 */
package app.picture.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;

import app.picker.adapter.LocalMediaAdapter;

/**
 * A cell of the picture selector's grid. The camera tile is a plain MediaViewHolder; media cells
 * are BaseMediaHolder, with DurationViewHolder for video and audio.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public LocalMediaAdapter.ItemListener listener;

    public MediaViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * View types as in LocalMediaAdapter: 1 camera, 2 image, 3 video, 4 audio.
     */
    public static MediaViewHolder create(ViewGroup parent, int viewType, int layoutId, PictureSelectionConfig config) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Video and audio share DurationViewHolder; for example, viewType 4 gives a
        // DurationViewHolder. Type 2 and any unknown type get a BaseMediaHolder.
        switch (viewType) {
            case 1:
                return new MediaViewHolder(itemView);
            case 3:
            case 4:
                return new DurationViewHolder(itemView, config);
            default:
                return new BaseMediaHolder(itemView, config);
        }
    }

    /**
     * The camera tile shows no media.
     */
    public void bindData(LocalMedia media, int position) {
    }

    /**
     * May be set before or after bindData, because taps look up the listener when they happen.
     */
    public void setListener(LocalMediaAdapter.ItemListener listener) {
        this.listener = listener;
    }
}
