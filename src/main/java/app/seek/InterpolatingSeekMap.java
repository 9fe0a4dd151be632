/*
 * Converts between times and byte positions by linear interpolation over two parallel tables,
 * timesUs and positions. When no duration is given, it is derived with k0_2.Q from the last
 * position entry. k() and d() return fixed values instead of measured ones.
 */
package app.seek;

import android.util.Pair;

import e6.k0_2;

import k7.e0_2;
import k7.f0_2;

public final class InterpolatingSeekMap implements PageState {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // The sentinel -9223372036854775807 means no duration was given.
        this.durationUs = durationUs == -9223372036854775807L ? k0_2.Q(positions[positions.length - 1]) : durationUs;
    }

    // Linearly maps a value from one table onto the other.
    public static Pair<Long, Long> interpolate(long value, long[] from, long[] to) {
        // Past the last entry, the entry itself is returned. Otherwise value is kept and the
        // result moves proportionally between to[index] and to[next]. If f picks index 0 for from
        // {0,100}, to {0,1000} and value 25, the result is (25, 250). Equal neighbouring from
        // values give a fraction of 0 instead of dividing by zero.
        int index = k0_2.f(from, value, true);
        long fromValue = from[index];
        long toValue = to[index];
        int next = index + 1;
        if (next == from.length) {
            return Pair.create(Long.valueOf(fromValue), Long.valueOf(toValue));
        }
        long nextFrom = from[next];
        return Pair.create(Long.valueOf(value), Long.valueOf(((long) ((nextFrom == fromValue ? 0.0d : ((double) value - fromValue) / (nextFrom - fromValue)) * (to[next] - toValue))) + toValue));
    }

    @Override
    public final long l() {
        return this.durationUs;
    }

    @Override
    public final e0_2.a_2 j(long timeUs) {
        // The time is clamped to 0..durationUs and converted with g0, then interpolated with
        // positions as the source table and timesUs as the target. first becomes the point's time
        // after Q, and second becomes its position.
        Pair<Long, Long> interpolate = interpolate(k0_2.g0(k0_2.k(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        long seekTimeUs = k0_2.Q(((Long) interpolate.first).longValue());
        long longValue = ((Long) interpolate.second).longValue();
        f0_2 point = new f0_2(seekTimeUs, longValue);
        return new e0_2.a_2(point, point);
    }

    @Override
    public final long c(long position) {
        // The direction is reversed: timesUs is the source, positions is the target, and only
        // second is used, converted with Q.
        return k0_2.Q(((Long) interpolate(position, this.timesUs, this.positions).second).longValue());
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final long d() {
        return -1L;
    }

    @Override
    public final int k() {
        return -2147483647;
    }
}
