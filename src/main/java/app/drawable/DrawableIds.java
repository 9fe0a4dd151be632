/*
 * Maps drawable names to fixed int values. There are no methods: each public static final int
 * field is one name-to-number entry that other code reads directly. Most fields get their value in
 * their own declaration, which makes them constant variables whose numbers are built into any code
 * that reads them. The rest are declared blank and set in the static block at the end, so their
 * values come from this class once it has been initialized. Values rise strictly in declaration
 * order, and that order is the ASCII order of the names, so no two fields share a value.
 */
package app.drawable;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed but still gets Java's
 * implicit public no-argument constructor. An instance would hold nothing, since every field is
 * static. Throughout the class, each value is higher than the one declared before it, and every
 * name sorts after the one above it.
 */
public final class DrawableIds {
    /**
     * First and lowest value in the table. The abc_ block runs without gaps from here, each field
     * one above the previous. abc_vector_test at 0x7f0800eb is 0xeb - 0x9d = 78 steps above this
     * one, giving 79 consecutive values for the 79 abc_ fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009d;

    public static final int abc_action_bar_item_background_material = 0x7f08009e;

    public static final int abc_btn_borderless_material = 0x7f08009f;

    public static final int abc_btn_check_material = 0x7f0800a0;

    /**
     * In ASCII sorting, a name comes before any longer name that starts with it. So
     * abc_btn_check_material takes 0x7f0800a0, this _anim variant 0x7f0800a1, and the
     * abc_btn_check_to_on_ names follow, because m sorts below t.
     */
    public static final int abc_btn_check_material_anim = 0x7f0800a1;

    /**
     * The numeric suffixes are compared as text, not as numbers. Here _000 and _015 sort the same
     * either way, and the pair takes the consecutive values 0x7f0800a2 and 0x7f0800a3.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a2;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a3;

    public static final int abc_btn_colored_material = 0x7f0800a4;

    public static final int abc_btn_default_mtrl_shape = 0x7f0800a5;

    public static final int abc_btn_radio_material = 0x7f0800a6;

    public static final int abc_btn_radio_material_anim = 0x7f0800a7;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a8;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a9;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800aa;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800ab;

    public static final int abc_cab_background_internal_bg = 0x7f0800ac;

    public static final int abc_cab_background_top_material = 0x7f0800ad;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ae;

    public static final int abc_control_background_material = 0x7f0800af;

    public static final int abc_dialog_material_background = 0x7f0800b0;

    public static final int abc_edit_text_material = 0x7f0800b1;

    public static final int abc_ic_ab_back_material = 0x7f0800b2;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b3;

    public static final int abc_ic_clear_material = 0x7f0800b4;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b5;

    public static final int abc_ic_go_search_api_material = 0x7f0800b6;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b7;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b8;

    public static final int abc_ic_menu_overflow_material = 0x7f0800b9;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800ba;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bb;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bc;

    public static final int abc_ic_search_api_material = 0x7f0800bd;

    public static final int abc_ic_voice_search_api_material = 0x7f0800be;

    public static final int abc_item_background_holo_dark = 0x7f0800bf;

    public static final int abc_item_background_holo_light = 0x7f0800c0;

    public static final int abc_list_divider_material = 0x7f0800c1;

    public static final int abc_list_divider_mtrl_alpha = 0x7f0800c2;

    public static final int abc_list_focused_holo = 0x7f0800c3;

    public static final int abc_list_longpressed_holo = 0x7f0800c4;

    public static final int abc_list_pressed_holo_dark = 0x7f0800c5;

    public static final int abc_list_pressed_holo_light = 0x7f0800c6;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c7;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c8;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c9;

    public static final int abc_list_selector_disabled_holo_light = 0x7f0800ca;

    public static final int abc_list_selector_holo_dark = 0x7f0800cb;

    public static final int abc_list_selector_holo_light = 0x7f0800cc;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cd;

    public static final int abc_popup_background_mtrl_mult = 0x7f0800ce;

    public static final int abc_ratingbar_indicator_material = 0x7f0800cf;

    public static final int abc_ratingbar_material = 0x7f0800d0;

    public static final int abc_ratingbar_small_material = 0x7f0800d1;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d2;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d3;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d4;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d5;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d6;

    public static final int abc_seekbar_thumb_material = 0x7f0800d7;

    public static final int abc_seekbar_tick_mark_material = 0x7f0800d8;

    public static final int abc_seekbar_track_material = 0x7f0800d9;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800da;

    public static final int abc_spinner_textfield_background_material = 0x7f0800db;

    public static final int abc_star_black_48dp = 0x7f0800dc;

    public static final int abc_star_half_black_48dp = 0x7f0800dd;

    public static final int abc_switch_thumb_material = 0x7f0800de;

    public static final int abc_switch_track_mtrl_alpha = 0x7f0800df;

    public static final int abc_tab_indicator_material = 0x7f0800e0;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e1;

    /**
     * abc_text_cursor_material and the abc_text_select_handle_ entries precede every
     * abc_textfield_ entry. The underscore (0x5F) sorts below the letter f (0x66), so abc_text_
     * wins at the first character where the names differ.
     */
    public static final int abc_text_cursor_material = 0x7f0800e2;

    public static final int abc_text_select_handle_left_mtrl = 0x7f0800e3;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e4;

