/*
 * Lists local media folders in the album picker. setFolders stores a copy of the given list.
 * Binding fills each row with the folder's first image or an audio placeholder, its name and item
 * count, a select tag when the folder is checked, and a selected state when it is the folder
 * SelectionManager reports as current. A tap passes position and folder to the listener. Holder
 * styling is read from PictureSelectionConfig.selectorStyle as each holder is created.
 */
package app.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.selector.R;
import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMediaFolder;
import com.dorvotro.selector.style.AlbumWindowStyle;

import selectorutil.MediaTypeUtils;
import selectorutil.ResourceUtils;

import loader.ImageLoader;

import engine.ImageEngine;

import manager.SelectionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册文件夹列表适配器类
 */
public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder> {
    public List<LocalMediaFolder> folders;
    public ImageEngine listener;

    public void setFolders(List<LocalMediaFolder> folders) {
        // Copying means later changes to the caller's list do not change what the adapter shows. A
        // null argument throws in the ArrayList constructor.
        this.folders = new ArrayList<>(folders);
    }

    public List<LocalMediaFolder> getFolders() {
        // Before setFolders is called this returns a fresh empty list, so anything added to it is
        // not kept.
        return folders == null ? new ArrayList<>() : folders;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        LocalMediaFolder folder = folders.get(position);
        String folderName = folder.getFolderName();
        int imageNum = folder.getImageNum();
        String path = folder.getFirstImagePath();
        holder.selectTag.setVisibility(folder.isChecked() ? View.VISIBLE : View.INVISIBLE);
        LocalMediaFolder currentFolder = SelectionManager.getCurrentFolder();
        // Folders are matched by id, so the current folder is highlighted even when it is a
        // different object from the list entry.
        holder.itemView.setSelected(currentFolder != null && folder.getFolderId() == currentFolder.getFolderId());
        if (MediaTypeUtils.isAudio(folder.getFirstMimeType())) {
            // 声音文件
            holder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            // The loader is a static config field; when it is unset, no image is loaded for
            // non-audio folders.
            ImageLoader imageLoader = PictureSelectionConfig.imageLoader;
            if (imageLoader != null) {
                imageLoader.loadImage(holder.itemView.getContext(), path, holder.firstImage);
            }
        }

        Context context = holder.itemView.getContext();
        holder.folderName.setText(context.getString(R.string.ps_camera_roll_num, folderName, imageNum));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // The listener field is read at click time, so a listener set after binding still
                // receives the position and folder captured at bind.
                listener.onItemClick(position, folder);
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A zero result from getCustomResId means there is no custom layout, and the bundled
        // folder item layout is inflated instead.
        int layoutId = ResourceUtils.getCustomResId(viewGroup.getContext(), 6);
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId == 0
                ? R.layout.ps_album_folder_item : layoutId, viewGroup, false);
        return new FolderViewHolder(itemView);
    }


    public void setOnItemClickListener(ImageEngine listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView selectTag;

        public FolderViewHolder(View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.first_image);
            folderName = itemView.findViewById(R.id.tv_folder_name);
            selectTag = itemView.findViewById(R.id.tv_select_tag);
            // The folder list style of selectorStyle is read when each holder is created.
            AlbumWindowStyle style = PictureSelectionConfig.selectorStyle.getAlbumWindowStyle();
            // 每一项背景
            int itemBackground = style.getItemBackground();
            // Each style value is applied only when set, meaning non-zero for backgrounds and
            // color and above zero for size, so unset fields keep the layout defaults.
            if (itemBackground != 0) {
                itemView.setBackgroundResource(itemBackground);
            }
            // 选中数量圆点
            int selectTagBackground = style.getSelectTagBackground();
            if (selectTagBackground != 0) {
                selectTag.setBackgroundResource(selectTagBackground);
            }
            // 相册名字颜色
            int nameColor = style.getNameColor();
            if (nameColor != 0) {
                folderName.setTextColor(nameColor);
            }
            // 相册名字大小
            int nameSize = style.getNameSize();
            if (nameSize > 0) {
                folderName.setTextSize(nameSize);
            }
        }
    }
}
