/*
 * Maps drawable names to fixed int values, held as static final int fields of one final class that
 * has no methods and no instance state. Callers read a field by name and pass the int on; nothing
 * here looks anything up or computes anything at run time. Fields are listed in character order of
 * their names, and each value is larger than the one above it, so the list is sorted both ways at
 * once, though the values skip numbers in several places. All but two fields get their value in
 * the declaration and are constant variables. The other two, ic_notification_sun and
 * ic_vrtmax_on_dark, are blank finals set in the static initializer at the end, which changes how
 * the compiler treats reads of them.
 */
package app.resources;

/**
 * Every field is static, so the class is only used through its name. For each field initialized in
 * its declaration, the compiler copies the number into every class that reads it. Editing such a
 * value here therefore changes nothing in callers that are already compiled until they are rebuilt
 * as well.
 */
public final class DrawableIds {
  /**
   * Smallest value in the class. The abc_ run that starts here ends at abc_vector_test with
   * 2131230955: 79 fields holding 79 consecutive values, 2131230955 - 2131230877 + 1 = 79, with no
   * skipped number inside it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230877;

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

  public static final int abc_vector_test = 2131230955;

  /**
   * 2131230956 follows abc_vector_test's 2131230955 directly, so a change of name prefix does not
   * by itself mean a jump in the numbers.
   */
  public static final int active_tab_navigation_item = 2131230956;

  public static final int adoceansdk_close_interstitial_button = 2131230957;

  public static final int animated_splash_icon = 2131230958;

  public static final int arrow_down = 2131230959;

  /**
   * atom_button_ names sort so that a base name comes right before its _inverted variant. For
   * example, atom_button_secondary_background is 2131230964 and
   * atom_button_secondary_background_inverted is 2131230965. A new name added between them would
   * have to push one of these values.
   */
  public static final int atom_button_playback_background_color = 2131230960;

  public static final int atom_button_playback_color = 2131230961;

  public static final int atom_button_primary_background = 2131230962;

  public static final int atom_button_primary_color = 2131230963;

  public static final int atom_button_secondary_background = 2131230964;

  public static final int atom_button_secondary_background_inverted = 2131230965;

  public static final int atom_button_secondary_color = 2131230966;

  public static final int atom_button_secondary_color_inverted = 2131230967;

  public static final int atom_button_transparent_background = 2131230968;

  public static final int atom_button_transparent_background_inverted = 2131230969;

  public static final int atom_button_transparent_color = 2131230970;

  public static final int atom_button_transparent_color_inverted = 2131230971;

  public static final int atom_image_fading_center_gradient = 2131230972;

  public static final int atom_label_background = 2131230973;

  public static final int atom_label_live_indicator = 2131230974;

  /**
   * The avd_ pair is ordered hide before show by character comparison ('h' < 's'), giving
   * 2131230975 and 2131230976.
   */
  public static final int avd_hide_password = 2131230975;

  public static final int avd_show_password = 2131230976;

  public static final int bg_gigya_custom = 2131230977;

  /**
   * The btn_ block runs from 2131230978 to 2131230985 without a gap. Names containing _to_ sort
   * after the state they start from, because 'o' of "off" and "on" compares below 't'.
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
   * First skipped range: the field above holds 2131230985 and this one 2131230992, a step of 7. A
   * value therefore cannot be recovered by counting fields from the top or by adding 1 to a
   * neighbour's value.
   */
  public static final int cast_devices = 2131230992;

  /**
   * A step of 51 from cast_devices (2131231043 - 2131230992). It is the second gap in a row, so
   * adjacency in the list says nothing about numeric distance.
   */
  public static final int check = 2131231043;

  public static final int chevron_right = 2131231044;

  /**
   * 2131231044 to 2131231047 skips two values. The color_gradient_linear_background_blend_to_
   * variants follow their base name in left, right, top order by character comparison.
   */
  public static final int color_gradient_linear_background = 2131231047;

  public static final int color_gradient_linear_background_blend_to_left = 2131231048;

  public static final int color_gradient_linear_background_blend_to_right = 2131231049;

  public static final int color_gradient_linear_background_blend_to_top = 2131231050;

  public static final int color_gradient_welcome_background = 2131231051;

  /**
   * From here to 2131231070 the values run without a gap over 19 fields. Tooltip names group by
   * colour first and then by part, because the colour word comes earlier in the name.
   */
  public static final int com_facebook_auth_dialog_background = 2131231052;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231053;

