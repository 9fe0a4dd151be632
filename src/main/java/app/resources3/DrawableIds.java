/*
 * Holds 621 named int ids, one public static final field per name, with no methods and no state
 * beyond these values. The fields are declared in the order their names sort by character code,
 * and their values rise in that same order, so in declaration order every value is larger than the
 * one before it and no two fields share an id. 607 fields get their value from a literal
 * initializer, which makes them compile-time constants. The other 14, all in the icon_ group, are
 * blank finals that the static block fills when the class is initialized.
 */
package app.resources3;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the implicit
 * public one remains, but every member is static and nothing needs an instance. Callers read the
 * fields directly, such as DrawableIds.icon_news. A field with a literal initializer gets its
 * value copied into the caller's class file when that caller is compiled.
 */
public final class DrawableIds {
  /**
   * The first run of ids: the 79 abc_ fields from here through abc_vector_test take every value
   * from 2131230877 to 2131230955 with none skipped, since 2131230955 - 2131230877 = 78. If a
   * field is inserted into or removed from the middle of a run like this, every later value
   * shifts. Any class compiled against the old numbers then holds stale copies until it is
   * rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230877;
  public static final int abc_action_bar_item_background_material = 2131230878;
  public static final int abc_btn_borderless_material = 2131230879;
  public static final int abc_btn_check_material = 2131230880;
  public static final int abc_btn_check_material_anim = 2131230881;
  /**
   * The two abc_btn_check_to_on_mtrl_ names end in 000 and 015 and sort by character, so 000 gets
   * 2131230882 and 015 gets the next value, 2131230883. The radio and scrubber pairs further down
   * follow the same pattern. Their spacing of one comes from sorting the names, not from the
   * digits inside them.
   */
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
  public static final int abc_vector_test = 2131230955;
  /**
   * Here the values jump from 2131230955 to 2131230978, a step of 23. The ids in this file are
   * therefore not contiguous. Code must never compute a neighbour's id by adding or subtracting
   * one across a block boundary.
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
   * The cast_ block starts at 2131230986, directly after btn_radio_on_to_off_mtrl_animation at
   * 2131230985. It continues without a break up to cast_album_art_placeholder_large at 2131230991.
   * The next field is one value further on.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230986;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230987;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230988;
  public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230989;
  public static final int cast_album_art_placeholder = 2131230990;
  public static final int cast_album_art_placeholder_large = 2131230991;
  /**
   * The value 2131230992 is skipped here, because the previous field holds 2131230991. After that
   * the values run unbroken from 2131230993 to cast_tooltip_background at 2131231042. That is 50
   * fields with a span of 49.
   */
  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230993;
  public static final int cast_expanded_controller_bg_gradient_light = 2131230994;
  public static final int cast_expanded_controller_live_indicator_drawable = 2131230995;
  public static final int cast_expanded_controller_seekbar_thumb = 2131230996;
  public static final int cast_expanded_controller_seekbar_track = 2131230997;
  public static final int cast_ic_expanded_controller_closed_caption = 2131230998;
  public static final int cast_ic_expanded_controller_forward30 = 2131230999;
  public static final int cast_ic_expanded_controller_mute = 2131231000;
  public static final int cast_ic_expanded_controller_pause = 2131231001;
  public static final int cast_ic_expanded_controller_play = 2131231002;
  public static final int cast_ic_expanded_controller_rewind30 = 2131231003;
  public static final int cast_ic_expanded_controller_skip_next = 2131231004;
  public static final int cast_ic_expanded_controller_skip_previous = 2131231005;
  public static final int cast_ic_expanded_controller_stop = 2131231006;
  public static final int cast_ic_mini_controller_closed_caption = 2131231007;
  public static final int cast_ic_mini_controller_forward30 = 2131231008;
  public static final int cast_ic_mini_controller_mute = 2131231009;
  public static final int cast_ic_mini_controller_pause = 2131231010;
  public static final int cast_ic_mini_controller_pause_large = 2131231011;
  public static final int cast_ic_mini_controller_play = 2131231012;
  public static final int cast_ic_mini_controller_play_large = 2131231013;
  public static final int cast_ic_mini_controller_rewind30 = 2131231014;
  public static final int cast_ic_mini_controller_skip_next = 2131231015;
  public static final int cast_ic_mini_controller_skip_prev = 2131231016;
  public static final int cast_ic_mini_controller_stop = 2131231017;
  public static final int cast_ic_mini_controller_stop_large = 2131231018;
  /**
   * The three numbered notification fields end in 0, 1 and 2 and hold 2131231019, 2131231020 and
   * 2131231021. Here, a suffix of n maps to 2131231019 + n. That holds only because these values
   * happen to sit together, and nothing in the class enforces it.
   */
  public static final int cast_ic_notification_0 = 2131231019;
  public static final int cast_ic_notification_1 = 2131231020;
  public static final int cast_ic_notification_2 = 2131231021;
  public static final int cast_ic_notification_connecting = 2131231022;
  public static final int cast_ic_notification_disconnect = 2131231023;
  public static final int cast_ic_notification_forward = 2131231024;
  public static final int cast_ic_notification_forward10 = 2131231025;
  public static final int cast_ic_notification_forward30 = 2131231026;
  public static final int cast_ic_notification_on = 2131231027;
  public static final int cast_ic_notification_pause = 2131231028;
  public static final int cast_ic_notification_play = 2131231029;
  public static final int cast_ic_notification_rewind = 2131231030;
  public static final int cast_ic_notification_rewind10 = 2131231031;
  public static final int cast_ic_notification_rewind30 = 2131231032;
  public static final int cast_ic_notification_skip_next = 2131231033;
  public static final int cast_ic_notification_skip_prev = 2131231034;
  public static final int cast_ic_notification_small_icon = 2131231035;
  public static final int cast_ic_notification_stop_live_stream = 2131231036;
  public static final int cast_ic_stop_circle_filled_grey600 = 2131231037;
  public static final int cast_ic_stop_circle_filled_white = 2131231038;
  public static final int cast_mini_controller_gradient_light = 2131231039;
  public static final int cast_mini_controller_progress_drawable = 2131231040;
  public static final int cast_skip_ad_label_border = 2131231041;
  public static final int cast_tooltip_background = 2131231042;
  /**
   * After a gap of 29 from 2131231042, the common_ block takes 19 consecutive values from
   * 2131231071 to 2131231089. Inside it, a shorter name that is a prefix of a longer one comes
   * first. For example, ..._icon_dark (2131231072) precedes ..._icon_dark_focused (2131231073).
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
   * error_message_icon at 2131231099 opens a run of 82 consecutive values that reaches
   * exo_styled_controls_vr at 2131231180. The exo_ names inside this run are sorted by their whole
   * spelling, not by family. That is why exo_ic_ entries come before exo_icon_ entries: the
   * underscore has a lower character code than the letter o.
   */
  public static final int error_message_icon = 2131231099;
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
  /**
   * The exo_legacy_controls_ fields, from 2131231134 to 2131231147, have the same suffixes as the
   * exo_icon_ fields just above them, in the same order. For example, exo_icon_fastforward is
   * 2131231119 and exo_legacy_controls_fastforward is 2131231134. These are separate ids, and one
   * cannot be used in place of the other.
   */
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
  /**
   * The exo_notification_ fields fill 2131231148 through 2131231155 without a gap.
   * exo_rounded_rectangle follows at 2131231156, and the styled set begins right after it.
   */
  public static final int exo_notification_fastforward = 2131231148;
  public static final int exo_notification_next = 2131231149;
  public static final int exo_notification_pause = 2131231150;
  public static final int exo_notification_play = 2131231151;
  public static final int exo_notification_previous = 2131231152;
  public static final int exo_notification_rewind = 2131231153;
  public static final int exo_notification_small_icon = 2131231154;
  public static final int exo_notification_stop = 2131231155;
  public static final int exo_rounded_rectangle = 2131231156;
  /**
   * The exo_styled_controls_ set runs from 2131231157 to 2131231180. The name simple_fastforward
   * sorts after shuffle_on but before speed, which gives it 2131231175. The position of each field
   * here comes from its spelling, not from where its family starts.
   */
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
  public static final int exo_styled_controls_vr = 2131231180;
  /**
   * Small gaps begin here: 2131231180 jumps to 2131231187, and 2131231188 jumps to 2131231190.
   * From here on, neighbouring fields can differ by more than one even inside the same name
   * prefix.
   */
  public static final int googleg_disabled_color_18 = 2131231187;
  public static final int googleg_standard_color_18 = 2131231188;
  public static final int ic_arrow_down_24dp = 2131231190;
  public static final int ic_audiotrack_dark = 2131231191;
  public static final int ic_audiotrack_light = 2131231192;
  /**
   * The six ic_call_ fields sit together from 2131231195 to 2131231200. Each _low name directly
   * follows its base name, for example ic_call_answer at 2131231195 and ic_call_answer_low at
   * 2131231196.
   */
  public static final int ic_call_answer = 2131231195;
  public static final int ic_call_answer_low = 2131231196;
  public static final int ic_call_answer_video = 2131231197;
  public static final int ic_call_answer_video_low = 2131231198;
  public static final int ic_call_decline = 2131231199;
  public static final int ic_call_decline_low = 2131231200;
  public static final int ic_checked_checkbox = 2131231203;
  public static final int ic_dialog_close_dark = 2131231207;
  public static final int ic_dialog_close_light = 2131231208;
  /**
   * The 16 collapse frames hold 2131231218 to 2131231233. Because the two-digit suffixes are
   * zero-padded, they sort in numeric order, so frame n sits at 2131231218 + n. For example, frame
   * 07 is 2131231218 + 7 = 2131231225. A suffix without padding, like 10 beside 9, would break
   * that order.
   */
  public static final int ic_group_collapse_00 = 2131231218;
  public static final int ic_group_collapse_01 = 2131231219;
  public static final int ic_group_collapse_02 = 2131231220;
  public static final int ic_group_collapse_03 = 2131231221;
  public static final int ic_group_collapse_04 = 2131231222;
  public static final int ic_group_collapse_05 = 2131231223;
  public static final int ic_group_collapse_06 = 2131231224;
  public static final int ic_group_collapse_07 = 2131231225;
  public static final int ic_group_collapse_08 = 2131231226;
  public static final int ic_group_collapse_09 = 2131231227;
  public static final int ic_group_collapse_10 = 2131231228;
  public static final int ic_group_collapse_11 = 2131231229;
  public static final int ic_group_collapse_12 = 2131231230;
  public static final int ic_group_collapse_13 = 2131231231;
  public static final int ic_group_collapse_14 = 2131231232;
  public static final int ic_group_collapse_15 = 2131231233;
  /**
   * The expand frames continue right after the collapse frames. Frame n is 2131231234 + n, so
   * frame 15 is 2131231234 + 15 = 2131231249. The first expand frame is exactly 16 above the first
   * collapse frame, matching the 16 collapse frames before it.
   */
  public static final int ic_group_expand_00 = 2131231234;
  public static final int ic_group_expand_01 = 2131231235;
  public static final int ic_group_expand_02 = 2131231236;
  public static final int ic_group_expand_03 = 2131231237;
  public static final int ic_group_expand_04 = 2131231238;
  public static final int ic_group_expand_05 = 2131231239;
  public static final int ic_group_expand_06 = 2131231240;
  public static final int ic_group_expand_07 = 2131231241;
  public static final int ic_group_expand_08 = 2131231242;
  public static final int ic_group_expand_09 = 2131231243;
  public static final int ic_group_expand_10 = 2131231244;
  public static final int ic_group_expand_11 = 2131231245;
  public static final int ic_group_expand_12 = 2131231246;
  public static final int ic_group_expand_13 = 2131231247;
  public static final int ic_group_expand_14 = 2131231248;
  public static final int ic_group_expand_15 = 2131231249;
  /**
   * After a gap of 14 from 2131231249, each ic_media_ field is declared with _dark first and
   * _light one value above it. For example, ic_media_pause_dark is 2131231263 and
   * ic_media_pause_light is 2131231264.
   */
  public static final int ic_media_pause_dark = 2131231263;
  public static final int ic_media_pause_light = 2131231264;
  public static final int ic_media_play_dark = 2131231265;
  public static final int ic_media_play_light = 2131231266;
  public static final int ic_media_stop_dark = 2131231267;
  public static final int ic_media_stop_light = 2131231268;
  /**
   * The connected frames alternate _dark and _light, so frame n has its dark id at 2131231269 + 2n
   * and its light id one above that. Worked: frame 30 gives 2131231269 + 60 = 2131231329 for _dark
   * and 2131231330 for _light, which matches the last pair. There are 31 frames numbered 00 to 30,
   * making 62 fields.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231269;
  public static final int ic_mr_button_connected_00_light = 2131231270;
  public static final int ic_mr_button_connected_01_dark = 2131231271;
  public static final int ic_mr_button_connected_01_light = 2131231272;
  public static final int ic_mr_button_connected_02_dark = 2131231273;
  public static final int ic_mr_button_connected_02_light = 2131231274;
  public static final int ic_mr_button_connected_03_dark = 2131231275;
  public static final int ic_mr_button_connected_03_light = 2131231276;
  public static final int ic_mr_button_connected_04_dark = 2131231277;
  public static final int ic_mr_button_connected_04_light = 2131231278;
  public static final int ic_mr_button_connected_05_dark = 2131231279;
  public static final int ic_mr_button_connected_05_light = 2131231280;
  public static final int ic_mr_button_connected_06_dark = 2131231281;
  public static final int ic_mr_button_connected_06_light = 2131231282;
  public static final int ic_mr_button_connected_07_dark = 2131231283;
  public static final int ic_mr_button_connected_07_light = 2131231284;
  public static final int ic_mr_button_connected_08_dark = 2131231285;
  public static final int ic_mr_button_connected_08_light = 2131231286;
  public static final int ic_mr_button_connected_09_dark = 2131231287;
  public static final int ic_mr_button_connected_09_light = 2131231288;
  public static final int ic_mr_button_connected_10_dark = 2131231289;
  public static final int ic_mr_button_connected_10_light = 2131231290;
  public static final int ic_mr_button_connected_11_dark = 2131231291;
  public static final int ic_mr_button_connected_11_light = 2131231292;
  public static final int ic_mr_button_connected_12_dark = 2131231293;
  public static final int ic_mr_button_connected_12_light = 2131231294;
  public static final int ic_mr_button_connected_13_dark = 2131231295;
  public static final int ic_mr_button_connected_13_light = 2131231296;
  public static final int ic_mr_button_connected_14_dark = 2131231297;
  public static final int ic_mr_button_connected_14_light = 2131231298;
  public static final int ic_mr_button_connected_15_dark = 2131231299;
  public static final int ic_mr_button_connected_15_light = 2131231300;
  public static final int ic_mr_button_connected_16_dark = 2131231301;
  public static final int ic_mr_button_connected_16_light = 2131231302;
  public static final int ic_mr_button_connected_17_dark = 2131231303;
  public static final int ic_mr_button_connected_17_light = 2131231304;
  public static final int ic_mr_button_connected_18_dark = 2131231305;
  public static final int ic_mr_button_connected_18_light = 2131231306;
  public static final int ic_mr_button_connected_19_dark = 2131231307;
  public static final int ic_mr_button_connected_19_light = 2131231308;
  public static final int ic_mr_button_connected_20_dark = 2131231309;
  public static final int ic_mr_button_connected_20_light = 2131231310;
  public static final int ic_mr_button_connected_21_dark = 2131231311;
  public static final int ic_mr_button_connected_21_light = 2131231312;
  public static final int ic_mr_button_connected_22_dark = 2131231313;
  public static final int ic_mr_button_connected_22_light = 2131231314;
  public static final int ic_mr_button_connected_23_dark = 2131231315;
  public static final int ic_mr_button_connected_23_light = 2131231316;
  public static final int ic_mr_button_connected_24_dark = 2131231317;
  public static final int ic_mr_button_connected_24_light = 2131231318;
  public static final int ic_mr_button_connected_25_dark = 2131231319;
  public static final int ic_mr_button_connected_25_light = 2131231320;
  public static final int ic_mr_button_connected_26_dark = 2131231321;
  public static final int ic_mr_button_connected_26_light = 2131231322;
  public static final int ic_mr_button_connected_27_dark = 2131231323;
  public static final int ic_mr_button_connected_27_light = 2131231324;
  public static final int ic_mr_button_connected_28_dark = 2131231325;
  public static final int ic_mr_button_connected_28_light = 2131231326;
  public static final int ic_mr_button_connected_29_dark = 2131231327;
  public static final int ic_mr_button_connected_29_light = 2131231328;
  public static final int ic_mr_button_connected_30_dark = 2131231329;
  public static final int ic_mr_button_connected_30_light = 2131231330;
  /**
   * The connecting frames use the same stride of two and start right after connected frame 30.
   * Dark frame n is 2131231331 + 2n. Worked: frame 30 gives 2131231331 + 60 = 2131231391, and its
   * light partner is 2131231392.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231331;
  public static final int ic_mr_button_connecting_00_light = 2131231332;
  public static final int ic_mr_button_connecting_01_dark = 2131231333;
  public static final int ic_mr_button_connecting_01_light = 2131231334;
  public static final int ic_mr_button_connecting_02_dark = 2131231335;
  public static final int ic_mr_button_connecting_02_light = 2131231336;
  public static final int ic_mr_button_connecting_03_dark = 2131231337;
  public static final int ic_mr_button_connecting_03_light = 2131231338;
  public static final int ic_mr_button_connecting_04_dark = 2131231339;
  public static final int ic_mr_button_connecting_04_light = 2131231340;
  public static final int ic_mr_button_connecting_05_dark = 2131231341;
  public static final int ic_mr_button_connecting_05_light = 2131231342;
  public static final int ic_mr_button_connecting_06_dark = 2131231343;
  public static final int ic_mr_button_connecting_06_light = 2131231344;
  public static final int ic_mr_button_connecting_07_dark = 2131231345;
  public static final int ic_mr_button_connecting_07_light = 2131231346;
  public static final int ic_mr_button_connecting_08_dark = 2131231347;
  public static final int ic_mr_button_connecting_08_light = 2131231348;
  public static final int ic_mr_button_connecting_09_dark = 2131231349;
  public static final int ic_mr_button_connecting_09_light = 2131231350;
  public static final int ic_mr_button_connecting_10_dark = 2131231351;
  public static final int ic_mr_button_connecting_10_light = 2131231352;
  public static final int ic_mr_button_connecting_11_dark = 2131231353;
  public static final int ic_mr_button_connecting_11_light = 2131231354;
  public static final int ic_mr_button_connecting_12_dark = 2131231355;
  public static final int ic_mr_button_connecting_12_light = 2131231356;
  public static final int ic_mr_button_connecting_13_dark = 2131231357;
  public static final int ic_mr_button_connecting_13_light = 2131231358;
  public static final int ic_mr_button_connecting_14_dark = 2131231359;
  public static final int ic_mr_button_connecting_14_light = 2131231360;
  public static final int ic_mr_button_connecting_15_dark = 2131231361;
  public static final int ic_mr_button_connecting_15_light = 2131231362;
  public static final int ic_mr_button_connecting_16_dark = 2131231363;
  public static final int ic_mr_button_connecting_16_light = 2131231364;
  public static final int ic_mr_button_connecting_17_dark = 2131231365;
  public static final int ic_mr_button_connecting_17_light = 2131231366;
  public static final int ic_mr_button_connecting_18_dark = 2131231367;
  public static final int ic_mr_button_connecting_18_light = 2131231368;
  public static final int ic_mr_button_connecting_19_dark = 2131231369;
  public static final int ic_mr_button_connecting_19_light = 2131231370;
  public static final int ic_mr_button_connecting_20_dark = 2131231371;
  public static final int ic_mr_button_connecting_20_light = 2131231372;
  public static final int ic_mr_button_connecting_21_dark = 2131231373;
  public static final int ic_mr_button_connecting_21_light = 2131231374;
  public static final int ic_mr_button_connecting_22_dark = 2131231375;
  public static final int ic_mr_button_connecting_22_light = 2131231376;
  public static final int ic_mr_button_connecting_23_dark = 2131231377;
  public static final int ic_mr_button_connecting_23_light = 2131231378;
  public static final int ic_mr_button_connecting_24_dark = 2131231379;
  public static final int ic_mr_button_connecting_24_light = 2131231380;
  public static final int ic_mr_button_connecting_25_dark = 2131231381;
  public static final int ic_mr_button_connecting_25_light = 2131231382;
  public static final int ic_mr_button_connecting_26_dark = 2131231383;
  public static final int ic_mr_button_connecting_26_light = 2131231384;
  public static final int ic_mr_button_connecting_27_dark = 2131231385;
  public static final int ic_mr_button_connecting_27_light = 2131231386;
  public static final int ic_mr_button_connecting_28_dark = 2131231387;
  public static final int ic_mr_button_connecting_28_light = 2131231388;
  public static final int ic_mr_button_connecting_29_dark = 2131231389;
  public static final int ic_mr_button_connecting_29_light = 2131231390;
  public static final int ic_mr_button_connecting_30_dark = 2131231391;
  public static final int ic_mr_button_connecting_30_light = 2131231392;
  /**
   * The remaining ic_mr_ fields take 2131231393 to 2131231399 with no break. This closes the
   * unbroken run of 137 values that started at ic_media_pause_dark (2131231263).
   */
  public static final int ic_mr_button_disabled_dark = 2131231393;
  public static final int ic_mr_button_disabled_light = 2131231394;
  public static final int ic_mr_button_disconnected_dark = 2131231395;
  public static final int ic_mr_button_disconnected_light = 2131231396;
  public static final int ic_mr_button_grey = 2131231397;
  public static final int ic_mr_wifi_icon_dark = 2131231398;
  public static final int ic_mr_wifi_icon_light = 2131231399;
  /**
   * The biggest step in the file comes next. ic_unchecked_checkbox holds 2131231412, and the
   * following field, ic_vol_mute, jumps to 2131231637, a difference of 225.
   */
  public static final int ic_unchecked_checkbox = 2131231412;
  /**
   * The eight ic_vol_ fields hold 2131231637 to 2131231644. Sorting by name puts
   * speaker_group_dark and speaker_group_light between speaker_dark and speaker_light. So the two
   * plain speaker ids, 2131231638 and 2131231641, are not next to each other.
   */
  public static final int ic_vol_mute = 2131231637;
  public static final int ic_vol_type_speaker_dark = 2131231638;
  public static final int ic_vol_type_speaker_group_dark = 2131231639;
  public static final int ic_vol_type_speaker_group_light = 2131231640;
  public static final int ic_vol_type_speaker_light = 2131231641;
  public static final int ic_vol_type_tv_dark = 2131231642;
  public static final int ic_vol_type_tv_light = 2131231643;
  public static final int ic_vol_unmute = 2131231644;
  /**
   * This is a blank final: it has no initializer, and the static block must assign it exactly
   * once, or the class will not compile. Because it is not a constant variable, it cannot be used
   * as a switch case label or an annotation element value. Any reference to it also causes
   * DrawableIds to be initialized before the value is read.
   */
  public static final int icon_close;
  /**
   * icon_news has a literal initializer, so callers get 2131231654 inlined. icon_close, the field
   * above it, gets 2131231650 only at class initialization, which leaves a gap of 4 between the
   * two.
   */
  public static final int icon_news = 2131231654;
  /**
   * icon_pause and icon_play are blank finals that get 2131231655 and 2131231656 later. These fit
   * between icon_news (2131231654) and icon_podcasts (2131231657), so the rising order across the
   * file holds even though their values are not written here.
   */
  public static final int icon_pause;
  public static final int icon_play;
  public static final int icon_podcasts = 2131231657;
  public static final int icon_radio = 2131231658;
  /**
   * Both seek fields are blank finals, assigned 2131231659 and 2131231660. They sit between
   * icon_radio (2131231658) and icon_select (2131231661), which do have inline values.
   */
  public static final int icon_seek_next;
  public static final int icon_seek_previous;
  /**
   * icon_select is the last inline constant in the icon_ group. The nine blank finals after it
   * take the next values, starting at 2131231662 one above it and ending at 2131231670.
   */
  public static final int icon_select = 2131231661;
  /**
   * The backward fields sort as the bare name first and then _10, _15, _30. Each suffix adds one
   * to the value: 2131231662, 2131231663, 2131231664 and 2131231665. These declarations only give
   * the names and type. The values come from the static block.
   */
  public static final int icon_skip_backward;
  public static final int icon_skip_backward_10;
  public static final int icon_skip_backward_15;
  public static final int icon_skip_backward_30;
  /**
   * The forward fields repeat the backward pattern four values higher, from 2131231666 for the
   * bare name to 2131231669 for _30. Each one must still get a matching assignment in the static
   * block.
   */
  public static final int icon_skip_forward;
  public static final int icon_skip_forward_10;
  public static final int icon_skip_forward_15;
  public static final int icon_skip_forward_30;
  /**
   * icon_skip_live is the last blank final. It is assigned 2131231670, and that leaves a step of 5
   * up to long_button at 2131231675.
   */
  public static final int icon_skip_live;
  /**
   * long_button and long_button_text_color hold consecutive values. After them the ids jump by 22,
   * to 2131231698 for the first media3_ field.
   */
  public static final int long_button = 2131231675;
  public static final int long_button_text_color = 2131231676;
  /**
   * The media3_ fields plus the single media_session_ field after them take 76 unbroken values,
   * from 2131231698 to 2131231773. The name media3_ sorts before media_session because the
   * character 3 has a lower code than the underscore.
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
   * The seven playback-speed suffixes sort in rising numeric order, because each one has the same
   * form of digit, underscore, digit. They take 2131231721 through 2131231727. The bare
   * media3_icon_playback_speed sits one below them, at 2131231720.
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
  /**
   * The sorting is by character, not by number, so _5 comes after _30. That puts skip_back_5 at
   * 2131231753, above skip_back_30 at 2131231752. The forward fields do the same, with _5 at
   * 2131231758. Never assume the values rise with the seconds in the suffix.
   */
  public static final int media3_icon_skip_back = 2131231749;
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
  /**
   * The notification small icon at 2131231772 and the media_session_ field at 2131231773 end this
   * run. After them the values jump by 13, to the first mr_ field.
   */
  public static final int media3_notification_small_icon = 2131231772;
  public static final int media_session_service_notification_ic_music_note = 2131231773;
  /**
   * The mr_ fields hold 30 consecutive values, from 2131231786 to 2131231815. The _static variants
   * sort right after their base names, for example mr_button_dark at 2131231790 and
   * mr_button_dark_static at 2131231791.
   */
  public static final int mr_button_connected_dark = 2131231786;
  public static final int mr_button_connected_light = 2131231787;
  public static final int mr_button_connecting_dark = 2131231788;
  public static final int mr_button_connecting_light = 2131231789;
  public static final int mr_button_dark = 2131231790;
  public static final int mr_button_dark_static = 2131231791;
  public static final int mr_button_light = 2131231792;
  public static final int mr_button_light_static = 2131231793;
  public static final int mr_cast_checkbox = 2131231794;
  public static final int mr_cast_group_seekbar_track = 2131231795;
  public static final int mr_cast_mute_button = 2131231796;
  public static final int mr_cast_route_seekbar_track = 2131231797;
  public static final int mr_cast_stop = 2131231798;
  public static final int mr_cast_thumb = 2131231799;
  public static final int mr_dialog_close_dark = 2131231800;
  public static final int mr_dialog_close_light = 2131231801;
  public static final int mr_dialog_material_background_dark = 2131231802;
  public static final int mr_dialog_material_background_light = 2131231803;
  public static final int mr_group_collapse = 2131231804;
  public static final int mr_group_expand = 2131231805;
  public static final int mr_media_pause_dark = 2131231806;
  public static final int mr_media_pause_light = 2131231807;
  public static final int mr_media_play_dark = 2131231808;
  public static final int mr_media_play_light = 2131231809;
  public static final int mr_media_stop_dark = 2131231810;
  public static final int mr_media_stop_light = 2131231811;
  public static final int mr_vol_type_audiotrack_dark = 2131231812;
  public static final int mr_vol_type_audiotrack_light = 2131231813;
  public static final int mr_wifi_icon_dark = 2131231814;
  public static final int mr_wifi_icon_light = 2131231815;
  /**
   * After a gap of 42 from 2131231815, the notification_ and notify_ fields take 13 unbroken
   * values, from 2131231857 to 2131231869. notify_ comes last because the letter y sorts after the
   * letter i in notification.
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
   * Small steps follow here: 2131231869 to 2131231874, then to 2131231876, then to 2131231879.
   * Each single field in this stretch stands alone rather than in a block.
   */
  public static final int placeholder_image = 2131231874;
  public static final int preference_list_divider_material = 2131231876;
  /**
   * The quantum_ fields take 41 unbroken values, from 2131231879 to 2131231919. The numeric parts
   * of the names sort by character. For example, forward_10_white_24 (2131231886) comes before
   * forward_30_grey600_36 (2131231887), and grey600 sorts before white.
   */
  public static final int quantum_ic_art_track_grey600_48 = 2131231879;
  public static final int quantum_ic_bigtop_updates_white_24 = 2131231880;
  public static final int quantum_ic_cast_connected_white_24 = 2131231881;
  public static final int quantum_ic_cast_white_36 = 2131231882;
  public static final int quantum_ic_clear_white_24 = 2131231883;
  public static final int quantum_ic_closed_caption_grey600_36 = 2131231884;
  public static final int quantum_ic_closed_caption_white_36 = 2131231885;
  public static final int quantum_ic_forward_10_white_24 = 2131231886;
  public static final int quantum_ic_forward_30_grey600_36 = 2131231887;
  public static final int quantum_ic_forward_30_white_24 = 2131231888;
  public static final int quantum_ic_forward_30_white_36 = 2131231889;
  public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231890;
  public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231891;
  public static final int quantum_ic_pause_circle_filled_white_36 = 2131231892;
  public static final int quantum_ic_pause_grey600_36 = 2131231893;
  public static final int quantum_ic_pause_grey600_48 = 2131231894;
  public static final int quantum_ic_pause_white_24 = 2131231895;
  public static final int quantum_ic_play_arrow_grey600_36 = 2131231896;
  public static final int quantum_ic_play_arrow_grey600_48 = 2131231897;
  public static final int quantum_ic_play_arrow_white_24 = 2131231898;
  public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231899;
  public static final int quantum_ic_play_circle_filled_white_36 = 2131231900;
  public static final int quantum_ic_refresh_white_24 = 2131231901;
  public static final int quantum_ic_replay_10_white_24 = 2131231902;
  public static final int quantum_ic_replay_30_grey600_36 = 2131231903;
  public static final int quantum_ic_replay_30_white_24 = 2131231904;
  public static final int quantum_ic_replay_30_white_36 = 2131231905;
  public static final int quantum_ic_replay_white_24 = 2131231906;
  public static final int quantum_ic_skip_next_grey600_36 = 2131231907;
  public static final int quantum_ic_skip_next_white_24 = 2131231908;
  public static final int quantum_ic_skip_next_white_36 = 2131231909;
  public static final int quantum_ic_skip_previous_grey600_36 = 2131231910;
  public static final int quantum_ic_skip_previous_white_24 = 2131231911;
  public static final int quantum_ic_skip_previous_white_36 = 2131231912;
  public static final int quantum_ic_stop_grey600_36 = 2131231913;
  public static final int quantum_ic_stop_grey600_48 = 2131231914;
  public static final int quantum_ic_stop_white_24 = 2131231915;
  public static final int quantum_ic_volume_off_grey600_36 = 2131231916;
  public static final int quantum_ic_volume_off_white_36 = 2131231917;
  public static final int quantum_ic_volume_up_grey600_36 = 2131231918;
  public static final int quantum_ic_volume_up_white_36 = 2131231919;
  /**
   * The last three fields step 2131231919 to 2131231949 (a gap of 30), then to 2131231954, then
   * 2131231955. 2131231955 is the largest id in the class.
   */
  public static final int test_level_drawable = 2131231949;
  public static final int tooltip_frame_dark = 2131231954;
  public static final int tooltip_frame_light = 2131231955;

