/*
 * Declares a table of drawable resource ids as public static final int constants, each tagged with
 * the androidx @DrawableRes annotation so Android lint can flag places where one of these values
 * meets a parameter expecting a different resource kind. The class has no methods, no mutable
 * state and no required call order; all it offers is reading a field. Every initializer is a
 * compile-time constant, so javac copies the number into each class that reads it, and changing a
 * value here only reaches callers once they are recompiled. Names are sorted alphabetically and
 * the values rise strictly in that same order, so no two entries share a value, but the numbers
 * have gaps between several groups.
 */
package resources;

import androidx.annotation.DrawableRes;

/**
 * Being final, no subclass can add or shadow entries. With no instance fields, an instance of this
 * class holds nothing; all use goes through the static fields.
 */
public final class Drawable2 {
  @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230877;

  @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230878;

  @DrawableRes
    public static final int abc_btn_borderless_material = 2131230879;

  /**
   * The base entry and its _anim twin sit on consecutive values, 2131230880 and 2131230881. Name
   * order, not any numeric meaning, decides which one comes first.
   */
  @DrawableRes
    public static final int abc_btn_check_material = 2131230880;

  @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230881;

  /**
   * The _000 and _015 suffixes are sorted as text. Their values, 2131230882 and 2131230883, are
   * one apart, so the suffix digits bear no arithmetic relation to the ids.
   */
  @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230882;

  @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230883;

  @DrawableRes
    public static final int abc_btn_colored_material = 2131230884;

  @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230885;

  @DrawableRes
    public static final int abc_btn_radio_material = 2131230886;

  @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230887;

  @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230888;

  @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230889;

  /**
   * The suffixes 00001 and 00012 map to consecutive values, 2131230890 and 2131230891, showing
   * again that suffix digits are not offsets from some base id.
   */
  @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230890;

  @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230891;

  @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230892;

  @DrawableRes
    public static final int abc_cab_background_top_material = 2131230893;

  @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230894;

  /**
   * Because these are constant expressions, they may be used directly as case labels in a Java
   * switch. Two labels with the same value would not compile, and the strictly rising values here
   * rule that out.
   */
  @DrawableRes
    public static final int abc_control_background_material = 2131230895;

  @DrawableRes
    public static final int abc_dialog_material_background = 2131230896;

  @DrawableRes
    public static final int abc_edit_text_material = 2131230897;

  /**
   * The abc_ic_ entries continue the same unbroken run, from 2131230898 up to 2131230910, thirteen
   * values in declaration order.
   */
  @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230898;

  @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230899;

  @DrawableRes
    public static final int abc_ic_clear_material = 2131230900;

  @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230901;

  @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230902;

  @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230903;

  @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230904;

  @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230905;

  @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230906;

  @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230907;

  @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230908;

  @DrawableRes
    public static final int abc_ic_search_api_material = 2131230909;

  @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230910;

  /**
   * Dark and light variants sort dark first, so the dark id is always the smaller of each such
   * pair in this group, for example 2131230911 and 2131230912.
   */
  @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230911;

  @DrawableRes
    public static final int abc_item_background_holo_light = 2131230912;

  @DrawableRes
    public static final int abc_list_divider_material = 2131230913;

  @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230914;

  @DrawableRes
    public static final int abc_list_focused_holo = 2131230915;

  @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230916;

  @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230917;

  @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230918;

  /**
   * Long names change nothing about the value; 2131230919 still follows 2131230918 by one, like
   * its neighbours.
   */
  @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230919;

  @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230920;

  @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230921;

  @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230922;

  @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230923;

  @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230924;

  @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230925;

  @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230926;

  @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230927;

  @DrawableRes
    public static final int abc_ratingbar_material = 2131230928;

  @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230929;

  /**
   * Entries that share a prefix and differ only in a numeric tail, such as _000 and _005 below,
   * are still consecutive ids, 2131230931 and 2131230932.
   */
  @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230930;

  @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230931;

  @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230932;

  @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230933;

  @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230934;

  @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230935;

  @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230936;

  @DrawableRes
    public static final int abc_seekbar_track_material = 2131230937;

  @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230938;

  @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230939;

  /**
   * The full and half star entries are neighbours at 2131230940 and 2131230941; any code mapping a
   * rating to an icon would have to name both fields rather than add an offset.
   */
  @DrawableRes
    public static final int abc_star_black_48dp = 2131230940;

  @DrawableRes
    public static final int abc_star_half_black_48dp = 2131230941;

  @DrawableRes
    public static final int abc_switch_thumb_material = 2131230942;

  @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230943;

  @DrawableRes
    public static final int abc_tab_indicator_material = 2131230944;

  @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230945;

  @DrawableRes
    public static final int abc_text_cursor_material = 2131230946;

  @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 2131230947;

  @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 2131230948;

  @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 2131230949;

  @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230950;

  @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230951;

  @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230952;

  @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230953;

  @DrawableRes
    public static final int abc_textfield_search_material = 2131230954;

  /**
   * This is the last abc_ entry, at 2131230955. The group spans 79 fields with no gap: 2131230955
   * minus 2131230877 is 78, plus one for the first entry.
   */
  @DrawableRes
    public static final int abc_vector_test = 2131230955;

  /**
   * The next two entries expose the first gap: this one is 2131230956 and the next is 2131230958,
   * so 2131230957 is declared nowhere here. Stepping from one id to the next by adding one is
   * therefore not valid across this table.
   */
  @DrawableRes
    public static final int active_tab_navigation_item = 2131230956;