    public static final int abc_text_select_handle_right_mtrl = 0x7f0800e5;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e6;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e7;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e8;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e9;

    public static final int abc_textfield_search_material = 0x7f0800ea;

    /**
     * Last of the consecutive abc_ run. The next declared field, atom_button_primary_background,
     * gets 0x7f0800f2 in the static block, a jump of 7 from 0x7f0800eb; no field in this class
     * holds a value in between.
     */
    public static final int abc_vector_test = 0x7f0800eb;

    /**
     * Blank final: with no initializer here, Java requires the static block below to assign it
     * exactly once, or the class does not compile. Unlike fields with inline values, it is not a
     * constant variable. Code elsewhere reads it at run time, and it cannot serve as a switch case
     * label.
     */
    public static final int atom_button_primary_background;

    public static final int atom_button_primary_color;

    /**
     * The atom_button_ values are not one apart throughout. After the first pair (0x7f0800f2,
     * 0x7f0800f3) they step by two: 0x7f0800f4 for this field, then 0x7f0800f6, 0x7f0800f8 and
     * 0x7f0800fa.
     */
    public static final int atom_button_secondary_background;

    public static final int atom_button_secondary_color;

    public static final int atom_button_transparent_background;

    public static final int atom_button_transparent_color;

    /**
     * Inline constants resume here. avd_hide_password at 0x7f0800ff is 5 above
     * atom_button_transparent_color (0x7f0800fa), and avd_show_password crosses to 0x7f080100.
     */
    public static final int avd_hide_password = 0x7f0800ff;

    public static final int avd_show_password = 0x7f080100;

    /**
     * The btn_ group starts at 0x7f080102, leaving 0x7f080101 unused by any field here. Its eight
     * fields run consecutively through 0x7f080109.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080102;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080103;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080104;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080105;

    public static final int btn_radio_off_mtrl = 0x7f080106;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080107;

    public static final int btn_radio_on_mtrl = 0x7f080108;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080109;

    /**
     * Blank final that the static block sets to 0x7f080145. That is above every btn_ value and
     * below design_fab_background, matching where circle_ sorts between btn_ and design_.
     */
    public static final int circle_backdrop;

    /**
     * The five design_ entries are consecutive, 0x7f080175 to 0x7f080179. design_ic_visibility
     * precedes design_ic_visibility_off because the shorter name is a prefix of the longer one.
     */
    public static final int design_fab_background = 0x7f080175;

    public static final int design_ic_visibility = 0x7f080176;

    public static final int design_ic_visibility_off = 0x7f080177;

    public static final int design_password_eye = 0x7f080178;

    public static final int design_snackbar_background = 0x7f080179;

    /**
     * The ic_ fields span the widest range in the table, from 0x7f0801d5 here to ic_vol_unmute at
     * 0x7f08039c. They mix inline constants with blank finals, and text order alone fixes where
     * each value falls.
     */
    public static final int ic_arrow_back_black_24 = 0x7f0801d5;

    public static final int ic_audiotrack_dark = 0x7f0801d7;

    public static final int ic_audiotrack_light = 0x7f0801d8;

    /**
     * ic_call_answer, _low, _video and _video_low take 0x7f0801db through 0x7f0801de in that
     * order, each name before the names it prefixes. ic_call_decline and its _low variant follow
     * at 0x7f0801df and 0x7f0801e0.
     */
    public static final int ic_call_answer = 0x7f0801db;

    public static final int ic_call_answer_low = 0x7f0801dc;

    public static final int ic_call_answer_video = 0x7f0801dd;

    public static final int ic_call_answer_video_low = 0x7f0801de;

    public static final int ic_call_decline = 0x7f0801df;

    public static final int ic_call_decline_low = 0x7f0801e0;

    public static final int ic_checked_checkbox = 0x7f0801e3;

    public static final int ic_clear_black_24 = 0x7f0801e4;

    public static final int ic_clock_black_24dp = 0x7f0801e5;

    public static final int ic_dialog_close_dark = 0x7f0801e7;

    public static final int ic_dialog_close_light = 0x7f0801e8;

    /**
     * ic_group_collapse_00 to _15 are sixteen consecutive values, so suffix n maps to 0x7f0801f2 +
     * n. For example, _10 is 0x7f0801f2 + 10 = 0x7f0801fc. Zero-padding makes text order and
     * numeric order agree.
     */
    public static final int ic_group_collapse_00 = 0x7f0801f2;

    public static final int ic_group_collapse_01 = 0x7f0801f3;

    public static final int ic_group_collapse_02 = 0x7f0801f4;

    public static final int ic_group_collapse_03 = 0x7f0801f5;

    public static final int ic_group_collapse_04 = 0x7f0801f6;

    public static final int ic_group_collapse_05 = 0x7f0801f7;

    public static final int ic_group_collapse_06 = 0x7f0801f8;

    public static final int ic_group_collapse_07 = 0x7f0801f9;

    public static final int ic_group_collapse_08 = 0x7f0801fa;

    public static final int ic_group_collapse_09 = 0x7f0801fb;

    public static final int ic_group_collapse_10 = 0x7f0801fc;

    public static final int ic_group_collapse_11 = 0x7f0801fd;

    public static final int ic_group_collapse_12 = 0x7f0801fe;