  public static final int com_facebook_auth_dialog_header_background = 2131231054;

  public static final int com_facebook_button_background = 2131231055;

  public static final int com_facebook_button_icon = 2131231056;

  public static final int com_facebook_button_like_background = 2131231057;

  public static final int com_facebook_button_like_icon_selected = 2131231058;

  public static final int com_facebook_close = 2131231059;

  public static final int com_facebook_favicon_blue = 2131231060;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231061;

  public static final int com_facebook_profile_picture_blank_square = 2131231062;

  public static final int com_facebook_tooltip_black_background = 2131231063;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231064;

  public static final int com_facebook_tooltip_black_topnub = 2131231065;

  public static final int com_facebook_tooltip_black_xout = 2131231066;

  public static final int com_facebook_tooltip_blue_background = 2131231067;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231068;

  public static final int com_facebook_tooltip_blue_topnub = 2131231069;

  public static final int com_facebook_tooltip_blue_xout = 2131231070;

  /**
   * Within each common_google_signin_btn_ family the shorter name sorts first. For example,
   * ..._icon_dark 2131231072 is followed by ..._focused 2131231073, ..._normal 2131231074 and
   * ..._normal_background 2131231075.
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

  /**
   * The _disabled entry has no dark or light word, and "disabled" sorts between "dark" and "light"
   * ('d' after 'a' in the second letter, 'd' < 'l'). That is why it sits between the two families
   * at 2131231085.
   */
  public static final int common_google_signin_btn_text_disabled = 2131231085;

  public static final int common_google_signin_btn_text_light = 2131231086;

  public static final int common_google_signin_btn_text_light_focused = 2131231087;

  public static final int common_google_signin_btn_text_light_normal = 2131231088;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231089;

  /**
   * 2131231089 to 2131231093 skips three values before the design_ entries, which then run to
   * 2131231097.
   */
  public static final int design_fab_background = 2131231093;

  public static final int design_ic_visibility = 2131231094;

  public static final int design_ic_visibility_off = 2131231095;

  public static final int design_password_eye = 2131231096;

  public static final int design_snackbar_background = 2131231097;

  /**
   * The exo_ entries span 2131231100 to 2131231180: 81 fields with 81 consecutive values,
   * 2131231180 - 2131231100 + 1 = 81.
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

  /**
   * Every exo_ic_ name sorts before every exo_icon_ name because the underscore after "ic" (code
   * 95) compares below 'o' (code 111). Names added with either prefix must follow that rule to
   * keep the values ascending.
   */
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
   * The _legacy_controls_, _notification_, _rounded_ and _styled_controls_ groups follow one
   * another by their first differing letter (l < n < r < s). There are no gaps between them.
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

  public static final int exo_styled_controls_vr = 2131231180;

  /**
   * A step of 5 from exo_styled_controls_vr's 2131231180.
   */
  public static final int folder = 2131231185;

  public static final int fotoreeks = 2131231186;

  public static final int googleg_disabled_color_18 = 2131231187;

  public static final int googleg_standard_color_18 = 2131231188;

  /**
   * ic_ entries are not one unbroken numeric block. Gaps appear after 2131231190, 2131231202,
   * 2131231205 and 2131231217 in the lines below.
   */
  public static final int ic_arrow_back_black_24 = 2131231189;

  public static final int ic_arrow_down_24dp = 2131231190;

  public static final int ic_banner_background = 2131231193;

  public static final int ic_banner_foreground = 2131231194;

  public static final int ic_call_answer = 2131231195;

  public static final int ic_call_answer_low = 2131231196;

  public static final int ic_call_answer_video = 2131231197;

  public static final int ic_call_answer_video_low = 2131231198;

  public static final int ic_call_decline = 2131231199;

  public static final int ic_call_decline_low = 2131231200;

  public static final int ic_channel_background = 2131231201;

  public static final int ic_channel_foreground = 2131231202;

  public static final int ic_clear_black_24 = 2131231204;

  public static final int ic_clock_black_24dp = 2131231205;

  /**
   * 2131231205 to 2131231210 skips four values. The ic_error_ entries after this run without a gap
   * from 2131231211 to 2131231217.
   */
  public static final int ic_empty_search = 2131231210;

  public static final int ic_error_location = 2131231211;

  public static final int ic_error_network = 2131231212;

  public static final int ic_error_playback = 2131231213;

  public static final int ic_error_question = 2131231214;