  @DrawableRes
    public static final int animated_splash_icon = 2131230958;

  /**
   * The atom_ group runs without a break from 2131230960 to 2131230974, fifteen fields, after
   * another skipped value at 2131230959.
   */
  @DrawableRes
    public static final int atom_button_playback_background_color = 2131230960;

  @DrawableRes
    public static final int atom_button_playback_color = 2131230961;

  /**
   * Background and color entries come in pairs per button style, each pair on two consecutive
   * values, such as 2131230962 and 2131230963 here.
   */
  @DrawableRes
    public static final int atom_button_primary_background = 2131230962;

  @DrawableRes
    public static final int atom_button_primary_color = 2131230963;

  @DrawableRes
    public static final int atom_button_secondary_background = 2131230964;

  /**
   * The _inverted variant sorts directly after its base and is one higher: 2131230964 then
   * 2131230965. The same pattern repeats for the color and transparent entries that follow.
   */
  @DrawableRes
    public static final int atom_button_secondary_background_inverted = 2131230965;

  @DrawableRes
    public static final int atom_button_secondary_color = 2131230966;

  @DrawableRes
    public static final int atom_button_secondary_color_inverted = 2131230967;

  @DrawableRes
    public static final int atom_button_transparent_background = 2131230968;

  @DrawableRes
    public static final int atom_button_transparent_background_inverted = 2131230969;

  @DrawableRes
    public static final int atom_button_transparent_color = 2131230970;

  @DrawableRes
    public static final int atom_button_transparent_color_inverted = 2131230971;

  @DrawableRes
    public static final int atom_image_fading_center_gradient = 2131230972;

  @DrawableRes
    public static final int atom_label_background = 2131230973;

  @DrawableRes
    public static final int atom_label_live_indicator = 2131230974;

  /**
   * The hide and show pair continues straight after the atom_ block at 2131230975 and 2131230976,
   * with hide first because of alphabetical order.
   */
  @DrawableRes
    public static final int avd_hide_password = 2131230975;

  @DrawableRes
    public static final int avd_show_password = 2131230976;

  /**
   * The btn_ group covers eight consecutive values from 2131230978 to 2131230985; 2131230977 is
   * skipped before it.
   */
  @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131230978;

  @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230979;

  @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131230980;

  @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230981;

  /**
   * Off and on states and the animations between them are four separate ids, 2131230982 to
   * 2131230985; nothing here links a state to its transition except the field name.
   */
  @DrawableRes
    public static final int btn_radio_off_mtrl = 2131230982;

  @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230983;

  @DrawableRes
    public static final int btn_radio_on_mtrl = 2131230984;

  @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230985;

  /**
   * This entry stands alone at 2131230992, seven above the last btn_ value. The next group starts
   * at 2131231047, a jump of 55.
   */
  @DrawableRes
    public static final int cast_devices = 2131230992;

  /**
   * The five color_gradient_ entries are consecutive, 2131231047 through 2131231051, in the
   * alphabetical order of their suffixes: none, left, right, top, welcome.
   */
  @DrawableRes
    public static final int color_gradient_linear_background = 2131231047;

  @DrawableRes
    public static final int color_gradient_linear_background_blend_to_left = 2131231048;

  @DrawableRes
    public static final int color_gradient_linear_background_blend_to_right = 2131231049;

  @DrawableRes
    public static final int color_gradient_linear_background_blend_to_top = 2131231050;

  @DrawableRes
    public static final int color_gradient_welcome_background = 2131231051;

  /**
   * The design_ entries take five consecutive values, 2131231093 to 2131231097, after a gap of 41
   * from the gradient block.
   */
  @DrawableRes
    public static final int design_fab_background = 2131231093;

  @DrawableRes
    public static final int design_ic_visibility = 2131231094;

  @DrawableRes
    public static final int design_ic_visibility_off = 2131231095;

  @DrawableRes
    public static final int design_password_eye = 2131231096;

  @DrawableRes
    public static final int design_snackbar_background = 2131231097;

  /**
   * The ic_ prefix covers several separate runs rather than one block: this entry is 2131231189
   * and the next jumps to 2131231193.
   */
  @DrawableRes
    public static final int ic_arrow_back_black_24 = 2131231189;

  /**
   * Background and foreground pairs are always adjacent, background first; here 2131231193 and
   * 2131231194, and the same holds for the channel and launcher pairs further down.
   */
  @DrawableRes
    public static final int ic_banner_background = 2131231193;

  @DrawableRes
    public static final int ic_banner_foreground = 2131231194;

  /**
   * Each call entry has a _low twin one value higher, giving six consecutive ids from 2131231195
   * to 2131231200 for answer, answer video and decline.
   */
  @DrawableRes
    public static final int ic_call_answer = 2131231195;

  @DrawableRes
    public static final int ic_call_answer_low = 2131231196;

  @DrawableRes
    public static final int ic_call_answer_video = 2131231197;

  @DrawableRes
    public static final int ic_call_answer_video_low = 2131231198;

  @DrawableRes
    public static final int ic_call_decline = 2131231199;

  @DrawableRes
    public static final int ic_call_decline_low = 2131231200;

  @DrawableRes
    public static final int ic_channel_background = 2131231201;

  @DrawableRes
    public static final int ic_channel_foreground = 2131231202;

  /**
   * Two short runs follow: 2131231204 and 2131231205, then a skip to 2131231210 for the empty
   * search entry.
   */
  @DrawableRes
    public static final int ic_clear_black_24 = 2131231204;

