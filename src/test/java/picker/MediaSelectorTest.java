/*
 * Drives the media selector end to end: a ContentProvider registered under the MediaStore
 * authority serves three images, the media permissions are granted, and a plain activity opens the
 * selector through forResult. open builds the SelectorActivity from the intent the caller started
 * and polls the looper until the grid has loaded. The tests then tap grid cells and read what the
 * result listener left in picked or cancelled, covering the selection limit, compression,
 * cropping, recreation and the folder list.
 */
package picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.selector.SelectorActivity;
import com.dorvotro.selector.SelectorFragment;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.loader.LocalMediaLoader;
import com.dorvotro.xmanager.R;
import com.torvonor.ucrop.UCropActivity;
import com.torvonor.ucrop.UCropLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import listener.OnResultCallbackListener;
import mime.MimeTypes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaSelectorTest {

    /** The media store: two pictures in DCIM (newest first) and one in Pictures. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The rows follow LocalMediaLoader.PROJECTION column order and ignore the query, so
            // every query, for any folder or type, sees the same three rows; c and b carry DCIM
            // and a carries Pictures.
            MatrixCursor cursor = new MatrixCursor(LocalMediaLoader.PROJECTION);
            cursor.addRow(new Object[]{3L, "/sdcard/DCIM/c.jpg", "image/jpeg", 400, 300, 0L, 1000L, 1L, "DCIM", 1});
            cursor.addRow(new Object[]{2L, "/sdcard/DCIM/b.jpg", "image/jpeg", 400, 300, 0L, 1000L, 1L, "DCIM", 1});
            cursor.addRow(new Object[]{1L, "/sdcard/Pictures/a.png", "image/png", 10, 10, 0L, 10L, 2L, "Pictures", 1});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Writes change nothing and return empty results; the tests depend only on query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Set by the listener that open installs; null until a selection is delivered, which tests use
     * to show nothing came back yet.
     */
    List<LocalMedia> picked;
    boolean cancelled;
    Activity caller;

    @Before
    public void setUp() {
        // Registered before each test so the loader's query of the media store reaches
        // FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Granted up front so no permission request interrupts the selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A started plain activity acts as the caller; forResult starts the selector from it and
        // the test takes that intent from its shadow.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the selector for model and waits until its grid shows the media store. */
    SelectorActivity open(SelectionModel model) throws InterruptedException {
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                picked = result;
            }

            @Override
            public void onCancel() {
                cancelled = true;
            }
        });
        // Under Robolectric the start is only recorded on the caller's shadow; building the
        // activity from that intent is what runs the selector.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class, intent).setup().get();
        // Media load off the main thread, so the loop sleeps and idles up to 100 times, about one
        // second, until the adapter has at least 2 items; the test's own assertions then decide.
        for (int i = 0; i < 100 && grid(selector).getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return selector;
    }

    static SelectorFragment fragment(SelectorActivity selector) {
        // Takes the first fragment, assuming the selector holds only its SelectorFragment.
        return (SelectorFragment) selector.getSupportFragmentManager().getFragments().get(0);
    }

    static RecyclerView grid(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    static RecyclerView find(View view) {
        // Depth-first search for the first visible RecyclerView, so a hidden list in the layout is
        // skipped.
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View cell(RecyclerView list, int position) {
        // Width exactly 1080 and height at most 1920; this measure and layout make the list create
        // its holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void checkingItemsUpToTheLimitAndDoneHandsThemBack() throws Exception {
        SelectorActivity selector = open(MediaSelector.create(caller).openGallery(MimeTypes.ofImage()).setMaxSelectNum(2));
        RecyclerView grid = grid(selector);
        assertEquals(4, grid.getAdapter().getItemCount()); // the camera tile and three pictures
        // Position 0 is the camera tile, so positions 1 to 3 are c, b and a in store order;
        // checking 1 and 3 picks c and a, and 2 is a third pick over the limit of 2.
        cell(grid, 1).findViewById(R.id.media_check).performClick();
        cell(grid, 3).findViewById(R.id.media_check).performClick();
        cell(grid, 2).findViewById(R.id.media_check).performClick();
        assertNotNull(ShadowDialog.getLatestDialog()); // the third is refused
        // The done button counts 2 picked of at most 2.
        assertEquals("完成(2/2)", fragment(selector).doneView.getText().toString());

        fragment(selector).doneView.performClick();
        assertEquals(2, picked.size());
        // Results keep the order checked: c first, reported by content URI with its id 3, then a
        // by its file path through e().
        assertEquals("content://media/external/images/media/3", picked.get(0).getPath());
        assertEquals("/sdcard/Pictures/a.png", picked.get(1).e());
        assertTrue(selector.isFinishing());
    }

    @Test
    public void compressedFilesReplaceTheOriginalsAndBackCancels() throws Exception {
        SelectorActivity selector = open(MediaSelector.create(caller).openGallery(MimeTypes.ofAll()).setMaxSelectNum(1)
                .setCompressEngine((context, sources, call) -> {
                    for (Uri uri : sources) {
                        // Each source is answered with a cache path built from the URI's last
                        // segment, so picking b, whose id is 2, must come back as /cache/2.jpg.
                        call.onCallback(uri.toString(), "/cache/" + uri.getLastPathSegment() + ".jpg");
                    }
                }));
        cell(grid(selector), 2).performClick(); // one item allowed: a tap picks it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/cache/2.jpg", picked.get(0).e());

        // Cleared so the check after the back press shows the cancel delivered no result.
        picked = null;
        // Back on a fresh selector must end in onCancel and not onResult.
        open(MediaSelector.create(caller).openGallery(MimeTypes.ofAll())).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(cancelled);
        assertNull(picked);
    }

    @Test
    public void aSinglePickedImageIsCroppedFirst() throws Exception {
        SelectorActivity selector = open(MediaSelector.create(caller).openGallery(MimeTypes.ofImage()).setMaxSelectNum(1)
                .setCropEngine((fragment, src, dst, data, code) -> {
                    // A square ratio within 50 by 50; the launch is only recorded, so the
                    // selection waits for its result.
                    UCropLauncher.Options options = new UCropLauncher.Options();
                    options.withAspectRatio(1, 1);
                    options.withMaxResultSize(50, 50);
                    UCropLauncher.of(src, dst, data).withOptions(options).start(fragment.requireActivity(), fragment, code);
                }));
        // With one image allowed, tapping c starts cropping instead of returning at once.
        cell(grid(selector), 1).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertNull(picked);

        // the crop screen, given a real 200x100 picture
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "src.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The recorded intent points at c, which has no file here, so its input is swapped for the
        // real picture written above.
        Intent cropIntent = new Intent(crop.intent).putExtra(UCropLauncher.EXTRA_INPUT_URI, Uri.fromFile(source));
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        // A 200 by 100 picture cropped to 1:1 within 50 by 50 gives 50 by 50, which the
        // bounds-only decode reads without loading the pixels.
        cropper.crop();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent answer = shadowOf(cropper).getResultIntent();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(UCropLauncher.getOutput(answer).getPath(), bounds);
        assertEquals(50, bounds.outWidth);
        assertEquals(50, bounds.outHeight);

        // Feeding the crop result back under the original request intent completes the pick; the
        // short idle lets it be delivered.
        shadowOf(selector).receiveResult(crop.intent, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The picked path is the crop output, not the gallery file.
        assertEquals(UCropLauncher.getOutput(answer).getPath(), picked.get(0).e());
    }

    /** A turned screen rebuilds the selector around the same grid. */
    @Test
    public void theSelectorIsRebuiltWhenTheScreenTurns() throws Exception {
        SelectorActivity selector = open(MediaSelector.create(caller).openGallery(MimeTypes.ofImage()));
        // recreate destroys and rebuilds the activity as a configuration change does; the new
        // instance must still hold a grid.
        SelectorActivity turned = Robolectric.buildActivity(SelectorActivity.class, selector.getIntent()).setup().recreate().get();
        assertNotNull(grid(turned));
    }

    @Test
    public void theTitleOpensTheFolderListAndAFolderFillsTheGrid() throws Exception {
        SelectorActivity selector = open(MediaSelector.create(caller).openGallery(MimeTypes.ofImage()));
        SelectorFragment fragment = fragment(selector);
        // Before any folder is chosen the title shows the default album name.
        assertEquals("相机胶卷", fragment.titleView.getText().toString());
        fragment.titleView.performClick();
        assertTrue(fragment.folderWindow.isShowing());
        // Three folders: the combined one plus DCIM and Pictures from the store rows.
        assertEquals(3, fragment.folderWindow.getFolderCount());
        // Position 2 is Pictures, after the combined folder and DCIM.
        cell(fragment.folderWindow.folderList, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pictures", fragment.titleView.getText().toString());
        // Pictures holds only a.png, so with the camera tile the grid has 2 items.
        assertEquals(2, grid(selector).getAdapter().getItemCount());
    }
}