  public static final int ic_error_settings = 2131231215;

  public static final int ic_error_update = 2131231216;

  public static final int ic_error_warning = 2131231217;

  /**
   * A step of 33 from ic_error_warning's 2131231217.
   */
  public static final int ic_image_placeholder_dark = 2131231250;

  public static final int ic_image_placeholder_ketnet = 2131231251;

  public static final int ic_keyboard_black_24dp = 2131231252;

  public static final int ic_launcher_background = 2131231253;

  public static final int ic_launcher_foreground = 2131231254;

  public static final int ic_live_dot = 2131231255;

  public static final int ic_logo_ketnet = 2131231256;

  public static final int ic_logo_vrtmax = 2131231257;

  public static final int ic_logo_vrtmax_mono = 2131231258;

  public static final int ic_logo_vrtmax_splashscreen = 2131231259;

  /**
   * 2131231260 to 2131231262 are consecutive. The next field jumps to 2131231400.
   */
  public static final int ic_m3_chip_check = 2131231260;

  public static final int ic_m3_chip_checked_circle = 2131231261;

  public static final int ic_m3_chip_close = 2131231262;

  /**
   * The largest step in the class: 2131231400 - 2131231262 = 138.
   */
  public static final int ic_mtrl_checked_circle = 2131231400;

  public static final int ic_mtrl_chip_checked_black = 2131231401;

  public static final int ic_mtrl_chip_checked_circle = 2131231402;

  public static final int ic_mtrl_chip_close_circle = 2131231403;

  public static final int ic_my_list_listen = 2131231404;

  public static final int ic_my_list_watch = 2131231405;

  /**
   * No initializer here, so Java's definite-assignment rules require the static block at the end
   * to assign it exactly once. Removing that assignment, or adding a second one, fails to compile.
   * The value given there, 2131231406, falls between this field's neighbours 2131231405 and
   * 2131231407.
   */
  public static final int ic_notification_sun;

  public static final int ic_other_sign_in = 2131231407;

  public static final int ic_passkey = 2131231408;

  public static final int ic_password = 2131231409;

  public static final int ic_search_black_24 = 2131231410;

  public static final int ic_splash_vrtmax_tangerine = 2131231411;

  /**
   * 2131231411 to 2131231413 skips one value. The ic_v2_ run that starts here is unbroken through
   * ic_v2_sign_out at 2131231585: 173 fields holding 173 consecutive values.
   */
  public static final int ic_v2_add = 2131231413;

  /**
   * Digits compare as characters, not as numbers. ic_v2_age_12 (2131231414) comes before
   * ic_v2_age_16 (2131231415) only because '2' < '6'.
   */
  public static final int ic_v2_age_12 = 2131231414;

  public static final int ic_v2_age_16 = 2131231415;

  public static final int ic_v2_airplay = 2131231416;

  public static final int ic_v2_airplay_active = 2131231417;

  public static final int ic_v2_arrow_down = 2131231418;

  public static final int ic_v2_arrow_left = 2131231419;

  public static final int ic_v2_arrow_right = 2131231420;

  public static final int ic_v2_arrow_up = 2131231421;

  public static final int ic_v2_attachment = 2131231422;

  public static final int ic_v2_audio_description = 2131231423;

  public static final int ic_v2_audio_description_active = 2131231424;

  public static final int ic_v2_backward = 2131231425;

  public static final int ic_v2_bluetooth = 2131231426;

  public static final int ic_v2_bluetooth_active = 2131231427;

  public static final int ic_v2_calendar = 2131231428;

  public static final int ic_v2_cast_1 = 2131231429;

  public static final int ic_v2_cast_2 = 2131231430;

  public static final int ic_v2_cast_3 = 2131231431;

  public static final int ic_v2_cast_active = 2131231432;

  public static final int ic_v2_channel_collection = 2131231433;

  public static final int ic_v2_channel_collection_active = 2131231434;

  public static final int ic_v2_channels = 2131231435;

  public static final int ic_v2_channels_active = 2131231436;

  public static final int ic_v2_chat = 2131231437;

  public static final int ic_v2_chat_active = 2131231438;

  public static final int ic_v2_check = 2131231439;

  public static final int ic_v2_chevron_down = 2131231440;

  public static final int ic_v2_chevron_left = 2131231441;

  public static final int ic_v2_chevron_right = 2131231442;

  public static final int ic_v2_chevron_up = 2131231443;