  @DrawableRes
    public static final int ic_clock_black_24dp = 2131231205;

  @DrawableRes
    public static final int ic_empty_search = 2131231210;

  /**
   * The seven ic_error_ entries are consecutive, 2131231211 to 2131231217, sorted by suffix:
   * location, network, playback, question, settings, update, warning.
   */
  @DrawableRes
    public static final int ic_error_location = 2131231211;

  @DrawableRes
    public static final int ic_error_network = 2131231212;

  @DrawableRes
    public static final int ic_error_playback = 2131231213;

  @DrawableRes
    public static final int ic_error_question = 2131231214;

  @DrawableRes
    public static final int ic_error_settings = 2131231215;

  @DrawableRes
    public static final int ic_error_update = 2131231216;

  @DrawableRes
    public static final int ic_error_warning = 2131231217;

  /**
   * A jump of 33 separates the last error entry, 2131231217, from this one at 2131231250.
   */
  @DrawableRes
    public static final int ic_image_placeholder_dark = 2131231250;

  @DrawableRes
    public static final int ic_image_placeholder_ketnet = 2131231251;

  @DrawableRes
    public static final int ic_keyboard_black_24dp = 2131231252;

  @DrawableRes
    public static final int ic_launcher_background = 2131231253;

  @DrawableRes
    public static final int ic_launcher_foreground = 2131231254;

  @DrawableRes
    public static final int ic_live_dot = 2131231255;

  @DrawableRes
    public static final int ic_logo_ketnet = 2131231256;

  @DrawableRes
    public static final int ic_logo_vrtmax = 2131231257;

  @DrawableRes
    public static final int ic_logo_vrtmax_mono = 2131231258;

  @DrawableRes
    public static final int ic_logo_vrtmax_splashscreen = 2131231259;

  /**
   * The three ic_m3_chip_ entries end at 2131231262; the next entry, ic_mtrl_checked_circle, is
   * 2131231400, a gap of 138.
   */
  @DrawableRes
    public static final int ic_m3_chip_check = 2131231260;

  @DrawableRes
    public static final int ic_m3_chip_checked_circle = 2131231261;

  @DrawableRes
    public static final int ic_m3_chip_close = 2131231262;

  @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231400;

  @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231401;

  @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231402;

  @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231403;

  /**
   * The listen and watch entries are neighbours, 2131231404 and 2131231405, sorted by name.
   */
  @DrawableRes
    public static final int ic_my_list_listen = 2131231404;

  @DrawableRes
    public static final int ic_my_list_watch = 2131231405;

  @DrawableRes
    public static final int ic_notification_sun = 2131231406;

  @DrawableRes
    public static final int ic_search_black_24 = 2131231410;

  @DrawableRes
    public static final int ic_splash_vrtmax_tangerine = 2131231411;

  /**
   * The ic_v2_ group is the largest unbroken run in this table: 173 fields from 2131231413 to
   * 2131231585, each one higher than the last.
   */
  @DrawableRes
    public static final int ic_v2_add = 2131231413;

  /**
   * Age entries here sort as text, so 12 comes before 16 at 2131231414 and 2131231415.
   */
  @DrawableRes
    public static final int ic_v2_age_12 = 2131231414;

  @DrawableRes
    public static final int ic_v2_age_16 = 2131231415;

  @DrawableRes
    public static final int ic_v2_airplay = 2131231416;

  /**
   * Where a name has an _active twin, the twin sorts right after it and is exactly one higher, as
   * with 2131231416 and 2131231417. Not every base entry has a twin; the add entry above has none.
   */
  @DrawableRes
    public static final int ic_v2_airplay_active = 2131231417;

  @DrawableRes
    public static final int ic_v2_arrow_down = 2131231418;

  @DrawableRes
    public static final int ic_v2_arrow_left = 2131231419;

  @DrawableRes
    public static final int ic_v2_arrow_right = 2131231420;

  @DrawableRes
    public static final int ic_v2_arrow_up = 2131231421;

  @DrawableRes
    public static final int ic_v2_attachment = 2131231422;

  @DrawableRes
    public static final int ic_v2_audio_description = 2131231423;

  @DrawableRes
    public static final int ic_v2_audio_description_active = 2131231424;

  @DrawableRes
    public static final int ic_v2_backward = 2131231425;

  @DrawableRes
    public static final int ic_v2_bluetooth = 2131231426;

  @DrawableRes
    public static final int ic_v2_bluetooth_active = 2131231427;

  @DrawableRes
    public static final int ic_v2_calendar = 2131231428;

  /**
   * The numbered cast entries 1, 2 and 3 and the _active entry take four consecutive values,
   * 2131231429 to 2131231432, so they could be listed in a fixed array in this order if frames are
   * needed in sequence.
   */
  @DrawableRes
    public static final int ic_v2_cast_1 = 2131231429;

  @DrawableRes
    public static final int ic_v2_cast_2 = 2131231430;

  @DrawableRes
    public static final int ic_v2_cast_3 = 2131231431;

  @DrawableRes
    public static final int ic_v2_cast_active = 2131231432;

  @DrawableRes
    public static final int ic_v2_channel_collection = 2131231433;

  @DrawableRes
    public static final int ic_v2_channel_collection_active = 2131231434;

  @DrawableRes
    public static final int ic_v2_channels = 2131231435;

