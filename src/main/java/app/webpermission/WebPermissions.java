/*
 * Gates web bridge actions on runtime permissions from a BaseWebFragment. Each request method
 * checks a fixed permission array against the fragment's activity and runs the fragment action
 * directly when every permission is held. Otherwise it calls fragment.requestPermissions with a
 * fixed request code. Actions that carry arguments first park them in a static
 * PendingPermissionRequest slot. The host must pass the fragment's permission result to
 * onPermissionResult with that same code, which calls grant() on the parked request or reruns an
 * argument-free action, and then empties the slot. Each slot holds one request, so a second
 * request of the same kind before the result replaces the first.
 */
package app.webpermission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dorvotro.xmanager.base.BaseWebFragment;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.enity.webToJs.EnterLivingRoom;
import com.dorvotro.xmanager.enity.webToJs.UploadFile;

import java.lang.ref.WeakReference;

import dialog.CommonDialog;
import permission.PendingPermissionRequest;
import permission.PermissionHelper;

// Runs web bridge actions right away when their permissions are held, otherwise asks for them
// and keeps the action pending until onPermissionResult reports the outcome.
public final class WebPermissions {

  /**
   * Parked file-chooser action waiting for the result of request code 0; null when nothing is
   * waiting.
   */
  @Nullable
  public static PendingPermissionRequest chooseFileCallback;