  public static final int ic_v2_clock = 2131231444;

  public static final int ic_v2_close = 2131231445;

  public static final int ic_v2_cultuur = 2131231446;

  public static final int ic_v2_cultuur_active = 2131231447;

  public static final int ic_v2_delete = 2131231448;

  public static final int ic_v2_delete_active = 2131231449;

  public static final int ic_v2_docu = 2131231450;

  public static final int ic_v2_docu_active = 2131231451;

  public static final int ic_v2_download = 2131231452;

  public static final int ic_v2_edit = 2131231453;

  public static final int ic_v2_edit_active = 2131231454;

  public static final int ic_v2_entertainment = 2131231455;

  public static final int ic_v2_entertainment_active = 2131231456;

  public static final int ic_v2_error = 2131231457;

  public static final int ic_v2_europe = 2131231458;

  public static final int ic_v2_facebook = 2131231459;

  public static final int ic_v2_favorite = 2131231460;

  /**
   * Where a name has an _active counterpart, the counterpart follows it directly, here 2131231460
   * and 2131231461. The gaps elsewhere show that the one-apart spacing is not something code can
   * compute with.
   */
  public static final int ic_v2_favorite_active = 2131231461;

  public static final int ic_v2_films = 2131231462;

  public static final int ic_v2_films_active = 2131231463;

  public static final int ic_v2_filter = 2131231464;

  public static final int ic_v2_filter_active = 2131231465;

  public static final int ic_v2_forward = 2131231466;

  public static final int ic_v2_fullscreen = 2131231467;

  public static final int ic_v2_fullscreen_active = 2131231468;

  public static final int ic_v2_games = 2131231469;

  public static final int ic_v2_games_active = 2131231470;

  public static final int ic_v2_globe = 2131231471;

  public static final int ic_v2_grid = 2131231472;

  public static final int ic_v2_grid_active = 2131231473;

  public static final int ic_v2_hamburger = 2131231474;

  public static final int ic_v2_home = 2131231475;

  public static final int ic_v2_home_active = 2131231476;

  public static final int ic_v2_humaninterest = 2131231477;

  public static final int ic_v2_humaninterest_active = 2131231478;

  public static final int ic_v2_humor = 2131231479;

  public static final int ic_v2_humor_active = 2131231480;

  public static final int ic_v2_info = 2131231481;

  public static final int ic_v2_info_active = 2131231482;

  public static final int ic_v2_instagram = 2131231483;

  public static final int ic_v2_ketnet = 2131231484;

  public static final int ic_v2_ketnet_active = 2131231485;

  public static final int ic_v2_ketnet_junior = 2131231486;

  public static final int ic_v2_ketnet_junior_active = 2131231487;

  public static final int ic_v2_kids = 2131231488;

  public static final int ic_v2_kids_active = 2131231489;

  public static final int ic_v2_koken = 2131231490;

  public static final int ic_v2_koken_active = 2131231491;

  /**
   * The ic_v2_kw_age_ entries are ordered by character: "10" (2131231492), "12", "16", then "6"
   * (2131231495) and "al" (2131231496), since '6' > '1' and 'a' > '6'.
   */
  public static final int ic_v2_kw_age_10 = 2131231492;

  public static final int ic_v2_kw_age_12 = 2131231493;

  public static final int ic_v2_kw_age_16 = 2131231494;

  /**
   * Sorted after ic_v2_kw_age_16 even though 6 < 16 numerically, because the first characters
   * compared are '6' and '1'.
   */
  public static final int ic_v2_kw_age_6 = 2131231495;

  public static final int ic_v2_kw_age_al = 2131231496;

  public static final int ic_v2_kw_angst = 2131231497;

  public static final int ic_v2_kw_audio_description = 2131231498;

  public static final int ic_v2_kw_discriminatie = 2131231499;

  public static final int ic_v2_kw_drugs = 2131231500;

  public static final int ic_v2_kw_europe = 2131231501;

  public static final int ic_v2_kw_geweld = 2131231502;

  public static final int ic_v2_kw_groftaalgebruik = 2131231503;

  public static final int ic_v2_kw_product_placement = 2131231504;

  public static final int ic_v2_kw_seks = 2131231505;

  public static final int ic_v2_leer_mee = 2131231506;

  public static final int ic_v2_leer_mee_active = 2131231507;

  public static final int ic_v2_lees_mee = 2131231508;

  public static final int ic_v2_lees_mee_active = 2131231509;

