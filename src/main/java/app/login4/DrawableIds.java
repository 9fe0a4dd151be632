/*
 * Maps fixed names to int identifiers that other code can reference by name instead of by number.
 * Values rise strictly with declaration order, so no two fields share a value, but the sequence
 * has gaps between name groups. All fields but two are constant variables, so javac copies their
 * values into every class that reads them. The other two are blank finals set in the static
 * initializer and read from this class at run time, after it is initialized.
 */
package app.login4;

/**
 * The class is final and holds only static fields, so it has no per-instance state and readers use
 * the class name, as in DrawableIds.abc_vector_test. Most values are inlined into callers at
 * compile time, so changing one here reaches another class only after that class is recompiled.
 */
public final class DrawableIds {
    /**
     * The first 79 fields, through abc_vector_test, run without a gap from 2131230877 to
     * 2131230955. The difference 2131230955 - 2131230877 = 78, plus one for the starting value,
     * gives 79.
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
     * No field uses the values 2131230956 through 2131230974, so this group starts 20 above the
     * previous one. Code must not assume that a field's value is the previous field's value plus
     * one.
     */
    public static final int avd_hide_password = 2131230975;
    public static final int avd_show_password = 2131230976;
    /**
     * Sits between the two-entry group above and the eight-entry group below, which keeps the run
     * 2131230975 to 2131230985 unbroken.
     */
    public static final int bg_gigya_custom = 2131230977;
    public static final int btn_checkbox_checked_mtrl = 2131230978;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230979;
    public static final int btn_checkbox_unchecked_mtrl = 2131230980;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230981;
    public static final int btn_radio_off_mtrl = 2131230982;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230983;
    public static final int btn_radio_on_mtrl = 2131230984;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230985;
    /**
     * Jumps from 2131230985 to 2131231052, leaving 66 values unassigned. The 19 fields from here
     * and the 19 after them then run unbroken up to 2131231089.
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
     * Continues directly from the previous group's last value, 2131231070, so the two groups
     * together form one unbroken run of 38 values.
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
     * Skips 2131231090 through 2131231092; the five fields here cover 2131231093 to 2131231097.
     */
    public static final int design_fab_background = 2131231093;
    public static final int design_ic_visibility = 2131231094;
    public static final int design_ic_visibility_off = 2131231095;
    public static final int design_password_eye = 2131231096;
    public static final int design_snackbar_background = 2131231097;
    /**
     * The next value lies far above the previous block: 2131231187 - 2131231097 = 90.
     */
    public static final int googleg_disabled_color_18 = 2131231187;
    public static final int googleg_standard_color_18 = 2131231188;
    public static final int ic_arrow_back_black_24 = 2131231189;
    public static final int ic_arrow_down_24dp = 2131231190;
    /**
     * From here the ic_ entries are not contiguous. 2131231191 through 2131231194 are skipped
     * before this run of six, and further gaps come before ic_clear_black_24,
     * ic_keyboard_black_24dp and ic_m3_chip_check.
     */
    public static final int ic_call_answer = 2131231195;
    public static final int ic_call_answer_low = 2131231196;
    public static final int ic_call_answer_video = 2131231197;
    public static final int ic_call_answer_video_low = 2131231198;
    public static final int ic_call_decline = 2131231199;
    public static final int ic_call_decline_low = 2131231200;
    public static final int ic_clear_black_24 = 2131231204;
    public static final int ic_clock_black_24dp = 2131231205;
    public static final int ic_keyboard_black_24dp = 2131231252;
    public static final int ic_m3_chip_check = 2131231260;
    public static final int ic_m3_chip_checked_circle = 2131231261;
    public static final int ic_m3_chip_close = 2131231262;
    /**
     * Jumps from 2131231262 to 2131231400, a step of 138, before four consecutive values.
     */
    public static final int ic_mtrl_checked_circle = 2131231400;
    public static final int ic_mtrl_chip_checked_black = 2131231401;
    public static final int ic_mtrl_chip_checked_circle = 2131231402;
    public static final int ic_mtrl_chip_close_circle = 2131231403;
    /**
     * Resumes at 2131231407 after skipping three values; this field and the next three run
     * consecutively to 2131231410.
     */
    public static final int ic_other_sign_in = 2131231407;
    public static final int ic_passkey = 2131231408;
    public static final int ic_password = 2131231409;
    public static final int ic_search_black_24 = 2131231410;
    /**
     * Jumps from 2131231410 to 2131231677, a step of 267.
     */
    public static final int m3_avd_hide_password = 2131231677;
    public static final int m3_avd_show_password = 2131231678;
    /**
     * 2131231679 is skipped here, so this field is two above m3_avd_show_password rather than one.
     */
    public static final int m3_password_eye = 2131231680;
    public static final int m3_popupmenu_background_overlay = 2131231681;
    public static final int m3_radiobutton_ripple = 2131231682;
    public static final int m3_selection_control_ripple = 2131231683;
    public static final int m3_tabs_background = 2131231684;
    public static final int m3_tabs_line_indicator = 2131231685;
    public static final int m3_tabs_rounded_line_indicator = 2131231686;
    public static final int m3_tabs_transparent_background = 2131231687;
    /**
     * Continues directly from 2131231687; the ten fields in this group cover 2131231688 to
     * 2131231697.
     */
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
     * The 37 fields from here through mtrl_tabs_default_indicator run unbroken from 2131231816 to
     * 2131231852: 2131231852 - 2131231816 = 36, plus one.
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
     * Skips 2131231854 through 2131231856 after navigation_empty_icon.
     */
    public static final int notification_action_background = 2131231857;
    public static final int notification_bg = 2131231858;
    public static final int notification_bg_low = 2131231859;
    public static final int notification_bg_low_normal = 2131231860;
    public static final int notification_bg_low_pressed = 2131231861;
    public static final int notification_bg_normal = 2131231862;
    public static final int notification_bg_normal_pressed = 2131231863;
    public static final int notification_icon_background = 2131231864;
    /**
     * 2131231865 is unused, so this value sits two above notification_icon_background.
     */
    public static final int notification_template_icon_bg = 2131231866;
    public static final int notification_template_icon_low_bg = 2131231867;
    public static final int notification_tile_bg = 2131231868;
    public static final int notify_panel_notification_icon_bg = 2131231869;
    public static final int preference_list_divider_material = 2131231876;
    public static final int test_level_drawable = 2131231949;
    public static final int tooltip_frame_dark = 2131231954;
    public static final int tooltip_frame_light = 2131231955;
    /**
     * The fifteen fields named with this prefix cover 2131231967 to 2131231981 with no gap.
     * Thirteen get their values in their declarations and two get them in the static block below.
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
    /**
     * Declared without an initializer, so it is a blank final rather than a constant variable. The
     * compiler requires the static block to assign it exactly once, other classes read it at run
     * time instead of inlining it, and it cannot serve as a switch case label.
     */
    public static final int vrtlogin_ic_check_small;
    /**
     * Follows the same blank-final rule as the field above; the static block assigns it second.
     */
    public static final int vrtlogin_ic_close;
    public static final int vrtlogin_ic_email = 2131231979;
    public static final int vrtlogin_ic_vrtlogo = 2131231980;
    public static final int vrtlogin_ic_vrtlogo_light = 2131231981;

    static {
        // Runs once during class initialization, which completes before any read of these two
        // fields. The values 2131231977 and 2131231978 fill the slot between vrtlogin_ic_back
        // (2131231976) and vrtlogin_ic_email (2131231979).
        vrtlogin_ic_check_small = 2131231977;
        vrtlogin_ic_close = 2131231978;
    }
}