    public static final int ic_group_collapse_13 = 0x7f0801ff;

    public static final int ic_group_collapse_14 = 0x7f080200;

    public static final int ic_group_collapse_15 = 0x7f080201;

    /**
     * ic_group_expand_ continues straight after the collapse series at 0x7f080202 + n for suffix
     * n, so _15 is 0x7f080211. Together the two series form one unbroken run of 32 values.
     */
    public static final int ic_group_expand_00 = 0x7f080202;

    public static final int ic_group_expand_01 = 0x7f080203;

    public static final int ic_group_expand_02 = 0x7f080204;

    public static final int ic_group_expand_03 = 0x7f080205;

    public static final int ic_group_expand_04 = 0x7f080206;

    public static final int ic_group_expand_05 = 0x7f080207;

    public static final int ic_group_expand_06 = 0x7f080208;

    public static final int ic_group_expand_07 = 0x7f080209;

    public static final int ic_group_expand_08 = 0x7f08020a;

    public static final int ic_group_expand_09 = 0x7f08020b;

    public static final int ic_group_expand_10 = 0x7f08020c;

    public static final int ic_group_expand_11 = 0x7f08020d;

    public static final int ic_group_expand_12 = 0x7f08020e;

    public static final int ic_group_expand_13 = 0x7f08020f;

    public static final int ic_group_expand_14 = 0x7f080210;

    public static final int ic_group_expand_15 = 0x7f080211;

    public static final int ic_keyboard_black_24dp = 0x7f080214;

    /**
     * The ic_m3_chip_ entries sort before ic_media_ because the digit 3 (0x33) is below the letter
     * e in ASCII. They take 0x7f08021c to 0x7f08021e.
     */
    public static final int ic_m3_chip_check = 0x7f08021c;

    public static final int ic_m3_chip_checked_circle = 0x7f08021d;

    public static final int ic_m3_chip_close = 0x7f08021e;

    public static final int ic_media_pause_dark = 0x7f08021f;

    public static final int ic_media_pause_light = 0x7f080220;

    public static final int ic_media_play_dark = 0x7f080221;

    public static final int ic_media_play_light = 0x7f080222;

    public static final int ic_media_stop_dark = 0x7f080223;

    public static final int ic_media_stop_light = 0x7f080224;