  public static final int ic_v2_levensbeschouwing = 2131231510;

  public static final int ic_v2_levensbeschouwing_active = 2131231511;

  public static final int ic_v2_lifestyle = 2131231512;

  public static final int ic_v2_lifestyle_active = 2131231513;

  public static final int ic_v2_link = 2131231514;

  public static final int ic_v2_link_external = 2131231515;

  public static final int ic_v2_list = 2131231516;

  public static final int ic_v2_listen = 2131231517;

  public static final int ic_v2_live = 2131231518;

  public static final int ic_v2_live_active = 2131231519;

  public static final int ic_v2_mail = 2131231520;

  public static final int ic_v2_metaudiodescriptie = 2131231521;

  public static final int ic_v2_metaudiodescriptie_active = 2131231522;

  public static final int ic_v2_metgebarentaal = 2131231523;

  public static final int ic_v2_metgebarentaal_active = 2131231524;

  public static final int ic_v2_microphone = 2131231525;

  public static final int ic_v2_microphone_active = 2131231526;

  /**
   * ic_v2_microphone_muted and its _active form come after ic_v2_microphone_active, because
   * "_active" and "_muted" differ at 'a' versus 'm'.
   */
  public static final int ic_v2_microphone_muted = 2131231527;

  public static final int ic_v2_microphone_muted_active = 2131231528;

  public static final int ic_v2_minus = 2131231529;

  public static final int ic_v2_more = 2131231530;

  public static final int ic_v2_more_active = 2131231531;

  public static final int ic_v2_music = 2131231532;

  public static final int ic_v2_music_active = 2131231533;

  public static final int ic_v2_muziek = 2131231534;

  public static final int ic_v2_muziek_active = 2131231535;

  public static final int ic_v2_my_list = 2131231536;

  public static final int ic_v2_my_list_active = 2131231537;

  public static final int ic_v2_network = 2131231538;

  public static final int ic_v2_network_active = 2131231539;

  public static final int ic_v2_nieuwsenactua = 2131231540;

  public static final int ic_v2_nieuwsenactua_active = 2131231541;

  public static final int ic_v2_nostalgie = 2131231542;

  public static final int ic_v2_nostalgie_active = 2131231543;

  public static final int ic_v2_notifications = 2131231544;

  public static final int ic_v2_notifications_active = 2131231545;

  public static final int ic_v2_options = 2131231546;

  public static final int ic_v2_phone = 2131231547;

  public static final int ic_v2_phone_active = 2131231548;

  public static final int ic_v2_picture_in_picture = 2131231549;

  public static final int ic_v2_picture_in_picture_active = 2131231550;

  public static final int ic_v2_play_pause = 2131231551;

  public static final int ic_v2_play_pause_active = 2131231552;

  public static final int ic_v2_playback = 2131231553;

  public static final int ic_v2_playlist = 2131231554;

  public static final int ic_v2_playlist_active = 2131231555;

  /**
   * ic_v2_playlist_add follows ic_v2_playlist_active because 'c' < 'd' at the third character
   * after the underscore. That gives 2131231554, 2131231555 and 2131231556 in order.
   */
  public static final int ic_v2_playlist_add = 2131231556;

  public static final int ic_v2_podcast = 2131231557;

  public static final int ic_v2_podcast_active = 2131231558;

  public static final int ic_v2_power = 2131231559;

  public static final int ic_v2_power_active = 2131231560;

  public static final int ic_v2_product_placement = 2131231561;

  public static final int ic_v2_profile = 2131231562;

  public static final int ic_v2_profile_active = 2131231563;

  public static final int ic_v2_profile_settings = 2131231564;

  public static final int ic_v2_profile_settings_active = 2131231565;

  public static final int ic_v2_question = 2131231566;

  public static final int ic_v2_radio = 2131231567;

  public static final int ic_v2_radio_active = 2131231568;

  public static final int ic_v2_radioprogram = 2131231569;

  public static final int ic_v2_radioprogram_active = 2131231570;

  public static final int ic_v2_reality = 2131231571;

  public static final int ic_v2_reality_active = 2131231572;

  public static final int ic_v2_restart = 2131231573;

  public static final int ic_v2_search = 2131231574;

  public static final int ic_v2_search_active = 2131231575;

  public static final int ic_v2_send = 2131231576;

  public static final int ic_v2_send_active = 2131231577;

  public static final int ic_v2_series = 2131231578;

  public static final int ic_v2_series_active = 2131231579;

