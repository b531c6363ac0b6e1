/*
 * Drives the whole picking flow for the request in PictureSelectionConfig.current. It builds its
 * views in code and loads media folders on one background thread once read permission is granted.
 * The running selection lives in SelectionManager, which the grid, the preview button and the
 * bottom bar all read. Handing on runs as a chain: dispatch, then the crop answer, then compress,
 * then thumbnails, then deliver, with the shared result list, pending count and answered keys
 * carrying state between steps that finish on the main thread. Every exit, delivered or cancelled,
 * goes through close, which clears the selection and the current request and finishes the
 * activity.
 */
package com.dorvotro.selector;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.entity.LocalMediaFolder;
import com.dorvotro.selector.loader.LocalMediaLoader;
import com.dorvotro.selector.style.SelectMainStyle;
import com.torvonor.ucrop.UCropLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.picker.adapter.LocalMediaAdapter;
import app.picker.adapter.PreviewAdapter;
import app.picker.ui.FolderPopupWindow;
import app.picker.ui.RemindDialog;
import app.picture.utils.StyleCheckUtils;
import listener.OnResultCallbackListener;
import manager.SelectionManager;
import mime.MimeTypes;
import selectorutil.MediaTypeUtils;

/**
 * The picture selector. In gallery mode it shows the media store's images and videos by folder
 * (the title opens the folder list), a tap on an item's check selects it, a tap on the picture
 * previews it (or, with one item allowed, picks it), and done hands on the selection. In camera
 * mode, and from the camera tile, it takes a new picture or video instead.
 * <p>
 * Handing on: a single picked image is cropped first when the request has a crop engine; then
 * the images are compressed when it has a compress engine and the videos get thumbnails when it
 * has a thumbnail listener; then the request's callback gets the items and the screen closes.
 * Back, or a refused permission, answers onCancel.
 */
public class SelectorFragment extends Fragment implements LocalMediaAdapter.ItemListener {
    /**
     * Request codes; onActivityResult tells the camera answer and the crop answer apart by
     * REQUEST_CAMERA and REQUEST_CROP.
     */
    public static final int REQUEST_PERMISSION = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_CROP = 69;
    /**
     * Fallback background for the title and bottom bars when the style gives no valid color.
     */
    public static final int DARK = 0xFF393A3E;