    /**
     * The ic_mr_button_connected_ entries interleave dark and light. For suffix n, dark is
     * 0x7f080225 + 2n and light is one more. Suffix 30 gives 0x7f080225 + 60 = 0x7f080261 for dark
     * and 0x7f080262 for light, the last pair of the series.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f080225;

    public static final int ic_mr_button_connected_00_light = 0x7f080226;

    public static final int ic_mr_button_connected_01_dark = 0x7f080227;

    public static final int ic_mr_button_connected_01_light = 0x7f080228;

    public static final int ic_mr_button_connected_02_dark = 0x7f080229;

    public static final int ic_mr_button_connected_02_light = 0x7f08022a;

    public static final int ic_mr_button_connected_03_dark = 0x7f08022b;

    public static final int ic_mr_button_connected_03_light = 0x7f08022c;

    public static final int ic_mr_button_connected_04_dark = 0x7f08022d;

    public static final int ic_mr_button_connected_04_light = 0x7f08022e;

    public static final int ic_mr_button_connected_05_dark = 0x7f08022f;

    public static final int ic_mr_button_connected_05_light = 0x7f080230;

    public static final int ic_mr_button_connected_06_dark = 0x7f080231;

    public static final int ic_mr_button_connected_06_light = 0x7f080232;

    public static final int ic_mr_button_connected_07_dark = 0x7f080233;

    public static final int ic_mr_button_connected_07_light = 0x7f080234;

    public static final int ic_mr_button_connected_08_dark = 0x7f080235;

    public static final int ic_mr_button_connected_08_light = 0x7f080236;

    public static final int ic_mr_button_connected_09_dark = 0x7f080237;

    public static final int ic_mr_button_connected_09_light = 0x7f080238;

    public static final int ic_mr_button_connected_10_dark = 0x7f080239;

    public static final int ic_mr_button_connected_10_light = 0x7f08023a;

    public static final int ic_mr_button_connected_11_dark = 0x7f08023b;

    public static final int ic_mr_button_connected_11_light = 0x7f08023c;

    public static final int ic_mr_button_connected_12_dark = 0x7f08023d;

    public static final int ic_mr_button_connected_12_light = 0x7f08023e;

    public static final int ic_mr_button_connected_13_dark = 0x7f08023f;

    public static final int ic_mr_button_connected_13_light = 0x7f080240;

    public static final int ic_mr_button_connected_14_dark = 0x7f080241;

    public static final int ic_mr_button_connected_14_light = 0x7f080242;

    public static final int ic_mr_button_connected_15_dark = 0x7f080243;

    public static final int ic_mr_button_connected_15_light = 0x7f080244;

    public static final int ic_mr_button_connected_16_dark = 0x7f080245;

    public static final int ic_mr_button_connected_16_light = 0x7f080246;

    public static final int ic_mr_button_connected_17_dark = 0x7f080247;

    public static final int ic_mr_button_connected_17_light = 0x7f080248;

    public static final int ic_mr_button_connected_18_dark = 0x7f080249;

    public static final int ic_mr_button_connected_18_light = 0x7f08024a;

    public static final int ic_mr_button_connected_19_dark = 0x7f08024b;

    public static final int ic_mr_button_connected_19_light = 0x7f08024c;

    public static final int ic_mr_button_connected_20_dark = 0x7f08024d;

    public static final int ic_mr_button_connected_20_light = 0x7f08024e;

    public static final int ic_mr_button_connected_21_dark = 0x7f08024f;

    public static final int ic_mr_button_connected_21_light = 0x7f080250;

    public static final int ic_mr_button_connected_22_dark = 0x7f080251;

    public static final int ic_mr_button_connected_22_light = 0x7f080252;

    public static final int ic_mr_button_connected_23_dark = 0x7f080253;

    public static final int ic_mr_button_connected_23_light = 0x7f080254;

    public static final int ic_mr_button_connected_24_dark = 0x7f080255;

    public static final int ic_mr_button_connected_24_light = 0x7f080256;

    public static final int ic_mr_button_connected_25_dark = 0x7f080257;

    public static final int ic_mr_button_connected_25_light = 0x7f080258;

    public static final int ic_mr_button_connected_26_dark = 0x7f080259;

    public static final int ic_mr_button_connected_26_light = 0x7f08025a;

    public static final int ic_mr_button_connected_27_dark = 0x7f08025b;

    public static final int ic_mr_button_connected_27_light = 0x7f08025c;

    public static final int ic_mr_button_connected_28_dark = 0x7f08025d;

    public static final int ic_mr_button_connected_28_light = 0x7f08025e;

    public static final int ic_mr_button_connected_29_dark = 0x7f08025f;

    public static final int ic_mr_button_connected_29_light = 0x7f080260;

    public static final int ic_mr_button_connected_30_dark = 0x7f080261;

    public static final int ic_mr_button_connected_30_light = 0x7f080262;

    /**
     * The ic_mr_button_connecting_ entries follow the same interleaved layout directly after the
     * connected series: dark at 0x7f080263 + 2n, light one more. Suffix 30 lands on 0x7f08029f and
     * 0x7f0802a0. The connected names come first because e sorts below i.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f080263;

    public static final int ic_mr_button_connecting_00_light = 0x7f080264;

    public static final int ic_mr_button_connecting_01_dark = 0x7f080265;

    public static final int ic_mr_button_connecting_01_light = 0x7f080266;

    public static final int ic_mr_button_connecting_02_dark = 0x7f080267;

    public static final int ic_mr_button_connecting_02_light = 0x7f080268;

    public static final int ic_mr_button_connecting_03_dark = 0x7f080269;

    public static final int ic_mr_button_connecting_03_light = 0x7f08026a;

    public static final int ic_mr_button_connecting_04_dark = 0x7f08026b;

    public static final int ic_mr_button_connecting_04_light = 0x7f08026c;

    public static final int ic_mr_button_connecting_05_dark = 0x7f08026d;

    public static final int ic_mr_button_connecting_05_light = 0x7f08026e;

    public static final int ic_mr_button_connecting_06_dark = 0x7f08026f;

    public static final int ic_mr_button_connecting_06_light = 0x7f080270;

    public static final int ic_mr_button_connecting_07_dark = 0x7f080271;

    public static final int ic_mr_button_connecting_07_light = 0x7f080272;

    public static final int ic_mr_button_connecting_08_dark = 0x7f080273;

    public static final int ic_mr_button_connecting_08_light = 0x7f080274;

    public static final int ic_mr_button_connecting_09_dark = 0x7f080275;

    public static final int ic_mr_button_connecting_09_light = 0x7f080276;

    public static final int ic_mr_button_connecting_10_dark = 0x7f080277;

    public static final int ic_mr_button_connecting_10_light = 0x7f080278;

    public static final int ic_mr_button_connecting_11_dark = 0x7f080279;

    public static final int ic_mr_button_connecting_11_light = 0x7f08027a;

    public static final int ic_mr_button_connecting_12_dark = 0x7f08027b;

    public static final int ic_mr_button_connecting_12_light = 0x7f08027c;

    public static final int ic_mr_button_connecting_13_dark = 0x7f08027d;

    public static final int ic_mr_button_connecting_13_light = 0x7f08027e;

    public static final int ic_mr_button_connecting_14_dark = 0x7f08027f;

    public static final int ic_mr_button_connecting_14_light = 0x7f080280;

    public static final int ic_mr_button_connecting_15_dark = 0x7f080281;

    public static final int ic_mr_button_connecting_15_light = 0x7f080282;

    public static final int ic_mr_button_connecting_16_dark = 0x7f080283;

    public static final int ic_mr_button_connecting_16_light = 0x7f080284;

    public static final int ic_mr_button_connecting_17_dark = 0x7f080285;

    public static final int ic_mr_button_connecting_17_light = 0x7f080286;

    public static final int ic_mr_button_connecting_18_dark = 0x7f080287;

    public static final int ic_mr_button_connecting_18_light = 0x7f080288;

    public static final int ic_mr_button_connecting_19_dark = 0x7f080289;

    public static final int ic_mr_button_connecting_19_light = 0x7f08028a;

    public static final int ic_mr_button_connecting_20_dark = 0x7f08028b;

    public static final int ic_mr_button_connecting_20_light = 0x7f08028c;

    public static final int ic_mr_button_connecting_21_dark = 0x7f08028d;

    public static final int ic_mr_button_connecting_21_light = 0x7f08028e;

    public static final int ic_mr_button_connecting_22_dark = 0x7f08028f;

    public static final int ic_mr_button_connecting_22_light = 0x7f080290;

    public static final int ic_mr_button_connecting_23_dark = 0x7f080291;

    public static final int ic_mr_button_connecting_23_light = 0x7f080292;

    public static final int ic_mr_button_connecting_24_dark = 0x7f080293;

    public static final int ic_mr_button_connecting_24_light = 0x7f080294;

    public static final int ic_mr_button_connecting_25_dark = 0x7f080295;

    public static final int ic_mr_button_connecting_25_light = 0x7f080296;

    public static final int ic_mr_button_connecting_26_dark = 0x7f080297;

    public static final int ic_mr_button_connecting_26_light = 0x7f080298;

    public static final int ic_mr_button_connecting_27_dark = 0x7f080299;

    public static final int ic_mr_button_connecting_27_light = 0x7f08029a;

    public static final int ic_mr_button_connecting_28_dark = 0x7f08029b;

    public static final int ic_mr_button_connecting_28_light = 0x7f08029c;

    public static final int ic_mr_button_connecting_29_dark = 0x7f08029d;

    public static final int ic_mr_button_connecting_29_light = 0x7f08029e;

    public static final int ic_mr_button_connecting_30_dark = 0x7f08029f;

    public static final int ic_mr_button_connecting_30_light = 0x7f0802a0;

    /**
     * ic_mr_button_disabled_ precedes ic_mr_button_disconnected_ because a sorts below c after the
     * shared "dis". ic_mr_button_grey follows both at 0x7f0802a5, closing the ic_mr_button_
     * values.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f0802a1;

    public static final int ic_mr_button_disabled_light = 0x7f0802a2;

    public static final int ic_mr_button_disconnected_dark = 0x7f0802a3;

    public static final int ic_mr_button_disconnected_light = 0x7f0802a4;

    public static final int ic_mr_button_grey = 0x7f0802a5;

    /**
     * The ic_mtrl_ entries come after every ic_mr_ entry because r sorts below t. They take
     * 0x7f0802a8 through 0x7f0802ab.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0802a8;

    public static final int ic_mtrl_chip_checked_black = 0x7f0802a9;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0802aa;

    public static final int ic_mtrl_chip_close_circle = 0x7f0802ab;

    public static final int ic_search_black_24 = 0x7f0802b2;

    public static final int ic_unchecked_checkbox = 0x7f0802b4;

    /**
     * The ic_v2_ fields are blank finals set in the static block, starting at 0x7f0802b8, except
     * the four ic_v2_chevron_ fields, which carry inline values. Both kinds still fall into one
     * ascending sequence by name.
     */
    public static final int ic_v2_airplay;