  @DrawableRes
    public static final int ic_v2_channels_active = 2131231436;

  @DrawableRes
    public static final int ic_v2_chat = 2131231437;

  @DrawableRes
    public static final int ic_v2_chat_active = 2131231438;

  @DrawableRes
    public static final int ic_v2_check = 2131231439;

  @DrawableRes
    public static final int ic_v2_chevron_down = 2131231440;

  @DrawableRes
    public static final int ic_v2_chevron_left = 2131231441;

  @DrawableRes
    public static final int ic_v2_chevron_right = 2131231442;

  @DrawableRes
    public static final int ic_v2_chevron_up = 2131231443;

  @DrawableRes
    public static final int ic_v2_clock = 2131231444;

  @DrawableRes
    public static final int ic_v2_close = 2131231445;

  @DrawableRes
    public static final int ic_v2_cultuur = 2131231446;

  @DrawableRes
    public static final int ic_v2_cultuur_active = 2131231447;

  @DrawableRes
    public static final int ic_v2_delete = 2131231448;

  @DrawableRes
    public static final int ic_v2_delete_active = 2131231449;

  @DrawableRes
    public static final int ic_v2_docu = 2131231450;

  @DrawableRes
    public static final int ic_v2_docu_active = 2131231451;

  @DrawableRes
    public static final int ic_v2_download = 2131231452;

  @DrawableRes
    public static final int ic_v2_edit = 2131231453;

  @DrawableRes
    public static final int ic_v2_edit_active = 2131231454;

  @DrawableRes
    public static final int ic_v2_entertainment = 2131231455;

  @DrawableRes
    public static final int ic_v2_entertainment_active = 2131231456;

  @DrawableRes
    public static final int ic_v2_error = 2131231457;

  @DrawableRes
    public static final int ic_v2_europe = 2131231458;

  @DrawableRes
    public static final int ic_v2_facebook = 2131231459;

  @DrawableRes
    public static final int ic_v2_favorite = 2131231460;

  @DrawableRes
    public static final int ic_v2_favorite_active = 2131231461;

  @DrawableRes
    public static final int ic_v2_films = 2131231462;

  @DrawableRes
    public static final int ic_v2_films_active = 2131231463;

  @DrawableRes
    public static final int ic_v2_filter = 2131231464;

  @DrawableRes
    public static final int ic_v2_filter_active = 2131231465;

  @DrawableRes
    public static final int ic_v2_forward = 2131231466;

  @DrawableRes
    public static final int ic_v2_fullscreen = 2131231467;

  @DrawableRes
    public static final int ic_v2_fullscreen_active = 2131231468;

  @DrawableRes
    public static final int ic_v2_games = 2131231469;

  @DrawableRes
    public static final int ic_v2_games_active = 2131231470;

  @DrawableRes
    public static final int ic_v2_globe = 2131231471;

  @DrawableRes
    public static final int ic_v2_grid = 2131231472;

  @DrawableRes
    public static final int ic_v2_grid_active = 2131231473;

  @DrawableRes
    public static final int ic_v2_hamburger = 2131231474;

  @DrawableRes
    public static final int ic_v2_home = 2131231475;

  @DrawableRes
    public static final int ic_v2_home_active = 2131231476;

  @DrawableRes
    public static final int ic_v2_humaninterest = 2131231477;

  @DrawableRes
    public static final int ic_v2_humaninterest_active = 2131231478;

  @DrawableRes
    public static final int ic_v2_humor = 2131231479;

  @DrawableRes
    public static final int ic_v2_humor_active = 2131231480;

  @DrawableRes
    public static final int ic_v2_info = 2131231481;

  @DrawableRes
    public static final int ic_v2_info_active = 2131231482;

  @DrawableRes
    public static final int ic_v2_instagram = 2131231483;

  @DrawableRes
    public static final int ic_v2_ketnet = 2131231484;

  @DrawableRes
    public static final int ic_v2_ketnet_active = 2131231485;

  @DrawableRes
    public static final int ic_v2_ketnet_junior = 2131231486;

  @DrawableRes
    public static final int ic_v2_ketnet_junior_active = 2131231487;

  @DrawableRes
    public static final int ic_v2_kids = 2131231488;

  @DrawableRes
    public static final int ic_v2_kids_active = 2131231489;

  @DrawableRes
    public static final int ic_v2_koken = 2131231490;

  @DrawableRes
    public static final int ic_v2_koken_active = 2131231491;

  /**
   * The kw_age_ entries sort as strings, so age_6 lands after age_16: the values run 2131231492
   * for 10, 2131231493 for 12, 2131231494 for 16 and 2131231495 for 6. Code choosing an icon by
   * age must map each age to its field explicitly.
   */
  @DrawableRes
    public static final int ic_v2_kw_age_10 = 2131231492;

  @DrawableRes
    public static final int ic_v2_kw_age_12 = 2131231493;

  @DrawableRes
    public static final int ic_v2_kw_age_16 = 2131231494;

  @DrawableRes
    public static final int ic_v2_kw_age_6 = 2131231495;

  @DrawableRes
    public static final int ic_v2_kw_age_al = 2131231496;

  @DrawableRes
    public static final int ic_v2_kw_angst = 2131231497;

  @DrawableRes
    public static final int ic_v2_kw_audio_description = 2131231498;

  @DrawableRes
    public static final int ic_v2_kw_discriminatie = 2131231499;

  @DrawableRes
    public static final int ic_v2_kw_drugs = 2131231500;