    /**
     * Loader, compress and thumbnail answers are posted through this handler, so result, pending
     * and the views are touched on the main thread.
     */
    public final Handler main = new Handler(Looper.getMainLooper());
    /**
     * One thread, so media loads run one after another; onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public PictureSelectionConfig config;
    public LocalMediaAdapter adapter;
    public PreviewAdapter previewAdapter;
    public FolderPopupWindow folderWindow;
    public LinearLayout titleBar;
    public TextView titleView;
    public TextView previewView;
    public TextView doneView;
    public ViewPager2 pager;
    /**
     * The file the camera app writes into. It is kept across recreation through the saved state,
     * so a camera answer that arrives after the screen is rebuilt still finds it.
     */
    public File cameraFile;
    /**
     * The items being handed on, and how many engine answers are still due.
     */
    public ArrayList<LocalMedia> result;
    public int pending;
    /**
     * Keys already answered in the current compress or thumbnail stage; a repeated answer for the
     * same key is dropped so pending is not counted down twice.
     */
    public final Set<String> answered = new HashSet<>();
    /**
     * The action withPermissions holds until the permission answer arrives.
     */
    public Runnable afterPermission;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; close later nulls the static, but this fragment keeps its own reference.
        config = PictureSelectionConfig.current;
        // A fresh start drops any selection left over, while a recreation keeps it together with
        // the pending camera file.
        if (savedInstanceState == null) {
            SelectionManager.clear();
        } else if (savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        SelectMainStyle mainStyle = PictureSelectionConfig.selectorStyle.getSelectMainStyle();
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.BLACK);
        root.addView(column);

        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int titleColor = PictureSelectionConfig.selectorStyle.getTitleBarStyle().r();
        titleBar.setBackgroundColor(StyleCheckUtils.isValidStyle(titleColor) ? titleColor : DARK);
        ImageView back = new ImageView(context);
        int backIcon = PictureSelectionConfig.selectorStyle.getTitleBarStyle().titleLeftBackResource;
        back.setImageResource(StyleCheckUtils.isValidStyle(backIcon) ? backIcon : android.R.drawable.ic_menu_close_clear_cancel);
        // The close button cancels the request, which answers onCancel.
        back.setOnClickListener(v -> cancel());
        titleBar.addView(back, new LinearLayout.LayoutParams(dp(48), dp(48)));
        titleView = text(context, "");
        int arrow = PictureSelectionConfig.selectorStyle.getTitleBarStyle().titleDrawableRightResource;
        if (StyleCheckUtils.isValidStyle(arrow)) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrow, 0);
        }
        // Tapping the title opens or closes the folder list under the title bar.
        titleView.setOnClickListener(v -> toggleFolders());
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, dp(48), 1));
        column.addView(titleBar);

        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        // A non-positive style size falls back to 2dp.
        final int spacing = mainStyle.adapterItemSpacingSize > 0 ? mainStyle.adapterItemSpacingSize : dp(2);
        grid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets half the spacing on every side, so neighbours end up about a full
                // spacing apart: with spacing 5, integer halving gives 2 per side and 4 between
                // items.
                outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
            }
        });
        adapter = new LocalMediaAdapter(context, config);
        adapter.setShowCamera(config.showCamera);
        // This fragment answers the grid's camera, select and picture taps.
        adapter.setListener(this);
        grid.setAdapter(adapter);
        column.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int barColor = PictureSelectionConfig.selectorStyle.getBottomNavBarStyle().bottomNavBarBackgroundColor;
        bottomBar.setBackgroundColor(StyleCheckUtils.isValidStyle(barColor) ? barColor : DARK);
        previewView = text(context, "");
        // Opens the preview over a copy of the selection, starting at its first item; with no
        // selection it does nothing.
        previewView.setOnClickListener(v -> {
            if (SelectionManager.getSelectCount() > 0) {
                openPreview(new ArrayList<>(SelectionManager.getSelectedResult()), 0);
            }
        });
        bottomBar.addView(previewView, new LinearLayout.LayoutParams(0, dp(48), 1));
        doneView = text(context, "");
        doneView.setOnClickListener(v -> done());
        bottomBar.addView(doneView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        column.addView(bottomBar);

        // The preview pager lies over the grid in the same frame and stays hidden until
        // openPreview.
        pager = new ViewPager2(context);
        pager.setBackgroundColor(StyleCheckUtils.isValidStyle(mainStyle.previewBackgroundColor) ? mainStyle.previewBackgroundColor : Color.BLACK);
        previewAdapter = new PreviewAdapter();
        previewAdapter.setListener(media -> closePreview());
        pager.setAdapter(previewAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The last shown page; -1 until the first page is selected, so nothing is paused then.
            int last = -1;

            @Override
            public void onPageSelected(int position) {
                // Pauses the page left behind before fitting the new one.
                if (last >= 0) {
                    previewAdapter.pauseHolder(last);
                }
                previewAdapter.updateScaleType(position);
                last = position;
            }
        });
        pager.setVisibility(View.GONE);
        root.addView(pager);
        // Sets the bar texts for the selection restored or cleared in onCreate.
        updateBottomBar();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Back first closes an open preview and cancels the request only from the grid. The
        // callback is tied to the view's lifecycle, so it goes away with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (pager.getVisibility() == View.VISIBLE) {
                    closePreview();
                } else {
                    cancel();
                }
            }
        });
        folderWindow = FolderPopupWindow.create(requireContext());
        // Picking a folder in the list closes the list and shows that folder's media.
        folderWindow.setImageEngine((position, folder) -> {
            folderWindow.dismiss();
            showFolder(folder);
        });
        // Gallery mode loads media once read permission is granted. Camera mode starts the camera
        // only on a fresh start; after recreation the camera app's answer still arrives in
        // onActivityResult, so no second capture is started.
        if (!config.openCamera) {
            withPermissions(readPermissions(), this::loadMedia);
        } else if (savedInstanceState == null) {
            requestCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a load still running; an answer already posted is dropped by the isAdded check in
        // loadMedia.
        executor.shutdownNow();
    }

    public String[] readPermissions() {
        // From API 33, reading media needs the separate image and video permissions; earlier
        // versions need the storage permission.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Runs then when every permission is granted, asking for the missing ones first; a refusal
     * cancels the request.
     */
    public void withPermissions(String[] permissions, Runnable then) {
        // As soon as one permission is missing, the whole set is asked for; with images granted
        // but video not, both are requested again.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // Only the latest action is kept; onRequestPermissionsResult runs it.
                afterPermission = then;
                requestPermissions(permissions, REQUEST_PERMISSION);
                return;
            }
        }
        then.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any refusal cancels the whole request, also when only the camera was asked for from the
        // gallery.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                cancel();
                return;
            }
        }
        // An empty answer, as when the request is interrupted, neither cancels nor runs the
        // action.
        if (grantResults.length > 0 && afterPermission != null) {
            afterPermission.run();
        }
    }

    public void loadMedia() {
        // The application context is used for the query because the fragment may be detached
        // before the load ends.
        final Context context = requireContext().getApplicationContext();
        executor.execute(() -> {
            // The all-media folder's name depends on whether only videos are offered.
            List<LocalMediaFolder> folders = LocalMediaLoader.load(context, config.chooseMode,
                    config.chooseMode == MimeTypes.TYPE_VIDEO ? "所有视频" : "相机胶卷");
            main.post(() -> {
                if (isAdded()) {
                    folderWindow.setFolders(folders);
                    // The loader always puts the all-media folder first, so index 0 exists even on
                    // a device with no media, and the grid opens on it.
                    showFolder(folders.get(0));
                }
            });
        });
    }

    public void showFolder(LocalMediaFolder folder) {
        // Records the folder in SelectionManager, names it in the title and gives the grid a copy
        // of its list, so changes in the adapter leave the folder's own list alone.
        SelectionManager.setCurrentFolder(folder);
        titleView.setText(folder.getFolderName());
        adapter.setMedias(new ArrayList<>(folder.medias));
    }

    public void toggleFolders() {
        if (folderWindow.isShowing()) {
            folderWindow.dismiss();
        } else {
            folderWindow.showAsDropDown(titleBar);
        }
    }

    /**
     * Both buttons are enabled only while something is selected. The done text gets the count and
     * the maximum: with 3 of 9 picked it reads the selected text followed by (3/9), and with none
     * it shows the normal text alone. Style colors, size and backgrounds apply only when
     * isValidStyle or isValidSize accepts them; otherwise built-in labels and white text are used.
     */
    public void updateBottomBar() {
        SelectMainStyle style = PictureSelectionConfig.selectorStyle.getSelectMainStyle();
        String previewText = PictureSelectionConfig.selectorStyle.getBottomNavBarStyle().bottomPreviewText;
        int previewColor = PictureSelectionConfig.selectorStyle.getBottomNavBarStyle().bottomPreviewTextColor;
        int count = SelectionManager.getSelectCount();
        previewView.setText(previewText != null ? previewText : "预览");
        previewView.setTextColor(StyleCheckUtils.isValidStyle(previewColor) ? previewColor : Color.WHITE);
        previewView.setEnabled(count > 0);
        boolean any = count > 0;
        String text = any ? style.selectText : style.selectNormalText;
        doneView.setText((text != null ? text : "完成") + (any ? "(" + count + "/" + config.maxSelectNum + ")" : ""));
        int color = any ? style.selectTextColor : style.selectNormalTextColor;
        doneView.setTextColor(StyleCheckUtils.isValidStyle(color) ? color : Color.WHITE);
        if (StyleCheckUtils.isValidSize(style.selectTextSize)) {
            doneView.setTextSize(style.selectTextSize);
        }
        int background = any ? style.selectBackgroundResources : style.selectNormalBackgroundResources;
        if (StyleCheckUtils.isValidStyle(background)) {
            doneView.setBackgroundResource(background);
        }
        doneView.setEnabled(any);
    }

    @Override
    public void onCameraClick() {
        requestCamera();
    }

    /**
     * Selects or unselects media; returns its 1-based place in the selection, 0 when unselected,
     * or -1 when the selection is full.
     */
    @Override
    public int onPreviewSelect(View view, int position, LocalMedia media) {
        // indexOf is treated as 1-based: a positive value is the item's place, removed at index -
        // 1.
        int index = SelectionManager.indexOf(media);
        if (index > 0) {
            SelectionManager.selected.remove(index - 1);
        } else if (SelectionManager.getSelectCount() >= config.maxSelectNum) {
            RemindDialog.show(requireContext(), "你最多可以选择" + config.maxSelectNum + "个").show();
            return -1;
        } else {
            SelectionManager.selected.add(media);
        }
        // The whole grid redraws so every item's check reflects the new selection.
        adapter.notifyDataSetChanged();
        updateBottomBar();
        return SelectionManager.indexOf(media);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onPictureClick(View root, int position, LocalMedia media) {
        // With one item allowed, a tap replaces the selection with that item and hands it on at
        // once; otherwise the preview opens on the shown folder's items at the tapped place.
        if (config.maxSelectNum == 1) {
            SelectionManager.selected.clear();
            SelectionManager.selected.add(media);
            done();
        } else {
            openPreview(adapter.getMedias(), position);
        }
    }

    public void openPreview(List<LocalMedia> medias, int position) {
        previewAdapter.setMedias(medias);
        previewAdapter.notifyDataSetChanged();
        pager.setVisibility(View.VISIBLE);
        // Jumps to position without a scroll animation.
        pager.setCurrentItem(position, false);
    }

    public void closePreview() {
        // Stops playback in every page before hiding the pager.
        previewAdapter.stopAll();
        pager.setVisibility(View.GONE);
    }

    public void done() {
        // dispatch gets a copy of the selection, so close clearing SelectionManager later leaves
        // the handed-on list intact.
        if (SelectionManager.getSelectCount() > 0) {
            dispatch(new ArrayList<>(SelectionManager.getSelectedResult()));
        }
    }

    public void requestCamera() {
        // The camera permission is asked for first; startCamera runs only once it is granted.
        withPermissions(new String[]{Manifest.permission.CAMERA}, this::startCamera);
    }

    /**
     * Asks a camera app for a picture (a video when only videos are offered) in the app's files
     * directory, shared through the app's FileProvider.
     */
    public void startCamera() {
        Context context = requireContext();
        boolean video = config.chooseMode == MimeTypes.TYPE_VIDEO;
        // An app-specific external directory, which needs no storage permission.
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        // A timestamp name, such as IMG_ followed by the current milliseconds and .jpg, keeps
        // shots apart.
        cameraFile = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        // The authority is the package name plus .fileprovider, which must match a FileProvider
        // the app declares.
        Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // With no camera app installed, camera mode cancels and gallery mode stays on the
            // grid.
            if (config.openCamera) {
                cancel();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // A shot counts only when the camera app answered OK and the file has bytes. An empty
            // file or a refusal cancels in camera mode and returns to the grid otherwise.
            if (resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
                ArrayList<LocalMedia> shot = new ArrayList<>();
                shot.add(fromCamera(cameraFile, config.chooseMode == MimeTypes.TYPE_VIDEO));
                dispatch(shot);
            } else if (config.openCamera) {
                cancel();
            }
        } else if (requestCode == REQUEST_CROP && result != null) {
            Uri output = UCropLauncher.getOutput(data);
            if (resultCode == Activity.RESULT_OK && output != null) {
                // Only a file URI gives a path to keep; any other output leaves cutPath null, so
                // compress treats the image as uncropped.
                if ("file".equals(output.getScheme())) {
                    result.get(0).cutPath = output.getPath();
                }
                // compress skips the cropped image, since its cutPath is now set.
                compress();
            } else if (config.openCamera) {
                cancel();
            } else {
                // A cancelled crop in gallery mode drops the hand-on but keeps the selection, so
                // done can be tapped again.
                result = null;
            }
        }
    }

    public LocalMedia fromCamera(File file, boolean video) {
        LocalMedia media = new LocalMedia();
        // A negative timestamp keeps this id apart from the media store row ids the loader reads.
        media.id = -System.currentTimeMillis();
        media.path = file.getAbsolutePath();
        media.realPath = file.getAbsolutePath();
        media.size = file.length();
        media.parentFolderName = "Camera";
        if (video) {
            media.mimeType = "video/mp4";
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                // parseLong gives 0 for a missing key; a non-numeric value throws
                // NumberFormatException, a RuntimeException caught below.
                media.duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                media.width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                media.height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                // an unreadable video keeps size 0 and duration 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        } else {
            media.mimeType = "image/jpeg";
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixels are allocated; a file that cannot be
            // decoded leaves -1 in both.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            media.width = options.outWidth;
            media.height = options.outHeight;
        }
        return media;
    }

    public static long parseLong(String value) {
        // Missing metadata reads as 0: null gives 0 and "1500" gives 1500.
        return value == null ? 0 : Long.parseLong(value);
    }

    public static Uri uriOf(LocalMedia media) {
        // Media store items already hold a content URI in path, while camera shots hold a file
        // path and get a file URI.
        return media.path.startsWith("content://") ? Uri.parse(media.path) : Uri.fromFile(new File(media.path));
    }

    /**
     * Hands on the picks: crop, compress, thumbnails, answer (see the class comment).
     */
    public void dispatch(ArrayList<LocalMedia> picks) {
        result = picks;
        LocalMedia first = picks.get(0);
        // Cropping runs only for exactly one image and only with a crop engine; anything else goes
        // straight to compress. The crop engine answers through onActivityResult with
        // REQUEST_CROP.
        if (config.cropEngine != null && picks.size() == 1 && MediaTypeUtils.isImage(first.mimeType)) {
            ArrayList<String> paths = new ArrayList<>();
            for (LocalMedia media : picks) {
                paths.add(media.path);
            }
            // Crop output goes to the cache directory under a timestamp name.
            File output = new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
            config.cropEngine.onStartCrop(this, uriOf(first), Uri.fromFile(output), paths, REQUEST_CROP);
            return;
        }
        compress();
    }

    /**
     * Images that were not cropped go to the compress engine in one call, and each answer is
     * matched back to its image by comparing the key with the image's URI string. With two such
     * images, pending starts at 2 and thumbnails runs once the second distinct key is answered;
     * with no engine or no such image, thumbnails runs at once.
     */
    public void compress() {
        final List<LocalMedia> images = new ArrayList<>();
        for (LocalMedia media : result) {
            if (MediaTypeUtils.isImage(media.mimeType) && media.cutPath == null) {
                images.add(media);
            }
        }
        if (config.compressEngine == null || images.isEmpty()) {
            thumbnails();
            return;
        }
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : images) {
            sources.add(uriOf(media));
        }
        pending = images.size();
        answered.clear();
        // Answers are posted to the main thread, where answered drops repeats before pending is
        // counted down.
        config.compressEngine.onStartCompress(requireContext(), sources, (key, value) -> main.post(() -> {
            if (!answered.add(key)) {
                return;
            }
            for (LocalMedia media : images) {
                if (uriOf(media).toString().equals(key)) {
                    media.compressPath = value;
                }
            }
            if (--pending == 0) {
                thumbnails();
            }
        }));
    }

    /**
     * Asks the thumbnail listener once per video and delivers once every video has answered.
     * pending and answered are reset here, after compress is done with them. An empty or null
     * answer leaves videoThumbnailPath as it was, and with no listener or no video, deliver runs
     * at once.
     */
    public void thumbnails() {
        final List<LocalMedia> videos = new ArrayList<>();
        for (LocalMedia media : result) {
            if (MediaTypeUtils.isVideo(media.mimeType)) {
                videos.add(media);
            }
        }
        if (config.thumbnailListener == null || videos.isEmpty()) {
            deliver();
            return;
        }
        pending = videos.size();
        answered.clear();
        for (final LocalMedia video : videos) {
            config.thumbnailListener.onVideoThumbnail(requireContext(), video.path, (key, value) -> main.post(() -> {
                if (!answered.add(key)) {
                    return;
                }
                if (value != null && !value.isEmpty()) {
                    video.videoThumbnailPath = value;
                }
                if (--pending == 0) {
                    deliver();
                }
            }));
        }
    }

    public void deliver() {
        // The answer comes after close, so the activity is already finishing and the selection is
        // cleared when the callback runs.
        OnResultCallbackListener<LocalMedia> callback = config.resultCallback;
        ArrayList<LocalMedia> picks = result;
        close();
        if (callback != null) {
            callback.onResult(picks);
        }
    }

    public void cancel() {
        // As in deliver, the screen closes before the caller hears onCancel.
        OnResultCallbackListener<LocalMedia> callback = config.resultCallback;
        close();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void close() {
        // Clears both the shared selection and the static request, so the next request starts
        // clean; finish is skipped when the fragment is already detached.
        SelectionManager.clear();
        PictureSelectionConfig.current = null;
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * White, vertically centred text with 12dp side padding, used for the title and the bar
     * buttons.
     */
    public TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    public int dp(float value) {
        // Converts dp to pixels, rounding to the nearest: at density 2.75, dp(48) is 48 × 2.75 +
        // 0.5 = 132.5, cut to 132.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