    public static final int ic_v2_airplay_active;

    public static final int ic_v2_arrow_down;

    public static final int ic_v2_arrow_left;

    public static final int ic_v2_arrow_right;

    public static final int ic_v2_arrow_up;

    public static final int ic_v2_audio_description;

    public static final int ic_v2_audio_description_active;

    public static final int ic_v2_backward;

    public static final int ic_v2_cast_1;

    public static final int ic_v2_cast_2;

    public static final int ic_v2_cast_3;

    public static final int ic_v2_cast_active;

    /**
     * Inline constant in the middle of the blank-final ic_v2_ run. Its value, 0x7f0802d0, lies
     * between ic_v2_cast_active (0x7f0802c8, set in the static block) and ic_v2_forward
     * (0x7f0802ea), so the ascending order spans both places where values are written.
     */
    public static final int ic_v2_chevron_down = 0x7f0802d0;

    public static final int ic_v2_chevron_left = 0x7f0802d1;

    public static final int ic_v2_chevron_right = 0x7f0802d2;

    public static final int ic_v2_chevron_up = 0x7f0802d3;

    public static final int ic_v2_forward;

    public static final int ic_v2_fullscreen;

    public static final int ic_v2_fullscreen_active;

    /**
     * These suffixes are compared as text. ic_v2_kw_age_10, _12 and _16 take 0x7f080304 to
     * 0x7f080306, and ic_v2_kw_age_6 follows at 0x7f080307, since 6 sorts above 1. Unpadded
     * numbers thus break numeric order, unlike the zero-padded ic_group_ series.
     */
    public static final int ic_v2_kw_age_10;

    public static final int ic_v2_kw_age_12;

    public static final int ic_v2_kw_age_16;

    public static final int ic_v2_kw_age_6;

    /**
     * ic_v2_kw_age_al (0x7f080308) follows _6 because letters sort above digits. ic_v2_kw_angst
     * follows it because g sorts below n.
     */
    public static final int ic_v2_kw_age_al;

    public static final int ic_v2_kw_angst;

    public static final int ic_v2_kw_audio_description;

    public static final int ic_v2_kw_discriminatie;

    public static final int ic_v2_kw_drugs;

    public static final int ic_v2_kw_europe;

    public static final int ic_v2_kw_geweld;

    public static final int ic_v2_kw_groftaalgebruik;