  @DrawableRes
    public static final int ic_v2_kw_europe = 2131231501;

  @DrawableRes
    public static final int ic_v2_kw_geweld = 2131231502;

  @DrawableRes
    public static final int ic_v2_kw_groftaalgebruik = 2131231503;

  @DrawableRes
    public static final int ic_v2_kw_product_placement = 2131231504;

  @DrawableRes
    public static final int ic_v2_kw_seks = 2131231505;

  @DrawableRes
    public static final int ic_v2_leer_mee = 2131231506;

  @DrawableRes
    public static final int ic_v2_leer_mee_active = 2131231507;

  @DrawableRes
    public static final int ic_v2_lees_mee = 2131231508;

  @DrawableRes
    public static final int ic_v2_lees_mee_active = 2131231509;

  @DrawableRes
    public static final int ic_v2_levensbeschouwing = 2131231510;

  @DrawableRes
    public static final int ic_v2_levensbeschouwing_active = 2131231511;

  @DrawableRes
    public static final int ic_v2_lifestyle = 2131231512;

  @DrawableRes
    public static final int ic_v2_lifestyle_active = 2131231513;

  @DrawableRes
    public static final int ic_v2_link = 2131231514;

  @DrawableRes
    public static final int ic_v2_link_external = 2131231515;

  @DrawableRes
    public static final int ic_v2_list = 2131231516;

  @DrawableRes
    public static final int ic_v2_listen = 2131231517;

  @DrawableRes
    public static final int ic_v2_live = 2131231518;

  @DrawableRes
    public static final int ic_v2_live_active = 2131231519;

  @DrawableRes
    public static final int ic_v2_mail = 2131231520;

  @DrawableRes
    public static final int ic_v2_metaudiodescriptie = 2131231521;

  @DrawableRes
    public static final int ic_v2_metaudiodescriptie_active = 2131231522;

  @DrawableRes
    public static final int ic_v2_metgebarentaal = 2131231523;

  @DrawableRes
    public static final int ic_v2_metgebarentaal_active = 2131231524;

  @DrawableRes
    public static final int ic_v2_microphone = 2131231525;

  @DrawableRes
    public static final int ic_v2_microphone_active = 2131231526;

  /**
   * Muted and its _active form sort after the plain microphone pair, giving four consecutive ids
   * from 2131231525 to 2131231528.
   */
  @DrawableRes
    public static final int ic_v2_microphone_muted = 2131231527;

  @DrawableRes
    public static final int ic_v2_microphone_muted_active = 2131231528;

  @DrawableRes
    public static final int ic_v2_minus = 2131231529;

  @DrawableRes
    public static final int ic_v2_more = 2131231530;

  @DrawableRes
    public static final int ic_v2_more_active = 2131231531;

  @DrawableRes
    public static final int ic_v2_music = 2131231532;

  @DrawableRes
    public static final int ic_v2_music_active = 2131231533;

  @DrawableRes
    public static final int ic_v2_muziek = 2131231534;

  @DrawableRes
    public static final int ic_v2_muziek_active = 2131231535;

  @DrawableRes
    public static final int ic_v2_my_list = 2131231536;

  @DrawableRes
    public static final int ic_v2_my_list_active = 2131231537;

  @DrawableRes
    public static final int ic_v2_network = 2131231538;

  @DrawableRes
    public static final int ic_v2_network_active = 2131231539;

  @DrawableRes
    public static final int ic_v2_nieuwsenactua = 2131231540;

  @DrawableRes
    public static final int ic_v2_nieuwsenactua_active = 2131231541;

  @DrawableRes
    public static final int ic_v2_nostalgie = 2131231542;

  @DrawableRes
    public static final int ic_v2_nostalgie_active = 2131231543;

  @DrawableRes
    public static final int ic_v2_notifications = 2131231544;

  @DrawableRes
    public static final int ic_v2_notifications_active = 2131231545;

  @DrawableRes
    public static final int ic_v2_options = 2131231546;

  @DrawableRes
    public static final int ic_v2_phone = 2131231547;

  @DrawableRes
    public static final int ic_v2_phone_active = 2131231548;

  @DrawableRes
    public static final int ic_v2_picture_in_picture = 2131231549;

  @DrawableRes
    public static final int ic_v2_picture_in_picture_active = 2131231550;

  @DrawableRes
    public static final int ic_v2_play_pause = 2131231551;

  @DrawableRes
    public static final int ic_v2_play_pause_active = 2131231552;

  @DrawableRes
    public static final int ic_v2_playback = 2131231553;

  @DrawableRes
    public static final int ic_v2_playlist = 2131231554;

  @DrawableRes
    public static final int ic_v2_playlist_active = 2131231555;

  /**
   * The _add entry sorts after _active because underscore and letter order put "active" before
   * "add"; the values are 2131231555 and 2131231556.
   */
  @DrawableRes
    public static final int ic_v2_playlist_add = 2131231556;

  @DrawableRes
    public static final int ic_v2_podcast = 2131231557;

  @DrawableRes
    public static final int ic_v2_podcast_active = 2131231558;

  @DrawableRes
    public static final int ic_v2_power = 2131231559;

  @DrawableRes
    public static final int ic_v2_power_active = 2131231560;

  @DrawableRes
    public static final int ic_v2_product_placement = 2131231561;

  @DrawableRes
    public static final int ic_v2_profile = 2131231562;

  @DrawableRes
    public static final int ic_v2_profile_active = 2131231563;