  public static final int ic_v2_settings = 2131231580;

  public static final int ic_v2_settings_active = 2131231581;

  public static final int ic_v2_share = 2131231582;

  public static final int ic_v2_shooting_star = 2131231583;

  public static final int ic_v2_shooting_star_active = 2131231584;

  public static final int ic_v2_sign_out = 2131231585;

  /**
   * A step of 2 from ic_v2_sign_out's 2131231585, ending the 173-value unbroken run.
   */
  public static final int ic_v2_skip_backward_10 = 2131231587;

  public static final int ic_v2_skip_backward_15 = 2131231588;

  public static final int ic_v2_skip_backward_30 = 2131231589;

  /**
   * 2131231589 to 2131231591 skips one value. The backward and forward groups each list 10, 15 and
   * 30 in character order, which here matches numeric order.
   */
  public static final int ic_v2_skip_forward_10 = 2131231591;

  public static final int ic_v2_skip_forward_15 = 2131231592;

  public static final int ic_v2_skip_forward_30 = 2131231593;

  public static final int ic_v2_skip_live = 2131231594;

  public static final int ic_v2_skip_live_dot = 2131231595;

  /**
   * Another single skipped value, 2131231595 to 2131231597.
   */
  public static final int ic_v2_skip_start = 2131231597;

  public static final int ic_v2_sleep_timer = 2131231598;

  public static final int ic_v2_sleep_timer_active = 2131231599;

  public static final int ic_v2_sort = 2131231600;

  public static final int ic_v2_sort_active = 2131231601;

  public static final int ic_v2_sport = 2131231602;

  public static final int ic_v2_sport_active = 2131231603;

  public static final int ic_v2_step_backward = 2131231604;

  public static final int ic_v2_step_forward = 2131231605;

  public static final int ic_v2_stop = 2131231606;

  public static final int ic_v2_subscribe = 2131231607;

  public static final int ic_v2_subscribe_active = 2131231608;

  public static final int ic_v2_subtitles = 2131231609;

  public static final int ic_v2_subtitles_active = 2131231610;

  public static final int ic_v2_talkshows = 2131231611;

  public static final int ic_v2_talkshows_active = 2131231612;

  public static final int ic_v2_tiktok = 2131231613;

  public static final int ic_v2_time_skip_full = 2131231614;

  public static final int ic_v2_time_skip_full_active = 2131231615;

  public static final int ic_v2_transcript = 2131231616;

  public static final int ic_v2_transcript_active = 2131231617;

  public static final int ic_v2_transmit = 2131231618;

  public static final int ic_v2_transmit_active = 2131231619;

  public static final int ic_v2_trophy = 2131231620;

  public static final int ic_v2_trophy_active = 2131231621;

  public static final int ic_v2_tv = 2131231622;

  public static final int ic_v2_tv_active = 2131231623;

  public static final int ic_v2_tvprogram = 2131231624;

  public static final int ic_v2_tvprogram_active = 2131231625;

  public static final int ic_v2_twitter = 2131231626;

  public static final int ic_v2_volume = 2131231627;

  public static final int ic_v2_volume_active = 2131231628;

  public static final int ic_v2_voorkinderen = 2131231629;

  public static final int ic_v2_voorkinderen_active = 2131231630;

  public static final int ic_v2_warning = 2131231631;

  public static final int ic_v2_watch = 2131231632;

  public static final int ic_v2_wetenschapennatuur = 2131231633;

  public static final int ic_v2_wetenschapennatuur_active = 2131231634;

  public static final int ic_v2_whatsapp = 2131231635;

  public static final int ic_v2_youtube = 2131231636;

  /**
   * A step of 9 from ic_v2_youtube's 2131231636.
   */
  public static final int ic_vrtmax_ketnet_on_dark = 2131231645;

  public static final int ic_vrtmax_ketnet_on_light = 2131231646;

  /**
   * Another blank final, assigned 2131231647 in the static block. That number sits between
   * ic_vrtmax_ketnet_on_light's 2131231646 and ic_vrtmax_on_light's 2131231648, keeping the order.
   */
  public static final int ic_vrtmax_on_dark;

  public static final int ic_vrtmax_on_light = 2131231648;

  /**
   * A step of 23 from 2131231648.
   */
  public static final int indeterminate_static = 2131231671;

  public static final int live_indicator_background_color = 2131231673;

  public static final int logo_splashscreen = 2131231674;

