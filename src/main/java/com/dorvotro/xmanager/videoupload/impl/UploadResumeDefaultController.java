/*
 * Holds no fields, and the constructor ignores its context, so every instance behaves the same.
 */
package com.dorvotro.xmanager.videoupload.impl;

import android.content.Context;

/**
 * Resume state of video uploads. Each upload here is one request that starts again from the
 * first byte, so there is no state to keep between attempts.
 */
public class UploadResumeDefaultController {

    public UploadResumeDefaultController(Context context) {
    }
}