  @DrawableRes
    public static final int ic_v2_profile_settings = 2131231564;

  @DrawableRes
    public static final int ic_v2_profile_settings_active = 2131231565;

  @DrawableRes
    public static final int ic_v2_question = 2131231566;

  @DrawableRes
    public static final int ic_v2_radio = 2131231567;

  @DrawableRes
    public static final int ic_v2_radio_active = 2131231568;

  @DrawableRes
    public static final int ic_v2_radioprogram = 2131231569;

  @DrawableRes
    public static final int ic_v2_radioprogram_active = 2131231570;

  @DrawableRes
    public static final int ic_v2_reality = 2131231571;

  @DrawableRes
    public static final int ic_v2_reality_active = 2131231572;

  @DrawableRes
    public static final int ic_v2_restart = 2131231573;

  @DrawableRes
    public static final int ic_v2_search = 2131231574;

  @DrawableRes
    public static final int ic_v2_search_active = 2131231575;

  @DrawableRes
    public static final int ic_v2_send = 2131231576;

  @DrawableRes
    public static final int ic_v2_send_active = 2131231577;

  @DrawableRes
    public static final int ic_v2_series = 2131231578;

  @DrawableRes
    public static final int ic_v2_series_active = 2131231579;

  @DrawableRes
    public static final int ic_v2_settings = 2131231580;

  @DrawableRes
    public static final int ic_v2_settings_active = 2131231581;

  @DrawableRes
    public static final int ic_v2_share = 2131231582;

  @DrawableRes
    public static final int ic_v2_shooting_star = 2131231583;

  @DrawableRes
    public static final int ic_v2_shooting_star_active = 2131231584;

  @DrawableRes
    public static final int ic_v2_sign_out = 2131231585;

  /**
   * Here the run breaks: sign_out is 2131231585 and this entry is 2131231587, so 2131231586 is not
   * declared. Within the skip entries the values are not evenly spaced either.
   */
  @DrawableRes
    public static final int ic_v2_skip_backward_10 = 2131231587;

  @DrawableRes
    public static final int ic_v2_skip_backward_15 = 2131231588;

  @DrawableRes
    public static final int ic_v2_skip_backward_30 = 2131231589;

  /**
   * Backward 30 is 2131231589 and forward 10 is 2131231591, skipping 2131231590, so the forward
   * set cannot be reached by adding a fixed offset to the backward set.
   */
  @DrawableRes
    public static final int ic_v2_skip_forward_10 = 2131231591;

  @DrawableRes
    public static final int ic_v2_skip_forward_15 = 2131231592;

  @DrawableRes
    public static final int ic_v2_skip_forward_30 = 2131231593;

  /**
   * The live and live_dot entries are adjacent, 2131231594 and 2131231595; the start entry after
   * them is 2131231597, skipping one more value.
   */
  @DrawableRes
    public static final int ic_v2_skip_live = 2131231594;

  @DrawableRes
    public static final int ic_v2_skip_live_dot = 2131231595;

  @DrawableRes
    public static final int ic_v2_skip_start = 2131231597;

  @DrawableRes
    public static final int ic_v2_sleep_timer = 2131231598;

  @DrawableRes
    public static final int ic_v2_sleep_timer_active = 2131231599;

  /**
   * From the sort entry on, the ic_v2_ values are again contiguous up to 2131231636, the last
   * entry in the group.
   */
  @DrawableRes
    public static final int ic_v2_sort = 2131231600;

  @DrawableRes
    public static final int ic_v2_sort_active = 2131231601;

  @DrawableRes
    public static final int ic_v2_sport = 2131231602;

  @DrawableRes
    public static final int ic_v2_sport_active = 2131231603;

  @DrawableRes
    public static final int ic_v2_step_backward = 2131231604;

  @DrawableRes
    public static final int ic_v2_step_forward = 2131231605;

  @DrawableRes
    public static final int ic_v2_stop = 2131231606;

  @DrawableRes
    public static final int ic_v2_subscribe = 2131231607;

  @DrawableRes
    public static final int ic_v2_subscribe_active = 2131231608;

  @DrawableRes
    public static final int ic_v2_subtitles = 2131231609;

  @DrawableRes
    public static final int ic_v2_subtitles_active = 2131231610;

  @DrawableRes
    public static final int ic_v2_talkshows = 2131231611;

  @DrawableRes
    public static final int ic_v2_talkshows_active = 2131231612;

  @DrawableRes
    public static final int ic_v2_tiktok = 2131231613;

  @DrawableRes
    public static final int ic_v2_time_skip_full = 2131231614;

  @DrawableRes
    public static final int ic_v2_time_skip_full_active = 2131231615;

  @DrawableRes
    public static final int ic_v2_transcript = 2131231616;

  @DrawableRes
    public static final int ic_v2_transcript_active = 2131231617;

  @DrawableRes
    public static final int ic_v2_transmit = 2131231618;

  @DrawableRes
    public static final int ic_v2_transmit_active = 2131231619;

  @DrawableRes
    public static final int ic_v2_trophy = 2131231620;

  @DrawableRes
    public static final int ic_v2_trophy_active = 2131231621;

  @DrawableRes
    public static final int ic_v2_tv = 2131231622;

  @DrawableRes
    public static final int ic_v2_tv_active = 2131231623;

  @DrawableRes
    public static final int ic_v2_tvprogram = 2131231624;

  @DrawableRes
    public static final int ic_v2_tvprogram_active = 2131231625;