  // Assigned at class initialization, so these ids are not inlined as compile-time constants.
  static {
    // The static block runs once, the first time DrawableIds is initialized. The block must assign
    // each of the 14 blank finals exactly once, and any value chosen here must keep the file's
    // rising order. For example, icon_close must stay below icon_news (2131231654).
    icon_close = 2131231650;
    // icon_pause and icon_play take the two values between icon_news and icon_podcasts. If these
    // were swapped, the values would no longer follow the name order that the rest of the file
    // keeps.
    icon_pause = 2131231655;
    icon_play = 2131231656;
    // The seek values 2131231659 and 2131231660 must stay between icon_radio (2131231658) and
    // icon_select (2131231661). That keeps them distinct from every literal-initialized field.
    icon_seek_next = 2131231659;
    icon_seek_previous = 2131231660;
    // The four backward assignments are consecutive, from 2131231662 to 2131231665. Each line must
    // name the same field the declaration introduced. A misspelled or repeated target would stop
    // the class from compiling.
    icon_skip_backward = 2131231662;
    icon_skip_backward_10 = 2131231663;
    icon_skip_backward_15 = 2131231664;
    icon_skip_backward_30 = 2131231665;
    // The forward assignments continue the run from 2131231666 to 2131231669. They follow the same
    // suffix order as the declarations: the bare name, then _10, _15 and _30.
    icon_skip_forward = 2131231666;
    icon_skip_forward_10 = 2131231667;
    icon_skip_forward_15 = 2131231668;
    icon_skip_forward_30 = 2131231669;
    // icon_skip_live gets the highest blank-final value, 2131231670. This completes the run of
    // assignments that began with icon_close at 2131231650.
    icon_skip_live = 2131231670;
  }
}