  /**
   * 2131231674 to 2131231677 skips two values. From here through molecule_tile_banner_image at
   * 2131231785 the values are consecutive.
   */
  public static final int m3_avd_hide_password = 2131231677;

  public static final int m3_avd_show_password = 2131231678;

  public static final int m3_bottom_sheet_drag_handle = 2131231679;

  public static final int m3_password_eye = 2131231680;

  public static final int m3_popupmenu_background_overlay = 2131231681;

  public static final int m3_radiobutton_ripple = 2131231682;

  public static final int m3_selection_control_ripple = 2131231683;

  public static final int m3_tabs_background = 2131231684;

  public static final int m3_tabs_line_indicator = 2131231685;

  public static final int m3_tabs_rounded_line_indicator = 2131231686;

  public static final int m3_tabs_transparent_background = 2131231687;

  public static final int material_cursor_drawable = 2131231688;

  public static final int material_ic_calendar_black_24dp = 2131231689;

  public static final int material_ic_clear_black_24dp = 2131231690;

  public static final int material_ic_edit_black_24dp = 2131231691;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231692;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231693;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231694;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231695;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231696;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231697;

  /**
   * The media3_ entries occupy 2131231698 to 2131231772: 75 fields holding 75 consecutive values.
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
   * The speed suffixes sort as text: 0_5, 0_8, 1_0, 1_2, 1_5, 1_8, 2_0. This matches numeric order
   * only because each has one digit before and one after the underscore.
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

  public static final int media3_icon_skip_back_10 = 2131231750;

  public static final int media3_icon_skip_back_15 = 2131231751;

  public static final int media3_icon_skip_back_30 = 2131231752;

  /**
   * media3_icon_skip_back_5 (2131231753) sorts after _30 because '5' > '3'. The same holds for
   * media3_icon_skip_forward_5 at 2131231758.
   */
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

  public static final int media_session_service_notification_ic_music_note = 2131231773;

  /**
   * molecule_ entries continue the media3_ run without a gap, starting at 2131231774 right after
   * 2131231773.
   */
  public static final int molecule_media_bottom_cutout = 2131231774;

  public static final int molecule_media_bottom_cutout_background = 2131231775;

  public static final int molecule_media_label_background = 2131231776;

  public static final int molecule_media_top_cutout = 2131231777;

  public static final int molecule_navigation_background = 2131231778;

  public static final int molecule_poster_background = 2131231779;

  public static final int molecule_profile_tile = 2131231780;

  public static final int molecule_profile_tile_image = 2131231781;

  public static final int molecule_profile_tile_small = 2131231782;

  public static final int molecule_tile_banner_background = 2131231783;

  public static final int molecule_tile_banner_gradient = 2131231784;

  public static final int molecule_tile_banner_image = 2131231785;

  /**
   * A step of 31 from molecule_tile_banner_image's 2131231785.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231816;

  public static final int mtrl_checkbox_button = 2131231817;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231818;

  public static final int mtrl_checkbox_button_icon = 2131231819;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231820;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231821;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231822;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231823;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231824;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231825;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231826;

  public static final int mtrl_dialog_background = 2131231827;

  public static final int mtrl_dropdown_arrow = 2131231828;

  public static final int mtrl_ic_arrow_drop_down = 2131231829;

  public static final int mtrl_ic_arrow_drop_up = 2131231830;

  public static final int mtrl_ic_cancel = 2131231831;

  public static final int mtrl_ic_check_mark = 2131231832;

  public static final int mtrl_ic_checkbox_checked = 2131231833;

  public static final int mtrl_ic_checkbox_unchecked = 2131231834;

  public static final int mtrl_ic_error = 2131231835;

  public static final int mtrl_ic_indeterminate = 2131231836;

  public static final int mtrl_navigation_bar_item_background = 2131231837;

  public static final int mtrl_popupmenu_background = 2131231838;

  public static final int mtrl_popupmenu_background_overlay = 2131231839;

  /**
   * The mtrl_switch_thumb_ names order their state words by character: checked, pressed,
   * unchecked. Each compound variant follows the first state word it begins with.
   */
  public static final int mtrl_switch_thumb = 2131231840;

  public static final int mtrl_switch_thumb_checked = 2131231841;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231842;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231843;

  public static final int mtrl_switch_thumb_pressed = 2131231844;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231845;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231846;

  public static final int mtrl_switch_thumb_unchecked = 2131231847;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231848;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231849;