  @DrawableRes
    public static final int ic_v2_twitter = 2131231626;

  @DrawableRes
    public static final int ic_v2_volume = 2131231627;

  @DrawableRes
    public static final int ic_v2_volume_active = 2131231628;

  @DrawableRes
    public static final int ic_v2_voorkinderen = 2131231629;

  @DrawableRes
    public static final int ic_v2_voorkinderen_active = 2131231630;

  @DrawableRes
    public static final int ic_v2_warning = 2131231631;

  @DrawableRes
    public static final int ic_v2_watch = 2131231632;

  @DrawableRes
    public static final int ic_v2_wetenschapennatuur = 2131231633;

  @DrawableRes
    public static final int ic_v2_wetenschapennatuur_active = 2131231634;

  @DrawableRes
    public static final int ic_v2_whatsapp = 2131231635;

  /**
   * The final ic_v2_ entry sits at 2131231636; the next four, a dark and light pair twice over,
   * start at 2131231645.
   */
  @DrawableRes
    public static final int ic_v2_youtube = 2131231636;

  @DrawableRes
    public static final int ic_vrtmax_ketnet_on_dark = 2131231645;

  @DrawableRes
    public static final int ic_vrtmax_ketnet_on_light = 2131231646;

  @DrawableRes
    public static final int ic_vrtmax_on_dark = 2131231647;

  @DrawableRes
    public static final int ic_vrtmax_on_light = 2131231648;

  /**
   * Three isolated entries follow at 2131231671, 2131231673 and 2131231674, each separated by at
   * most one unused value.
   */
  @DrawableRes
    public static final int indeterminate_static = 2131231671;

  @DrawableRes
    public static final int live_indicator_background_color = 2131231673;

  @DrawableRes
    public static final int logo_splashscreen = 2131231674;

  /**
   * The m3_ entries, eleven in all, and the ten material_ entries after them form one unbroken run
   * of 21 values, 2131231677 to 2131231697.
   */
  @DrawableRes
    public static final int m3_avd_hide_password = 2131231677;

  @DrawableRes
    public static final int m3_avd_show_password = 2131231678;

  @DrawableRes
    public static final int m3_bottom_sheet_drag_handle = 2131231679;

  @DrawableRes
    public static final int m3_password_eye = 2131231680;

  @DrawableRes
    public static final int m3_popupmenu_background_overlay = 2131231681;

  @DrawableRes
    public static final int m3_radiobutton_ripple = 2131231682;

  @DrawableRes
    public static final int m3_selection_control_ripple = 2131231683;

  @DrawableRes
    public static final int m3_tabs_background = 2131231684;

  @DrawableRes
    public static final int m3_tabs_line_indicator = 2131231685;

  @DrawableRes
    public static final int m3_tabs_rounded_line_indicator = 2131231686;

  @DrawableRes
    public static final int m3_tabs_transparent_background = 2131231687;

  /**
   * The material_ group begins at 2131231688, directly after the last m3_ value, even though the
   * prefixes differ.
   */
  @DrawableRes
    public static final int material_cursor_drawable = 2131231688;

  @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131231689;

  @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131231690;

  @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131231691;

  @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231692;

  @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231693;

  @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231694;

  @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231695;

  @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231696;

  @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231697;

  /**
   * After a jump of 77 from 2131231697, the molecule_ group takes twelve consecutive values from
   * 2131231774 to 2131231785.
   */
  @DrawableRes
    public static final int molecule_media_bottom_cutout = 2131231774;

  @DrawableRes
    public static final int molecule_media_bottom_cutout_background = 2131231775;

  @DrawableRes
    public static final int molecule_media_label_background = 2131231776;

  @DrawableRes
    public static final int molecule_media_top_cutout = 2131231777;

  @DrawableRes
    public static final int molecule_navigation_background = 2131231778;

  @DrawableRes
    public static final int molecule_poster_background = 2131231779;

  @DrawableRes
    public static final int molecule_profile_tile = 2131231780;

  @DrawableRes
    public static final int molecule_profile_tile_image = 2131231781;

  @DrawableRes
    public static final int molecule_profile_tile_small = 2131231782;

  @DrawableRes
    public static final int molecule_tile_banner_background = 2131231783;

  @DrawableRes
    public static final int molecule_tile_banner_gradient = 2131231784;

  @DrawableRes
    public static final int molecule_tile_banner_image = 2131231785;

  /**
   * The mtrl_ group runs 37 fields, 2131231816 to 2131231852, without a gap, and
   * navigation_empty_icon continues it at 2131231853.
   */
  @DrawableRes
    public static final int mtrl_bottomsheet_drag_handle = 2131231816;

  /**
   * Checkbox transition entries are distinct ids per direction; checked_unchecked at 2131231818
   * and unchecked_checked at 2131231826 are not interchangeable.
   */
  @DrawableRes
    public static final int mtrl_checkbox_button = 2131231817;

  @DrawableRes
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231818;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon = 2131231819;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231820;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231821;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231822;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231823;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231824;

  @DrawableRes
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231825;

  @DrawableRes
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231826;

  @DrawableRes
    public static final int mtrl_dialog_background = 2131231827;

  @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231828;

  @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231829;

  @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231830;

  @DrawableRes
    public static final int mtrl_ic_cancel = 2131231831;

  @DrawableRes
    public static final int mtrl_ic_check_mark = 2131231832;

  @DrawableRes
    public static final int mtrl_ic_checkbox_checked = 2131231833;

