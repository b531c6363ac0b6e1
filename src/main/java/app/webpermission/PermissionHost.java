package app.webpermission;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen that asks for a web page's permissions: BaseWebFragment. The result comes back to
 * WebPermissions.onPermissionResult with the same request code.
 */
public interface PermissionHost {

    FragmentActivity requireActivity();

    void requestPermissions(String[] permissions, int requestCode);
}
