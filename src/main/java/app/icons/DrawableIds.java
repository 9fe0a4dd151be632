/*
 * Holds a flat table of named int constants, each set to a different positive value, with no
 * methods and no state besides these fields. Callers read the fields directly. Because each one is
 * a static final int set from a literal, javac treats it as a compile-time constant. It copies the
 * number into every class that uses it and accepts it as a switch case label. Going down the list,
 * the values rise strictly, nearly always by exactly one, so the order of declaration and the
 * order of the numbers agree.
 */
package app.icons;

/**
 * Declared final, so no subclass can add or shadow constants. Every member is static, so callers
 * read each one as DrawableIds.name and never need an instance.
 */
public final class DrawableIds {
    /**
     * Smallest value in the table. The largest, ic_v2_youtube, is 2131231636, so the range spans
     * 2131231636 - 2131231413 + 1 = 224 numbers for 221 fields. That leaves three numbers that no
     * field uses. The top value sits 16252011 below Integer.MAX_VALUE (2147483647), so every value
     * is a positive int.
     */
    public static final int ic_v2_add = 2131231413;
    /**
     * These two are separate from ic_v2_kw_age_12 and ic_v2_kw_age_16 further down, which are
     * 2131231493 and 2131231494. A check against one set never matches the other.
     */
    public static final int ic_v2_age_12 = 2131231414;
    public static final int ic_v2_age_16 = 2131231415;
    public static final int ic_v2_airplay = 2131231416;
    /**
     * Wherever a name has an _active twin, the twin's value is the base value plus one. For
     * example, ic_v2_airplay is 2131231416 and ic_v2_airplay_active is 2131231417. Every base and
     * _active pair in this table follows that step.
     */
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
    /**
     * This _active constant has no plain ic_v2_cast base. Its value 2131231432 comes one after
     * ic_v2_cast_3 (2131231431).
     */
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
    /**
     * ic_v2_europe (2131231458) and ic_v2_kw_europe (2131231501) are different values, even though
     * their names share the europe part.
     */
    public static final int ic_v2_europe = 2131231458;
    public static final int ic_v2_facebook = 2131231459;
    public static final int ic_v2_favorite = 2131231460;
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
     * The kw_age names are in character order, not numeric age order: _10, _12, _16, then _6, then
     * _al. So _6 gets 2131231495, one above _16's 2131231494. Sorting these constants by value
     * therefore does not sort them by age.
     */
    public static final int ic_v2_kw_age_10 = 2131231492;
    public static final int ic_v2_kw_age_12 = 2131231493;
    public static final int ic_v2_kw_age_16 = 2131231494;
    public static final int ic_v2_kw_age_6 = 2131231495;
    public static final int ic_v2_kw_age_al = 2131231496;
    public static final int ic_v2_kw_angst = 2131231497;
    /**
     * This value, 2131231498, is distinct from ic_v2_audio_description (2131231423) and
     * ic_v2_metaudiodescriptie (2131231521). Code matching one of the three does not match the
     * others.
     */
    public static final int ic_v2_kw_audio_description = 2131231498;
    public static final int ic_v2_kw_discriminatie = 2131231499;
    public static final int ic_v2_kw_drugs = 2131231500;
    public static final int ic_v2_kw_europe = 2131231501;
    public static final int ic_v2_kw_geweld = 2131231502;
    public static final int ic_v2_kw_groftaalgebruik = 2131231503;
    /**
     * The kw_ prefix gives a separate constant from ic_v2_product_placement, which is 2131231561.
     * Here the value is 2131231504.
     */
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
    public static final int ic_v2_microphone_muted = 2131231527;
    public static final int ic_v2_microphone_muted_active = 2131231528;
    public static final int ic_v2_minus = 2131231529;
    public static final int ic_v2_more = 2131231530;
    public static final int ic_v2_more_active = 2131231531;
    public static final int ic_v2_music = 2131231532;
    public static final int ic_v2_music_active = 2131231533;
    /**
     * ic_v2_music (2131231532) and ic_v2_muziek (2131231534) are two constants, each with its own
     * _active twin. A switch must list both if it should treat them alike.
     */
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
    /**
     * The step of one also holds where one name is a prefix of the next. ic_v2_play_pause
     * (2131231551) and its _active (2131231552) come before ic_v2_playback (2131231553), because
     * '_' sorts before 'b'.
     */
    public static final int ic_v2_play_pause = 2131231551;
    public static final int ic_v2_play_pause_active = 2131231552;
    public static final int ic_v2_playback = 2131231553;
    public static final int ic_v2_playlist = 2131231554;
    public static final int ic_v2_playlist_active = 2131231555;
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
     * A gap sits before this line. ic_v2_sign_out is 2131231585 and this is 2131231587, so no
     * field holds 2131231586. A mapping from value back to name finds nothing for that number.
     */
    public static final int ic_v2_skip_backward_10 = 2131231587;
    public static final int ic_v2_skip_backward_15 = 2131231588;
    public static final int ic_v2_skip_backward_30 = 2131231589;
    /**
     * A second gap: ic_v2_skip_backward_30 is 2131231589 and this is 2131231591, so no field holds
     * 2131231590.
     */
    public static final int ic_v2_skip_forward_10 = 2131231591;
    public static final int ic_v2_skip_forward_15 = 2131231592;
    public static final int ic_v2_skip_forward_30 = 2131231593;
    public static final int ic_v2_skip_live = 2131231594;
    public static final int ic_v2_skip_live_dot = 2131231595;
    /**
     * A third gap: ic_v2_skip_live_dot is 2131231595 and this is 2131231597, so no field holds
     * 2131231596. Together with the other two, this accounts for the 224 - 221 = 3 numbers without
     * a field.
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
    /**
     * Like every field here, these values are copied into callers at compile time. Changing a
     * number means recompiling every class that reads it, otherwise the old number stays in those
     * classes. Two fields given the same number would also make a switch that lists both fail to
     * compile.
     */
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
    /**
     * The pattern still holds near the end of the table: ic_v2_volume is 2131231627 and
     * ic_v2_volume_active is 2131231628.
     */
    public static final int ic_v2_volume = 2131231627;
    public static final int ic_v2_volume_active = 2131231628;
    public static final int ic_v2_voorkinderen = 2131231629;
    public static final int ic_v2_voorkinderen_active = 2131231630;
    public static final int ic_v2_warning = 2131231631;
    public static final int ic_v2_watch = 2131231632;
    public static final int ic_v2_wetenschapennatuur = 2131231633;
    public static final int ic_v2_wetenschapennatuur_active = 2131231634;
    public static final int ic_v2_whatsapp = 2131231635;
    /**
     * Largest value, 2131231636. A range test from 2131231413 to 2131231636 covers every field
     * here, but it also lets through the three numbers that no field holds.
     */
    public static final int ic_v2_youtube = 2131231636;
}