    public static final int ic_v2_kw_product_placement;

    public static final int ic_v2_kw_seks;

    public static final int ic_v2_picture_in_picture;

    public static final int ic_v2_picture_in_picture_active;

    public static final int ic_v2_play_pause;

    public static final int ic_v2_play_pause_active;

    public static final int ic_v2_restart;

    public static final int ic_v2_settings;

    public static final int ic_v2_settings_active;

    /**
     * ic_v2_skip_backward precedes _10, _15 and _30 by the prefix rule, giving 0x7f080362 to
     * 0x7f080365. The forward set repeats that shape at 0x7f080366 to 0x7f080369.
     */
    public static final int ic_v2_skip_backward;

    public static final int ic_v2_skip_backward_10;

    public static final int ic_v2_skip_backward_15;

    public static final int ic_v2_skip_backward_30;

    public static final int ic_v2_skip_forward;

    public static final int ic_v2_skip_forward_10;

    public static final int ic_v2_skip_forward_15;

    public static final int ic_v2_skip_forward_30;

    public static final int ic_v2_skip_live_merged;

    public static final int ic_v2_skip_start;

    public static final int ic_v2_step_backward;

    public static final int ic_v2_step_forward;

    public static final int ic_v2_stop;

    public static final int ic_v2_subtitles;

    public static final int ic_v2_subtitles_active;

    public static final int ic_v2_transcript;

    public static final int ic_v2_transcript_active;

    public static final int ic_v2_volume;

    public static final int ic_v2_volume_active;

    /**
     * ic_vol_ sorts after every ic_v2_ name because the digit 2 is below the letter o. Its eight
     * fields are consecutive, 0x7f080395 to 0x7f08039c.
     */
    public static final int ic_vol_mute = 0x7f080395;

    public static final int ic_vol_type_speaker_dark = 0x7f080396;

    /**
     * The speaker_group_dark and speaker_group_light entries sit between speaker_dark and
     * speaker_light, because g falls between d and l.
     */
    public static final int ic_vol_type_speaker_group_dark = 0x7f080397;

    public static final int ic_vol_type_speaker_group_light = 0x7f080398;

    public static final int ic_vol_type_speaker_light = 0x7f080399;

    public static final int ic_vol_type_tv_dark = 0x7f08039a;

    public static final int ic_vol_type_tv_light = 0x7f08039b;

    public static final int ic_vol_unmute = 0x7f08039c;

    /**
     * The m3_ entries, 0x7f0803bd to 0x7f0803c7, are consecutive except for one value left unused
     * between m3_avd_show_password (0x7f0803be) and m3_password_eye (0x7f0803c0).
     */
    public static final int m3_avd_hide_password = 0x7f0803bd;

    public static final int m3_avd_show_password = 0x7f0803be;

    public static final int m3_password_eye = 0x7f0803c0;

    public static final int m3_popupmenu_background_overlay = 0x7f0803c1;

    public static final int m3_radiobutton_ripple = 0x7f0803c2;

    public static final int m3_selection_control_ripple = 0x7f0803c3;

    public static final int m3_tabs_background = 0x7f0803c4;

    public static final int m3_tabs_line_indicator = 0x7f0803c5;

    public static final int m3_tabs_rounded_line_indicator = 0x7f0803c6;

    public static final int m3_tabs_transparent_background = 0x7f0803c7;

    /**
     * The material_ entries run consecutively from 0x7f0803c8, one past
     * m3_tabs_transparent_background, to 0x7f0803d1.
     */
    public static final int material_cursor_drawable = 0x7f0803c8;

    public static final int material_ic_calendar_black_24dp = 0x7f0803c9;

    public static final int material_ic_clear_black_24dp = 0x7f0803ca;

    public static final int material_ic_edit_black_24dp = 0x7f0803cb;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803cc;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803cd;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803ce;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803cf;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803d0;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803d1;

    /**
     * Fields starting with mr_ form a range separate from the ic_mr_button_ ones. They start at
     * 0x7f08042a and run without gaps to mr_vol_type_audiotrack_light at 0x7f080445.
     */
    public static final int mr_button_connected_dark = 0x7f08042a;

    public static final int mr_button_connected_light = 0x7f08042b;

    public static final int mr_button_connecting_dark = 0x7f08042c;

    public static final int mr_button_connecting_light = 0x7f08042d;

    public static final int mr_button_dark = 0x7f08042e;

    public static final int mr_button_dark_static = 0x7f08042f;

    public static final int mr_button_light = 0x7f080430;

    public static final int mr_button_light_static = 0x7f080431;

    public static final int mr_cast_checkbox = 0x7f080432;

    public static final int mr_cast_group_seekbar_track = 0x7f080433;

    public static final int mr_cast_mute_button = 0x7f080434;

    public static final int mr_cast_route_seekbar_track = 0x7f080435;

    public static final int mr_cast_stop = 0x7f080436;

    public static final int mr_cast_thumb = 0x7f080437;

    public static final int mr_dialog_close_dark = 0x7f080438;

    public static final int mr_dialog_close_light = 0x7f080439;

    public static final int mr_dialog_material_background_dark = 0x7f08043a;

    public static final int mr_dialog_material_background_light = 0x7f08043b;

    public static final int mr_group_collapse = 0x7f08043c;

