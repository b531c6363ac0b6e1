/*
 * Detaches a target's content view from its parent so that another layout can take its place. It
 * returns a d_2 holding the context, the parent, the detached view and the view's former index.
 * For an Activity, the content is the first child of android.R.id.content. A View counts as its
 * own content and is located among its parent's children. The old view is removed before d_2 is
 * built.
 */
package loadsir.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import n7.d_2;

public class LoadSirHelper {

    public static d_2 register(Object target) {
        ViewGroup contentParent;
        Context context;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            context = activity;
            contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        } else if (target instanceof View) {
            View view = (View) target;
            contentParent = (ViewGroup) view.getParent();
            context = view.getContext();
        } else {
            throw new IllegalArgumentException("The target must be within Activity, Fragment, View.");
        }

        // A View with no parent gives a null contentParent and childCount 0, so the search is
        // skipped. The view is still used as content at index 0, nothing is removed, and d_2
        // receives a null parent.
        int childCount = contentParent == null ? 0 : contentParent.getChildCount();
        View oldContent = null;
        int index = 0;

        if (target instanceof View) {
            View view = (View) target;
            // A view not found among its parent's children keeps index 0
            oldContent = view;
            for (int i = 0; i < childCount; i++) {
                if (contentParent.getChildAt(i) == view) {
                    index = i;
                    break;
                }
            }
        } else {
            // A missing or empty content frame yields null here, which triggers the exception
            // below.
            oldContent = contentParent != null ? contentParent.getChildAt(0) : null;
        }

        if (oldContent == null) {
            throw new IllegalArgumentException(String.format("enexpected error when register LoadSir in %s",
                    target.getClass().getSimpleName()));
        }

        if (contentParent != null) {
            contentParent.removeView(oldContent);
        }

        return new d_2(context, contentParent, oldContent, index);
    }

    public static boolean isMainThread() {
        // Returns true only on the thread running the main Looper. A thread without a Looper gets
        // null from myLooper and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
