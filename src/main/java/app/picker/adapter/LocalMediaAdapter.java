/*
 * Backs the media picker grid. Each position gets one of four view types from its MIME type. When
 * showCamera is on, a camera tile sits at position 0 and every media index shifts down by one.
 * onCreateViewHolder picks a custom or bundled layout for the type and hands creation to
 * MediaViewHolder. onBindViewHolder either wires the camera click or binds the media and the
 * shared ItemListener.
 */
package app.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.picture.view.MediaViewHolder;

import com.dorvotro.selector.R;
import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;

import selectorutil.MediaTypeUtils;
import selectorutil.ResourceUtils;

import java.util.ArrayList;

/**
 * 资源列表适配器类
 */
public class LocalMediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    public ArrayList<LocalMedia> medias = new ArrayList<>();
    public ItemListener listener;
    // 配置
    public final PictureSelectionConfig config;
    // 上下文
    public final Context context;
    public boolean showCamera;

    public LocalMediaAdapter(Context context, PictureSelectionConfig config) {
        this.config = config;
        this.context = context;
    }

    public ArrayList<LocalMedia> getMedias() {
        return medias;
    }

    /**
     * Any type other than 1, 3 and 4 falls through the default label to the image layout. A custom
     * id of zero selects the bundled layout.
     */
    public final int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 1://相机
                return R.layout.ps_item_grid_camera;
            case 2://图片
            default:
                int imageLayoutId = ResourceUtils.getCustomResId(context, 3);
                return imageLayoutId == 0 ? R.layout.ps_item_grid_image : imageLayoutId;
            case 3://视频
                int videoLayoutId = ResourceUtils.getCustomResId(context, 4);
                return videoLayoutId == 0 ? R.layout.ps_item_grid_video : videoLayoutId;
            case 4://音频
                int audioLayoutId = ResourceUtils.getCustomResId(context, 5);
                return audioLayoutId == 0 ? R.layout.ps_item_grid_audio : audioLayoutId;
        }
    }


    /**
     * 判断资源列表是否为空
     */
    public boolean isEmpty() {
        return medias.size() == 0;
    }

    /**
     * 获取是否添加了拍照项
     */
    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * 刷新某一项
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // The camera tile adds one, so 5 medias with showCamera on give 6 items.
        return showCamera ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0) {
            // 拍摄的
            return 1;
        }
        // With showCamera on, adapter position 3 reads medias index 2. Video is tested before
        // audio, and anything else counts as an image.
        LocalMedia localMedia = medias.get(showCamera ? position - 1 : position);
        String mimeType = localMedia.getMimeType();
        // 看文件类型
        if (MediaTypeUtils.isVideo(mimeType)) {
            // 视频
            return 3;
        } else if (MediaTypeUtils.isAudio(mimeType)) {
            // 音频
            return 4;
        }
        // 剩下的默认就是图片
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder root, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            root.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCameraClick();
                    }
                }
            });
        } else {
            if (showCamera) {
                // The holder and its listener get the index into medias, not the adapter position.
                position -= 1;
            }
            root.bindData(medias.get(position), position);
            root.setListener(listener);
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getItemLayoutId(viewType);
        return MediaViewHolder.create(parent, viewType, layoutId, config);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setMedias(ArrayList<LocalMedia> medias) {
        // A null list is ignored and the old data stays. The given list is stored by reference, so
        // the caller shares it with the adapter.
        if (medias != null) {
            this.medias = medias;
            notifyDataSetChanged();
        }
    }

    /**
     * The item count and the position shift change at once, but no notify is sent, so the grid
     * only catches up on a later notify such as setMedias.
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public interface ItemListener {
        void onCameraClick();

        int onPreviewSelect(View view, int position, LocalMedia media);

        void onItemLongClick(View view, int position);

        void onPictureClick(View root, int position, LocalMedia media);
    }
}