  @DrawableRes
    public static final int mtrl_ic_checkbox_unchecked = 2131231834;

  @DrawableRes
    public static final int mtrl_ic_error = 2131231835;

  @DrawableRes
    public static final int mtrl_ic_indeterminate = 2131231836;

  @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 2131231837;

  @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231838;

  @DrawableRes
    public static final int mtrl_popupmenu_background_overlay = 2131231839;

  @DrawableRes
    public static final int mtrl_switch_thumb = 2131231840;

  @DrawableRes
    public static final int mtrl_switch_thumb_checked = 2131231841;

  /**
   * Word order in the suffix yields separate entries: checked_pressed is 2131231842 while
   * pressed_checked is 2131231845.
   */
  @DrawableRes
    public static final int mtrl_switch_thumb_checked_pressed = 2131231842;

  @DrawableRes
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231843;

  @DrawableRes
    public static final int mtrl_switch_thumb_pressed = 2131231844;

  @DrawableRes
    public static final int mtrl_switch_thumb_pressed_checked = 2131231845;

  @DrawableRes
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231846;

  @DrawableRes
    public static final int mtrl_switch_thumb_unchecked = 2131231847;

  @DrawableRes
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231848;

  @DrawableRes
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231849;

  @DrawableRes
    public static final int mtrl_switch_track = 2131231850;

  @DrawableRes
    public static final int mtrl_switch_track_decoration = 2131231851;

  @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231852;

  @DrawableRes
    public static final int navigation_empty_icon = 2131231853;

  /**
   * This entry is 2131231856, skipping two values after 2131231853.
   */
  @DrawableRes
    public static final int new_kids_emojis = 2131231856;

  /**
   * The notification_ entries and the notify_ entry after them form thirteen consecutive values,
   * 2131231857 through 2131231869.
   */
  @DrawableRes
    public static final int notification_action_background = 2131231857;

  @DrawableRes
    public static final int notification_bg = 2131231858;

  @DrawableRes
    public static final int notification_bg_low = 2131231859;

  @DrawableRes
    public static final int notification_bg_low_normal = 2131231860;

  @DrawableRes
    public static final int notification_bg_low_pressed = 2131231861;

  @DrawableRes
    public static final int notification_bg_normal = 2131231862;

  @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231863;

  @DrawableRes
    public static final int notification_icon_background = 2131231864;

  @DrawableRes
    public static final int notification_oversize_large_icon_bg = 2131231865;

  @DrawableRes
    public static final int notification_template_icon_bg = 2131231866;

  @DrawableRes
    public static final int notification_template_icon_low_bg = 2131231867;

  @DrawableRes
    public static final int notification_tile_bg = 2131231868;

  @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131231869;

  /**
   * Three scattered entries follow: 2131231871, 2131231872 and then 2131231878 after a gap of six.
   */
  @DrawableRes
    public static final int onboarding_poster_grid_gradient = 2131231871;

  @DrawableRes
    public static final int organism_nextup = 2131231872;

  @DrawableRes
    public static final int qr_code_background = 2131231878;

  /**
   * The rounded_corners_ group covers sixteen consecutive values, 2131231923 to 2131231938,
   * starting 45 above the previous entry.
   */
  @DrawableRes
    public static final int rounded_corners_banner_image = 2131231923;

  @DrawableRes
    public static final int rounded_corners_create_kid_qr_container = 2131231924;

  @DrawableRes
    public static final int rounded_corners_login_container = 2131231925;

  @DrawableRes
    public static final int rounded_corners_media_background = 2131231926;

  @DrawableRes
    public static final int rounded_corners_media_image = 2131231927;

  @DrawableRes
    public static final int rounded_corners_media_meta_duration = 2131231928;

  @DrawableRes
    public static final int rounded_corners_media_play_button = 2131231929;

  /**
   * The plain, dot and error pincode entries are adjacent, 2131231930 to 2131231932, so a state
   * switch over them needs three separate field references.
   */
  @DrawableRes
    public static final int rounded_corners_pincode = 2131231930;

  @DrawableRes
    public static final int rounded_corners_pincode_dot = 2131231931;

  @DrawableRes
    public static final int rounded_corners_pincode_error = 2131231932;

  @DrawableRes
    public static final int rounded_corners_poster = 2131231933;

  /**
   * The progress bar background and fill are a pair on 2131231934 and 2131231935, background first
   * by name.
   */
  @DrawableRes
    public static final int rounded_corners_progress_bar_background = 2131231934;

  @DrawableRes
    public static final int rounded_corners_progress_bar_fill = 2131231935;

  @DrawableRes
    public static final int rounded_corners_search_input = 2131231936;

  @DrawableRes
    public static final int rounded_corners_selected_navigation = 2131231937;

  @DrawableRes
    public static final int rounded_corners_transparent = 2131231938;

  /**
   * This entry stands alone at 2131231949, eleven above the last rounded_corners_ value.
   */
  @DrawableRes
    public static final int test_level_drawable = 2131231949;

  /**
   * The dark and light tooltip entries are adjacent, 2131231954 and 2131231955.
   */
  @DrawableRes
    public static final int tooltip_frame_dark = 2131231954;

  @DrawableRes
    public static final int tooltip_frame_light = 2131231955;

  @DrawableRes
    public static final int view_profile_dots = 2131231956;

  /**
   * The table ends here with its highest value, 2131231957, one above the entry before it.
   */
  @DrawableRes
    public static final int view_profile_small_dots = 2131231957;
}
