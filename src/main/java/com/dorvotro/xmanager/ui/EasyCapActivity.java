/*
 * Reuses the library's capture screen unchanged, only applying the app's status bar color once the
 * base onCreate has built the screen.
 */
package com.dorvotro.xmanager.ui;

import android.os.Bundle;

import app.common.StatusBarUtils;

import com.yzq.zxinglibrary.android.CaptureActivity;

public class EasyCapActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarColor(this);
    }
}
