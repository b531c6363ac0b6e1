// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): a request from the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public class BaseReq {
    public String callerPackage;
    public String callerLocalEntry;
    public String callerVersion;
    public long sdkLaunchTime;
    public Bundle extras;
}