  public static final int mtrl_switch_track = 2131231850;

  public static final int mtrl_switch_track_decoration = 2131231851;

  public static final int mtrl_tabs_default_indicator = 2131231852;

  public static final int navigation_empty_icon = 2131231853;

  /**
   * 2131231853 to 2131231856 skips two values.
   */
  public static final int new_kids_emojis = 2131231856;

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
   * Single values are skipped on both sides of this region: 2131231869 to 2131231871 here, then
   * 2131231872 to 2131231876 below.
   */
  public static final int onboarding_poster_grid_gradient = 2131231871;

  public static final int organism_nextup = 2131231872;

  public static final int preference_list_divider_material = 2131231876;

  public static final int profile = 2131231877;

  public static final int qr_code_background = 2131231878;

  /**
   * A step of 45 from qr_code_background's 2131231878. The rounded_corners_ entries then run
   * without a gap to 2131231938.
   */
  public static final int rounded_corners_banner_image = 2131231923;

  public static final int rounded_corners_create_kid_qr_container = 2131231924;

  public static final int rounded_corners_login_container = 2131231925;

  public static final int rounded_corners_media_background = 2131231926;

  public static final int rounded_corners_media_image = 2131231927;

  public static final int rounded_corners_media_meta_duration = 2131231928;

  public static final int rounded_corners_media_play_button = 2131231929;

  public static final int rounded_corners_pincode = 2131231930;

  public static final int rounded_corners_pincode_dot = 2131231931;

  public static final int rounded_corners_pincode_error = 2131231932;

  public static final int rounded_corners_poster = 2131231933;

  public static final int rounded_corners_progress_bar_background = 2131231934;

  public static final int rounded_corners_progress_bar_fill = 2131231935;

  public static final int rounded_corners_search_input = 2131231936;

  public static final int rounded_corners_selected_navigation = 2131231937;

  public static final int rounded_corners_transparent = 2131231938;

  /**
   * Steps of 4, 7 and 5 follow in turn here and on the next two fields (2131231938 to 2131231942
   * to 2131231949 to 2131231954).
   */
  public static final int send_active = 2131231942;

  public static final int test_level_drawable = 2131231949;

  public static final int tooltip_frame_dark = 2131231954;

  public static final int tooltip_frame_light = 2131231955;

  public static final int view_profile_dots = 2131231956;

  public static final int view_profile_small_dots = 2131231957;

  /**
   * A step of 10 from view_profile_small_dots' 2131231957. The vrtlogin_ entries that follow are
   * consecutive up to 2131231980.
   */
  public static final int vrtlogin_btn_borderless = 2131231967;

  public static final int vrtlogin_btn_primary = 2131231968;

  public static final int vrtlogin_btn_primary_disabled = 2131231969;

  public static final int vrtlogin_btn_primary_normal = 2131231970;

  public static final int vrtlogin_btn_secondary = 2131231971;

  public static final int vrtlogin_btn_secondary_normal = 2131231972;

  public static final int vrtlogin_edit_primary = 2131231973;

  public static final int vrtlogin_edit_primary_focus = 2131231974;

  public static final int vrtlogin_edit_primary_normal = 2131231975;

  public static final int vrtlogin_ic_back = 2131231976;

  public static final int vrtlogin_ic_check_small = 2131231977;

  public static final int vrtlogin_ic_close = 2131231978;

  public static final int vrtlogin_ic_email = 2131231979;

  public static final int vrtlogin_ic_vrtlogo = 2131231980;

  public static final int vrtlogin_ic_vrtlogo_light = 2131231981;

  public static final int warning = 2131231982;

  /**
   * The largest value in the class, 2131231983. That is 16251664 below Integer.MAX_VALUE
   * (2147483647), so every field here holds a positive int, and zero or any negative number
   * matches none of them.
   */
  public static final int warning_inactive = 2131231983;

  // These two are assigned at class initialization, so they are not compile-time constants.
  static {
    // Runs once, when the class is initialized. Reads of the initialized fields never trigger that
    // initialization, but a read of this field from another class does, and it fetches the value
    // instead of using a copied number. A new value here therefore reaches callers without
    // rebuilding them.
    ic_notification_sun = 2131231406;
    // Because this field is not a constant variable, it cannot be used as a case label in a switch
    // or as an annotation element value, where the initialized fields can. Any such use of it
    // fails to compile.
    ic_vrtmax_on_dark = 2131231647;
  }
}
