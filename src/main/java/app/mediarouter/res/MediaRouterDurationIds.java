/*
 * Holds five int identifiers as public static final constants, which the compiler copies into any
 * code that reads them.
 */
package app.mediarouter.res;

public final class MediaRouterDurationIds {
    /**
     * Values rise by one per field, from first to last.
     */
    public static final int mr_cast_volume_slider_layout_animation_duration_ms =
            2131427385;
    public static final int mr_controller_volume_group_list_animation_duration_ms =
            2131427386;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms =
            2131427387;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms =
            2131427388;
    public static final int mr_update_routes_delay_ms = 2131427389;
}
