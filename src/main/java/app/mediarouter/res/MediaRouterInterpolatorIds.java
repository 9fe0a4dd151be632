/*
 * Holds two int identifiers as compile-time constants, whose values differ by one.
 */
package app.mediarouter.res;

public final class MediaRouterInterpolatorIds {
    public static final int mr_fast_out_slow_in = 2131492878;
    public static final int mr_linear_out_slow_in = 2131492879;
}
