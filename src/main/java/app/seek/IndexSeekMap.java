/*
 * A seek map backed by two parallel lists of times and byte positions, starting with time 0 at the
 * given start position. j turns a time into the entry chosen by k0_2.d, paired with the following
 * entry. c maps a position back to its entry's time. The bitrate reported by k() is fixed once in
 * the constructor from the byte span and the duration.
 */
package app.seek;

import e6.k0_2;
import e6.o_2;

import java.math.RoundingMode;

import k7.e0_2;
import k7.f0_2;

public final class IndexSeekMap implements PageState {
    public final int bitrate;
    public final o_2 durationsUs;
    public long durationUs;
    public final o_2 positions;
    public final long dataEndPosition;

    public IndexSeekMap(long durationUs, long position, long dataEndPosition) {
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        this.durationsUs = new o_2();
        this.positions = new o_2();
        this.durationsUs.a(0L);
        this.positions.a(position);
        if (durationUs != -9223372036854775807L) {
            // Bytes times 8 over durationUs, rounded half up; 1000000 bytes with durationUs 8
            // gives 1000000. The result is kept only if it fits a positive int. Otherwise, or when
            // durationUs is the sentinel -9223372036854775807, the value is -2147483647.
            long scaled = k0_2.Y(dataEndPosition - position, 8L, durationUs, RoundingMode.HALF_UP);
            if (scaled > 0 && scaled <= 2147483647L) {
                this.bitrate = (int) scaled;
                return;
            }
        }
        this.bitrate = -2147483647;
    }

    // True when the time is less than 100000 past the last indexed time.
    public final boolean isNearLastEntry(long timeUs) {
        // Reads the last entry, so the times list must not be empty; the constructor's first entry
        // ensures that.
        return timeUs - this.durationsUs.b(this.durationsUs.a - 1) < 100000L;
    }

    @Override
    public final long l() {
        return this.durationUs;
    }

    @Override
    public final e0_2.a_2 j(long timeUs) {
        int index = k0_2.d(this.durationsUs, timeUs);
        long seekTimeUs = this.durationsUs.b(index);
        f0_2 point = new f0_2(seekTimeUs, this.positions.b(index));
        // An exact time match or the last entry returns the same point for both ends; otherwise
        // the second point is the next entry.
        if (seekTimeUs == timeUs || index == this.durationsUs.a - 1) {
            return new e0_2.a_2(point, point);
        }
        return new e0_2.a_2(point, new f0_2(this.durationsUs.b(index + 1), this.positions.b(index + 1)));
    }

    @Override
    public final long c(long position) {
        return this.durationsUs.b(k0_2.d(this.positions, position));
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final long d() {
        return this.dataEndPosition;
    }

    @Override
    public final int k() {
        return this.bitrate;
    }
}
