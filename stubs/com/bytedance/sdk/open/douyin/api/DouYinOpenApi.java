// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): sharing to the Douyin app and its
// answers.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {

    /** Whether the installed Douyin app takes files shared through a FileProvider. */
    boolean isShareSupportFileProvider();

    /** Hands the request to the Douyin app; false when it could not be sent. */
    boolean share(Share.Request request);

    /** Reads an intent the Douyin app sent back; false when it is not one. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
