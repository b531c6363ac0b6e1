/*
 * Binds eleven views of the video screen into a VideoPlayActivity's fields by id and clears them
 * again on unbind. The constructor throws if any id is missing from source or has the wrong type.
 * The player view is not among them; the activity looks it up itself. unbind is meant to run once,
 * and a second call throws.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this first, so a null value marks the binding as released.
     */
    public VideoPlayActivity target;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, so a layout lacking an id reports
        // which field could not be bound.
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'mImgHead'", ImageView.class);
        target.mImgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'mImgMore'", ImageView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'mImgCover'", ImageView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
        target.mTextCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'mTextCount'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'mTextContent'", TextView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);
        target.textPriceContent = Utils.findRequiredViewAsType(source, R.id.textPriceContent, "field 'textPriceContent'", TextView.class);
        target.mConDetails = Utils.findRequiredViewAsType(source, R.id.conDetails, "field 'mConDetails'", ConstraintLayout.class);
        target.mViewBottom = Utils.findRequiredViewAsType(source, R.id.viewBottom, "field 'mViewBottom'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's fields are cleared; no listeners were set here, so there is nothing
        // else to detach.
        target.mImgHead = null;
        target.mImgMore = null;
        target.mImgCover = null;
        target.mTextName = null;
        target.mTextCount = null;
        target.mTextContent = null;
        target.mTextTitle = null;
        target.mTextPrice = null;
        target.textPriceContent = null;
        target.mConDetails = null;
        target.mViewBottom = null;
    }
}
