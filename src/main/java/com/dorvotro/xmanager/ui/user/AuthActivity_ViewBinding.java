/*
 * Connects AuthActivity's @BindView fields to views found by id in the source view and releases
 * them again in unbind. The constructor assigns all five fields at once, and unbind nulls them so
 * the activity stops holding views after teardown.
 */
package com.dorvotro.xmanager.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvotro.xmanager.R;

public class AuthActivity_ViewBinding implements Unbinder {
  public AuthActivity target;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class. The quoted
    // field description names the field in that error.
    target.mTextCompany = Utils.findRequiredViewAsType(source, R.id.text_company, "field 'mTextCompany'", TextView.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
    target.mTextIndustry = Utils.findRequiredViewAsType(source, R.id.text_industry, "field 'mTextIndustry'", TextView.class);
    target.mTextCorporation = Utils.findRequiredViewAsType(source, R.id.text_corporation, "field 'mTextCorporation'", TextView.class);
    target.mImgLicense = Utils.findRequiredViewAsType(source, R.id.img_license, "field 'mImgLicense'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the guard above rejects any later call, even if
    // nulling the fields is interrupted.
    this.target = null;

    target.mTextCompany = null;
    target.mTextNumber = null;
    target.mTextIndustry = null;
    target.mTextCorporation = null;
    target.mImgLicense = null;
  }
}
