// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): the Douyin app's answer.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public Bundle extras;
}
