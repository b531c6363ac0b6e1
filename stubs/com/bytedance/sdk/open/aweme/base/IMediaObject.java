// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): what a share carries (images or
// videos).
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
