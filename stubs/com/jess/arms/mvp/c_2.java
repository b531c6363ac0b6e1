// Stand-in for the MVPArms helper that holds the bodies of IView's default methods (obfuscated
// name com.jess.arms.mvp.c_2, which the app's screens call directly).
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class c_2 {

    private c_2() {
    }

    /**
     * hideLoading: a screen without its own loading view has nothing to hide.
     */
    public static void a(IView view) {
    }

    /**
     * killMyself: an activity finishes; a fragment finishes the activity it sits in.
     */
    public static void b(IView view) {
        Activity activity = view instanceof Activity ? (Activity) view
                : view instanceof Fragment ? ((Fragment) view).getActivity() : null;
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * showLoading: a screen without its own loading view has nothing to show.
     */
    public static void c(IView view) {
    }

    /**
     * showMessage: a short toast on the screen's context, if it has one.
     */
    public static void d(IView view, String message) {
        Context context = view instanceof Context ? (Context) view
                : view instanceof Fragment ? ((Fragment) view).getContext() : null;
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
