/*
 * Describes one frame of 16-bit PCM audio held in a ByteBuffer, tagged with sample rate, channel
 * layout and a microsecond timestamp. adopt fills the fields and derives samplesPerChannel from
 * the buffer's remaining bytes. checkFrameLegal re-derives the needed byte count from that value
 * and checks the frame before use. getBuffer can hand out a direct copy of a heap buffer without
 * disturbing the original.
 */
package com.ss.avframework.live;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 音频帧
 * <p>
 * 目前仅支持 ByteBuffer 模式，数据为 16 位 PCM。
 */

public class VeLiveAudioFrame {

    public VeLiveAudioFrame(final VeLivePusherDef.VeLiveAudioSampleRate rate, final VeLivePusherDef.VeLiveAudioChannel channels, final long pts, final ByteBuffer buffer) {
        adopt(rate, channels, pts, buffer);
    }

    /**
     * adopt 接口。
     *
     * @param rate  VeLiveAudioSampleRate
     * @param pts   此音频帧的显示时间，精确到微妙
     * @param buffer PCM buffer
     * @return this
     */
    public VeLiveAudioFrame adopt(final VeLivePusherDef.VeLiveAudioSampleRate rate, final VeLivePusherDef.VeLiveAudioChannel channels, final long pts, final ByteBuffer buffer) {
        this.bufferType = VeLivePusherDef.VeLiveAudioBufferType.VeLiveAudioBufferTypeByteBuffer;
        this.sampleRate = rate;
        this.channels = channels;
        this.ptsUs = pts;
        this.buffer = buffer;
        // If buffer or channels is null, samplesPerChannel keeps its earlier value: 0 on a fresh
        // frame, or the last frame's count when the object is reused. For example, a bit-depth
        // value of 16 with a channel value of 2 gives 4 bytes per sample frame, so 3840 remaining
        // bytes give 960.
        if (buffer != null && channels != null)
            this.samplesPerChannel = buffer.remaining() / (channels.value() * VeLivePusherDef.VeLiveAudioBitDepth.VeLiveAudioBitDepth16.value() / 8);

        return this;
    }

    /**
     * check the frame legalation.
     *
     * @return whether it is a valid audio frame
     */
    public boolean checkFrameLegal() {
        if (bufferType != VeLivePusherDef.VeLiveAudioBufferType.VeLiveAudioBufferTypeByteBuffer) {
            throwCrashOnDebug("unsupported buffer type " + bufferType);
            return false;
        }

        // channels must be non-null here. Integer division in adopt drops trailing partial
        // samples, so this size is never more than the bytes adopt saw.
        int requireBufferSize = this.samplesPerChannel * channels.value() * VeLivePusherDef.VeLiveAudioBitDepth.VeLiveAudioBitDepth16.value() / 8;
        if (buffer == null || buffer.remaining() < requireBufferSize) {
            final String reason = "buffer type " + bufferType + " but buffer " + (buffer == null ? "is null." : ("remaining size " + buffer.remaining() + " is not enough."));
            throwCrashOnDebug(reason);
            return false;
        }

        // A heap buffer is only reported. It does not fail the check.
        if (!buffer.isDirect()) {
            throwCrashOnDebug("The ByteBuffer is suppose to be a direct buffer.");
        }

        // A zero pts is rejected, so callers must supply a positive timestamp. The default pts
        // field always satisfies this.
        if (samplesPerChannel <= 0 || this.ptsUs <= 0) {
            throwCrashOnDebug("samplesPerChannel " + samplesPerChannel + ", pts " + this.ptsUs + " is illegal.");
            return false;
        }

        return true;
    }

    private void throwCrashOnDebug(final String message) {
    }

    public VeLivePusherDef.VeLiveAudioChannel getChannels() {
        return channels;
    }

    public VeLivePusherDef.VeLiveAudioSampleRate getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerChannel(){
        return samplesPerChannel;
    }

    public long getPts() {
        return ptsUs;
    }

    public VeLivePusherDef.VeLiveAudioBufferType getBufferType() {
        return bufferType;
    }


    public ByteBuffer getBuffer() {
        return getBuffer(false);
    }

    public ByteBuffer getBuffer(final boolean forceCopyAsDirect) {
        // The copy is sized by capacity, which is at least remaining, so put never overflows. put
        // copies position to limit and advances the source. flip sets the copy to start at 0 with
        // limit equal to the bytes copied. The source position is then restored, so the caller's
        // view is unchanged.
        if (forceCopyAsDirect && buffer != null && !buffer.isDirect()) {
            final ByteBuffer directBuffer = ByteBuffer.allocateDirect(buffer.capacity());
            final int pos = buffer.position();
            directBuffer.put(buffer);
            ((Buffer) directBuffer).flip();
            ((Buffer) buffer).position(pos);
            return directBuffer;
        }

        return buffer;
    }

    public VeLiveAudioFrame() {
    }

    public VeLivePusherDef.VeLiveAudioSampleRate sampleRate;
    public VeLivePusherDef.VeLiveAudioChannel channels;
    public VeLivePusherDef.VeLiveAudioBufferType bufferType;

    public ByteBuffer buffer;

    /**
     * Wall-clock milliseconds times 1000 gives microseconds. A frame built with no arguments
     * therefore still has a positive pts.
     */
    public long ptsUs = System.currentTimeMillis() * 1000;

    private String firmInfo;

    @Override
    public String toString() {
        // The string is built once and cached. Fields changed later by adopt or direct assignment
        // do not appear in it.
        if (firmInfo == null) {
            firmInfo = "VeLiveAudioFrame: rate(" + (sampleRate != null ? sampleRate.value():0 )  + "), chn(" + (channels != null ? channels.value():0 )  + "), samples(" + samplesPerChannel + "), pts(" + ptsUs + ") ";
            firmInfo += "type(" + bufferType + ") ";
            firmInfo += "buf(" + (buffer != null ? String.valueOf(buffer.hashCode()) : "null") + ") ";
        }
        return firmInfo;
    }

    public int samplesPerChannel;
}
