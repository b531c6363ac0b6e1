/*
 * Returns a newly allocated zero-capacity heap ByteBuffer on every call.
 */
package app.thread.util;

import java.nio.ByteBuffer;

public class EmptyByteBuffers {
    public static ByteBuffer empty() {
        return ByteBuffer.allocate(0);
    }
}
