/*
 * A full-width drop-down that lists media folders over a backgroundView, which fades in on show
 * and is cleared on dismiss. The constructor inflates the layout, and initViews builds the list,
 * the adapter and the tap handlers. setFolders fills the list. showAsDropDown shows the window
 * only when folders exist, then marks the folders holding media selected in SelectionManager.
 * dismiss and showAsDropDown share the dismissing flag.
 */
package app.picker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.selector.R;
import com.dorvotro.selector.decoration.WrapContentLinearLayoutManager;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.entity.LocalMediaFolder;

import java.util.List;

import app.picker.adapter.AlbumFolderAdapter;
import engine.ImageEngine;
import manager.SelectionManager;
import utils.DeviceUtils;
import util.DisplayUtils;

public class FolderPopupWindow extends PopupWindow {

    public final Context context;
    public AlbumFolderAdapter adapter;
    public RecyclerView folderList;
    public FolderPopupListener listener;
    public View backgroundView;
    /**
     * True from a dismiss request until the posted close runs; showAsDropDown also clears it.
     */
    public boolean dismissing = false;
    /**
     * Cap for the list height, 60% of the screen height, set in initViews.
     */
    public int listHeight;

    public interface FolderPopupListener{
        void onDismiss();
        void onShow();
    }

    public static FolderPopupWindow create(Context context) {
        return new FolderPopupWindow(context);
    }

    public FolderPopupWindow(Context context) {
        super();
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        initViews();

    }

    /**
     * 设置图片文件夹数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFolders(List<LocalMediaFolder> folders) {
        adapter.setFolders(folders);
        adapter.notifyDataSetChanged();
        // Above eight folders the list is capped. On a 2000 px screen listHeight is 1200, so 9
        // folders get 1200 px while 8 folders wrap their content.
        folderList.getLayoutParams().height = folders.size() > 8 ? listHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void dismiss() {
        if (dismissing) return;
        // The listener hears onDismiss before the window has actually closed.
        backgroundView.setAlpha(0);
        if (listener != null) listener.onDismiss();
        dismissing = true;
        // 延后到下一帧再真正关闭，期间忽略重复的关闭请求
        backgroundView.post(new Runnable() {
            @Override
            public void run() {
                FolderPopupWindow.super.dismiss();
                dismissing = false;
            }
        });
    }

    /**
     * 更新文件夹选中标记
     */
    public void updateFolderChecks() {
        // Rebuilds every folder's tag from scratch. Example: folders [bucketId -1, Camera,
        // Download] with one selected image whose parent folder is Camera give tags true, true,
        // false. With nothing selected, all three end up false.
        List<LocalMediaFolder> folders = adapter.getFolders();
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder folder = folders.get(i);
            folder.setSelectTag(false);
            adapter.notifyItemChanged(i);
            // bucketId 为 -1 的文件夹只要有任意选中项即被标记
            for (int j = 0; j < SelectionManager.getSelectCount(); j++) {
                LocalMedia image = SelectionManager.getSelectedResult().get(j);
                if (TextUtils.equals(folder.getFolderName(), image.getParentFolderName()) || folder.getBucketId() == -1) {
                    folder.setSelectTag(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

    }

    public List<LocalMediaFolder> getFolders() {
        return adapter.getFolders();
    }

    /**
     * 获取第一个文件夹的图片数量
     */
    public int getFirstFolderCount() {
        // An empty list gives 0, so no folder needs to exist.
        return getFolderCount() > 0 ? getFolder(0).getFolderTotalNum() : 0;
    }

    /**
     * Returns null when the list is empty or the index is at or past its end.
     */
    public LocalMediaFolder getFolder(int index) {
        return adapter.getFolders().size() > 0 && index < adapter.getFolders().size()
                ? adapter.getFolders().get(index) : null;
    }

    public int getFolderCount() {
        return adapter.getFolders().size();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        // Truncated to int: a 1999 px screen gives 1199.
        listHeight = (int) (DisplayUtils.getScreenHeight(context) * 0.6);
        folderList = getContentView().findViewById(R.id.folder_list);
        backgroundView = getContentView().findViewById(R.id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new AlbumFolderAdapter();
        folderList.setAdapter(adapter);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on rootView close the window only when DeviceUtils allows it; taps on
                // backgroundView always do.
                if (!DeviceUtils.canDismissOnContentClick()) {
                    return;
                }
                dismiss();
            }
        });

    }


    /**
     * Registers the engine as the adapter's item click listener.
     */
    public void setImageEngine(ImageEngine engine) {
        adapter.setOnItemClickListener(engine);
    }

    public void setPopupListener(FolderPopupListener listener){
        this.listener = listener;
    }


    @Override
    public void showAsDropDown(View anchor) {
        // With no folders the call returns without showing, and the listener is not told.
        if (getFolders() == null || getFolders().size() == 0) {
            return;
        }
        // Places the window directly below the anchor in window coordinates: an anchor at y 120
        // with height 56 puts it at y 176, x 0.
        if (DeviceUtils.shouldShowAtLocation()) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        // Clears the flag so the next dismiss call is honoured.
        dismissing = false;
        if (listener != null) listener.onShow();
        // The background fades to full opacity over 250 ms after a 250 ms delay, undoing the alpha
        // 0 set in dismiss.
        backgroundView.animate().alpha(1f).setDuration(250).setStartDelay(250).start();
        updateFolderChecks();
    }
}
