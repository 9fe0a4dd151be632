/*
 * A seek map for constant-bitrate data that passes every argument to h_2 and keeps frameSize for
 * k(); d() always returns -1.
 */
package app.seek;

import k7.h_2;

public final class ConstantBitrateSeekMap extends h_2 implements PageState {
    public final int frameSize;

    public ConstantBitrateSeekMap(long length, long start, int frameSize, int size, boolean flag) {
        super(length, start, frameSize, size, flag);
        this.frameSize = frameSize;
    }

    @Override
    public final long d() {
        return -1L;
    }

    @Override
    public final int k() {
        return this.frameSize;
    }

    @Override
    public final long c(long position) {
        // Bytes past b times 8000000 divided by e, with positions before b clamped to 0; 16000
        // bytes past b with e=128000 gives 1000000.
        return (Math.max(0L, position - b) * 8000000L) / e;
    }
}
