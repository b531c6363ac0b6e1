/*
 * Butter Knife binder for LiveRebroadcastChannelActivity. The constructor looks up four views by
 * id in the source view and stores them in the activity's fields, and unbind clears them again.
 * Each lookup throws if the layout lacks the id or if the view has another type.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import com.dorvotro.xmanager.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveRebroadcastChannelActivity_ViewBinding implements Unbinder {
  public LiveRebroadcastChannelActivity target;

  @UiThread
  public LiveRebroadcastChannelActivity_ViewBinding(LiveRebroadcastChannelActivity target,
      View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.share_type_group, "field 'radioGroup'", RadioGroup.class);
    target.rbObs = Utils.findRequiredViewAsType(source, R.id.rb_obs, "field 'rbObs'", RadioButton.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRebroadcastChannelActivity target = this.target;
    // unbind may run only once: it clears the stored target, so a second call throws
    // IllegalStateException instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbObs = null;
    target.mImgBack = null;
    target.mTextTitle = null;
  }
}