    public static final int mr_group_expand = 0x7f08043d;

    public static final int mr_media_pause_dark = 0x7f08043e;

    public static final int mr_media_pause_light = 0x7f08043f;

    public static final int mr_media_play_dark = 0x7f080440;

    public static final int mr_media_play_light = 0x7f080441;

    public static final int mr_media_stop_dark = 0x7f080442;

    public static final int mr_media_stop_light = 0x7f080443;

    public static final int mr_vol_type_audiotrack_dark = 0x7f080444;

    public static final int mr_vol_type_audiotrack_light = 0x7f080445;

    /**
     * The mtrl_ entries cover 0x7f080448 to 0x7f08046c with no gaps: 0x46c - 0x448 = 36 steps, 37
     * fields.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080448;

    /**
     * mtrl_checkbox_button_checked_unchecked (0x7f08044a) precedes the _icon variants, and
     * mtrl_checkbox_button_unchecked_checked (0x7f080452) follows them all. After the shared
     * prefix, c sorts below i, which sorts below u.
     */
    public static final int mtrl_checkbox_button = 0x7f080449;

    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08044a;

    public static final int mtrl_checkbox_button_icon = 0x7f08044b;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08044c;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08044d;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08044e;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08044f;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080450;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080451;

    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080452;

    public static final int mtrl_dialog_background = 0x7f080453;

    public static final int mtrl_dropdown_arrow = 0x7f080454;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080455;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080456;

    public static final int mtrl_ic_cancel = 0x7f080457;

    public static final int mtrl_ic_check_mark = 0x7f080458;

    public static final int mtrl_ic_checkbox_checked = 0x7f080459;

    public static final int mtrl_ic_checkbox_unchecked = 0x7f08045a;

    public static final int mtrl_ic_error = 0x7f08045b;

    public static final int mtrl_ic_indeterminate = 0x7f08045c;

    public static final int mtrl_navigation_bar_item_background = 0x7f08045d;

    public static final int mtrl_popupmenu_background = 0x7f08045e;

    public static final int mtrl_popupmenu_background_overlay = 0x7f08045f;

    /**
     * The mtrl_switch_thumb_ variants, 0x7f080460 to 0x7f080469, are ordered by whole name. So
     * _checked_pressed and _checked_unchecked sit between _checked and _pressed rather than being
     * grouped by the final word.
     */
    public static final int mtrl_switch_thumb = 0x7f080460;

    public static final int mtrl_switch_thumb_checked = 0x7f080461;

    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080462;

    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080463;

    public static final int mtrl_switch_thumb_pressed = 0x7f080464;

    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080465;

    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080466;

    public static final int mtrl_switch_thumb_unchecked = 0x7f080467;

    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080468;

    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080469;

    public static final int mtrl_switch_track = 0x7f08046a;

    public static final int mtrl_switch_track_decoration = 0x7f08046b;

    public static final int mtrl_tabs_default_indicator = 0x7f08046c;

    public static final int navigation_empty_icon = 0x7f08046d;

    /**
     * The notification_ entries take 0x7f080471 to 0x7f08047c consecutively, with notification_bg
     * ahead of its _low and _normal variants. notify_panel_notification_icon_bg follows at
     * 0x7f08047d because the names first differ at i versus y.
     */
    public static final int notification_action_background = 0x7f080471;

    public static final int notification_bg = 0x7f080472;

    public static final int notification_bg_low = 0x7f080473;

    public static final int notification_bg_low_normal = 0x7f080474;

    public static final int notification_bg_low_pressed = 0x7f080475;

    public static final int notification_bg_normal = 0x7f080476;

    public static final int notification_bg_normal_pressed = 0x7f080477;

    public static final int notification_icon_background = 0x7f080478;

    public static final int notification_oversize_large_icon_bg = 0x7f080479;

    public static final int notification_template_icon_bg = 0x7f08047a;

    public static final int notification_template_icon_low_bg = 0x7f08047b;

    public static final int notification_tile_bg = 0x7f08047c;

    public static final int notify_panel_notification_icon_bg = 0x7f08047d;

    public static final int overlay_gradient = 0x7f080481;

    /**
     * Blank final that the static block sets to 0x7f080483, between overlay_gradient (0x7f080481)
     * and ripple (0x7f0804b0), so it keeps the ascending order like every other blank final.
     */
    public static final int play_pause_button_background;

    /**
     * ripple, ripple_rectangle and ripple_small are consecutive (0x7f0804b0 to 0x7f0804b2), with
     * the bare name first by the prefix rule.
     */
    public static final int ripple = 0x7f0804b0;

    public static final int ripple_rectangle = 0x7f0804b1;

    public static final int ripple_small = 0x7f0804b2;

    public static final int test_level_drawable = 0x7f0804cd;

    public static final int tooltip_frame_dark = 0x7f0804d2;

    public static final int tooltip_frame_light = 0x7f0804d3;

    /**
     * The vrt_ entries close the table with the consecutive values 0x7f0804d9 to 0x7f0804de.
     */
    public static final int vrt_live_indicator = 0x7f0804d9;

    public static final int vrt_seekbar = 0x7f0804da;

    public static final int vrt_seekbar_background = 0x7f0804db;

    public static final int vrt_seekbar_progress = 0x7f0804dc;

