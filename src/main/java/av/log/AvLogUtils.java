/*
 * Provides a log method shaped like a filtered, tagged logging call that ignores every argument
 * and returns at once.
 */
package av.log;

import com.ss.avframework.utils.AVLog;

public final class AvLogUtils {
    
    /**
     * Does nothing; log output is discarded.
     */
    public static void log(final AVLog.ILogFilter filter, final int level,
        final String tag, final String format, final String extendInfo,
        final Throwable throwable) {
    }
}