  /**
   * The direct path needs all three permissions held. If only CAMERA is held, the whole array is
   * requested again under code 0.
   */
  public static final String[] chooseFilePermissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * requireActivity throws IllegalStateException when the fragment is not attached, so this must
   * be called while the fragment is attached.
   */
  public static void requestChooseFile(@NonNull BaseWebFragment fragment, UploadFile uploadFile,
      int requestCode, String type, CommonDialog dialog) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, chooseFilePermissions)) {
      fragment.chooseFile(uploadFile, requestCode, type, dialog);
    } else {
      // The request is stored before asking, so the result for code 0 finds it; any earlier
      // unresolved chooser request is dropped here.
      chooseFileCallback = new ChooseFileRequest(fragment, uploadFile, requestCode, type, dialog);
      fragment.requestPermissions(chooseFilePermissions, 0);
    }
  }

  public static final String[] videoPermissions = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * No pending object is kept because downLoadVideo takes no arguments; the code 1 result calls it
   * again on the fragment passed to onPermissionResult.
   */
  public static void requestDownloadVideo(@NonNull BaseWebFragment fragment) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, videoPermissions)) {
      fragment.downLoadVideo();
    } else {
      fragment.requestPermissions(videoPermissions, 1);
    }
  }

  /**
   * Parked download for request code 2, holding the URL until the result arrives.
   */
  @Nullable
  public static PendingPermissionRequest downloadCallback;

  public static final String[] downloadPermissions = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * The URL is captured in a DownloadRequest so the same address is downloaded after permission is
   * granted.
   */
  public static void requestDownload(@NonNull BaseWebFragment fragment, String url) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, downloadPermissions)) {
      fragment.download(url);
    } else {
      downloadCallback = new DownloadRequest(fragment, url);
      fragment.requestPermissions(downloadPermissions, 2);
    }
  }

  /**
   * Parked camera-scan action for request code 4.
   */
  @Nullable
  public static PendingPermissionRequest cameraScanCallback;

  public static final String[] cameraScanPermissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * flag is passed through unchanged to getCameraScan, both on the direct path and later from
   * CameraScanRequest.grant.
   */
  public static void requestCameraScan(@NonNull BaseWebFragment fragment, CommonDialog dialog,
      boolean flag) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, cameraScanPermissions)) {
      fragment.getCameraScan(dialog, flag);
    } else {
      cameraScanCallback = new CameraScanRequest(fragment, dialog, flag);
      fragment.requestPermissions(cameraScanPermissions, 4);
    }
  }

  @Nullable
  public static PendingPermissionRequest livePermissionCallback;

  /**
   * Same five permissions as startLivePermissions, but requested under code 5, so its pending slot
   * is kept apart from the code 14 one.
   */
  public static final String[] livePermissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.MODIFY_AUDIO_SETTINGS,
      Manifest.permission.ACCESS_NETWORK_STATE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  public static void requestLivePermission(@NonNull BaseWebFragment fragment, CommonDialog dialog) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, livePermissions)) {
      fragment.getLivePermission(dialog);
    } else {
      livePermissionCallback = new GetLivePermissionRequest(fragment, dialog);
      fragment.requestPermissions(livePermissions, 5);
    }
  }

  /**
   * Parked location lookup for request code 6.
   */
  @Nullable
  public static PendingPermissionRequest locationCallback;

  /**
   * Only fine location is checked, so a device granting coarse location alone still takes the
   * request path.
   */
  public static final String[] locationPermissions =
      new String[] {Manifest.permission.ACCESS_FINE_LOCATION};

  /**
   * flag is stored as LocationRequest.refresh and handed back to getLocation when the grant
   * arrives.
   */
  public static void requestLocation(@NonNull BaseWebFragment fragment, CommonDialog dialog,
      boolean flag) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, locationPermissions)) {
      fragment.getLocation(dialog, flag);
    } else {
      locationCallback = new LocationRequest(fragment, dialog, flag);
      fragment.requestPermissions(locationPermissions, 6);
    }
  }

  public static final String[] webCameraPermissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Rerun without a pending object: the code 7 result calls getWebViewForCamera again on success.
   */
  public static void requestWebViewForCamera(@NonNull BaseWebFragment fragment) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, webCameraPermissions)) {
      fragment.getWebViewForCamera();
    } else {
      fragment.requestPermissions(webCameraPermissions, 7);
    }
  }

  // Request codes match the ones passed to requestPermissions above; pending actions are
  // cleared whatever the outcome.
  public static void onPermissionResult(@NonNull BaseWebFragment fragment, int requestCode,
      @NonNull int[] grantResults) {
    // A code with no matching case does nothing and leaves every pending slot untouched.
    switch (requestCode) {
      case 0:
        // Only the fully granted case runs the parked action; a null slot means nothing was
        // parked, so success is silently ignored.
        if (PermissionHelper.allGranted(grantResults)) {
          if (chooseFileCallback != null) {
            chooseFileCallback.grant();
          }
        } else {
          fragment.applyPermissionDenied();
        }
        // Cleared on both outcomes, so a parked action runs at most once and its dialog and
        // fragment reference are released.
        chooseFileCallback = null;
        break;
      case 1:
        if (PermissionHelper.allGranted(grantResults)) {
          // Uses the fragment given to this call, not a stored one, because no request object was
          // kept for code 1.
          fragment.downLoadVideo();
        } else {
          fragment.saveBitmapPermissionDenied();
        }
        break;
      case 2:
        if (PermissionHelper.allGranted(grantResults)) {
          if (downloadCallback != null) {
            downloadCallback.grant();
          }
        } else {
          fragment.saveBitmapPermissionDenied();
        }
        downloadCallback = null;
        break;
      // Code 3 acts only on success; a denial has no fallback handler.
      case 3:
        if (PermissionHelper.allGranted(grantResults)) {
          fragment.getAppPermission();
        }
        break;
      case 4:
        if (PermissionHelper.allGranted(grantResults)) {
          if (cameraScanCallback != null) {
            cameraScanCallback.grant();
          }
        } else {
          fragment.applyPermissionDenied();
        }
        cameraScanCallback = null;
        break;
      case 5:
        if (PermissionHelper.allGranted(grantResults)) {
          if (livePermissionCallback != null) {
            livePermissionCallback.grant();
          }
        } else {
          fragment.LivePermissionDenied();
        }
        livePermissionCallback = null;
        break;
      case 6:
        if (PermissionHelper.allGranted(grantResults)) {
          if (locationCallback != null) {
            locationCallback.grant();
          }
        } else {
          fragment.applyLocationPermissionDenied();
        }
        locationCallback = null;
        break;
      case 7:
        if (PermissionHelper.allGranted(grantResults)) {
          fragment.getWebViewForCamera();
        } else {
          fragment.applyPermissionDenied();
        }
        break;
      // The address book opens only on success; a denial has no fallback handler.
      case 8:
        if (PermissionHelper.allGranted(grantResults)) {
          fragment.openAddressBook();
        }
        break;
      case 9:
        if (PermissionHelper.allGranted(grantResults)) {
          if (cameraCallback != null) {
            cameraCallback.grant();
          }
        } else {
          fragment.applyPermissionDenied();
        }
        cameraCallback = null;
        break;
      case 10:
        if (PermissionHelper.allGranted(grantResults)) {
          // Code 10 reruns saveBitmap directly, while a denial goes to the same handler as the
          // download and gallery codes.
          fragment.saveBitmap();
        } else {
          fragment.saveBitmapPermissionDenied();
        }
        break;
      case 11:
        if (PermissionHelper.allGranted(grantResults)) {
          if (galleryCallback != null) {
            galleryCallback.grant();
          }
        } else {
          fragment.saveBitmapPermissionDenied();
        }
        galleryCallback = null;
        break;
      case 12:
        if (PermissionHelper.allGranted(grantResults)) {
          if (shareGalleryCallback != null) {
            shareGalleryCallback.grant();
          }
        } else {
          fragment.saveBitmapPermissionDenied();
        }
        shareGalleryCallback = null;
        break;
      // Code 13 has no denial handler; the slot is still emptied either way.
      case 13:
        if (PermissionHelper.allGranted(grantResults)) {
          if (extraCallback != null) {
            extraCallback.grant();
          }
        }
        extraCallback = null;
        break;
      case 14:
        // Code 14 shares its denial handler with code 5 but has its own pending slot.
        if (PermissionHelper.allGranted(grantResults)) {
          if (startLiveCallback != null) {
            startLiveCallback.grant();
          }
        } else {
          fragment.LivePermissionDenied();
        }
        startLiveCallback = null;
        break;
    }
  }

  /**
   * Carries the file-chooser arguments across the permission round trip; mode is the chooser's own
   * code, unrelated to permission code 0.
   */
  public static final class ChooseFileRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final UploadFile file;
    public final int mode;
    public final String tag;
    public final CommonDialog callback;

    public ChooseFileRequest(@NonNull BaseWebFragment fragment, UploadFile uploadFile,
        int requestCode, String type, CommonDialog dialog) {
      // A weak reference so a parked request does not by itself keep the fragment reachable.
      this.fragmentRef = new WeakReference<>(fragment);
      this.file = uploadFile;
      this.mode = requestCode;
      this.tag = type;
      this.callback = dialog;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      // If the fragment has already been collected, the grant is dropped without running the
      // chooser.
      if (fragment == null) {
        return;
      }
      fragment.chooseFile(file, mode, tag, callback);
    }
  }

  public static final String[] addressBookPermissions =
      new String[] {Manifest.permission.READ_CONTACTS};

  /**
   * Request code 8; on success onPermissionResult calls openAddressBook again.
   */
  public static void requestAddressBook(@NonNull BaseWebFragment fragment) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, addressBookPermissions)) {
      fragment.openAddressBook();
    } else {
      fragment.requestPermissions(addressBookPermissions, 8);
    }
  }

  @Nullable
  public static PendingPermissionRequest cameraCallback;

  public static final String[] openCameraPermissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Camera opening parks a CameraRequest under code 9; denial goes to applyPermissionDenied.
   */
  public static void requestOpenCamera(@NonNull BaseWebFragment fragment, CommonDialog dialog,
      boolean flag) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, openCameraPermissions)) {
      fragment.openCamera(dialog, flag);
    } else {
      cameraCallback = new CameraRequest(fragment, dialog, flag);
      fragment.requestPermissions(openCameraPermissions, 9);
    }
  }

  public static final String[] savePermissions = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Argument-free save, so code 10 simply calls saveBitmap again on success.
   */
  public static void requestSaveBitmap(@NonNull BaseWebFragment fragment) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, savePermissions)) {
      fragment.saveBitmap();
    } else {
      fragment.requestPermissions(savePermissions, 10);
    }
  }

  /**
   * Keeps the dialog and flag for openCamera until the code 9 result arrives.
   */
  public static final class CameraRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final CommonDialog callback;
    public final boolean flag;

    public CameraRequest(@NonNull BaseWebFragment fragment, CommonDialog dialog, boolean flag) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.callback = dialog;
      this.flag = flag;
    }

    @Override
    public void grant() {
      // A collected fragment makes grant a no-op.
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.openCamera(callback, flag);
    }
  }

  @Nullable
  public static PendingPermissionRequest galleryCallback;

  public static final String[] galleryPermissions = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * The url is kept as SaveGalleryRequest.path and passed back to saveBitmapForGallery on grant
   * under code 11.
   */
  public static void requestSaveBitmapForGallery(@NonNull BaseWebFragment fragment, String url,
      CommonDialog dialog) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, galleryPermissions)) {
      fragment.saveBitmapForGallery(url, dialog);
    } else {
      galleryCallback = new SaveGalleryRequest(fragment, url, dialog);
      fragment.requestPermissions(galleryPermissions, 11);
    }
  }

  /**
   * Holds the URL for a download waiting on request code 2.
   */
  public static final class DownloadRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final String url;

    public DownloadRequest(@NonNull BaseWebFragment fragment, String url) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.url = url;
    }

    @Override
    public void grant() {
      // Nothing is downloaded if the fragment has already been collected.
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.download(url);
    }
  }

  @Nullable
  public static PendingPermissionRequest shareGalleryCallback;

  public static final String[] shareGalleryPermissions = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Saving shared details parks a ShareGalleryRequest under code 12; denial reuses
   * saveBitmapPermissionDenied.
   */
  public static void requestSaveBitmapsForGallery(@NonNull BaseWebFragment fragment,
      ShareDetails details, CommonDialog dialog) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, shareGalleryPermissions)) {
      fragment.saveBitmapsForGallery(details, dialog);
    } else {
      shareGalleryCallback = new ShareGalleryRequest(fragment, details, dialog);
      fragment.requestPermissions(shareGalleryPermissions, 12);
    }
  }

  /**
   * Holds the dialog and refresh flag for getLocation until code 6 resolves.
   */
  public static final class LocationRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final CommonDialog callback;
    public final boolean refresh;

    public LocationRequest(@NonNull BaseWebFragment fragment, CommonDialog dialog, boolean flag) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.callback = dialog;
      this.refresh = flag;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.getLocation(callback, refresh);
    }
  }

  @Nullable
  public static PendingPermissionRequest extraCallback;

  /**
   * Holds the scan arguments until code 4 resolves; grant does nothing if the fragment is gone.
   */
  public static final class CameraScanRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final CommonDialog callback;
    public final boolean flag;

    public CameraScanRequest(@NonNull BaseWebFragment fragment, CommonDialog dialog, boolean flag) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.callback = dialog;
      this.flag = flag;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.getCameraScan(callback, flag);
    }
  }

  /**
   * Keeps the ShareDetails and dialog for saveBitmapsForGallery until code 12 resolves.
   */
  public static final class ShareGalleryRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final ShareDetails details;
    public final CommonDialog callback;

    public ShareGalleryRequest(@NonNull BaseWebFragment fragment, ShareDetails details,
        CommonDialog dialog) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.details = details;
      this.callback = dialog;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.saveBitmapsForGallery(details, callback);
    }
  }

  @Nullable
  public static PendingPermissionRequest startLiveCallback;

  /**
   * startLivePermissions is declared further down but is a static final set during class
   * initialisation, so it is filled before this method can run.
   */
  public static void requestStartLivePermission(@NonNull BaseWebFragment fragment,
      EnterLivingRoom enterLiving, CommonDialog dialog) {
    FragmentActivity activity = fragment.requireActivity();
    if (PermissionHelper.hasPermissions(activity, startLivePermissions)) {
      fragment.startLivePermission(enterLiving, dialog);
    } else {
      // Parks the room details under code 14; a repeat call before the result replaces them.
      startLiveCallback = new StartLivePermissionRequest(fragment, enterLiving, dialog);
      fragment.requestPermissions(startLivePermissions, 14);
    }
  }

  public static final String[] startLivePermissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.MODIFY_AUDIO_SETTINGS,
      Manifest.permission.ACCESS_NETWORK_STATE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Holds only the dialog for getLivePermission, waiting on code 5.
   */
  public static final class GetLivePermissionRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final CommonDialog callback;

    public GetLivePermissionRequest(@NonNull BaseWebFragment fragment, CommonDialog dialog) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.callback = dialog;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.getLivePermission(callback);
    }
  }

  /**
   * Holds the saved image's address and dialog for code 11; grant is skipped if the fragment is
   * gone.
   */
  public static final class SaveGalleryRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final String path;
    public final CommonDialog callback;

    public SaveGalleryRequest(@NonNull BaseWebFragment fragment, String path, CommonDialog dialog) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.path = path;
      this.callback = dialog;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.saveBitmapForGallery(path, callback);
    }
  }

  /**
   * Carries the room and dialog into startLivePermission once code 14 is fully granted.
   */
  public static final class StartLivePermissionRequest implements PendingPermissionRequest {
    public final WeakReference<BaseWebFragment> fragmentRef;
    public final EnterLivingRoom room;
    public final CommonDialog callback;

    public StartLivePermissionRequest(@NonNull BaseWebFragment fragment, EnterLivingRoom enterLiving,
        CommonDialog dialog) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.room = enterLiving;
      this.callback = dialog;
    }

    @Override
    public void grant() {
      BaseWebFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.startLivePermission(room, callback);
    }
  }
}
