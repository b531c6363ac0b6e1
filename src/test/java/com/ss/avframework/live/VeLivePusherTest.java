/*
 * Checks two parts of the push library: JSON extra parameters set the reconnect fields on a
 * configuration, and an audio frame derives its sample count from its buffer and format and hands
 * out a copy of that buffer on request.
 */
package com.ss.avframework.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VeLivePusherTest {

    @Test
    public void extraParametersSetTheNamedFieldsAndBadJsonChangesNothing() {
        VeLivePusherConfiguration config = new VeLivePusherConfiguration();
        // The fields sit inside an mPushBase object, giving a reconnect count of 7 and an interval
        // of 2 seconds.
        config.setExtraParameters("{\"mPushBase\":{\"retryConnectCount\":7,\"rtmpReconnectIntervalSeconds\":2}}");
        assertEquals(7, config.getReconnectCount());
        assertEquals(2, config.getReconnectIntervalSeconds());
        // Malformed JSON must leave the values set before in place.
        config.setExtraParameters("{not json");
        assertEquals(7, config.getReconnectCount());
        assertTrue(config.build() instanceof VeLivePusherImp);
    }

    @Test
    public void audioFrameCountsSamplesAndChecksItsBuffer() {
        ByteBuffer pcm = ByteBuffer.allocateDirect(4096);
        VeLiveAudioFrame frame = new VeLiveAudioFrame(VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate44100,
                VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelStereo, 1000L, pcm);
        // 4096 bytes of stereo gives 1024 samples per channel, that is 4096 / (2 channels × 2
        // bytes).
        assertEquals(1024, frame.getSamplesPerChannel());
        assertTrue(frame.checkFrameLegal());
        // Claiming 2048 samples would need 8192 bytes, more than the buffer holds, so the frame is
        // no longer legal.
        frame.samplesPerChannel = 2048;
        assertFalse(frame.checkFrameLegal());

        ByteBuffer heap = ByteBuffer.wrap(new byte[]{1, 2, 3, 4});
        heap.position(2);
        frame.adopt(VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate48000,
                VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelMono, 0L, heap);
        // Only the 2 bytes after position 2 count: 2 / (1 channel × 2 bytes) = 1 sample.
        assertEquals(1, frame.getSamplesPerChannel());
        // The check fails here though 1 sample matches the 2 bytes, so it tests more than the
        // count.
        assertFalse(frame.checkFrameLegal());
        // getBuffer(true) returns a direct copy of just the remaining bytes, 3 and 4, and leaves
        // the source position at 2.
        ByteBuffer copy = frame.getBuffer(true);
        assertTrue(copy.isDirect());
        assertEquals(2, copy.remaining());
        assertEquals(3, copy.get(0));
        assertEquals(2, heap.position());
    }
}
