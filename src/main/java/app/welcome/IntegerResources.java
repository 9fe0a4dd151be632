/*
 * Declares 115 named int constants with consecutive values from 2131427328 to 2131427442, one per
 * name in alphabetical order, so no two share a value.
 */
package app.welcome;

/**
 * Being static final ints set from literals, these are compile-time constants that Java copies
 * into each class using them, so a changed value only takes effect once those classes are
 * recompiled.
 */
public final class IntegerResources {
    /**
     * Each field's value is one above the previous field's, e.g. abc_config_activityShortDur at
     * 2131427329 follows abc_config_activityDefaultDur at 2131427328.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    /**
     * The five content_limit fields cover grid, list, pane, place list and route list, holding
     * 2131427335 to 2131427339.
     */
    public static final int content_limit_grid = 2131427335;
    public static final int content_limit_list = 2131427336;
    public static final int content_limit_pane = 2131427337;
    public static final int content_limit_place_list = 2131427338;
    public static final int content_limit_route_list = 2131427339;
    public static final int default_icon_animation_duration = 2131427340;
    public static final int design_snackbar_text_max_lines = 2131427341;
    public static final int design_tab_indicator_anim_duration_ms = 2131427342;
    /**
     * The two exo button opacity fields differ only in the disabled or enabled suffix and hold
     * 2131427343 and 2131427344.
     */
    public static final int exo_media_button_opacity_percentage_disabled = 2131427343;
    public static final int exo_media_button_opacity_percentage_enabled = 2131427344;
    public static final int google_play_services_version = 2131427345;
    public static final int hide_password_duration = 2131427346;
    /**
     * The two list_count fields, poster and tile, hold 2131427347 and 2131427348.
     */
    public static final int list_count_poster = 2131427347;
    public static final int list_count_tile = 2131427348;
    /**
     * Fields prefixed m3_ run from 2131427349 to 2131427377, covering badge, button, card and chip
     * fields, the motion durations and path, and six shape corner families.
     */
    public static final int m3_badge_max_number = 2131427349;
    public static final int m3_btn_anim_delay_ms = 2131427350;
    public static final int m3_btn_anim_duration_ms = 2131427351;
    public static final int m3_card_anim_delay_ms = 2131427352;
    public static final int m3_card_anim_duration_ms = 2131427353;
    public static final int m3_chip_anim_duration = 2131427354;
    /**
     * The sixteen motion duration fields come in four tiers, extra_long, long, medium and short,
     * each numbered 1 to 4, and hold 2131427355 to 2131427370.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 2131427355;
    public static final int m3_sys_motion_duration_extra_long2 = 2131427356;
    public static final int m3_sys_motion_duration_extra_long3 = 2131427357;
    public static final int m3_sys_motion_duration_extra_long4 = 2131427358;
    public static final int m3_sys_motion_duration_long1 = 2131427359;
    public static final int m3_sys_motion_duration_long2 = 2131427360;
    public static final int m3_sys_motion_duration_long3 = 2131427361;
    public static final int m3_sys_motion_duration_long4 = 2131427362;
    public static final int m3_sys_motion_duration_medium1 = 2131427363;
    public static final int m3_sys_motion_duration_medium2 = 2131427364;
    public static final int m3_sys_motion_duration_medium3 = 2131427365;
    public static final int m3_sys_motion_duration_medium4 = 2131427366;
    public static final int m3_sys_motion_duration_short1 = 2131427367;
    public static final int m3_sys_motion_duration_short2 = 2131427368;
    public static final int m3_sys_motion_duration_short3 = 2131427369;
    public static final int m3_sys_motion_duration_short4 = 2131427370;
    public static final int m3_sys_motion_path = 2131427371;
    /**
     * The six corner family fields, for extra large, extra small, full, large, medium and small
     * corners, hold 2131427372 to 2131427377.
     */
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427372;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427373;
    public static final int m3_sys_shape_corner_full_corner_family = 2131427374;
    public static final int m3_sys_shape_corner_large_corner_family = 2131427375;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131427376;
    public static final int m3_sys_shape_corner_small_corner_family = 2131427377;
    /**
     * The material_motion fields pair long, medium and short durations numbered 1 and 2, then a
     * path, holding 2131427378 to 2131427384.
     */
    public static final int material_motion_duration_long_1 = 2131427378;
    public static final int material_motion_duration_long_2 = 2131427379;
    public static final int material_motion_duration_medium_1 = 2131427380;
    public static final int material_motion_duration_medium_2 = 2131427381;
    public static final int material_motion_duration_short_1 = 2131427382;
    public static final int material_motion_duration_short_2 = 2131427383;
    public static final int material_motion_path = 2131427384;
    /**
     * The five mr_ fields hold 2131427385 to 2131427389, four animation durations followed by one
     * update delay.
     */
    public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2131427385;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131427386;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131427387;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131427388;
    public static final int mr_update_routes_delay_ms = 2131427389;
    /**
     * The 21 mtrl_ fields run from 2131427390 to 2131427410.
     */
    public static final int mtrl_badge_max_character_count = 2131427390;
    public static final int mtrl_btn_anim_delay_ms = 2131427391;
    public static final int mtrl_btn_anim_duration_ms = 2131427392;
    public static final int mtrl_calendar_header_orientation = 2131427393;
    public static final int mtrl_calendar_selection_text_lines = 2131427394;
    public static final int mtrl_calendar_year_selector_span = 2131427395;
    public static final int mtrl_card_anim_delay_ms = 2131427396;
    public static final int mtrl_card_anim_duration_ms = 2131427397;
    public static final int mtrl_chip_anim_duration = 2131427398;
    /**
     * The eight switch fields, six for the thumb and two for the track, hold 2131427399 to
     * 2131427406.
     */
    public static final int mtrl_switch_thumb_motion_duration = 2131427399;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427400;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427401;
    public static final int mtrl_switch_thumb_pressed_duration = 2131427402;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427403;
    public static final int mtrl_switch_thumb_viewport_size = 2131427404;
    public static final int mtrl_switch_track_viewport_height = 2131427405;
    public static final int mtrl_switch_track_viewport_width = 2131427406;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427407;
    /**
     * The three mtrl_view fields for gone, invisible and visible are the last mtrl_ entries, at
     * 2131427408 to 2131427410.
     */
    public static final int mtrl_view_gone = 2131427408;
    public static final int mtrl_view_invisible = 2131427409;
    public static final int mtrl_view_visible = 2131427410;
    public static final int onboarding_poster_grid_size_columns = 2131427411;
    public static final int page_header_description_text_number_of_lines = 2131427412;
    /**
     * The 25 section_tile_count fields hold 2131427413 to 2131427437: one carousel field, ten grid
     * fields and fourteen slider fields.
     */
    public static final int section_tile_count_carousel_content_tile_vertical = 2131427413;
    /**
     * Banner tile counts come in sizes lg, md, sm, xl and xs in both the grid and the slider
     * groups, and the slider group adds a compact size.
     */
    public static final int section_tile_count_grid_banner_tile_lg = 2131427414;
    public static final int section_tile_count_grid_banner_tile_md = 2131427415;
    public static final int section_tile_count_grid_banner_tile_sm = 2131427416;
    public static final int section_tile_count_grid_banner_tile_xl = 2131427417;
    public static final int section_tile_count_grid_banner_tile_xs = 2131427418;
    /**
     * Horizontal content tiles have separate cols and rows fields in both the grid and slider
     * groups.
     */
    public static final int section_tile_count_grid_content_tile_horizontal_cols = 2131427419;
    public static final int section_tile_count_grid_content_tile_horizontal_rows = 2131427420;
    public static final int section_tile_count_grid_content_tile_vertical = 2131427421;
    public static final int section_tile_count_grid_poster_banner_tile = 2131427422;
    public static final int section_tile_count_grid_program_tile = 2131427423;
    public static final int section_tile_count_slider_banner_tile_compact = 2131427424;
    public static final int section_tile_count_slider_banner_tile_lg = 2131427425;
    public static final int section_tile_count_slider_banner_tile_md = 2131427426;
    public static final int section_tile_count_slider_banner_tile_sm = 2131427427;
    public static final int section_tile_count_slider_banner_tile_xl = 2131427428;
    public static final int section_tile_count_slider_banner_tile_xs = 2131427429;
    public static final int section_tile_count_slider_content_tile_horizontal_cols = 2131427430;
    public static final int section_tile_count_slider_content_tile_horizontal_rows = 2131427431;
    public static final int section_tile_count_slider_content_tile_vertical = 2131427432;
    /**
     * Only the slider group has epg, live and sticker tile fields.
     */
    public static final int section_tile_count_slider_epg_tile = 2131427433;
    public static final int section_tile_count_slider_live_tile = 2131427434;
    public static final int section_tile_count_slider_poster_banner_tile = 2131427435;
    public static final int section_tile_count_slider_program_tile = 2131427436;
    public static final int section_tile_count_slider_sticker_tile = 2131427437;
    /**
     * show_password_duration, at 2131427438, pairs by name with hide_password_duration at
     * 2131427346.
     */
    public static final int show_password_duration = 2131427438;
    public static final int splash_screen_animation_duration = 2131427439;
    public static final int status_bar_notification_info_maxnum = 2131427440;
    public static final int tile_content_text_description_number_of_lines = 2131427441;
    /**
     * tile_content_text_title_number_of_lines is the last field, at 2131427442, the top of the
     * range.
     */
    public static final int tile_content_text_title_number_of_lines = 2131427442;
}
