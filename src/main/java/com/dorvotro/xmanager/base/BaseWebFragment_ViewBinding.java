/*
 * Binds views from a web fragment's layout into fields of a BaseWebFragment and sends clicks on
 * two of those views to its onClick. unbind undoes all of this. The constructor looks each view up
 * in the source view and keeps the two clickable views in fields of its own. This lets unbind
 * detach their listeners after the target's view fields have been cleared. unbind can succeed only
 * once per binding.
 */
package com.dorvotro.xmanager.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.xmanager.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseWebFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
     * already cleared.
     */
    public BaseWebFragment target;

    /**
     * Kept only so unbind can remove the click listener from the add-video view.
     */
    public View viewTextAddVideo;

    public View viewTextRefresh;

    @UiThread
    public BaseWebFragment_ViewBinding(final BaseWebFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the source view or the view is not
        // of the given class; the quoted text names the field in that error.
        target.mWebViewLinLayout = Utils.findRequiredViewAsType(source, R.id.fy_container, "field 'mWebViewLinLayout'", LinearLayout.class);
        target.mWebViewErrorLayout = Utils.findRequiredViewAsType(source, R.id.web_view_error_layout, "field 'mWebViewErrorLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // The add-video view is looked up once and used twice: it is cast into the target's
        // TextView field and also given a click listener.
        View view = Utils.findRequiredView(source, R.id.text_add_video, "field 'mTextAddVideo' and method 'onClick'");
        target.mTextAddVideo = Utils.castView(view, R.id.text_add_video, "field 'mTextAddVideo'", TextView.class);
        viewTextAddVideo = view;
        // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable
        // runs on the main thread, so a quick double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_video, "field 'mRecyclerViewVideo'", RecyclerView.class);
        // The refresh view has no field in the target; only its click is bound, to the same
        // onClick as add-video, so onClick has to tell the two apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.text_refresh, "method 'onClick'");
        viewTextRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebFragment target = this.target;
        // A second call fails here instead of writing to the fields of a target that was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding cannot be used again even if a later step
        // throws.
        this.target = null;

        target.mWebViewLinLayout = null;
        target.mWebViewErrorLayout = null;
        target.progressBar = null;
        target.imgCover = null;
        target.mDrawerLayout = null;
        target.mTextAddVideo = null;
        target.mRecyclerViewVideo = null;

        // Listeners are removed through the stored views because the target has no field for the
        // refresh view and its add-video field was nulled just above.
        viewTextAddVideo.setOnClickListener(null);
        viewTextAddVideo = null;
        viewTextRefresh.setOnClickListener(null);
        viewTextRefresh = null;
    }
}
