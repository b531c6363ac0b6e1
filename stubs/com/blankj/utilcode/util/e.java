// Stand-in for utilcode's obfuscated log class (com.blankj.utilcode.util.e): k(Object...) logs
// its arguments at debug level through android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class e {

    private e() {
    }

    public static void k(Object... contents) {
        Log.d("XManager", LogUtils.join(contents));
    }
}
