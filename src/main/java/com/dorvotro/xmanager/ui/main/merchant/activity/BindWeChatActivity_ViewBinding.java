/*
 * Finds the avatar, nickname, content and confirm views of BindWeChatActivity in the layout and
 * sets them to null in unbind. No click listener is wired here, because the activity attaches the
 * confirm listener itself.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class BindWeChatActivity_ViewBinding implements Unbinder {
  public BindWeChatActivity activity;

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity activity, View source) {
    this.activity = activity;

    activity.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    activity.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    activity.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    // This is the same view the activity later fetches with findViewById to attach its listener.
    activity.mTextConfirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'mTextConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWeChatActivity activity = this.activity;
    // A second unbind throws because activity is already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mImgHead = null;
    activity.mTextName = null;
    activity.mTextContent = null;
    activity.mTextConfirm = null;
  }
}
