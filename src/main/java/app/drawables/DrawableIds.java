/*
 * Holds int values as public static final fields, one per name, with no methods. Names run in
 * alphabetical order and values strictly increase along that order, so no two fields share a
 * value. Some stretches are consecutive and others leave gaps of unused numbers between them.
 * Three fields have no inline value and are assigned in the static block at the end; those three
 * are not compile-time constants, while every other field is.
 */
package app.drawables;

/**
 * Has only static fields. No constructor is declared, so Java supplies a public no-argument one,
 * but reading a field never needs an instance.
 */
public final class DrawableIds {
    /**
     * Starts a run of 79 entries whose values rise by exactly one per line, from 2131230877 here
     * to 2131230955 at abc_vector_test. Any name added inside this run needs a number not already
     * taken, or the strict ascending order breaks.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230877;
    /**
     * A constant expression initializes this field, so it is a compile-time constant. Other
     * classes that read it get the number copied into their own bytecode, so a changed value
     * reaches them only when they are recompiled. The same holds for every inline-initialized
     * field here.
     */
    public static final int abc_action_bar_item_background_material = 2131230878;
    public static final int abc_btn_borderless_material = 2131230879;
    public static final int abc_btn_check_material = 2131230880;
    public static final int abc_btn_check_material_anim = 2131230881;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230882;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230883;
    public static final int abc_btn_colored_material = 2131230884;
    public static final int abc_btn_default_mtrl_shape = 2131230885;
    public static final int abc_btn_radio_material = 2131230886;
    public static final int abc_btn_radio_material_anim = 2131230887;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230888;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230889;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230890;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230891;
    public static final int abc_cab_background_internal_bg = 2131230892;
    public static final int abc_cab_background_top_material = 2131230893;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230894;
    public static final int abc_control_background_material = 2131230895;
    public static final int abc_dialog_material_background = 2131230896;
    public static final int abc_edit_text_material = 2131230897;
    public static final int abc_ic_ab_back_material = 2131230898;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230899;
    public static final int abc_ic_clear_material = 2131230900;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230901;
    public static final int abc_ic_go_search_api_material = 2131230902;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230903;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230904;
    public static final int abc_ic_menu_overflow_material = 2131230905;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230906;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230907;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230908;
    public static final int abc_ic_search_api_material = 2131230909;
    public static final int abc_ic_voice_search_api_material = 2131230910;
    public static final int abc_item_background_holo_dark = 2131230911;
    public static final int abc_item_background_holo_light = 2131230912;
    public static final int abc_list_divider_material = 2131230913;
    public static final int abc_list_divider_mtrl_alpha = 2131230914;
    public static final int abc_list_focused_holo = 2131230915;
    public static final int abc_list_longpressed_holo = 2131230916;
    public static final int abc_list_pressed_holo_dark = 2131230917;
    public static final int abc_list_pressed_holo_light = 2131230918;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230919;
    public static final int abc_list_selector_background_transition_holo_light = 2131230920;
    public static final int abc_list_selector_disabled_holo_dark = 2131230921;
    public static final int abc_list_selector_disabled_holo_light = 2131230922;
    public static final int abc_list_selector_holo_dark = 2131230923;
    public static final int abc_list_selector_holo_light = 2131230924;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230925;
    public static final int abc_popup_background_mtrl_mult = 2131230926;
    public static final int abc_ratingbar_indicator_material = 2131230927;
    public static final int abc_ratingbar_material = 2131230928;
    public static final int abc_ratingbar_small_material = 2131230929;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230930;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230931;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230932;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230933;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230934;
    public static final int abc_seekbar_thumb_material = 2131230935;
    public static final int abc_seekbar_tick_mark_material = 2131230936;
    public static final int abc_seekbar_track_material = 2131230937;
    public static final int abc_spinner_mtrl_am_alpha = 2131230938;
    public static final int abc_spinner_textfield_background_material = 2131230939;
    public static final int abc_star_black_48dp = 2131230940;
    public static final int abc_star_half_black_48dp = 2131230941;
    public static final int abc_switch_thumb_material = 2131230942;
    public static final int abc_switch_track_mtrl_alpha = 2131230943;
    public static final int abc_tab_indicator_material = 2131230944;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230945;
    public static final int abc_text_cursor_material = 2131230946;
    public static final int abc_text_select_handle_left_mtrl = 2131230947;
    public static final int abc_text_select_handle_middle_mtrl = 2131230948;
    public static final int abc_text_select_handle_right_mtrl = 2131230949;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230950;
    public static final int abc_textfield_default_mtrl_alpha = 2131230951;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230952;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230953;
    public static final int abc_textfield_search_material = 2131230954;
    /**
     * Ends the first consecutive run at 2131230955.
     */
    public static final int abc_vector_test = 2131230955;
    /**
     * Jumps from 2131230955 to 2131230978, leaving the 22 numbers in between unused by this class.
     * The eight btn_ entries then take 2131230978 through 2131230985 with no gaps.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230978;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230979;
    public static final int btn_checkbox_unchecked_mtrl = 2131230980;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230981;
    public static final int btn_radio_off_mtrl = 2131230982;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230983;
    public static final int btn_radio_on_mtrl = 2131230984;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230985;
    /**
     * Skips the 85 numbers after 2131230985 and resumes at 2131231071. The 19 common_ entries fill
     * 2131231071 through 2131231089 consecutively.
     */
    public static final int common_full_open_on_phone = 2131231071;
    public static final int common_google_signin_btn_icon_dark = 2131231072;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231073;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231074;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231075;
    public static final int common_google_signin_btn_icon_disabled = 2131231076;
    public static final int common_google_signin_btn_icon_light = 2131231077;
    public static final int common_google_signin_btn_icon_light_focused = 2131231078;
    public static final int common_google_signin_btn_icon_light_normal = 2131231079;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231080;
    public static final int common_google_signin_btn_text_dark = 2131231081;
    public static final int common_google_signin_btn_text_dark_focused = 2131231082;
    public static final int common_google_signin_btn_text_dark_normal = 2131231083;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231084;
    public static final int common_google_signin_btn_text_disabled = 2131231085;
    public static final int common_google_signin_btn_text_light = 2131231086;
    public static final int common_google_signin_btn_text_light_focused = 2131231087;
    public static final int common_google_signin_btn_text_light_normal = 2131231088;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231089;
    /**
     * Resumes at 2131231099, so the nine numbers 2131231090 to 2131231098 are not used. From here,
     * 82 entries run without a break to 2131231180 at exo_styled_controls_vr.
     */
    public static final int error_message_icon = 2131231099;
    /**
     * The exo_ entries keep the one-per-line step: for example, exo_ic_audiotrack is 2131231101,
     * one past this field's 2131231100.
     */
    public static final int exo_edit_mode_logo = 2131231100;
    public static final int exo_ic_audiotrack = 2131231101;
    public static final int exo_ic_check = 2131231102;
    public static final int exo_ic_chevron_left = 2131231103;
    public static final int exo_ic_chevron_right = 2131231104;
    public static final int exo_ic_default_album_image = 2131231105;
    public static final int exo_ic_forward = 2131231106;
    public static final int exo_ic_fullscreen_enter = 2131231107;
    public static final int exo_ic_fullscreen_exit = 2131231108;
    public static final int exo_ic_pause_circle_filled = 2131231109;
    public static final int exo_ic_play_circle_filled = 2131231110;
    public static final int exo_ic_rewind = 2131231111;
    public static final int exo_ic_settings = 2131231112;
    public static final int exo_ic_skip_next = 2131231113;
    public static final int exo_ic_skip_previous = 2131231114;
    public static final int exo_ic_speed = 2131231115;
    public static final int exo_ic_subtitle_off = 2131231116;
    public static final int exo_ic_subtitle_on = 2131231117;
    public static final int exo_icon_circular_play = 2131231118;
    public static final int exo_icon_fastforward = 2131231119;
    public static final int exo_icon_fullscreen_enter = 2131231120;
    public static final int exo_icon_fullscreen_exit = 2131231121;
    public static final int exo_icon_next = 2131231122;
    public static final int exo_icon_pause = 2131231123;
    public static final int exo_icon_play = 2131231124;
    public static final int exo_icon_previous = 2131231125;
    public static final int exo_icon_repeat_all = 2131231126;
    public static final int exo_icon_repeat_off = 2131231127;
    public static final int exo_icon_repeat_one = 2131231128;
    public static final int exo_icon_rewind = 2131231129;
    public static final int exo_icon_shuffle_off = 2131231130;
    public static final int exo_icon_shuffle_on = 2131231131;
    public static final int exo_icon_stop = 2131231132;
    public static final int exo_icon_vr = 2131231133;
    public static final int exo_legacy_controls_fastforward = 2131231134;
    public static final int exo_legacy_controls_fullscreen_enter = 2131231135;
    public static final int exo_legacy_controls_fullscreen_exit = 2131231136;
    public static final int exo_legacy_controls_next = 2131231137;
    public static final int exo_legacy_controls_pause = 2131231138;
    public static final int exo_legacy_controls_play = 2131231139;
    public static final int exo_legacy_controls_previous = 2131231140;
    public static final int exo_legacy_controls_repeat_all = 2131231141;
    public static final int exo_legacy_controls_repeat_off = 2131231142;
    public static final int exo_legacy_controls_repeat_one = 2131231143;
    public static final int exo_legacy_controls_rewind = 2131231144;
    public static final int exo_legacy_controls_shuffle_off = 2131231145;
    public static final int exo_legacy_controls_shuffle_on = 2131231146;
    public static final int exo_legacy_controls_vr = 2131231147;
    public static final int exo_notification_fastforward = 2131231148;
    public static final int exo_notification_next = 2131231149;
    public static final int exo_notification_pause = 2131231150;
    public static final int exo_notification_play = 2131231151;
    public static final int exo_notification_previous = 2131231152;
    public static final int exo_notification_rewind = 2131231153;
    public static final int exo_notification_small_icon = 2131231154;
    public static final int exo_notification_stop = 2131231155;
    public static final int exo_rounded_rectangle = 2131231156;
    public static final int exo_styled_controls_audiotrack = 2131231157;
    public static final int exo_styled_controls_check = 2131231158;
    public static final int exo_styled_controls_fastforward = 2131231159;
    public static final int exo_styled_controls_fullscreen_enter = 2131231160;
    public static final int exo_styled_controls_fullscreen_exit = 2131231161;
    public static final int exo_styled_controls_next = 2131231162;
    public static final int exo_styled_controls_overflow_hide = 2131231163;
    public static final int exo_styled_controls_overflow_show = 2131231164;
    public static final int exo_styled_controls_pause = 2131231165;
    public static final int exo_styled_controls_play = 2131231166;
    public static final int exo_styled_controls_previous = 2131231167;
    public static final int exo_styled_controls_repeat_all = 2131231168;
    public static final int exo_styled_controls_repeat_off = 2131231169;
    public static final int exo_styled_controls_repeat_one = 2131231170;
    public static final int exo_styled_controls_rewind = 2131231171;
    public static final int exo_styled_controls_settings = 2131231172;
    public static final int exo_styled_controls_shuffle_off = 2131231173;
    public static final int exo_styled_controls_shuffle_on = 2131231174;
    public static final int exo_styled_controls_simple_fastforward = 2131231175;
    public static final int exo_styled_controls_simple_rewind = 2131231176;
    public static final int exo_styled_controls_speed = 2131231177;
    public static final int exo_styled_controls_subtitle_off = 2131231178;
    public static final int exo_styled_controls_subtitle_on = 2131231179;
    /**
     * Last of the 82-entry run. The next field skips six numbers.
     */
    public static final int exo_styled_controls_vr = 2131231180;
    /**
     * Values 2131231187 and 2131231188 follow 2131231180, leaving 2131231181 through 2131231186
     * unused.
     */
    public static final int googleg_disabled_color_18 = 2131231187;
    public static final int googleg_standard_color_18 = 2131231188;
    /**
     * 2131231190 skips only 2131231189.
     */
    public static final int ic_arrow_down_24dp = 2131231190;
    /**
     * Starts six consecutive values, 2131231195 through 2131231200, after skipping 2131231191 to
     * 2131231194.
     */
    public static final int ic_call_answer = 2131231195;
    public static final int ic_call_answer_low = 2131231196;
    public static final int ic_call_answer_video = 2131231197;
    public static final int ic_call_answer_video_low = 2131231198;
    public static final int ic_call_decline = 2131231199;
    public static final int ic_call_decline_low = 2131231200;
    /**
     * Declared without a value, so it is a blank final. The static block below must assign it
     * exactly once, or the class does not compile. It is not a constant expression, so readers in
     * other classes fetch it at run time instead of copying the number, and that first access
     * initializes this class. For the same reason it cannot be used as a switch case label.
     */
    public static final int icon_download_done;
    /**
     * Follows the same blank-final pattern. Its assigned value 2131231652 still lies between its
     * neighbours' values, so the ascending order holds across the static assignments too.
     */
    public static final int icon_download_failed;
    /**
     * Last blank final. Its value, 2131231653, is below long_button's 2131231675.
     */
    public static final int icon_download_ongoing;
    /**
     * Back to inline constants. The 21 numbers between 2131231653 and 2131231675 are unused here,
     * and long_button_text_color takes the next number, 2131231676.
     */
    public static final int long_button = 2131231675;
    public static final int long_button_text_color = 2131231676;
    /**
     * After a gap of 21 unused numbers, 76 entries run consecutively from 2131231698 here to
     * 2131231773 at media_session_service_notification_ic_music_note. Alphabetically, media3_
     * sorts before media_ because the digit 3 comes before the underscore character.
     */
    public static final int media3_icon_album = 2131231698;
    public static final int media3_icon_artist = 2131231699;
    public static final int media3_icon_block = 2131231700;
    public static final int media3_icon_bookmark_filled = 2131231701;
    public static final int media3_icon_bookmark_unfilled = 2131231702;
    public static final int media3_icon_check_circle_filled = 2131231703;
    public static final int media3_icon_check_circle_unfilled = 2131231704;
    public static final int media3_icon_circular_play = 2131231705;
    public static final int media3_icon_closed_captions = 2131231706;
    public static final int media3_icon_closed_captions_off = 2131231707;
    public static final int media3_icon_fast_forward = 2131231708;
    public static final int media3_icon_feed = 2131231709;
    public static final int media3_icon_flag_filled = 2131231710;
    public static final int media3_icon_flag_unfilled = 2131231711;
    public static final int media3_icon_heart_filled = 2131231712;
    public static final int media3_icon_heart_unfilled = 2131231713;
    public static final int media3_icon_minus = 2131231714;
    public static final int media3_icon_minus_circle_filled = 2131231715;
    public static final int media3_icon_minus_circle_unfilled = 2131231716;
    public static final int media3_icon_next = 2131231717;
    public static final int media3_icon_pause = 2131231718;
    public static final int media3_icon_play = 2131231719;
    public static final int media3_icon_playback_speed = 2131231720;
    /**
     * The playback speed entries keep the one-step order, going from 2131231721 here to 2131231727
     * for media3_icon_playback_speed_2_0.
     */
    public static final int media3_icon_playback_speed_0_5 = 2131231721;
    public static final int media3_icon_playback_speed_0_8 = 2131231722;
    public static final int media3_icon_playback_speed_1_0 = 2131231723;
    public static final int media3_icon_playback_speed_1_2 = 2131231724;
    public static final int media3_icon_playback_speed_1_5 = 2131231725;
    public static final int media3_icon_playback_speed_1_8 = 2131231726;
    public static final int media3_icon_playback_speed_2_0 = 2131231727;
    public static final int media3_icon_playlist_add = 2131231728;
    public static final int media3_icon_playlist_remove = 2131231729;
    public static final int media3_icon_plus = 2131231730;
    public static final int media3_icon_plus_circle_filled = 2131231731;
    public static final int media3_icon_plus_circle_unfilled = 2131231732;
    public static final int media3_icon_previous = 2131231733;
    public static final int media3_icon_quality = 2131231734;
    public static final int media3_icon_queue_add = 2131231735;
    public static final int media3_icon_queue_next = 2131231736;
    public static final int media3_icon_queue_remove = 2131231737;
    public static final int media3_icon_radio = 2131231738;
    public static final int media3_icon_repeat_all = 2131231739;
    public static final int media3_icon_repeat_off = 2131231740;
    public static final int media3_icon_repeat_one = 2131231741;
    public static final int media3_icon_rewind = 2131231742;
    public static final int media3_icon_settings = 2131231743;
    public static final int media3_icon_share = 2131231744;
    public static final int media3_icon_shuffle_off = 2131231745;
    public static final int media3_icon_shuffle_on = 2131231746;
    public static final int media3_icon_shuffle_star = 2131231747;
    public static final int media3_icon_signal = 2131231748;
    public static final int media3_icon_skip_back = 2131231749;
    /**
     * The skip entries sort as text, not by number: _10, _15 and _30 come before _5. Their values
     * follow that text order, so media3_icon_skip_back_5 gets the highest of the group,
     * 2131231753.
     */
    public static final int media3_icon_skip_back_10 = 2131231750;
    public static final int media3_icon_skip_back_15 = 2131231751;
    public static final int media3_icon_skip_back_30 = 2131231752;
    public static final int media3_icon_skip_back_5 = 2131231753;
    public static final int media3_icon_skip_forward = 2131231754;
    public static final int media3_icon_skip_forward_10 = 2131231755;
    public static final int media3_icon_skip_forward_15 = 2131231756;
    public static final int media3_icon_skip_forward_30 = 2131231757;
    public static final int media3_icon_skip_forward_5 = 2131231758;
    public static final int media3_icon_star_filled = 2131231759;
    public static final int media3_icon_star_unfilled = 2131231760;
    public static final int media3_icon_stop = 2131231761;
    public static final int media3_icon_subtitles = 2131231762;
    public static final int media3_icon_subtitles_off = 2131231763;
    public static final int media3_icon_sync = 2131231764;
    public static final int media3_icon_thumb_down_filled = 2131231765;
    public static final int media3_icon_thumb_down_unfilled = 2131231766;
    public static final int media3_icon_thumb_up_filled = 2131231767;
    public static final int media3_icon_thumb_up_unfilled = 2131231768;
    public static final int media3_icon_volume_down = 2131231769;
    public static final int media3_icon_volume_off = 2131231770;
    public static final int media3_icon_volume_up = 2131231771;
    public static final int media3_notification_small_icon = 2131231772;
    /**
     * Ends the 76-entry run at 2131231773.
     */
    public static final int media_session_service_notification_ic_music_note = 2131231773;
    /**
     * Skips the 83 numbers after 2131231773. Thirteen consecutive values follow, from 2131231857
     * through 2131231869 at notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131231857;
    public static final int notification_bg = 2131231858;
    public static final int notification_bg_low = 2131231859;
    public static final int notification_bg_low_normal = 2131231860;
    public static final int notification_bg_low_pressed = 2131231861;
    public static final int notification_bg_normal = 2131231862;
    public static final int notification_bg_normal_pressed = 2131231863;
    public static final int notification_icon_background = 2131231864;
    public static final int notification_oversize_large_icon_bg = 2131231865;
    public static final int notification_template_icon_bg = 2131231866;
    public static final int notification_template_icon_low_bg = 2131231867;
    public static final int notification_tile_bg = 2131231868;
    public static final int notify_panel_notification_icon_bg = 2131231869;
    /**
     * 2131231874 leaves 2131231870 through 2131231873 unused.
     */
    public static final int placeholder_image = 2131231874;
    /**
     * 2131231876 skips only 2131231875.
     */
    public static final int preference_list_divider_material = 2131231876;
    /**
     * Jumps from 2131231876 to 2131231949, leaving 72 numbers unused.
     */
    public static final int test_level_drawable = 2131231949;
    /**
     * 2131231954 skips the four numbers 2131231950 to 2131231953.
     */
    public static final int tooltip_frame_dark = 2131231954;
    /**
     * Holds the largest value in the class.
     */
    public static final int tooltip_frame_light = 2131231955;

    static {
        // This block runs once, when the class is initialized. It gives the three blank finals
        // their values in declaration order, 2131231651 to 2131231653, which continue the
        // ascending sequence between ic_call_decline_low and long_button.
        icon_download_done = 2131231651;
        icon_download_failed = 2131231652;
        icon_download_ongoing = 2131231653;
    }
}