    public static final int vrt_seekbar_secondary_progress = 0x7f0804dd;

    /**
     * Highest value in the table. A field sorting after vrt_seekbar_thumb would need a value above
     * 0x7f0804de to keep the ascending order.
     */
    public static final int vrt_seekbar_thumb = 0x7f0804de;

    static {
        // These assignments run once, in textual order, when the class is initialized. Reading any
        // blank final from another class triggers that initialization; reading an inline constant
        // does not, because its number is already part of the reading code. Assignments follow
        // declaration order.
        atom_button_primary_background = 0x7f0800f2;
        atom_button_primary_color = 0x7f0800f3;
        atom_button_secondary_background = 0x7f0800f4;
        atom_button_secondary_color = 0x7f0800f6;
        atom_button_transparent_background = 0x7f0800f8;
        atom_button_transparent_color = 0x7f0800fa;
        // circle_backdrop gets 0x7f080145, above every btn_ value and below design_fab_background
        // (0x7f080175), matching where its name sorts.
        circle_backdrop = 0x7f080145;
        // From here to ic_v2_volume_active, the assignments cover the ic_v2_ fields in declared
        // order. They leave out the four chevron fields, whose values are already fixed inline.
        ic_v2_airplay = 0x7f0802b8;
        ic_v2_airplay_active = 0x7f0802b9;
        ic_v2_arrow_down = 0x7f0802ba;
        ic_v2_arrow_left = 0x7f0802bb;
        ic_v2_arrow_right = 0x7f0802bc;
        ic_v2_arrow_up = 0x7f0802bd;
        ic_v2_audio_description = 0x7f0802bf;
        ic_v2_audio_description_active = 0x7f0802c0;
        ic_v2_backward = 0x7f0802c1;
        ic_v2_cast_1 = 0x7f0802c5;
        ic_v2_cast_2 = 0x7f0802c6;
        ic_v2_cast_3 = 0x7f0802c7;
        ic_v2_cast_active = 0x7f0802c8;
        // The jump from 0x7f0802c8 at ic_v2_cast_active to 0x7f0802ea here spans 0x7f0802d0 to
        // 0x7f0802d3, the values of the inline ic_v2_chevron_ constants, which sort between these
        // two names.
        ic_v2_forward = 0x7f0802ea;
        ic_v2_fullscreen = 0x7f0802eb;
        ic_v2_fullscreen_active = 0x7f0802ec;
        // The ic_v2_kw_ assignments are fourteen consecutive values, 0x7f080304 to 0x7f080311,
        // listed in the same text order as their declarations.
        ic_v2_kw_age_10 = 0x7f080304;
        ic_v2_kw_age_12 = 0x7f080305;
        ic_v2_kw_age_16 = 0x7f080306;
        ic_v2_kw_age_6 = 0x7f080307;
        ic_v2_kw_age_al = 0x7f080308;
        ic_v2_kw_angst = 0x7f080309;
        ic_v2_kw_audio_description = 0x7f08030a;
        ic_v2_kw_discriminatie = 0x7f08030b;
        ic_v2_kw_drugs = 0x7f08030c;
        ic_v2_kw_europe = 0x7f08030d;
        ic_v2_kw_geweld = 0x7f08030e;
        ic_v2_kw_groftaalgebruik = 0x7f08030f;
        ic_v2_kw_product_placement = 0x7f080310;
        ic_v2_kw_seks = 0x7f080311;
        ic_v2_picture_in_picture = 0x7f08033d;
        ic_v2_picture_in_picture_active = 0x7f08033e;
        ic_v2_play_pause = 0x7f08033f;
        ic_v2_play_pause_active = 0x7f080340;
        ic_v2_restart = 0x7f080355;
        ic_v2_settings = 0x7f08035c;
        ic_v2_settings_active = 0x7f08035d;
        ic_v2_skip_backward = 0x7f080362;
        ic_v2_skip_backward_10 = 0x7f080363;
        ic_v2_skip_backward_15 = 0x7f080364;
        ic_v2_skip_backward_30 = 0x7f080365;
        ic_v2_skip_forward = 0x7f080366;
        ic_v2_skip_forward_10 = 0x7f080367;
        ic_v2_skip_forward_15 = 0x7f080368;
        ic_v2_skip_forward_30 = 0x7f080369;
        // ic_v2_skip_live_merged takes 0x7f08036c, three above ic_v2_skip_forward_30 (0x7f080369);
        // no field here holds the two values in between.
        ic_v2_skip_live_merged = 0x7f08036c;
        ic_v2_skip_start = 0x7f08036d;
        ic_v2_step_backward = 0x7f080374;
        ic_v2_step_forward = 0x7f080375;
        ic_v2_stop = 0x7f080376;
        ic_v2_subtitles = 0x7f080379;
        ic_v2_subtitles_active = 0x7f08037a;
        ic_v2_transcript = 0x7f080380;
        ic_v2_transcript_active = 0x7f080381;
        ic_v2_volume = 0x7f08038b;
        ic_v2_volume_active = 0x7f08038c;
        // The only assignment after circle_backdrop that is not an ic_v2_ field. Setting it last
        // still follows declaration order, and 0x7f080483 is the highest value set in this block.
        play_pause_button_background = 0x7f080483;
    }
}
