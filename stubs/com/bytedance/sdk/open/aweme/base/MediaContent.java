// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): a share's content.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
